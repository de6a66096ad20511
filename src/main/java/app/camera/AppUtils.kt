package app.camera

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.prefs.PhonePrivacyInfoPrefs
import utils.MetaDataUtils

/**
 * Channel and device id of this install, as sent to the app's servers and SDKs.
 */
object AppUtils {

    private var cachedChannel: String? = null

    /**
     * Build channel from the manifest meta-data; kept after the first read unless [refresh].
     */
    @JvmStatic
    fun getChannel(context: Context, refresh: Boolean): String {
        val cached = cachedChannel
        if (cached != null && !refresh) return cached
        return MetaDataUtils.getBuildChannel(context).also { cachedChannel = it }
    }

    /**
     * The stored Android id; [refresh] is accepted for the callers' form, the stored value is kept.
     */
    @JvmStatic
    fun getDeviceId(context: Context, refresh: Boolean): String {
        return PhonePrivacyInfoPrefs.getAndroidId2(context)
    }

    /**
     * Whether [permission] is granted; a null context counts as not granted.
     */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean {
        if (context == null) return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A price in fen as text, shown in yuan without trailing zeros: "1990" gives "19.9", "600"
     * gives "6". Text that is not a number is returned unchanged.
     */
    @JvmStatic
    fun formatPrice(fen: String): String {
        val value = fen.toBigDecimalOrNull() ?: return fen
        return value.movePointLeft(2).stripTrailingZeros().toPlainString()
    }
}
