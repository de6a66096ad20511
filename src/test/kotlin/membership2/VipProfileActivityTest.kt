/*
 * Checks the crown on the home as a VIP and as a non-VIP, and what a VIP can do from the profile
 * it opens. The pay SDK's test hooks set the paid flag and subscription, and
 * SubscriptionManager.queryUser() is run after each change so the app sees it before the next
 * screen is built. The test then walks from the profile to the renewal manager, checks the
 * auto-renewal tab and the record list, and tries cancelling twice: once when billing reports no
 * renewal, once when it does. After the test the paid state is reverted and queried again, so
 * later tests start unpaid.
 */
package membership2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera.SubscriptionManager
import app.concurrent.AppContextHolder
import app.renewal.DefaultRenewalManagerActivity
import app.translate.TextTranslateFragment
import com.galderio.translator.R
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.SubscribeRecord
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import subscription.SubscribeActivity
import testing.NewProcess
import testing.waitFor

/** VIP account: profile with expiry from the crown, renewal info and records, cancel auto-renewal. */
@RunWith(RobolectricTestRunner::class)
class VipProfileActivityTest {

    /**
     * Epoch milliseconds; the profile title must contain this instant formatted as yyyy-MM-dd.
     */
    private val expire = 1_900_000_000_000L
    /**
     * The first value, 1990, is what the test expects to show as an amount containing 19.9.
     */
    private val renewing = SubscribeInfo("1990", "1899990000000", 1, 1, expire)
    /**
     * Two records, so the record page must bind exactly two rows, t1 then t2.
     */
    private val records = listOf(SubscribeRecord(appName = "翻译官", transactionId = "t1"), SubscribeRecord(appName = "翻译官", transactionId = "t2"))

    @Before
    fun fresh() {
        NewProcess.reset()
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun unpaid() {
        PaySdk.setPaidForTest(false)
        PaySdk.setSubscriptionForTest(null)
        // Without this query the manager would keep the paid user from the test that just ran.
        runBlocking { SubscriptionManager.queryUser() }
    }

    /**
     * Idles after the click as well, so work the click posts has run before the caller checks the
     * result.
     */
    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The home's crown: the screen it opens. */
    private fun crownOpens(): android.content.Intent {
        // A new home on each call, so the crown's target reflects the paid state at that moment.
        val home = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        click(home.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single().binding!!.crownImage!!)
        // Null if the crown started nothing.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun vipSeesExpiryRenewalInfoAndRecordsAndCancelsAutoRenewalNonVipGetsThePaywall() {
        PaySdk.setPaidForTest(true)
        PaySdk.setSubscriptionForTest(renewing, records)
        // Must finish before the home is built, since the crown's choice depends on the queried
        // user.
        runBlocking { SubscriptionManager.queryUser() }

        val toProfile = crownOpens()
        assertEquals(VipProfileActivity::class.java.name, toProfile.component?.className)
        val profile = Robolectric.buildActivity(VipProfileActivity::class.java, toProfile).setup().get()
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date(expire))
        // The actual title is the failure message, so a mismatch shows what was displayed.
        assertTrue(profile.binding!!.titleText.text.toString(), profile.binding!!.titleText.text.contains(date))

        click(profile.binding!!.descriptionText)
        val toManager = shadowOf(profile).nextStartedActivity
        val manager = Robolectric.buildActivity(DefaultRenewalManagerActivity::class.java, toManager).setup().get()
        val auto = manager.supportFragmentManager.fragments.filterIsInstance<AutoRenewalFrag>().single()
        // A lambda, so each check reads the status text anew rather than a copy taken once.
        val status = { auto.binding!!.renewalStatusText.text.toString() }
        waitFor("renewal info") { status() == manager.getString(R.string.pay_auto_renewal_hint) }
        assertTrue(auto.binding!!.amountText.text.contains("19.9"))

        click(manager.findViewById<View>(R.id.rbOpenRecord)!!)
        val recordPage = manager.supportFragmentManager.fragments.filterIsInstance<OpenRecordFrag>().single()
        val list = recordPage.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Both counts are needed: the adapter may report two items before the rows are laid out,
        // and getChildAt below needs the laid-out rows.
        waitFor("records") { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val ids = (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.transaction_id)!!.text.toString() }
        assertEquals(listOf("t1", "t2"), ids)

        // Cancel while the billing no longer renews it: the cancel fails (silently) and nothing changes.
        click(manager.findViewById<View>(R.id.rbAutoRenewal)!!)
        // Set after switching back to the tab but before the action, so only the cancel sees the
        // non-renewing state.
        PaySdk.setSubscriptionForTest(renewing.copy(renewalStatus = 0), records)
        click(auto.binding!!.actionView)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel)!!)
        // Checked at once, with no wait: the status must still be the renewing hint.
        assertEquals(manager.getString(R.string.pay_auto_renewal_hint), status())

        // Cancel through the dialog on a renewing subscription: it no longer renews.
        PaySdk.setSubscriptionForTest(renewing, records)
        click(auto.binding!!.actionView)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel)!!)
        // Waited for, since the new status only appears after the cancel has been handled.
        waitFor("not renewing") { status() == manager.getString(R.string.pay_redirect_to_auto_renewal) }

        // As a non-VIP the crown opens the paywall instead.
        PaySdk.setPaidForTest(false)
        runBlocking { SubscriptionManager.queryUser() }
        // Fully qualified because the home imported here is also named SubscribeActivity; the
        // paywall is the one in app.subscribe.
        assertEquals(app.subscribe.SubscribeActivity::class.java.name, crownOpens().component?.className)
    }
}
