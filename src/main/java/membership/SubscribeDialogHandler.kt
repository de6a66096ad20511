/*
 * Given the confirmation dialog, this handler starts cancelling the subscription. It checks the
 * network, puts SubscriptionCancelTask, DismissResultHandler and ErrorHandler into one
 * CallbackHolder, and launches it in the activity's lifecycleScope.
 */
package membership

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.concurrent.AppContextHolder
import app.concurrent.CallbackHolder
import app.concurrent.LaunchBlock
import app.concurrent.NetworkUtil
import app.concurrent.SuspendRunner
import app.concurrent.ToastUtils2
import com.galderio.translator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import membership2.DisableAutoRenewalActivity

class SubscribeDialogHandler(private val activity: DisableAutoRenewalActivity) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        // With no network it only shows a toast and returns, so the dialog stays open and nothing
        // is launched.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.get()).not()) {
            ToastUtils2.show(R.string.tips_network_error)
            return
        }

        // The same holder is given to both LaunchBlock and SuspendRunner, so both see the same
        // task, result callback and error callback.
        val callbacks = CallbackHolder<Boolean>()
            .apply {
                task = SubscriptionCancelTask(activity)::cancel
                onResult = DismissResultHandler(dialog)
                onError = ErrorHandler(activity)
            }
        // A coroutine in lifecycleScope is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch(
            context = LaunchBlock(callbacks),
            block = SuspendRunner(
                context = Dispatchers.Main,
                callback = callbacks
            )
        )
    }
}
