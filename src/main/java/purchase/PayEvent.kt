/*
 * Defines the events the subscription view model pushes through its events StateFlow for the page
 * to act on. StateFlow drops a value equal to the current one, so the classes that override equals
 * with Any's reference check are delivered again even when a new instance has the same fields.
 * DismissEvent and ResetEvent are single objects, while ShowBottomInfoEvent and
 * OnRequestItemSuccessEvent keep data-class equality.
 */
package purchase

import com.galderio.translator.entity.sub.SkuDetail
import com.tools.pay.entity.Sku

// 支付页面事件定义
// 部分事件使用引用相等与随时间变化的 hashCode，保证相同内容的事件也能再次发出
sealed class PayEvent {
    object DismissEvent : PayEvent()
    data class ShowToastEvent(val msg: String = "") : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        /**
         * The hash adds the clock in milliseconds to the content hash and keeps the low 32 bits,
         * so it changes between calls.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + msg.hashCode()).toInt()
    }
    data class DoPayEvent(val sku: Sku, val page: String, val isExitDialog: Boolean, val isAgree: Boolean = true) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = (System.currentTimeMillis() + page.hashCode()).toInt()
    }
    data class ContinueDoPayEvent(val payWay: Int, val sku: Sku, val isAgree: Boolean) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = (System.currentTimeMillis() + payWay).toInt()
    }
    data class ShowAgreeDialogEvent(val skuDetail: SkuDetail) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = (System.currentTimeMillis() + skuDetail.hashCode()).toInt()
    }
    /**
     * Keeps data-class equality, so posting the same fee and duration twice in a row reaches
     * collectors once.
     */
    data class ShowBottomInfoEvent(val nextFee: String, val duration: String) : PayEvent()
    data class ShowExitDialogEvent(val bean: Any? = null) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = (System.currentTimeMillis() + bean!!.hashCode()).toInt()
    }
    data class ShowLoading(val isShow: Boolean) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)
        override fun hashCode(): Int = (System.currentTimeMillis() + isShow.hashCode()).toInt()
    }
    object ResetEvent : PayEvent()
    data class OnRequestItemSuccessEvent(
        val productText: String,
        val buttonText: String,
        val buttonRightHint: String,
        val isShowPayWays: Boolean = false,
        val isAutoRenewalItem: Boolean
    ) : PayEvent()
}
