/*
 * Feeds a two-page pager: the page count is the length of fragmentArray, and each page is a
 * SavedEvents fragment built from the label at its position, with 0 giving "UpComing Events" and 1
 * giving "Past Events".
 */
package com.ca.invitation.RSVP.Adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ca.invitation.templates.SavedEvents

class DashBoardViewpagerAdapter(fragment : Fragment) : FragmentStateAdapter(fragment) {
    var fragmentArray = arrayOf("UpComing Events","Past Events")
    override fun getItemCount(): Int {
       return  fragmentArray.size
    }


    override fun createFragment(position: Int): Fragment {
        return  SavedEvents.newInstance(fragmentArray[position])
    }
}
