/*
 * Builds and shows the retry dialog as a Runnable, so that it can be posted to a view with a
 * delay. The dialog's title and its cancel and confirm labels come from string resources. Its
 * confirm listener starts the same ad again through BestAdHelper.
 */
package app.ad.reward

import app.ad.type.AdType
import app.concurrent.AppContextHolder
import androidx.fragment.app.FragmentActivity
import com.galderio.translator.R
import com.galderio.translator.presentation.dialog.ConfirmDialog

/**
 * Asks the user again when the ad was closed before the reward arrived.
 */
class ConfirmDialogTask(
    private val activity: FragmentActivity,
    private val adType: AdType,
    private val position: String,
    private val onNext: () -> Unit,
    private val onSub: () -> Unit,
) : Runnable {
    override fun run() {
        ConfirmDialog().apply {
            setTitle(AppContextHolder.getString(R.string.action_skip))
            cancelText = AppContextHolder.getString(R.string.cancel)
            // The text is set on the view only when the view is non-null, while the field keeps
            // the value either way.
            cancelView?.setText(cancelText)

            confirmText = AppContextHolder.getString(R.string.action_watch_ad)
            confirmView?.setText(confirmText)

            confirmClickListener = ConfirmClickListener(
                activity = this@ConfirmDialogTask.activity,
                adType = adType,
                position = position,
                onNext = onNext,
                onSub = onSub
            )
        }.showIn(activity)
    }
}
