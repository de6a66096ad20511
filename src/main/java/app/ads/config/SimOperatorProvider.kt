/*
 * Returns the SIM operator code from the TelephonyManager of PhoneLoginHelper.application, or "0"
 * when reading it throws.
 */
package app.ads.config

import android.content.Context
import android.telephony.TelephonyManager
import com.jywell.phonelogin.PhoneLoginHelper

internal object SimOperatorProvider {
    operator fun invoke(): String {
        // makes sure the shared instance is initialised
        NetworkAwareState.instance
        val systemService =
            PhoneLoginHelper.application.getSystemService(Context.TELEPHONY_SERVICE)
        // Only the simOperator read is guarded; the service lookup and the cast run outside the
        // try.
        val telephonyManager = systemService as TelephonyManager
        return try {
            telephonyManager.simOperator
        } catch (e: Exception) {
            "0"
        }
    }
}
