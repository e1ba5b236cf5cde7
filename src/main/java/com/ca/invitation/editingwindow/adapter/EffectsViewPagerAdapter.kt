/*
 * Supplies the pages of a ViewPager2 hosted by an activity. The page count is the size of
 * fragmentList, but each page is a new EffectsFragment built from its position, not one of the
 * list's fragments.
 */
package com.ca.invitation.editingwindow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ca.invitation.templates.EffectsFragment

class EffectsViewPagerAdapter(
    var fragmentList: java.util.ArrayList<Fragment>,
    fragment: FragmentActivity
) :
    FragmentStateAdapter(
        fragment
    ) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return EffectsFragment.newInstance(position)

    }
}
