/*
 * Loads the bundled ad configuration asset as UTF-8 text and stores it in
 * AdConfigHolder.configString.
 */
package app.ad

import app.startup.AppApplication
import java.nio.charset.Charset

object ReadAdConfigAsset {
    suspend fun read() {
        val buffer = AppApplication.instance.assets.open("ad/site_config_5723654").use { inputStream ->
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            buffer
        }

        val adConfString = String(buffer, charset = Charset.forName("UTF-8"));

        logDebug("读取配置成功 = ${adConfString}", "FJ")

        AdConfigHolder.configString = adConfString;
    }
}
