/*
 * Runs one of three callbacks, chosen by kind. Kind 0 stores the received string in a shared
 * Ref.ObjectRef. Kind 1 clicks the detainment dialog's confirm button in code. Any other kind
 * removes the first reward video ad from the received list and passes it to the target function,
 * or does nothing when the list is empty.
 */
package app.subscribe.ui

import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/**
 * kind 0: 保存标签；1: 触发挽留弹窗按钮点击；其他: 取出一个激励视频广告并回调
 */
class VipExitAction(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val tag = p0 as String
                (target as Ref.ObjectRef<String>).element = tag
            }
            1 -> {
                (target as VipExitDetainmentDialog).binding.btnConfirm.performClick()
            }
            else -> {
                val firstOrNull = (p0 as MutableList<TTRewardVideoAd>).removeFirstOrNull()
                if (firstOrNull != null) {
                    (target as Function1<Any, Unit>).invoke(firstOrNull)
                }
            }
        }
    }




}
