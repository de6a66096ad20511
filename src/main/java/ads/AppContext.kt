package ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.bytedance.sdk.openadsdk.TTAdSdk
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Runtime state of the ad SDK: the app context, the start settings (AdConfig), the activity in
 * front and the user's privacy consent. AdManager fills it when it starts the SDK.
 */
object AppContext {
    lateinit var context: Context

    var config: AdConfig? = null

    /**
     * The activity last resumed; MainThreadTask shows an interstitial on it.
     */
    @JvmField
    var activityRef: Reference<Activity>? = null

    var devOaid: String? = null

    val oaid: String?
        get() = devOaid

    /**
     * No ad is requested before the user has agreed to the privacy terms (see AdLoader.isReady).
     */
    private var privacyAccepted = false

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                activityRef = WeakReference(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activityRef?.get() === activity) {
                    activityRef = null
                }
            }
        }

    fun context(): Context = context

    fun sdkContext(): Context = context

    /**
     * The device id given to the SDK at start (AdConfig.token), empty before the start.
     */
    fun publisherDid(): String = config?.token ?: ""

    fun userId(): String = publisherDid()

    fun anid(): String = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }

    fun isPrivacyAccepted(): Boolean = privacyAccepted

    /**
     * Where ad show, click and close events go besides the report server (AdConfig.reporter).
     */
    val eventListener: EventListener?
        get() = config?.reporter

    fun services(): AppContext = this

    /**
     * Called once the ad library is initialised. [callback] runs when the SDK start has finished
     * (at once when it is ready already, otherwise from InitCallbackWrapper).
     */
    fun initialize(callback: (() -> Unit)?, privacyAccepted: Boolean) {
        if (privacyAccepted) {
            this.privacyAccepted = true
        }
        if (callback == null) return
        if (TTAdSdk.isSdkReady()) {
            callback()
        } else {
            AdLoader.pendingTasks.add(callback)
        }
    }

    /**
     * Sets the consent flag again, keeping a consent already given, then runs [callback].
     */
    fun resetAdInitFlag(callback: (() -> Unit)?, privacyAccepted: Boolean) {
        this.privacyAccepted = this.privacyAccepted || privacyAccepted
        callback?.invoke()
    }
}
