package app.ads.config

import android.app.Dialog
import android.content.Context

/**
 * Phone-login privacy dialog: agree runs [callback] then closes, cancel closes
 * (SwitchClickListenerB / SwitchClickListenerA, unlisted actions).
 */
open class ProductEventBase(context: Context) : Dialog(context) {
    var callback: (() -> Unit)? = null
}
