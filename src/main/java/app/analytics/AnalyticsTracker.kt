/*
 * Wraps purchase-page events for a lazily made singleton. Each track method builds a Bundle with a
 * "page" value and, when given, an "action" value, then passes the event and Bundle to
 * AnalyticsTracker2.logEvent. That call only writes them to the debug log. The companion functions
 * are thin routes to the same instance.
 */
package app.analytics

import android.os.Bundle

/**
 * 统计事件上报：事件名加可选参数。logEvent 与 trackEvent 是同一次上报的两个入口。
 */
class AnalyticsTracker private constructor() {

    /**
     * Records one event; params may be null when the event carries no extra values.
     */
    fun logEvent(event: String, params: Bundle?) {
        // Nothing is stored or batched here, so events reach the log in call order.
        AnalyticsTracker2.logEvent(event, params)
    }

    /** The purchase page was shown. */
    fun trackPayShow(event: String) = logEvent(event, page("pay", null))

    // Purchase page actions: [event] with its [action]; "land" is the guide page, "yh_af" the paywall user page.
    fun trackPayClickClose(event: String, action: String) = logEvent(event, page("pay", action))
    fun trackPayClickPay(event: String, action: String) = logEvent(event, page("pay", action))
    fun trackPayClickCustom(event: String, action: String) = logEvent(event, page("pay", action))
    fun trackPayClickAgreement(event: String, action: String) = logEvent(event, page("pay", action))
    fun trackPayShowError(event: String, action: String) = logEvent(event, page("pay", action))
    fun trackPayClickCustomTimeOut(event: String, action: String) = logEvent(event, page("pay", action))
    /**
     * The land_pay methods differ from the pay ones only in the page value:
     * trackLandPayShowError("e", "x") logs "e" with page=land_pay and action=x.
     */
    fun trackLandPayClickCustom(event: String, action: String) = logEvent(event, page("land_pay", action))
    fun trackLandPayClickAgreement(event: String, action: String) = logEvent(event, page("land_pay", action))
    fun trackLandPayShowError(event: String, action: String) = logEvent(event, page("land_pay", action))
    fun trackLandPayClickCustomTimeOut(event: String, action: String) = logEvent(event, page("land_pay", action))
    fun trackYhAfPayClickCustom(event: String, action: String) = logEvent(event, page("yh_af_pay", action))
    fun trackYhAfPayClickAgreement(event: String, action: String) = logEvent(event, page("yh_af_pay", action))
    fun trackYhAfPayShowError(event: String, action: String) = logEvent(event, page("yh_af_pay", action))
    fun trackYhAfPayClickCustomTimeOut(event: String, action: String) = logEvent(event, page("yh_af_pay", action))

    /**
     * A null action leaves the key out, so trackPayShow's Bundle holds only page=pay.
     */
    private fun page(page: String, action: String?) = Bundle().apply {
        putString("page", page)
        if (action != null) putString("action", action)
    }

    companion object {
        @JvmStatic
        val instance: AnalyticsTracker by lazy { AnalyticsTracker() }

        fun logEvent(event: String, params: Bundle?) = instance.logEvent(event, params)

        @JvmStatic
        fun trackEvent(event: String, params: Bundle? = null) = instance.logEvent(event, params)

        /** An event without parameters. */
        @JvmStatic
        fun track(event: String) = instance.logEvent(event, null)
    }
}
