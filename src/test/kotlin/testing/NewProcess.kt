package testing

import ads.AdLoader
import ads.AppContext
import app.ad.AdConfigHolder
import app.ad.AdHelper
import app.ad.reward.BackHomeAdState
import app.camera.LanguageHistoryManager
import app.camera.LanguageRepository
import app.camera.LanguageSettings
import app.prefs.AdInterstitialPrefs
import app.prefs.AllLanguagePrefs
import app.prefs.AppConfigPrefs
import app.prefs.CacPrefs
import app.prefs.CameraTranslatorLanguagePrefs
import app.prefs.CountDownPreferences
import app.prefs.DocTransLangPrefs
import app.prefs.IncentiveInfoPrefs
import app.prefs.PhonePrivacyInfoPrefs
import app.prefs.ScreenTranslatorLanguagePrefs
import app.prefs.TextTranslatorLanguagePrefs
import app.prefs.TranslatorAudioSettingPrefs
import app.prefs.VoiceTranslatorLanguagePrefs
import app.prefs.WebpageInfoPrefs
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.tools.pay.PayPush
import com.tools.pay.PaySdk
import org.greenrobot.eventbus.EventBus
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric runs every test class in one JVM, so the app's singletons outlive a test: a test starts
 * from what a new process holds. Each test's @Before calls [reset] first.
 */
object NewProcess {
    fun reset() {
        // Each preferences holder keeps the SharedPreferences of the test that opened it.
        listOf(AdInterstitialPrefs.instance, AllLanguagePrefs.instance, AppConfigPrefs.instance, CacPrefs.instance,
            CameraTranslatorLanguagePrefs.instance, CountDownPreferences.instance, DocTransLangPrefs.instance,
            IncentiveInfoPrefs.instance.value, PhonePrivacyInfoPrefs, ScreenTranslatorLanguagePrefs.instance,
            TextTranslatorLanguagePrefs.instance, TranslatorAudioSettingPrefs.instance, VoiceTranslatorLanguagePrefs.instance,
            WebpageInfoPrefs.instance).forEach { it.preferences = null }
        IncentiveInfoPrefs.instance.value.freeUsedCount = -1
        BackHomeAdState.isload = false
        LanguageHistoryManager.instance.run { freeUsedCount = -1; sourceRecentHistory.clear(); targetRecentHistory.clear() }
        LanguageRepository.LanguageRepositoryHolder.get().run { allLanguages.clear(); languageMap.clear() } // the server's list
        LanguageSettings.Holder.run { // the photo screens' pair and recent lists, as a new holder reads them from empty storage
            val new = LanguageSettings()
            sourceLanguageCode = new.sourceLanguageCode; sourceLanguageName = new.sourceLanguageName
            targetLanguageCode = new.targetLanguageCode; targetLanguageName = new.targetLanguageName
            sourceHistoryList.clear(); targetHistoryList.clear(); recentLanguages.clear(); translateResultCache.clear()
        }
        PaySdk.setPaidForTest(false)
        PaySdk.setSubscriptionForTest(null)
        PayPush.setNotificationSwitch(true)
        listOf("pushed", "readIds").forEach { ReflectionHelpers.getStaticField<MutableCollection<*>>(PayPush::class.java, it).clear() }
        // The account is read again from the new test's preferences.
        ReflectionHelpers.setStaticField(UserManager::class.java, "localUserInfo", null)
        ReflectionHelpers.setStaticField(UserManager::class.java, "loginId", null)
        ReflectionHelpers.setStaticField(UserManager::class.java, "loginIdLoaded", false)
        // A screen an earlier test left open would still take the bus's events.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // Ads: nothing initialised, no consent in memory, empty pools, no resumed screen.
        AdHelper.initialized = false
        AdHelper.initCallback = null
        AdConfigHolder.config = AdConfigHolder.defaultConfig
        ReflectionHelpers.setStaticField(AppContext::class.java, "privacyAccepted", false)
        AppContext.activityRef = null
        AdLoader.interstitialPool.clear()
        AdLoader.rewardPool.clear()
        Glide.tearDown() // its engine and loads belong to the earlier test's application
    }
}
