/*
 * Routes a radio-group check to one of two renewal screens by type. With type 0 it forwards to
 * SubDefaultRenewalManagerActivity.onRadioChecked; any other value switches a
 * RenewalTabsActivity's pager itself. The activity must match the type, or the cast throws
 * ClassCastException.
 */
package com.base.subscribe.template

import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.renewal.RenewalTabsActivity
import com.galderio.translator.R

class RenewalTabSwitcher(
    val activity: AppCompatActivity,
    val type: Int
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> (activity as SubDefaultRenewalManagerActivity).onRadioChecked(
                group,
                checkedId
            )

            else -> {
                // Every type other than 0 lands here.
                val tabsActivity = activity as RenewalTabsActivity
                // Ids of the two tab buttons of the renewal page
                when (checkedId) {
                    // The first button shows the left top image, hides the right one and jumps to
                    // page 0; false skips the scroll animation. Unknown ids change nothing.
                    R.id.id_069f -> {
                        tabsActivity.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
                        tabsActivity.mBinding.ivRenewalTopRight.visibility = View.GONE
                        tabsActivity.mBinding.viewPager.setCurrentItem(0, false)
                    }

                    // Mirror of the first button, for page 1.
                    R.id.id_06a3 -> {
                        tabsActivity.mBinding.ivRenewalTopLeft.visibility = View.GONE
                        tabsActivity.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
                        tabsActivity.mBinding.viewPager.setCurrentItem(1, false)
                    }
                }
            }
        }
    }

}
