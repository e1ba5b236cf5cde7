/*
 * Shows two ViewPager2 pages, each a SaveDraft fragment created from the label at its position in
 * fragmentArray.
 */
package com.ca.invitation.draft.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ca.invitation.draft.SaveDraft

class MyworkViewpagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The page count and each page's SaveDraft argument both come from this array.
     */
    var fragmentArray = arrayOf("DRAFTS","COMPLETED")

    override fun getItemCount(): Int {
        return fragmentArray.size
    }

    override fun createFragment(position: Int): Fragment {
        return SaveDraft.newInstance(fragmentArray[position])
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

}
