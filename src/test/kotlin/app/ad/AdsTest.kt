package app.ad

import ads.AdLoader
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ad.listener.AdListenerAdapter
import app.ad.type.AdType
import app.camera.LanguageHistoryManager
import app.network.BaseUrls
import app.splash4.SplashActivity
import app.startup.AppApplication
import app.translate.TextTranslateFragment
import com.base.subscribe.UserManager
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.galderio.translator.R
import com.galderio.translator.ad.entity.AdConfig
import com.google.gson.Gson
import com.tools.pay.PaySdk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitUntil

/** Ads: config from the server, the text tab's reward gate, popup show rules and revenue report, consent on a later start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class AdsTest {

    /** A full-screen ad handed to the SDK stand-in; the test plays its show and close. */
    private class PlainAd : TTFullScreenVideoAd {
        var listener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null
        var shownOn: Activity? = null
        val info = MediationAdEcpmInfo("interstitialFull", "1234", "pangle", "9001", mapOf("gromoreExtra" to """{"pid":"103562847","tid":"t1"}"""))
        override fun setFullScreenVideoAdInteractionListener(l: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) { listener = l }
        override fun showFullScreenVideoAd(activity: Activity) { shownOn = activity }
        override fun getMediationManager() = object : MediationBaseManager {
            override fun getShowEcpm() = info
            override fun destroy() {}
        }
    }

    private val application get() = RuntimeEnvironment.getApplication() as AppApplication

    @Before
    fun freshStart() {
        ShadowLooper.idleMainLooper() // what the Application's own start posted runs first
        newProcess()
        BaseUrls.baseUrl = LocalServer.start(0)
        LocalServer.adReports.clear()
    }

    @After
    fun stop() {
        LocalServer.stop()
        LanguageHistoryManager.instance.freeUsedCount = -1
        PaySdk.setPaidForTest(false)
        runBlocking { UserManager.queryUser() }
    }

    /** The state a new process starts with (a home left registered on the event bus would take the start's preload event). */
    private fun newProcess() {
        application.initDone = false
        NewProcess.reset()
    }

    @Test
    fun serverConfigGateShowRulesReportAndLaterStart() {
        // First start: agree; the ad library reads the stand-in's config, and consent turns ads on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacy_agree)!!.performClick()
        assertTrue(waitUntil { AdHelper.initialized && AdLoader.isReady() })
        assertEquals(Gson().fromJson(LocalServer.adSpace, AdConfig::class.java), AdConfigHolder.config)
        assertTrue(waitUntil { shadowOf(splash).peekNextStartedActivity() != null }) // the splash's progress ends
        val toHome = shadowOf(splash).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, toHome.component?.className)
        val homeController = Robolectric.buildActivity(SubscribeActivity::class.java, toHome).setup()
        val home = homeController.get()
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().first()
        assertTrue(waitUntil { page.viewModel!!.targetLanguageCode.isNotEmpty() })

        // No fill: the text tab's gate goes on to translate; with the free uses spent it offers the paywall.
        fun send(text: String) {
            page.binding!!.inputEdit.setText(text)
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            page.binding!!.sendButton.performClick()
        }
        val result = { page.binding!!.root.findViewById<TextView>(R.id.result_translation_text)!!.text.toString() }
        send("你好")
        assertTrue(waitUntil { result() == LocalServer.mark(page.viewModel!!.targetLanguageCode, "你好") })
        home.onBackPressedDispatcher.onBackPressed()
        LanguageHistoryManager.instance.freeUsedCount = 3
        send("早上好")
        assertTrue(waitUntil { shadowOf(home).peekNextStartedActivity() != null })
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // A served ad: a popup shows once and its report reaches the stand-in with the ad's data.
        val events = mutableListOf<String>()
        fun popup() = AdHelper.showAd(home, AdType.POPUP, object : AdListenerAdapter(AdType.POPUP) {
            override fun onAdShow() { events += "show" }
            override fun onAdClose() { events += "close" }
            override fun onJumpAd() { events += "skip" }
        }, false)
        val ad = PlainAd()
        TTAdManager.serveForTest(ad)
        popup()
        assertTrue(waitUntil { ad.listener != null })
        assertSame(home, ad.shownOn)
        ad.listener!!.onAdShow()
        ad.listener!!.onAdClose()
        assertEquals(listOf("show", "close"), events)
        assertTrue(waitUntil { LocalServer.adReports.size == 2 })
        val shown = LocalServer.adReports.map { it.getAsJsonObject("content") }.single { it["st"].asString == "sh_succeed" }
        assertEquals(listOf("0.01234", "pangle", "9001", "103562847", "t1"),
            listOf("rvn", "subPlat", "subAid", "aid", "tid").map { shown[it].asString })

        // Within the interval (the cap of 2 not reached) the next is refused; the daily cap then stops one.
        popup()
        val rules = AdConfigHolder.config.interstitialAd!!
        AdConfigHolder.config = AdConfigHolder.config.copy(interstitialAd = rules.copy(adInterval = "0s", numberPerDay = 1))
        popup()
        // A VIP sees none, even where the rules allow it.
        AdConfigHolder.config = AdConfigHolder.config.copy(interstitialAd = rules.copy(adInterval = "0s"))
        PaySdk.setPaidForTest(true)
        runBlocking { UserManager.queryUser() }
        popup()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("show", "close", "skip", "skip", "skip"), events)
        PaySdk.setPaidForTest(false)
        runBlocking { UserManager.queryUser() }
        homeController.pause().stop().destroy()

        // A later start with the consent stored: the ad library finishes before the splash, and the home still loads ads.
        newProcess()
        application.initSdks()
        assertTrue(waitUntil { AdHelper.initialized })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = PlainAd()
        TTAdManager.serveForTest(next)
        Robolectric.buildActivity(SubscribeActivity::class.java).setup()
        assertTrue(waitUntil { AdLoader.interstitialPool["103562847"]?.contains(next) == true })
    }
}
