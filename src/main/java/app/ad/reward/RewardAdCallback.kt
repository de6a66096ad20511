/*
 * Base reward-ad listener that keeps the flow moving: any load, show or render failure calls
 * onNext, and a close calls onNext only if a reward came first. A close without a reward posts
 * ConfirmDialogTask on the activity's decor view so the user is asked again. Subclasses add their
 * own side effects on top of this.
 */
package app.ad.reward

import app.ad.type.AdType
import androidx.fragment.app.FragmentActivity
import app.ad.listener.AdListenerAdapter

abstract class RewardAdCallback(
    adType: AdType,
    private val activity: FragmentActivity,
    private val position: String,
    private val onNext: () -> Unit,
    private val onSub: () -> Unit,
) : AdListenerAdapter(adType) {

    /**
     * Set when a reward arrives and never reset, so one instance tracks a single showing.
     */
    private var rewarded = false

    override fun onLoadFailed(code: String, msg: String) {
        super.onLoadFailed(code, msg)
        onNext()
    }

    override fun onShowFailed() {
        super.onShowFailed()
        onNext()
    }

    override fun onRenderFailed(code: String, msg: String) {
        super.onRenderFailed(code, msg)
        onNext()
    }

    override fun onReward() {
        super.onReward()
        rewarded = true
    }

    override fun onAdClose() {
        super.onAdClose()
        if (rewarded) {
            onNext()
        } else {
            // Closed before the reward arrived: ask again after a short delay
            val decorView = activity.window.decorView
            val task = ConfirmDialogTask(
                activity = activity,
                adType = adType,
                position = position,
                onNext = onNext,
                onSub = onSub
            )
            decorView.postDelayed(task, DISTANCE_DUR)
        }
    }

    private companion object {
        const val DISTANCE_DUR = 50L
    }
}
