/*
 * Shows a tabbed pager of either template categories or background categories, chosen by the
 * fromTemplates argument read in onCreate, and opens it on the tab at the passed category index.
 * onCreateView inflates the binding, marks the hosting TemplatesMainActivity as being in see-all
 * mode and wires the back button. It then sets up the promotional banner and finally the pager. A
 * TabLayoutMediator labels each tab from the chosen category list, and a tab listener keeps the
 * header title matched to the selected tab. The fragment registers itself as Util's see-all
 * favourites callback in onResume and clears that registration in onDestroy.
 */
package com.ca.invitation.templates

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
import com.ca.invitation.common.PrefManager
import com.ca.invitation.databinding.FragmentSeeAllBinding
import com.ca.invitation.editingwindow.adapter.SeeallTemplateViewPagerAdapter
import com.ca.invitation.utils.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SeeAllFragment : Fragment(), Util.FavouritesSeeAllCallbacks {
    var fromTemplates: Boolean = false
    var view2: View? = null
    /**
     * Used directly as an index into the chosen category list with no bounds check, so it must be
     * below that list's size when the pager is built.
     */
    private var cat_index: Int = 0

    /**
     * The setter is exposed to Java as setView instead of the default generated name.
     */
    @set:JvmName("setView")
    lateinit var view_2: FragmentSeeAllBinding
    private var prefManager: PrefManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values are read only when arguments exist; absent keys fall back to the Bundle
            // defaults of 0 and false.
            cat_index = requireArguments().getInt(ARG_PARAM3)
            fromTemplates = requireArguments().getBoolean(FROM_TEMP)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent; its root is what onCreateView returns.
        view_2 = FragmentSeeAllBinding.inflate(inflater)
        (container!!.context as TemplatesMainActivity).seeAll = true
        // The container's context is taken to be TemplatesMainActivity, and a null container
        // throws at the cast just above.
        prefManager = PrefManager(container.context)

        view_2.toplay.setOnClickListener {

        }

        view_2.tempBackBtn.setOnClickListener {
            (container.context as TemplatesMainActivity).onBackPressed()
        }
        setPromotionalBanner()
        if (fromTemplates) {
            // With an empty list no adapter or tabs are set up, so the pager stays empty and
            // cat_index is never used.
            if (Constants.templatecategories.size > 0) {
                view_2.viewpagerTemplate.adapter =
                    SeeallTemplateViewPagerAdapter(this, fromTemplates)

                // The mediator turns each pager position into a tab labelled with that category's
                // displayName, which needs the adapter assigned first.
                TabLayoutMediator(
                    view_2.tabTemplates, view_2.viewpagerTemplate
                ) { tab: TabLayout.Tab, position: Int ->

                    tab.text = Constants.templatecategories[position].displayName

                }.attach()
                view_2.tvTemplateCategory.text =
                    Constants.templatecategories[cat_index].displayName
                // Jumps without animation; for example, cat_index 2 opens the third tab and the
                // title shows templatecategories[2].displayName.
                view_2.viewpagerTemplate.setCurrentItem(cat_index, false)
                view_2.tabTemplates.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Keeps the header title equal to the selected tab's category name.
                        view_2.tvTemplateCategory.text =
                            Constants.templatecategories[tab.position].displayName

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }

                })
            }


        } else {
            // Same flow as the template branch, but every label and title comes from bgCategories.
            if (Constants.bgCategories.size > 0) {
                view_2.viewpagerTemplate.adapter =
                    SeeallTemplateViewPagerAdapter(this, fromTemplates)
                TabLayoutMediator(
                    view_2.tabTemplates, view_2.viewpagerTemplate
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = Constants.bgCategories[position].displayName

                }.attach()
                view_2.tvTemplateCategory.text = Constants.bgCategories[cat_index].displayName
                view_2.viewpagerTemplate.setCurrentItem(cat_index, false)
                view_2.tabTemplates.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        view_2.tvTemplateCategory.text =
                            Constants.bgCategories[tab.position].displayName

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }

                })
            }
        }

        return view_2.root
    }
    fun setPromotionalBanner() {
        // The banner is shown only when no subscription or purchase is saved and the stored
        // promotion flag is true; every other case hides it.
        if(!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {

            if (Util.getSharedPrefBoolean(
                    context as TemplatesMainActivity,
                    "new_promotion_banner_key"
                )
            ) {
                view_2.promotionBanner.visibility = View.VISIBLE
                view_2.promotionBanner.setOnClickListener {
                    // Clears the splash-flow flag, logs the click and opens an external link with
                    // an ACTION_VIEW intent; any exception, such as no app able to handle the
                    // intent, is printed and ignored.
                    Constants.showBgSplashFlow = false
                    try {
                        (context as TemplatesMainActivity).editActivityUtils.logGeneralEvent(
                            context, "banner_newcricut_click", ""
                        )
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=print.svg.craft.graphic.design.studio")
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                view_2.promotionBanner.visibility = View.GONE
            }
        }else{
            view_2.promotionBanner.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume because onDestroy sets the static reference back to
        // null.
        Util.favouritesSeeAllCallbacks = this
    }

    private fun tabLayout(): View {
        val v: View = View.inflate(context, R.layout.tab_item_dot, null)
        val icon = v.findViewById<View>(R.id.icon) as ImageView
        icon.setImageResource(R.drawable.tabitemclick_selector)

        return v
    }

    override fun favAddSeeAll() {
    }

    companion object {
        /**
         * Argument keys read in onCreate.
         */
        const val ARG_PARAM3 = "param3"
        const val FROM_TEMP = "fromTemp"

        @JvmStatic
        fun newInstance(): SeeAllFragment {
            return SeeAllFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("destroy", "seeall")
        Util.clearGarbageCollection()
        // Drops the static reference so Util no longer points at this fragment once it is
        // destroyed.
        if (Util.favouritesSeeAllCallbacks != null) {
            Util.favouritesSeeAllCallbacks = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("destroyview", "seeall")
    }
}
