/*
 * Dispatches a one-argument callback by kind: 0 treats the argument as an error and reports false
 * to an optional Boolean callback, 1 takes a click aimed at a VipExitDetainmentDialog, and other
 * values take a banner index from the product fragment.
 */
package app.subscribe.ui

import android.view.View
import com.base.subscribe.module.product.MultProductFragment
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class DialogCallbackLambda(private val target: Any?, private val kind: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                // The error itself is unused; a null target makes the call do nothing.
                val it = arg as Throwable
                @Suppress("UNCHECKED_CAST")
                (target as ((Boolean) -> Unit)?)?.invoke(false)
            }
            1 -> {
                val it = arg as View
                // 点击不做任何处理
                target as VipExitDetainmentDialog
            }
            else -> {
                // The index must lie within banners, e.g. 2 shows the title and description of
                // banners[2].
                val index = (arg as Number).toInt()
                val fragment = target as MultProductFragment
                val banners = fragment.banners
                fragment.viewBinding.tvSubFeatureTitle.text = banners[index].title
                fragment.viewBinding.tvSubFeatureDescribe.text = banners[index].describe
            }
        }
    }
}
