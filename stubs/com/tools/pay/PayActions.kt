// Stand-in for the pay SDK's pay-dialog click actions (com.tools.pay.PayActions): the SDK's own pay dialog; clicks close it.
package com.tools.pay

import android.app.Dialog
import android.content.Context
import android.view.View

class PayActions(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun clickA(target: PayActions, view: View) {
            target.dismiss()
        }

        @JvmStatic
        fun clickB(target: PayActions, view: View) {
            target.dismiss()
        }

        @JvmStatic
        fun clickC(target: PayActions, view: View) {
            target.dismiss()
        }
    }
}
