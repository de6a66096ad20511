/*
 * Routes clicks from several unrelated screens through one listener, using kind to decide how to
 * cast target and what to do. The branches open renewal management, forward to a floating menu or
 * phone-login fragments, close an activity or dialog, start login or confirm it on the settings
 * page, or fetch more images. Any kind not listed, including negatives and values above 6, goes to
 * the image-picker branch, so target must match kind or the cast fails.
 */
package app.subscribe.ui

import app.camera.SubscriptionManager
import android.view.View
import app.coroutine.AppScope
import app.dialog.InfoConfirmDialog
import app.input.FetchMoreTask
import app.input.LoginConfirmListener
import app.input.PhoneLoginCallback
import app.click.FloatMenuView
import history.HistoryActivity as CY
import com.base.subscribe.module.product.SubFeatureFragment
import com.base.subscribe.module.renewal.RenewalManagerActivity
import com.jywell.phonelogin.page.fragment.PlNoSmsFrag
import com.jywell.phonelogin.page.fragment.PlVerifyInputFrag
import config.LoginConfig
import app.setting.ImagePickActivity
import app.setting.SettingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginFlowHelper

/**
 * 按 kind 分发各页面的点击事件
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val fragment = target as SubFeatureFragment
                // With no context (fragment detached), nothing is launched.
                fragment.context?.let { RenewalManagerActivity.launch(it) }
            }
            1 -> {
                val dm = target as FloatMenuView
                // This branch needs a non-null clicked view.
                dm.handleClick(p0!!)
            }
            2 -> {
                (target as CY).finish()
            }
            3 -> {
                (target as InfoConfirmDialog).dismiss()
            }
            4 -> PlNoSmsFrag.c(target as PlNoSmsFrag, p0)
            5 -> PlVerifyInputFrag.c(target as PlVerifyInputFrag, p0)
            6 -> {
                val bv = target as SettingActivity
                // A logged-in user gets a confirm dialog wired to LoginConfirmListener; otherwise
                // the login config is set before the phone login flow starts.
                if (SubscriptionManager.isLoggedIn()) {
                    val dialog = InfoConfirmDialog(bv)
                    dialog.listener = LoginConfirmListener(bv)
                    dialog.show()
                } else {
                    LoginFlowHelper.setConfig(LoginConfig.get())
                    LoginFlowHelper.startLogin(bv, PhoneLoginCallback(bv))
                }
            }
            else -> {
                val dc = target as ImagePickActivity
                // 最多同时进行 3 个任务
                if (dc.photos.size < 3) {
                    // With two photos a FetchMoreTask is launched; with three or more the click
                    // does nothing. The task runs on Dispatchers.Main under AppScope.errorHandler.
                    AppScope.scope.launch(AppScope.errorHandler + Dispatchers.Main, block = FetchMoreTask(null, dc))
                }
            }
        }
    }

}
