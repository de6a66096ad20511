package app.concurrent

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes

/**
 * Holds the application context for code that has none at hand, with a few helpers that need only
 * a context (strings, copy, share, open).
 */
object AppContextHolder {

    private var stored: Context? = null

    /** The stored context is always the application context, so no activity is kept alive. */
    @JvmStatic
    var context: Context
        get() = stored ?: throw IllegalStateException("AppContextHolder is not initialised")
        set(value) {
            stored = value.applicationContext ?: value
        }

    @JvmStatic
    val appContext: Context
        get() = context

    @JvmStatic
    val instance: Context
        get() = context

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    @JvmStatic
    fun formatString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** Puts text on the system clipboard. */
    @JvmStatic
    fun copy(context: Context, text: CharSequence?) {
        ClipboardHelper.copy(context, text)
    }

    /** Opens the system share sheet with plain text. */
    @JvmStatic
    fun share(context: Context, text: CharSequence?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text?.toString() ?: "")
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(chooser) }
    }

    /** Opens a link (or any uri) with the app that handles it; a target nothing handles is ignored. */
    @JvmStatic
    fun openTarget(context: Context, target: String?) {
        if (target.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }

    /** After a denied permission: opens this app's page in the system settings. */
    @JvmStatic
    fun onDismissed(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        runCatching { activity.startActivity(intent) }
    }
}
