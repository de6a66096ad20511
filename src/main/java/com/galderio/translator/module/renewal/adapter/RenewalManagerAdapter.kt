/*
 * Feeds a ViewPager2 with fragments from a list the caller supplies. The item count is fixed at 2,
 * so the list needs at least two entries, and any further entries are never shown.
 */
package com.galderio.translator.module.renewal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RenewalManagerAdapter(activity: FragmentActivity, mFrags: ArrayList<Fragment>) : FragmentStateAdapter(activity) {

    private val fragments: List<Fragment> = mFrags

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
