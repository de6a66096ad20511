// Stand-in for the pay SDK's subscription-info screen (com.tools.pay.ui.SubInfoActivity): an empty screen whose clicks close it.
package com.tools.pay.ui

import android.app.Activity
import android.view.View

class SubInfoActivity : Activity() {
    companion object {
        /** Back button. */
        @JvmStatic
        fun a(activity: SubInfoActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun clickA(activity: SubInfoActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun clickB(activity: SubInfoActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun clickC(activity: SubInfoActivity, view: View) {
            activity.finish()
        }
    }
}
