package app.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * An accessibility service can only be switched on by the user: this opens the system
 * accessibility settings so the user can enable [serviceClass]. Where the settings screen is
 * missing, the app's own settings page opens instead.
 */
object ServiceLauncher {
    @JvmStatic
    fun start(context: Context, serviceClass: Class<*>) {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // Some systems highlight the entry named here.
        intent.putExtra(":settings:fragment_args_key", context.packageName + "/" + serviceClass.name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(fallback)
        }
    }
}
