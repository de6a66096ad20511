/*
 * Adapts TTAdSdk start callbacks: each outcome computes the signature MD5 through AdDebugLog,
 * forwards to the optional callback, then drains AdLoader.pendingTasks.
 */
package ads

import app.ad.lifecycle.AdManager.SdkInitCallback
import com.bytedance.sdk.openadsdk.TTAdSdk

class InitCallbackWrapper(
    private val callback: SdkInitCallback?
) : TTAdSdk.Callback {

    override fun success() {
        AdDebugLog.getSignatureMd5(AppContext.context())
        callback?.success()
        // Queued tasks run in insertion order after the callback and are then cleared, so each
        // runs once; the failure path does the same.
        for (task in AdLoader.pendingTasks) task()
        AdLoader.pendingTasks.clear()
    }

    override fun fail(code: Int, message: String?) {
        AdDebugLog.getSignatureMd5(AppContext.context())
        callback?.fail(code, message)
        AdLog.log("TTAdSdk start fail. $code $message")
        for (task in AdLoader.pendingTasks) task()
        AdLoader.pendingTasks.clear()
    }
}
