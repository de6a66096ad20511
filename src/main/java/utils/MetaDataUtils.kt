package utils

import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtils {
    /** The build channel from the manifest meta-data (UMENG_CHANNEL, else CHANNEL); "" when absent. */
    @JvmStatic
    fun getBuildChannel(context: Context): String = runCatching {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val meta = info.metaData
        meta?.get("UMENG_CHANNEL")?.toString() ?: meta?.get("CHANNEL")?.toString()
    }.getOrNull() ?: ""
}
