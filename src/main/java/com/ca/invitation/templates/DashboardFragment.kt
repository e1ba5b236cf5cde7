/*
 * Shows the dashboard screen: a two-tab pager of events with a button that opens the host
 * activity's navigation drawer. onCreateView inflates the binding, logs an open event, attaches
 * the pager adapter and links the tabs to it, then wires the drawer button. onDestroy hands
 * cleanup to Util.
 */
package com.ca.invitation.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ca.invitation.R
import com.ca.invitation.RSVP.Adapters.DashBoardViewpagerAdapter
import com.ca.invitation.databinding.FragmentDashboardBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DashboardFragment : Fragment() {

    var editActivityUtils: EditActivityUtils? = null
    lateinit var rootView: FragmentDashboardBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private var mAdapter: DashBoardViewpagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

     // The binding is inflated without a container, and rootView must be assigned before any other
     // step reads it.
     rootView = FragmentDashboardBinding.inflate(inflater)

        editActivityUtils = EditActivityUtils(context)
        editActivityUtils?.logGeneralEvent(
            context,
            "Dashboardfragment_open",
            ""
        )
            tabLayout = rootView.tabLayoutDashboard
                    viewPager = rootView.viewPagerDashboard
        viewPager.apply {
            mAdapter = DashBoardViewpagerAdapter(this@DashboardFragment)
            adapter = mAdapter
        }

        // Tab titles depend only on position: position 0 is labelled upcoming, and every other
        // position is labelled past. attach() needs the adapter set just above.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->

            if (position == 0) {
                tab.text=getString(R.string.upcoming_event)
            } else {
                tab.text=getString(R.string.past_event)
            }

        }.attach()

        // The cast requires the host to be a TemplatesMainActivity. Any other host makes this
        // click throw a ClassCastException.
        rootView.toggBtn2.setOnClickListener {
            (context as TemplatesMainActivity).openNav()
        }

        return rootView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs when the fragment itself is destroyed, not when only its view is torn down.
        Util.clearGarbageCollection()
    }


}
