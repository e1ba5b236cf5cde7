/*
 * Supplies the pages of the background dialog's pager. The page count follows
 * Constants.bgCategories, and each page is a NewBackgroundFragment built from its position, so
 * page i lines up with tab i.
 */
package com.ca.invitation.NewBackgroundDialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ca.invitation.common.Constants
import com.ca.invitation.templates.NewBackgroundFragment

class ViewPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return NewBackgroundFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return Constants.bgCategories.size
    }
}
