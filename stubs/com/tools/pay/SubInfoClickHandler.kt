// Stand-in for the pay SDK's click handler of its subscription-info screen (com.tools.pay.SubInfoClickHandler).
package com.tools.pay

import android.view.View
import com.tools.pay.ui.SubInfoActivity

object SubInfoClickHandler {
    @JvmStatic
    fun onClick(activity: SubInfoActivity, view: View) {
        activity.finish()
    }
}
