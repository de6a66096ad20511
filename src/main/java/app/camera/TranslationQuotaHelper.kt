/*
 * Decides whether a non-VIP user may translate, spends and reports one use per call to
 * showRemainingQuota, and sends users to the matching profile or purchase screen. Basic free uses
 * are counted in TextTranslatorLanguagePrefs with a cap of three through LanguageHistoryManager.
 * Ad-earned uses are counted in IncentiveInfoPrefs against an earned total. Each in-memory counter
 * is updated together with its stored int. Basic uses are spent first, and ad-earned uses only
 * once the basic ones run out.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.concurrent.AppContextHolder
import app.concurrent.ToastUtils2
import app.prefs.CountDownPreferences
import app.prefs.IncentiveInfoPrefs
import app.prefs.TextTranslatorLanguagePrefs
import app.subscribe.SubscribeActivity
import com.galderio.translator.R
import membership2.VipProfileActivity
import purchase.SingleProductActivity
import kotlin.math.max

/**
 * Helper class for managing translation quota and opening subscribe screen
 */
object TranslationQuotaHelper {

    /**
     * Show remaining translation count toast
     */
    fun showRemainingQuota() {
        // VIP users spend nothing and see no toast.
        if (SubscriptionManager.isVip()) return

        var remain = 0
        val historyManager = LanguageHistoryManager.instance

        if (historyManager.hasFreeQuota()) {
            var freeUsedCount = historyManager.freeUsedCount
            // hasFreeQuota has already replaced -1 with the stored count, so this guard is a
            // fallback only.
            if (freeUsedCount == -1) {
                freeUsedCount = 0
            }
            freeUsedCount++
            historyManager.freeUsedCount = freeUsedCount

            // apply writes asynchronously, while the cached field already holds the new count.
            TextTranslatorLanguagePrefs.instance.getPreferences().edit()
                .putInt("free_used_count", freeUsedCount).apply()
            // Example: the count goes from 1 to 2, so common is 1; with 2 earned ad uses and 0
            // spent, remain is 3.
            val randomTimes = 3 - freeUsedCount
            val common = max(randomTimes, 0)

            val spIncentiveInfo = IncentiveInfoPrefs.instance.value
            val adFreeTimes = spIncentiveInfo.getPreferences().getInt("qqfyg_key_ad_vip_count", 0)
            spIncentiveInfo.freeUsedCount =
                spIncentiveInfo.getPreferences().getInt("qqfyg_key_free_used_count", 0)
            val common4 = adFreeTimes - spIncentiveInfo.freeUsedCount
            val adRandomTimes = max(common4, 0)
            remain = common + adRandomTimes
        } else {
            val spIncentiveInfo = IncentiveInfoPrefs.instance.value
            if (spIncentiveInfo.freeUsedCount == -1) {
                spIncentiveInfo.freeUsedCount =
                    spIncentiveInfo.getPreferences().getInt("qqfyg_key_free_used_count", 0)
            }
            val freeUsedCount = spIncentiveInfo.freeUsedCount
            val adFreeTimes = spIncentiveInfo.getPreferences().getInt("qqfyg_key_ad_vip_count", 0)

            // Example: 2 earned and 1 spent raises spent to 2, giving remain 0 and the limit
            // message, even though a use was spent.
            if (freeUsedCount < adFreeTimes) {
                var newUsedCount = spIncentiveInfo.freeUsedCount
                if (newUsedCount == -1) {
                    newUsedCount = 0
                }
                newUsedCount++
                spIncentiveInfo.freeUsedCount = newUsedCount
                spIncentiveInfo.getPreferences().edit()
                    .putInt("qqfyg_key_free_used_count", newUsedCount).apply()

                // Spent and earned counts are read again from storage before the remainder is
                // computed.
                val spIncentiveInfo3 = IncentiveInfoPrefs.instance.value
                val adFreeTimes3 = spIncentiveInfo3.getPreferences().getInt("qqfyg_key_ad_vip_count", 0)
                spIncentiveInfo3.freeUsedCount =
                    spIncentiveInfo3.getPreferences().getInt("qqfyg_key_free_used_count", 0)
                val common5 = adFreeTimes3 - spIncentiveInfo3.freeUsedCount
                remain = max(common5, 0)
            }
        }

        // The count message shows only for a positive remainder; otherwise the monthly limit text
        // is shown.
        if (remain > 0) {
            ToastUtils2.show(AppContextHolder.getString(R.string.qqfyg_free_translate_time, remain))
        } else {
            ToastUtils2.show(AppContextHolder.getString(R.string.qqfyg_monthly_limit))
        }
    }

    /**
     * Open the VIP profile screen for VIP users, otherwise the single product or subscribe screen
     */
    fun openTranslate(context: Context, source: String) {
        if (SubscriptionManager.isVip()) {
            val intent = Intent(context, VipProfileActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return
        }

        val skuId = SkuTrialChecker.defaultSkuId
        var canTrial = false
        // With an empty SKU id no countdown is read, canTrial stays false, and the subscribe
        // screen opens.
        if (!TextUtils.isEmpty(skuId)) {
            val sp = CountDownPreferences.instance
            val startTime = sp.getPreferences().getLong("qqfyg_key_start_time$skuId", -1L)
            val countDownTime = sp.getPreferences().getLong("qqfyg_key_countdown_time$skuId", -1L)
            // Example: start 1,000 and countdown 500 keep the trial open until 1,500 ms; if both
            // values are missing they sum to -2, which gives false.
            canTrial = startTime + countDownTime > System.currentTimeMillis()
        }

        if (canTrial) {
            val intent = Intent(context, SingleProductActivity::class.java)
            // Only the single product screen receives the source tag.
            intent.putExtra("fromSource", source)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } else {
            val intent = Intent(context, SubscribeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * VIP users always pass; for others only the basic free count is checked, and ad-earned uses
     * are ignored.
     */
    fun canTranslate(): Boolean {
        if (SubscriptionManager.isVip()) return true
        return LanguageHistoryManager.instance.hasFreeQuota()
    }
}
