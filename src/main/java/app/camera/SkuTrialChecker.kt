/*
 * Answers two gating questions: whether the user lacks VIP status, through SubscriptionManager,
 * and whether a trial countdown has never started for a given SKU.
 */
package app.camera

import app.prefs.CountDownPreferences

object SkuTrialChecker {
    val TAG: String = SkuTrialChecker::class.java.simpleName

    /**
     * SKU ID whose trial countdown is checked
     */
    val defaultSkuId: String

    init {
        arrayListOf("00", "00", "00", "00")
        defaultSkuId = ""
    }

    fun isNotVip(): Boolean {
        return !SubscriptionManager.isVip()
    }

    fun isSkuNotStarted(skuId: String): Boolean {
        val sp = CountDownPreferences.instance
        // A stored start time of -1, or no stored value at all, counts as not started.
        return sp.getPreferences().getLong("qqfyg_key_start_time$skuId", -1L) == -1L
    }
}
