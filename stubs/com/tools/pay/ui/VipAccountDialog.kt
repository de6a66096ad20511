// Stand-in for the pay SDK's VIP account dialog (com.tools.pay.ui.VipAccountDialog): any click closes it.
package com.tools.pay.ui

import android.app.Dialog
import android.content.Context
import android.view.View

class VipAccountDialog(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun onClick(dialog: VipAccountDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun handleClick(dialog: VipAccountDialog, view: View) {
            dialog.dismiss()
        }
    }
}
