/*
 * Screen that hosts a one-page pager with the text-translation fragment and tab buttons that open
 * other screens, and reacts to MsgAnyEvent messages on EventBus. The activity registers in
 * initViews and unregisters in onDestroy. In between, a code 14 sticky event resets the ad init
 * flag, preloads interstitial and reward ads and is then removed. A code 7 event shows an ad whose
 * position depends on a first-show preference. onStart replays any pending sticky event by hand.
 * onResume highlights the second tab and clears the others.
 */
package subscription

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.AdLoader
import ads.AppContext
import app.ad.AdHelper
import app.ad.logDebug
import app.ad.listener.AdListenerAdapter
import app.concurrent.AppContextHolder
import app.concurrent.ViewUtils
import app.prefs.AdInterstitialPrefs
import app.tabs.DocumentTabClick
import app.tabs.PhotoTabClick
import app.tabs.SimultaneousTabClick
import app.tabs.VoiceTabClick
import app.translate.TextTranslateFragment
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.YqjvhBinding
import com.galderio.translator.entity.event.MsgAnyEvent
import com.base.subscribe.PaySdkManager
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ad.type.AdType as AdPosition
import app.analytics.Analytics
import org.greenrobot.eventbus.ThreadMode

class SubscribeActivity : BaseBindingActivity<YqjvhBinding>(R.layout.yqjvh) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        // register runs only when isRegistered returns false for this activity, so repeated
        // initViews calls do not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The pager holds the text-translation page; the other tabs open their own screens.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            // With a single page the pager never reaches another position, and createFragment
            // ignores the position it is given.
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment = TextTranslateFragment()
        }

        // Each tab handler receives this activity; a missing view in the binding simply leaves
        // that tab without a click handler.
        binding?.O0_4?.let { ViewUtils.setOnClick(it, SimultaneousTabClick(this)) }

        binding?.OO_4?.let { ViewUtils.setOnClick(it, VoiceTabClick(this)) }

        binding?.o_2?.let { ViewUtils.setOnClick(it, PhotoTabClick(this)) }

        binding?.O?.let { ViewUtils.setOnClick(it, DocumentTabClick(this)) }

        PushAgent.getInstance(this).onAppStart()
    }

    override fun onStart() {
        super.onStart()
        val eventBus = EventBus.getDefault()
        // The sticky map is read under its own lock, the same lock onPreloadEvent's removal takes,
        // so a read never overlaps a removal.
        val stickyEvent = eventBus.getStickyEvent(MsgAnyEvent::class.java)
        // A code 14 event already handled when the activity registered is removed, so it is not
        // found again here; events with other codes stay sticky and pass through with no effect.
        if (stickyEvent != null) {
            onPreloadEvent(stickyEvent)
        }
    }

    override fun onDestroy() {
        // Local pay data is cleared before super.onDestroy, and unregister runs under the same
        // isRegistered check used for register.
        PaySdkManager.clearAllLocalData()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPreloadEvent(msgEvent: MsgAnyEvent) {
        // removeStickyEvent at the end means each posted code 14 event triggers the preloads at
        // most once, even though both registration and onStart can deliver it.
        if (msgEvent.code == 14) {
            AppContext.resetAdInitFlag(null, false)
            AdLoader.preloadInterstitial(this)
            AdLoader.preloadRewardVideo(this)
            // 移除已处理的粘性事件
            val eventBus = EventBus.getDefault()
            eventBus.removeStickyEvent(msgEvent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdEvent(msgEvent: MsgAnyEvent) {
        if (msgEvent.code == 7) {
            // The flag defaults to true, so the first code 7 event picks INTERACTION and stores
            // false; every later one picks BEST_AD.
            val getFirstShow = AdInterstitialPrefs.instance.getBoolean2("qqfyg_key_is_first_show_sub", true)
            val prefAdPosition = if (getFirstShow) AdPosition.INTERACTION else AdPosition.BEST_AD
            if (getFirstShow) AdInterstitialPrefs.instance.putBoolean2("qqfyg_key_is_first_show_sub", false)
            logDebug("showAd from close sub onAdEvent_TAG_SHOW_AD_INTERSTITIAL")
            if (prefAdPosition == AdPosition.INTERACTION) {
                logAdPositionEvent("interaction_ad_trigger", "position_back_from_subscribe")
            } else {
                logAdPositionEvent("best_ad_trigger", "position_back_from_subscribe")
            }
            // Show and click logs use the interaction_ or best_ prefix of the chosen position,
            // while a reward is always logged as best_ad_rewarded.
            AdHelper.showAd(this, prefAdPosition, object : AdListenerAdapter(prefAdPosition) {
                override fun onAdShow() {
                    super.onAdShow()
                    if (prefAdPosition == AdPosition.INTERACTION) {
                        logAdPositionEvent("interaction_ad_show", "position_back_from_subscribe")
                    } else {
                        logAdPositionEvent("best_ad_show", "position_back_from_subscribe")
                    }
                }

                override fun onAdClick() {
                    super.onAdClick()
                    if (prefAdPosition == AdPosition.INTERACTION) {
                        logAdPositionEvent("interaction_ad_click", "position_back_from_subscribe")
                    } else {
                        logAdPositionEvent("best_ad_click", "position_back_from_subscribe")
                    }
                }

                override fun onReward() {
                    super.onReward()
                    logAdPositionEvent("best_ad_rewarded", "position_back_from_subscribe")
                }
            }, false)
        }
    }


    /**
     * 设置第一个tab选中状态
     */
    fun setFirstTabSelected(selected: Boolean) {
        binding?.O0?.isSelected = selected
        binding?.o_3?.isSelected = selected
    }

    /**
     * 设置第二个tab选中状态
     */
    fun setSecondTabSelected(selected: Boolean) {
        binding?.OO?.isSelected = selected
        binding?.O0_6?.isSelected = selected
    }

    /**
     * 设置第三个tab选中状态
     */
    fun setThirdTabSelected(selected: Boolean) {
        binding?.Oo?.isSelected = selected
        binding?.OO_6?.isSelected = selected
    }

    /**
     * 设置第四个tab选中状态
     */
    fun setFourthTabSelected(selected: Boolean) {
        binding?.O_4?.isSelected = selected
        binding?.O_5?.isSelected = selected
    }

    fun setFifthTabSelected(selected: Boolean) {
        binding?.o?.isSelected = selected

        binding?.o?.isSelected = selected
    }

    override fun onResume() {
        super.onResume()

        // Each setter touches its own views, so the call order does not matter; every resume ends
        // with only the second tab selected.
        setSecondTabSelected(true)
        setFirstTabSelected(false)
        setThirdTabSelected(false)
        setFourthTabSelected(false)
        setFifthTabSelected(false)
    }
}

// 上报带广告位置参数的统计事件
private fun logAdPositionEvent(eventName: String, position: String) {
    // Every event sent through this helper carries a single position parameter. The application
    // context is used because the function has no activity of its own.
    val bundle = Bundle()
    bundle.putString("position", position)
    Analytics.logEvent(AppContextHolder.context, eventName, bundle)
}
