/*
 * Callback whose kind picks both the action and the types that target and argument are cast to.
 * Kind 0 dismisses a NetErrorDialog, 1 handles a MultProductViewModel fetch error, 2 fills a
 * LambdaHolder for a SingleProductFragment, and any other kind handles a one-key login network
 * error. Pairing a kind with the wrong types throws ClassCastException.
 */
package app.subscribe.ui

import android.app.Activity
import android.view.View
import login.phone.PhoneLoginManager
import app.ads.config.LoginLogHolder
import app.ads.config.LoginNavigator
import app.product.flow.ProductLoadFinishJob
import app.product.flow.SingleProductSkuJob
import CoroutineKeys.CoroutineLauncher
import app.coroutine.AppScope
import com.base.subscribe.module.product.MultProductViewModel
import com.base.subscribe.module.product.SingleProductFragment
import com.jywell.phonelogin.PhoneLoginHelper
import com.jywell.phonelogin.page.PlNoteLoginActivity
import dialogs.NetErrorDialog
import kotlin.coroutines.AbstractCoroutineContextElement

internal class MultiActionLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val it = p1 as View
            (target as NetErrorDialog).dismiss()
        }
        1 -> {
            val e = p1 as Throwable
            Logger.info("MultProductViewModel", "fetchProduct 异常 = ${e.message ?: ""}")
            val model = target as MultProductViewModel
            // ProductLoadFinishJob for the model is launched in AppScope on the main dispatcher,
            // with a CallbackExceptionHandler added to the context.
            val element: AbstractCoroutineContextElement = CallbackExceptionHandler(null)
            CoroutineLauncher.launch(
                AppScope.scope,
                element.plus(kotlinx.coroutines.Dispatchers.Main),
                0,
                { ProductLoadFinishJob(model) },
                2
            )
            Unit
        }
        2 -> {
            val holder = p1 as LambdaHolder
            val fragment = target as SingleProductFragment
            // Fills the holder with the fragment's sku job, its binder and the kind-1 error
            // notice.
            holder.suspendBlock = { SingleProductSkuJob(fragment) }
            holder.block = SingleProductBinder(fragment)
            holder.callback = ErrorNoticeLambda(fragment, 1)
            Unit
        }
        else -> {
            val e = p1 as Throwable
            // Reports net_err to the login callback if one is set and logs the message. It then
            // starts PlNoteLoginActivity from the target activity and quits the login page through
            // mPnHelper when that helper is set.
            PhoneLoginHelper.mPlCallback?.onLoginEvent("one_key_login", "-1", "-1", "net_err")
            LoginLogHolder.log("失败 = ${e.message} ")
            LoginNavigator.start(PlNoteLoginActivity.Companion, target as Activity, 4)
            PhoneLoginManager.mPnHelper?.quitLoginPage()
            Unit
        }
    }
}
