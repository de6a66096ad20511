/*
 * Drives the app under Robolectric from the splash consent through two paths that each need a
 * login: buying on the paywall and starting the simultaneous tab. Before each test the
 * process-wide state is reset and the pay SDK's product source is pointed at a one-product JSON
 * file in a temporary folder; after it the source and cached products are cleared. Both paths end
 * in the shared helper, which expects the refusal toast, then the SMS page started by the same
 * activity, which must toast its own refusal, finish and leave nobody logged in.
 */
package login

import android.Manifest
import android.app.Activity
import android.view.View
import app.splash4.SplashActivity
import app.subscribe.SubscribeActivity
import app.subscribe.SubscribeFragment
import app.weldemex.CalibrationActivity
import app.weldemex.WeldeMexFragment
import com.base.subscribe.UserManager
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.manager.SkuDataHolder
import com.galderio.translator.R
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.tools.pay.PaySdk
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.NewProcess
import testing.waitFor

/** Login: the paywall and the simultaneous gate reach one-key sign-in, then the SMS page; each refuses and says so. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A fresh directory per test, deleted afterwards, so the product file never carries over.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A getter rather than a stored value, because Robolectric creates a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        // Reset before anything else, so the product cache and source below are set on a clean
        // process state.
        NewProcess.reset()
        SkuDataHolder.clear()
        val file = File(tmp.root, "skus.json")
        // A single product, so the fragment has exactly one product it can select.
        file.writeText("""[{"id":"m1","name":"月卡","skuType":"月","payChannel":1,"price":3000,"showPrice":1990,"subscribePrice":1990}]""")
        PaySdk.productsSource = file.path
    }

    @After
    fun reset() {
        // Cleared so a later test does not read a path whose temporary folder has already been
        // deleted.
        PaySdk.productsSource = null
        SkuDataHolder.clear()
    }

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** One-key refused with [oneKeyText]; the SMS page [from] opened then refuses with [smsText] and closes. */
    private fun refusedThenSmsRefuses(from: Activity, oneKeyText: Int, smsText: Int) {
        waitFor("one-key refusal") { toast() == app.getString(oneKeyText) }
        // Each nextStartedActivity call removes an intent from the queue, so earlier starts are
        // skipped; the sequence ends at the first null, and first() then throws if no SMS page was
        // started.
        val sms = generateSequence { shadowOf(from).nextStartedActivity }
            .first { it.component?.className == PlNoteLoginActivity::class.java.name }
        // Built from the captured intent, so the page gets the extras its caller put there.
        val page = Robolectric.buildActivity(PlNoteLoginActivity::class.java, sms).setup().get()
        waitFor("sms refusal") { toast() == app.getString(smsText) }
        assertTrue(page.isFinishing)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun paywallAndSimultaneousGateLoginsAreRefusedAndToldIncludingTheSmsPage() {
        // The start, consent given: the SDKs run and paying needs a login.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The double-bang fails the test at once if the consent dialog has no agree button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacy_agree)!!.performClick()

        val paywall = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        val fragment = paywall.supportFragmentManager.findFragmentById(R.id.subui_subscribe_fragment) as SubscribeFragment
        waitFor("products") { fragment.getCurSelectedProduct() != null }
        fragment.requireView().findViewById<View>(com.base.subscribe.R.id.sub_pay_button)!!.performClick()
        // Lets the click's posted work run, so the protocol dialog is attached before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        // single() fails if the dialog is missing or shown twice.
        fragment.childFragmentManager.fragments.filterIsInstance<SubBaseProtocolDialog>().single()
            .requireDialog().findViewById<View>(com.base.subscribe.R.id.id_074d)!!.performClick()
        refusedThenSmsRefuses(paywall, R.string.witogzx, R.string.fail)

        // The simultaneous tab's start, with its permissions and free uses: not logged in, so sign-in first.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val sim = Robolectric.buildActivity(CalibrationActivity::class.java).setup().get()
        val page = sim.supportFragmentManager.fragments.filterIsInstance<WeldeMexFragment>().single()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // clicks are throttled against uptime
        page.binding!!.contentLayout.performClick()
        refusedThenSmsRefuses(sim, R.string.phone_login_error_retry, R.string.phone_login_error)
    }
}
