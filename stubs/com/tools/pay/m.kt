// Stand-in for an internal dialog of the pay SDK (com.tools.pay.m, obfuscated name): its one action closes it.
package com.tools.pay

import android.app.Dialog
import android.content.Context

class m(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun a(target: m) {
            target.dismiss()
        }
    }
}
