/*
 * Invoking the object returns PhoneLoginHelper.isLogPrint.
 */
package app.ads.config

import com.jywell.phonelogin.PhoneLoginHelper

internal object LogPrintProvider {
    operator fun invoke() = PhoneLoginHelper.isLogPrint
}
