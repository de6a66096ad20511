package app.analytics

import android.os.Bundle
import app.concurrent.AppContextHolder

/**
 * Reports the purchase pages' events with the page and the source the user came from.
 */
class EventReporter private constructor() {

    /** The purchase page [page] was shown to a user coming from [source]. */
    fun reportPayShow(page: String, source: String) {
        analytics.EventReporter.onEvent(
            AppContextHolder.context,
            "pay_show_umeng",
            Bundle().apply {
                putString("page", page)
                putString("source", source)
            }
        )
    }

    companion object {
        val instance: EventReporter by lazy { EventReporter() }

        /** A pay tap on [page] for product [productId]; [agreed] tells whether the agreement was ticked. */
        fun reportPay(page: String, source: String, productId: String, agreed: Boolean) {
            analytics.EventReporter.onEvent(
                AppContextHolder.context,
                "pay_click_umeng",
                Bundle().apply {
                    putString("page", page)
                    putString("source", source)
                    putString("product_id", productId)
                    putBoolean("agreed", agreed)
                }
            )
        }
    }
}
