// Stand-in for the pay SDK's subscription-record screen (com.tools.pay.ui.SubRecordActivity): no records, clicks close it.
package com.tools.pay.ui

import android.app.Activity
import android.view.View
import com.tools.pay.entity.SubscribeRecord

class SubRecordActivity : Activity() {
    companion object {
        @JvmStatic
        fun onRecordClick(activity: SubRecordActivity, record: SubscribeRecord, view: View) {
        }

        @JvmStatic
        fun handleClick(activity: SubRecordActivity, view: View) {
            activity.finish()
        }
    }
}
