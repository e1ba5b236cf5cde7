/*
 * Shows the greeting card categories from the shared list Constants.greetingcategories as
 * swipeable tabs, one page per category, with a header label that follows the selected tab. The
 * page to open first comes from the ARG_PARAM3 argument. The host is cast to TemplatesMainActivity
 * for the seeAll flag, back handling, the banner and event logging. A promotional banner shows
 * only to users without a saved subscription or purchase and only when a shared-preference flag is
 * set. The fragment registers itself as Util.favouritesSeeAllCallbacks in onResume and drops that
 * registration in onDestroy.
 */
package com.ca.invitation.GreetingCards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.FragmentSeeAllBinding
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SeeAllGreetingFragment : Fragment(), Util.FavouritesSeeAllCallbacks {
    @set:JvmName("setView")
    lateinit var view_2: FragmentSeeAllBinding
    /**
     * Index into Constants.greetingcategories of the tab to open first; it stays 0 when no
     * arguments are given, and getInt also returns 0 when the key is missing.
     */
    private var cat_index = 0
    var view2: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            cat_index = requireArguments().getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the binding is kept in view_2 for the banner and tab code
        // below.
        view_2 = FragmentSeeAllBinding.inflate(inflater)
        (container!!.context as TemplatesMainActivity).seeAll = true
        // An empty listener makes the top bar clickable, so taps on it are consumed and do not
        // reach views underneath.
        view_2.toplay.setOnClickListener {}
        setPromotionalBanner()

        view_2.tempBackBtn.setOnClickListener {
            Log.e("backbtn", "2")
            (container.context as TemplatesMainActivity).onBackPressed()
        }


        // With no categories, no adapter or tabs are set up; the cat_index lookup below would
        // otherwise throw.
        if (Constants.greetingcategories.size > 0) {

            view_2.viewpagerTemplate.adapter =
                SeeallGreetingViewPagerAdapter(this)

            // Must come after the adapter is assigned, because attach fails on a ViewPager2 that
            // has no adapter; each tab is labelled with the category at the same position.
            TabLayoutMediator(view_2.tabTemplates, view_2.viewpagerTemplate)
            { tab, position ->
                tab.text = (Constants.greetingcategories[position] as TemplateCategory).displayName
            }.attach()

            // cat_index must be below the list size: with 3 categories, an index of 3 throws here.
            view_2.tvTemplateCategory.text =
                (Constants.greetingcategories[cat_index] as TemplateCategory).displayName
            // Passing false jumps straight to the page without a scroll animation.
            view_2.viewpagerTemplate.setCurrentItem(cat_index, false)


            // Keeps the header label in step with whichever tab the user selects.
            view_2.tabTemplates.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                    view_2.tvTemplateCategory.text =
                        (Constants.greetingcategories[tab.position] as TemplateCategory).displayName

                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
        return view_2.root
    }

    fun setPromotionalBanner() {
        // Users with a saved subscription or purchase never see the banner.
        if (GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            view_2.promotionBanner.visibility = View.GONE
        } else {
            // For other users the banner shows only while this preference flag is true.
            if (Util.getSharedPrefBoolean(
                    context as TemplatesMainActivity,
                    "new_promotion_banner_key"
                )
            ) {
                view_2.promotionBanner.visibility = View.VISIBLE
                view_2.promotionBanner.setOnClickListener {
                    Constants.showBgSplashFlow = false
                    // If the view intent cannot be started, the exception is printed and the click
                    // has no further effect.
                    try {
                        (context as TemplatesMainActivity).editActivityUtils.logGeneralEvent(context, "banner_newcricut_click", "")
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=print.svg.craft.graphic.design.studio")))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                view_2.promotionBanner.visibility = View.GONE
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Registered again on every resume, so this fragment receives the see-all favourites
        // callbacks while it is in front.
        Util.favouritesSeeAllCallbacks = this
    }

    override fun favAddSeeAll() {

    }


    /**
     * Builds a custom tab view whose icon uses the tab item selector drawable.
     */
    private fun tabLayout(): View {
        val skView: View =
            View.inflate(
                context,
                R.layout.tab_item_dot,
                null
            )
        val icon = skView.findViewById<View>(R.id.icon) as ImageView
        icon.setImageResource(R.drawable.tabitemclick_selector)

        return skView

    }

    companion object {
        const val ARG_PARAM3 = "param3"
        const val FROM_TEMP = "fromTemp"


        /**
         * Passes no arguments, so a fragment made here opens on the first category.
         */
        @JvmStatic
        fun newInstance(): SeeAllGreetingFragment {
            return SeeAllGreetingFragment()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.e("destroy", "seeall")
        Util.clearGarbageCollection()
        // Drops the callback reference set in onResume.
        if (Util.favouritesSeeAllCallbacks != null) Util.favouritesSeeAllCallbacks = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("destroyview", "seeall")

    }

}
