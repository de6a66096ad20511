/*
 * Drives the purchase screens end to end under Robolectric, with PaySdk reading products from a
 * JSON file each test writes and a test switch deciding whether payment is reported as paid. The
 * crown test goes home, crown, paywall fragment: products listed and priced, pay held by an
 * agreement sheet, the forced login refused, pay failing while unpaid, and succeeding with VIP
 * only after the switch is set. The single-product tests check the agreement sheet, repeated
 * unpaid failures and that the pay event names the channel picked. @After clears the switch, the
 * product source and the user so nothing carries into the next test.
 */
package app.subscribe

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.SubscriptionManager
import app.splash4.SplashActivity
import app.translate.TextTranslateFragment
import com.base.subscribe.R
import com.galderio.translator.presentation.dialog.VipAgreeDialog
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.PaySdk
import com.tools.pay.entity.User
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import purchase.SingleProductActivity
import testing.NewProcess
import testing.waitFor

/** The paywall: products listed, agreement gate, sign-in refused, pay unpaid, success only when a test sets it. */
@RunWith(RobolectricTestRunner::class)
class SubscribeFragmentTest {

    /**
     * A fresh folder per test, removed afterwards, so each test's skus.json is its own.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun products() {
        NewProcess.reset()
        SkuDataHolder.clear()
        val file = File(tmp.root, "skus.json")
        file.writeText(
            """[{"id":"m1","name":"月卡","skuType":"月","payChannel":1,"price":3000,"showPrice":1990,"subscribePrice":1990,"defaultSelected":true},
               {"id":"y1","name":"年卡","skuType":"年","payChannel":1,"price":20000,"showPrice":12800,"subscribePrice":12800}]"""
        )
        // Points PaySdk at the file just written; both skus use channel 1 and only the month card
        // has defaultSelected. The row assertions read prices in hundredths: showPrice 1990 shows
        // as text containing 19.9, and 12800 as 128.
        PaySdk.productsSource = file.path
    }

    @After
    fun reset() {
        PaySdk.setPaidForTest(false)
        PaySdk.productsSource = null
        SkuDataHolder.clear()
        // Logs out and re-queries SubscriptionManager after the paid switch is cleared, so a VIP
        // state won by the crown test is not still held when the next test starts.
        runBlocking {
            UserManager.logout()
            SubscriptionManager.queryUser()
        }
    }

    /** Idles the main looper until [done] holds (other threads may be working), or fails after 10 s. */

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view.performClick()
        // Runs whatever the click posted before the caller asserts on it.
        ShadowLooper.idleMainLooper()
    }

    /** The users' start: consent given on the splash, which starts the SDKs (forced login before pay). */
    private fun startApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Uses the app's own R here because this file's unqualified R is the subscribe module's.
        ShadowDialog.getLatestDialog().findViewById<View>(com.galderio.translator.R.id.privacy_agree)!!.performClick()
    }

    @Test
    fun crownPaywallListsGatesRefusesLoginFailsUnpaidAndSucceedsOnlyWhenPaid() {
        startApp()
        // The home is subscription.SubscribeActivity, while the unqualified SubscribeActivity
        // expected after the crown tap resolves to this package's paywall: two classes with one
        // simple name.
        val home = Robolectric.buildActivity(subscription.SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()
        // Moves uptime past the click throttle before the crown is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        page.binding!!.crownImage!!.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, started.component?.className)

        // Launches the paywall with the very intent the home started, so any extras the crown tap
        // set reach it.
        val paywall = Robolectric.buildActivity(SubscribeActivity::class.java, started).setup().get()
        val fragment = paywall.supportFragmentManager.findFragmentById(com.galderio.translator.R.id.subui_subscribe_fragment) as SubscribeFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.sub_product_recycler)!!
        // Products load off the main thread, so the test waits for both rows instead of asserting
        // at once.
        waitFor("products") { list.adapter?.itemCount == 2 }
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null for both rows.
        list.measure(0, 0); list.layout(0, 0, 2000, 1000)
        fun row(i: Int, id: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        assertEquals("月卡", row(0, R.id.tv_product_title))
        assertEquals("年卡", row(1, R.id.tv_product_title))
        assertTrue(row(0, R.id.tv_product_price), row(0, R.id.tv_product_price).contains("19.9"))
        assertTrue(row(1, R.id.tv_product_price), row(1, R.id.tv_product_price).contains("128"))

        // Pay is stopped by the agreement sheet until the user agrees.
        val pay = fragment.requireView().findViewById<View>(R.id.sub_pay_button)!!
        pay.performClick()
        ShadowLooper.idleMainLooper()
        // Pay with the renewal box unticked opens the protocol sheet as a child of the fragment,
        // and no toast has been shown yet.
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<SubBaseProtocolDialog>().single()
        assertNull(toast())
        sheet.requireDialog().findViewById<View>(R.id.id_074d)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Agreeing in the sheet ticks the renewal box, and pay then goes on to the forced login.
        assertTrue(fragment.requireView().findViewById<CompoundButton>(R.id.sub_renewal_check_box)!!.isChecked)

        // The start made login come first: sign-in refuses and the user is told.
        waitFor("login refusal") { toast() == app.getString(com.galderio.translator.R.string.witogzx) }
        assertFalse(UserManager.isLogin())

        // Logged in by the test's own call: pay answers unpaid, the failure shows, no VIP.
        UserManager.updateUserInfo(User("u1", false)) {}
        // Lets the user update land before pay is pressed again; with login passed, the failure
        // toast is the pay module's sub_pay_failed.
        ShadowLooper.idleMainLooper()
        pay.performClick()
        waitFor("pay failure") { toast() == app.getString(R.string.sub_pay_failed) }
        assertFalse(SubscriptionManager.isVip())
        // No success dialog among the fragment's children shows the unpaid answer stopped the
        // flow.
        assertTrue(fragment.childFragmentManager.fragments.none { it is SubBasePaySuccessDialog })

        // Only after the test sets the user paid does pay succeed: success dialog, VIP.
        PaySdk.setPaidForTest(true)
        pay.performClick()
        waitFor("success dialog") { fragment.childFragmentManager.fragments.any { it is SubBasePaySuccessDialog } }
        assertTrue(SubscriptionManager.isVip())
    }

    @Test
    fun singleProductPageShowsItsProductGatesOnAgreementAndFailsUnpaidEachTime() {
        // Rewrites the same skus.json from @Before, since productsSource still points at it; one
        // week card on channel 0 whose detail text is expected in titleText.
        File(PaySdk.productsSource!!).writeText(
            """[{"id":"w1","name":"周卡","skuType":"周","payChannel":0,"price":1500,"showPrice":990,"subscribePrice":990,"defaultSelected":true,"detail":"每周自动续费"}]"""
        )
        UserManager.updateUserInfo(User("u1", false)) {} // paying asks for a login first
        ShadowLooper.idleMainLooper()
        // Started as TranslationQuotaHelper.openTranslate's trial branch starts it.
        val intent = Intent(app, SingleProductActivity::class.java).putExtra("fromSource", "voice_translator")
        val page = Robolectric.buildActivity(SingleProductActivity::class.java, intent).setup().get()
        val b = page.binding!!
        // linkText fills in once the product loads, with showPrice 990 expected as 9.9.
        waitFor("product") { b.linkText.text.contains("周卡") }
        assertTrue(b.linkText.text.toString(), b.linkText.text.contains("9.9"))
        assertEquals("每周自动续费", b.titleText.text.toString())

        fun tapPay() = tap(b.ivPay)
        fun sheet() = page.supportFragmentManager.fragments.filterIsInstance<VipAgreeDialog>().single()
        // The first tap opens the VipAgreeDialog because the page's agreement box is not ticked.
        tapPay()
        // closed without agreeing, the sheet shows again on the next tap
        sheet().requireDialog().findViewById<View>(com.galderio.translator.R.id.vip_agree_title_iv_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Closing the sheet with its close icon removes it and records no agreement.
        assertTrue(page.supportFragmentManager.fragments.none { it is VipAgreeDialog })
        tapPay()
        val sheet = sheet()
        // No toast yet shows that nothing has reached pay before agreeing.
        assertEquals(0, ShadowToast.shownToastCount())
        // Agreeing in the sheet sends the pay request, which fails while PaySdk is unpaid.
        sheet.requireDialog().findViewById<View>(com.galderio.translator.R.id.vip_agree_title_tv_sub)!!.performClick()
        waitFor("first failure") { ShadowToast.shownToastCount() == 1 }
        assertEquals("payment unavailable", toast())
        // Later taps reach pay with no sheet to answer, so each raises the toast count by one: 1,
        // 2, then 3.
        tapPay()
        waitFor("second failure") { ShadowToast.shownToastCount() == 2 }
        tapPay()
        waitFor("third failure") { ShadowToast.shownToastCount() == 3 }
        assertFalse(SubscriptionManager.isVip())
        // A failed payment leaves the page open for another try.
        assertFalse(page.isFinishing)
    }

    /** The single page over a WeChat (channel 0) and an Alipay (channel 1) sku, pay ways shown. */
    private fun singlePage(): SingleProductActivity {
        // Both rows share name and price and differ only in id and payChannel, so the channel is
        // all that tells the payments apart.
        File(PaySdk.productsSource!!).writeText(
            """[{"id":"w0","name":"周卡","skuType":"周","payChannel":0,"price":1500,"showPrice":990,"subscribePrice":990,"defaultSelected":true},
               {"id":"w1","name":"周卡","skuType":"周","payChannel":1,"price":1500,"showPrice":990,"subscribePrice":990}]"""
        )
        UserManager.updateUserInfo(User("u1", false)) {}
        ShadowLooper.idleMainLooper()
        val page = Robolectric.buildActivity(SingleProductActivity::class.java, Intent(app, SingleProductActivity::class.java)).setup().get()
        // Waits until the pay-way choice is visible before any tap on it.
        waitFor("pay ways") { page.binding!!.payWaysContainer.visibility == View.VISIBLE }
        return page
    }

    /** Waits for the stand-in's payment, then checks it went out on the Alipay sku. */
    private fun paidWithAlipay() {
        // Reads the log lines of tag AnalyticsTracker2; the trailing space in the prefix keeps
        // "pay_success" from also matching "pay_success_a" or "pay_success_w".
        fun paid(event: String) = ShadowLog.getLogsForTag("AnalyticsTracker2").any { it.msg.startsWith("$event ") }
        waitFor("paid") { paid("pay_success") }
        // Expects the Alipay event logged and the WeChat one not, so the payment went out on the
        // channel chosen with alipayView.
        assertEquals(listOf(true, false), listOf(paid("pay_success_a"), paid("pay_success_w")))
    }

    @Test
    fun singleProductPaysOnTheChosenWay() {
        val page = singlePage()
        val b = page.binding!!
        tap(b.alipayView)
        tap(b.ivPay)
        // The paid switch is set after the tap but before agreeing, because the sheet only sends
        // the pay request when its agree button is clicked.
        PaySdk.setPaidForTest(true)
        page.supportFragmentManager.fragments.filterIsInstance<VipAgreeDialog>().single()
            .requireDialog().findViewById<View>(com.galderio.translator.R.id.vip_agree_title_tv_sub)!!.performClick()
        paidWithAlipay()
    }

    @Test
    fun singleProductPaysOnTheChosenWayWithTheBoxTicked() {
        val b = singlePage().binding!!
        tap(b.alipayView)
        tap(b.agreeCheckBox)
        // With the box ticked first, the pay tap goes straight to pay and no sheet is answered.
        PaySdk.setPaidForTest(true)
        tap(b.ivPay)
        paidWithAlipay()
    }
}
