/*
 * Builds one ViewPager2 page for each entry in Constants.stickerCategories, creating each page as
 * a StickerFragment given its page index.
 */
package com.ca.invitation.editingwindow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ca.invitation.common.Constants
import com.ca.invitation.templates.StickerFragment

class StickerViewPagerAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return Constants.stickerCategories.size
    }

    override fun createFragment(position: Int): Fragment {
        return StickerFragment.newInstance(position)
    }
}
