/*
 * Queries SKUs through PaySdk with the dialog's query key and a flag saying whether its pay
 * channels need a third-party lookup. On success it replaces the dialog's skuList and then calls
 * onSuccess, while on failure only onFinished runs.
 */
package dialogs

import kotlinx.coroutines.CoroutineScope
import app.subscribe.ui.AppLogger
import com.base.subscribe.PaySdkManager
import com.base.subscribe.dialog.BaseSubDialog
import com.tools.pay.PaySdk

suspend fun loadSkus(
    scope: CoroutineScope,
    onFinished: (() -> Unit)?,
    dialog: BaseSubDialog,
    onSuccess: (() -> Unit)?
) {
    // runCatching turns any exception from the query or the logging into null, which sends control
    // to the failure branch.
    val netList = runCatching {
        AppLogger.log("BaseSubDialog", "\u633d\u7559\u5546\u54c1\u7f51\u7edc\u8bf7\u6c42")
        // 判断是否需要查询第三方的sku
        PaySdk.querySkus(
            dialog.skuQueryKey(),
            PaySdkManager.isNeedQueryThirdSku(dialog.payChanelConfig().supportPayChanelList)
        ).also {
            AppLogger.log("BaseSubDialog", "netList = $it")
        }
    }.getOrNull()
    if (netList != null) {
        // Clearing first means the list holds only this result, with no earlier entries left in
        // it.
        dialog.skuList.clear()
        dialog.skuList.addAll(netList)
        // 没有成功回调时退回到失败回调
        onSuccess?.invoke() ?: onFinished?.invoke()
    } else {
        onFinished?.invoke()
    }

}
