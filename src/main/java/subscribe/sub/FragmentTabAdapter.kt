/*
 * Pages a list of fragments in a ViewPager2, returning the stored instance for each position.
 */
package subscribe.sub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(activity: FragmentActivity, val mFrags: ArrayList<Fragment>) :
    FragmentStateAdapter(activity) {
    /**
     * The count is fixed at 2, so mFrags needs at least two entries; any later entries are never
     * shown.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = mFrags[position]
}
