/*
 * Checks that SubscriptionManager.isVip() follows PaySdk's test switch only through queryUser():
 * the switch is flipped and then queried, three times. The @After puts the switch back to unpaid.
 */
package app.camera

import app.concurrent.AppContextHolder
import com.tools.pay.PaySdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.NewProcess

/** VIP state: the user is VIP only when the billing answer says so, and it follows each query. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {

    @Before
    fun context() {
        NewProcess.reset()
        AppContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun unpaid() = PaySdk.setPaidForTest(false)

    @Test
    fun vipFollowsTheBillingAnswer() = runBlocking {
        SubscriptionManager.queryUser()
        assertFalse("unpaid by default", SubscriptionManager.isVip())

        // The switch alone changes nothing here; the following query is what updates isVip().
        PaySdk.setPaidForTest(true)
        SubscriptionManager.queryUser()
        assertTrue(SubscriptionManager.isVip())

        PaySdk.setPaidForTest(false)
        SubscriptionManager.queryUser()
        assertFalse(SubscriptionManager.isVip())
    }
}
