/*
 * Invoking the object returns the appId from PhoneLoginHelper.params.
 */
package app.ads.config

import com.jywell.phonelogin.PhoneLoginHelper

internal object LoginParamsGetter {
    operator fun invoke(): String {
        return PhoneLoginHelper.params.appId
    }
}
