/*
 * Default renewal manager screen. It gives SubBaseRenewalManagerActivity its layout id, a tab
 * listener and a two-page fragment adapter. initView finds the radio group and two top images and
 * registers a type-0 RenewalTabSwitcher, which calls back onRadioChecked to toggle the images and
 * move mViewPager. Swiping is turned off, so pages change only through the radio group. launch
 * starts the screen from any context.
 */
package com.base.subscribe.template

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseRenewalManagerActivity
import com.galderio.translator.module.renewal.frag.AutoRenewalFrag
import com.galderio.translator.module.renewal.frag.OpenRecordFrag
import extensions.setClickAction
import extensions.setLightStatusBar

open class SubDefaultRenewalManagerActivity : SubBaseRenewalManagerActivity() {

    var rgRenewalPage: RadioGroup? = null
    var ivRenewalTopLeft: ImageView? = null
    var ivRenewalTopRight: ImageView? = null

    override fun onBindingLayout(): Int {
        return R.layout.template_activity_sub_renewal_manager
    }

    override fun initView() {
        window.setLightStatusBar(false)
        super.initView()
        rgRenewalPage = findViewById(R.id.rgRenewalPage)
        ivRenewalTopLeft = findViewById(R.id.ivRenewalTopLeft)
        ivRenewalTopRight = findViewById(R.id.ivRenewalTopRight)
        findViewById<View>(R.id.back).setClickAction {
            finish()
        }
        // Type 0 makes the switcher cast back to this class and call onRadioChecked.
        rgRenewalPage?.setOnCheckedChangeListener(RenewalTabSwitcher(this, 0))
    }


    /**
     * Page 0 is auto renewal and page 1 is open record, matching DefaultFragmentAdapter's
     * positions; ids other than these two change nothing.
     */
    fun onRadioChecked(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbAutoRenewal -> {
                ivRenewalTopLeft?.visibility = View.VISIBLE
                ivRenewalTopRight?.visibility = View.GONE
                mViewPager?.setCurrentItem(0, false)
            }

            R.id.rbOpenRecord -> {
                ivRenewalTopLeft?.visibility = View.GONE
                ivRenewalTopRight?.visibility = View.VISIBLE
                mViewPager?.setCurrentItem(1, false)
            }
        }
    }

    override fun initViewPager() {
        super.initViewPager()
        // With swiping off, the shown page cannot drift away from the checked radio button.
        mViewPager?.setUserInputEnabled(false)
    }

    override fun createFragmentAdapter(): FragmentStateAdapter {
        return DefaultFragmentAdapter(this)
    }

    class DefaultFragmentAdapter(activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {
        /**
         * The count must stay at 2 to match the two pages onRadioChecked selects.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Every position other than 0 yields OpenRecordFrag.
            return if (position == 0) {
                AutoRenewalFrag()
            } else {
                OpenRecordFrag()
            }
        }
    }

    companion object {
        private const val TAG = "VersionTwoActivity"

        fun launch(context: Context) {
            val intent = Intent(context, SubDefaultRenewalManagerActivity::class.java)
            // Starts the screen with no extras and no options bundle.
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
