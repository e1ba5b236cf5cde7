package com.ca.invitation.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ca.invitation.R
import com.ca.invitation.databinding.FragmentMyWorkBinding
import com.ca.invitation.draft.adapter.MyworkViewpagerAdapter
import com.ca.invitation.templates.TemplatesMainActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * My Work tab: a Drafts page and a Completed page, each a SaveDraft. The argument "moveto" = "1"
 * opens the Completed page.
 */
class MyWorkFragment : Fragment() {

    lateinit var rootView: FragmentMyWorkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = FragmentMyWorkBinding.inflate(inflater)

        rootView.viewPager.adapter = MyworkViewpagerAdapter(this)
        // Page 0 is the drafts page, page 1 the completed one, as in MyworkViewpagerAdapter.
        TabLayoutMediator(rootView.tabLayout, rootView.viewPager) { tab, position ->
            if (position == 0) {
                tab.text = getString(R.string.draft)
            } else {
                tab.text = getString(R.string.complete)
            }
        }.attach()

        if (arguments?.getString("moveto") == "1") {
            rootView.viewPager.setCurrentItem(1, false)
        }

        // The host must be TemplatesMainActivity, or this cast throws.
        rootView.toggBtn.setOnClickListener {
            (context as TemplatesMainActivity).openNav()
        }

        return rootView.root
    }
}
