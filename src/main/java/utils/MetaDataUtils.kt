package utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads values the build writes into the manifest's application meta-data.
 */
object MetaDataUtils {

    /**
     * The channel of this build, from meta-data "UMENG_CHANNEL"; "common" when it is absent.
     */
    @JvmStatic
    fun getBuildChannel(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString()?.takeIf { it.isNotEmpty() } ?: "common"
        } catch (e: Exception) {
            "common"
        }
    }
}
