/*
 * Handles a third family of clicks, choosing the behaviour by type and casting target to the class
 * that type expects. Its branches copy selected text, swap a document's two languages, and confirm
 * or dismiss dialogs. Others open app settings through a version-dependent intent with a fallback,
 * toggle a checkbox that gates a button, or open the translation content screen.
 */
package app.language

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import app.ads.config.ProductCountDownInitializer
import app.concurrent.AppContextHolder
import app.dialog.MessageDialog
import app.document.DocumentTransFragment
import app.result.TranslateResultActivity as TranslatorContentActivity
import app.setting.SettingActivity
import app.setting.StartActivity
import app.weldemex.WeldeMexFragment
import app.translate2.TranslateResultActivity
import com.base.subscribe.module.product.SingleProductFragment
import com.base.subscribe.module.web.WebClientActivity
import com.media.picker.ui.FolderPopupWindow
import com.tools.pay.PayActions
import com.tools.pay.ui.SubInfoActivity

class SwitchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val f = target as WeldeMexFragment
                val ctx = f.context ?: return
                val text = f.buildSelectedText()
                if (text.isNotEmpty()) {
                    app.concurrent.AppContextHolder.copy(ctx, text)
                }
            }

            1 -> {
                val f = target as DocumentTransFragment
                val vm = f.viewModel
                // Both values are read before either save, so the swap never reads a value that
                // was already overwritten.
                val originalSrc = vm.sourceLanguage.value
                val originalTarget = vm.targetLanguage.value
                // The old target is saved with flag true and the old source with flag false,
                // exchanging the two.
                vm.saveLanguage(originalTarget, true)
                vm.saveLanguage(originalSrc, false)
            }

            2 -> {
                val d = target as MessageDialog
                d.listener?.onConfirm()
            }

            3 -> {
                (target as SingleProductFragment).requireActivity().finish()
            }

            4 -> {
                (target as WebClientActivity).finish()
            }

            5 -> (target as FolderPopupWindow).dismiss()

            6 -> PayActions.clickA(target as PayActions, view)
            7 -> SubInfoActivity.clickA(target as SubInfoActivity, view)

            8 -> {
                val act = target as SettingActivity
                val localIntent = Intent()
                try {
                    // From API 26 the app details screen is opened. Older versions use the
                    // notification settings action with package and uid extras.
                    if (Build.VERSION.SDK_INT >= 26) {
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        localIntent.data = Uri.fromParts("package", act.packageName, null)
                    } else {
                        localIntent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        localIntent.putExtra("app_package", act.packageName)
                        localIntent.putExtra("app_uid", act.applicationInfo.uid)
                    }
                    act.startActivity(localIntent)
                } catch (err: Exception) {
                    // If the first intent throws, it is reset to the app details action and
                    // started only when some activity resolves it.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    localIntent.data = Uri.fromParts("package", act.packageName, null)
                    if (localIntent.resolveActivity(act.packageManager) != null) {
                        act.startActivity(localIntent)
                    }
                }
            }

            9 -> {
                // 切换勾选状态，并据此启用按钮
                val act = target as StartActivity
                val binding = act.binding
                // With a null binding or view nothing changes. Otherwise false becomes true and
                // true becomes false.
                binding?.rightText?.isSelected = binding?.rightText?.isSelected == false
                // The title is enabled exactly when the checkbox is now selected.
                binding?.titleText?.isEnabled = binding?.rightText?.isSelected ?: false
            }

            10 -> {
                val act = target as TranslateResultActivity
                val res = act.bean?.target
                // A missing bean or code sends an empty language code, while a missing bean sends
                // a null content extra.
                val lang = act.bean?.code ?: ""
                val intent = Intent(act, TranslatorContentActivity::class.java)
                intent.putExtra("TranslatorContent", res)
                intent.putExtra("LanguageCode", lang)
                act.startActivity(intent)
            }

            else -> {
                (target as ProductCountDownInitializer).dismiss()
            }
        }
    }
}
