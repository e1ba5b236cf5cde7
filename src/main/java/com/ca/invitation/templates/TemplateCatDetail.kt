/*
 * Shows one category's templates or backgrounds in a list, filled by a TemplatesCatSubAdapter
 * built from the fragment's arguments. newInstance packs the category index, the parcelable
 * category and a from-templates flag into a Bundle. onCreate unpacks them before onCreateView uses
 * them to build the adapter and the heading. The heading is read from Constants.templatecategories
 * or Constants.bgCategories at the same index, depending on the flag. The back button pops the
 * back stack and clears seeAll on the host activity.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.TemplateCatDetailBinding
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.utils.Util

class TemplateCatDetail : Fragment() {
    private var mParam1 = 0
    var recyclerView: RecyclerView? = null
    var adapter: TemplatesCatSubAdapter? = null
    private var category: TemplateCategory? = null
    /**
     * Gets the same ARG_PARAM1 value as mParam1, and is the copy used to build the adapter and to
     * pick the heading.
     */
    private var catindex = 0
    var fromTemplates = false
    var mContext: Activity? = null
    var count = 0
    lateinit var rootView: TemplateCatDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // newInstance stores the page's category index under ARG_PARAM1.
            mParam1 = requireArguments().getInt(ARG_PARAM1)
            category = requireArguments().getParcelable<TemplateCategory>(ARG_PARAM2)
            catindex = requireArguments().getInt(ARG_PARAM1)
            fromTemplates = requireArguments().getBoolean(FROM_TEMP)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = activity
        rootView = TemplateCatDetailBinding.inflate(inflater)
        recyclerView = rootView.cardRecyclerView
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.setItemViewCacheSize(20)
        // Tiles view shows the templates in a two-column grid
        if (Util.getSharedPrefBoolean(mContext!!, "is_show_tiles_view_flow_key")) {
            recyclerView!!.layoutManager = GridLayoutManager(mContext!!, 2, GridLayoutManager.VERTICAL, false)
        }
        Log.e("count_of_detail:" + category!!.name, category!!.count.toString())
        if (category != null) {
            // The category's count is passed as the item total, so the category must carry a
            // non-null count or the !! throws.
            adapter = TemplatesCatSubAdapter(mContext!!, category!!, catindex, category!!.count!!, true, fromTemplates)
            recyclerView!!.adapter = adapter
        }
        val catName = rootView.catName
        val templates = Constants.templatecategories
        val backgrounds = Constants.bgCategories
        // Both branches hide the app bar and differ only in which list supplies the heading. The
        // heading stays unchanged when that list is empty. For example, fromTemplates true with
        // catindex 3 shows templatecategories[3].displayName.
        if (fromTemplates) {
            rootView.appbar.visibility = View.GONE
            if (templates!!.size > 0) catName.text = templates[catindex].displayName
        } else {
            rootView.appbar.visibility = View.GONE
            if (backgrounds!!.size > 0) catName.text = backgrounds[catindex].displayName
        }
        rootView.back.setOnClickListener {
            gotoTemplates()
            (mContext as TemplatesMainActivity?)!!.seeAll = false
        }
        return rootView.root
    }

    fun gotoTemplates() {
        loadFragment(TemplateHomeFragment())
    }

    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The fragment passed in is only checked for null and is never shown. A non-null fragment pops
     * the top back stack entry at once and returns true, while null returns false without
     * navigating.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row whenever the fragment returns to the foreground.
        adapter!!.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
        const val ARG_PARAM3 = "param3"
        const val FROM_TEMP = "fromTemp"
        fun newInstance(param1: Int, name: TemplateCategory, fromTemp: Boolean): TemplateCatDetail {
            val fragment = TemplateCatDetail()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putParcelable(ARG_PARAM2, name)
            args.putBoolean(FROM_TEMP, fromTemp)
            fragment.arguments = args
            return fragment
        }
    }
}
