/*
 * Supplies the pages for the see-all greeting tabs, one GreetingCatDetail per entry in
 * Constants.greetingcategories. Both the page count and each page's category are read from that
 * shared list at call time, so the list must not shrink while the pager is showing.
 */
package com.ca.invitation.GreetingCards

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory

class SeeallGreetingViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return Constants.greetingcategories.size
    }

    override fun createFragment(position: Int): Fragment {
        // The position is passed both as the page index and as the key into the shared category
        // list.
        return GreetingCatDetail.newInstance(
            position,
            Constants.greetingcategories[position] as TemplateCategory
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
