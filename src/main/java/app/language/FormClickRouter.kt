/*
 * Dispatches clicks by integer code in the same way as the other routers. onClick casts the stored
 * listener to the screen that belongs to the code and runs that screen's handler. The handlers
 * cover recording a translation, toggling a float-button preference, dismissing dialogs, form
 * validation and a tap counter on the about screen. The code and the listener type must match, or
 * the cast throws. Codes above 8 finish a TranslateResultActivity.
 */
package app.language

import android.view.View
import androidx.lifecycle.lifecycleScope
import CoroutineKeys.CoroutineLauncher
import app.analytics.AnalyticsTracker2
import app.camera.SubscriptionManager
import app.concurrent.NetworkUtil
import app.concurrent.ToastUtils2
import app.dialog.ActionDialog
import app.input.FreeTrialResetter
import app.prefs.AppConfigPrefs
import app.renewal.CallbackDialog
import app.translate2.TranslateResultActivity
import app.screen.ScreenTranslateActivity
import app.setting.AboutActivity
import app.setting.ImagePickActivity
import app.weldemex.WeldeMexFragment
import com.galderio.translator.R
import com.galderio.translator.entity.event.MsgAnyEvent
import com.galderio.translator.presentation.dialog.ConfirmDialog
import com.base.subscribe.module.login.ALiLoginActivity
import com.jywell.phonelogin.page.fragment.PlPhoneInputFrag
import com.jywell.phonelogin.web.PhoneLoginWebClientActivity
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class FormClickRouter(
    val listener: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val fragment = listener as WeldeMexFragment;
                val current = fragment.sourceLanguage
                // Tracking fires only when a source language is set; the rest of the branch runs
                // either way.
                current?.let {
                    val srcName = it.name
                    val dstName = fragment.defaultTargetLanguage.name
                    System.currentTimeMillis()
                    AnalyticsTracker2.track(srcName, dstName, "click")
                }
                // The simulation is stopped before the current entity's source and target text are
                // added, and the UI is refreshed last.
                fragment.stopSimulation()
                fragment.apply {
                    val entity = fragment.currentEntity
                    fragment.addTranslation(entity.srcContent, entity.dstContent)
                }
                fragment.updateUiForState()
            }

            1 -> {
                val activity = listener as ScreenTranslateActivity;
                // With no binding or no switch, the whole toggle is skipped, so neither the
                // preference nor the event changes.
                activity.binding
                    ?.autoHideSwitch
                    ?.let { button ->
                        button.isSelected = !button.isSelected
                        // The new selected state is persisted first and then posted on the default
                        // EventBus as MsgAnyEvent code 12, so subscribers get the value that was
                        // just stored.
                        AppConfigPrefs.instance.putBoolean2(
                            "qqfyg_key_is_auto_hide_float_button",
                            button.isSelected
                        )
                        EventBus.getDefault().post(MsgAnyEvent(12, button.isSelected))
                    }
            }

            2 -> {
                val dialog = listener as ActionDialog;
                dialog.dismiss()
            }

            3 -> {
                val activity = listener as ALiLoginActivity;
                activity.finish()
            }

            4 -> {
                val dialog = listener as CallbackDialog;
                // The callback, when present, runs before the dialog is dismissed.
                dialog.dismissCallback?.invoke()
                dialog.dismiss()
            }

            5 -> {
                val phoneInputFragment = listener as PlPhoneInputFrag;
                PlPhoneInputFrag.b(phoneInputFragment, v)
            }

            6 -> {
                val activity = listener as PhoneLoginWebClientActivity;
                activity.finish()
            }

            7 -> {
                val aboutActivity = listener as AboutActivity;
                // Each tap increments the counter, and the tap that takes it past 5 resets it to 0
                // and acts. Starting from 0, taps one to five leave it at 1 through 5, and tap six
                // makes it 6 and then 0.
                aboutActivity.state++
                if (aboutActivity.state > 5) {
                    aboutActivity.state = 0
                    // Non-VIP users get the FreeTrialResetter coroutine in lifecycleScope. VIP
                    // users get a ConfirmDialog whose confirm button is SwitchClickRouter action
                    // 5, which calls PaySdkManager.clearTestVip.
                    if (!SubscriptionManager.isVip()) {
                        CoroutineLauncher.launch(aboutActivity.lifecycleScope, block = FreeTrialResetter(null))
                    } else {
                        ConfirmDialog().apply {
                            setTitle(aboutActivity.getString(R.string.inta_bes_context_settle))
                            confirmClickListener = SwitchClickRouter(aboutActivity, 5)
                        }.showIn(aboutActivity)
                    }
                }
            }

            8 -> {
                val activity = listener as ImagePickActivity;
                val titleInput = activity.binding?.contentInput?.text?.toString()?.trim()
                val price = activity.binding?.nameInput?.text?.toString()?.trim()
                // The checks run in order and stop at the first failure with its own toast, so a
                // click shows at most one message. The activity finishes only when every check
                // passes, and the network check is the last one.
                when {
                    titleInput.isNullOrEmpty() -> ToastUtils2.showRes(2131821186)
                    // titleInput is smart-cast to non-null here because the branch above already
                    // caught null and empty. Trimmed lengths from 10 to 500 inclusive pass, so 9
                    // characters fails and 500 passes.
                    titleInput.length < 10 -> ToastUtils2.showText(
                        activity.resources.getString(
                            2131821194,
                            10
                        )
                    )

                    titleInput.length > 500 -> ToastUtils2.showText(
                        activity.resources.getString(
                            2131821313,
                            500
                        )
                    )

                    activity.photos.isEmpty() -> ToastUtils2.showRes(2131821174)
                    price.isNullOrEmpty() -> ToastUtils2.showRes(2131821357)
                    // The value must be exactly eleven digits: a 1, then a digit from 3 to 9, then
                    // nine more digits. An 11-digit value starting 13 passes, while one starting
                    // 12 or one with 10 digits fails.
                    !Pattern.matches("^1[3-9]\\d{9}$", price) -> {
                        ToastUtils2.showRes(2131821047)
                    }

                    !NetworkUtil.isNetworkConnected(activity) -> {
                        ToastUtils2.showRes(R.string.string_net_check_retry)
                    }

                    else -> {
                        ToastUtils2.showRes(2131821210)
                        activity.finish()
                    }
                }
            }

            else -> {
                // Every code not listed above lands here.
                val activity = listener as TranslateResultActivity;
                activity.finish()
            }
        }
    }
}
