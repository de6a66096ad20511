package com.base.subscribe.dialog

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import com.base.subscribe.PaySdkManager
import com.tools.pay.entity.Sku
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Base of the subscription module's purchase dialogs: keeps the skus of its page, the theme it
 * is drawn with and the host's [callback].
 */
abstract class BaseSubDialog : DialogFragment() {

    /** The skus of this dialog's page, filled by [prepare]. */
    val skuList = ArrayList<Sku>()

    var callback: SubDialogCallback? = null

    @StyleRes
    private var themeStyle: Int = 0

    /** The page key the skus are queried with. */
    abstract fun skuQueryKey(): String

    /** The pay channels this dialog offers. */
    abstract fun payChanelConfig(): PayChanelConfig

    /** Draws the dialog with [style] (0 keeps the default look). */
    fun setThemeStyle(@StyleRes style: Int) {
        themeStyle = style
        if (style != 0) setStyle(STYLE_NO_TITLE, style)
    }

    /** What the dialog tells its host. */
    interface SubDialogCallback {
        fun clickClose()
        fun clickPay(entity: ProductEntity?)
        fun loginSuccess(userInfo: UserInfo?)
        fun payFailed(entity: ProductEntity?, code: Int, msg: String)
        fun paySuccess(entity: ProductEntity?)
        fun onDismiss()
        fun onLogin(): Boolean
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /** Loads the skus of [dialog]'s page ahead of showing it; a failed query keeps the list. */
        @JvmStatic
        fun prepare(dialog: BaseSubDialog) {
            scope.launch {
                val list = runCatching {
                    PaySdk.querySkus(
                        dialog.skuQueryKey(),
                        PaySdkManager.isNeedQueryThirdSku(dialog.payChanelConfig().supportPayChanelList)
                    )
                }.getOrNull()
                if (list != null) {
                    dialog.skuList.clear()
                    dialog.skuList.addAll(list)
                }
            }
        }

        /** Closes [dialog] if it is showing, also after the host saved its state. */
        @JvmStatic
        fun dismissSafely(dialog: DialogFragment) {
            if (dialog.dialog?.isShowing == true) dialog.dismissAllowingStateLoss()
        }
    }
}
