/*
 * Shows the templates of one greeting category in a RecyclerView. newInstance packs a category
 * index and a parcelable TemplateCategory into the fragment arguments, and onCreate reads them
 * back. onCreateView then builds the list adapter from the category and its count, and uses a
 * two-column grid when a shared-preference flag is set. It takes the title from
 * Constants.greetingcategories at the same index. The back button pops the fragment back stack and
 * clears the host TemplatesMainActivity's seeAll flag, so the host must be that activity. onResume
 * and refreshAdapter redraw every item without rebuilding the adapter.
 */
package com.ca.invitation.GreetingCards

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.TemplateCatDetailBinding
import com.ca.invitation.templates.DynamicTemplatesModel.TemplateCategory
import com.ca.invitation.templates.TemplateHomeFragment
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util

class GreetingCatDetail : Fragment() {
    var fromTemplates = false
    var adapter: GreetingsCatSubAdapter? = null
    private var mParam1 = 0
    private var category: TemplateCategory? = null
    private var catindex = 0

    var recyclerView: RecyclerView? = null
    var mContext: Activity? = null
    var count = 0


    lateinit var rootView: TemplateCatDetailBinding

    /**
     * The host can call this at any time; it does nothing until onCreateView has created the
     * adapter.
     */
    fun refreshAdapter() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // newInstance stores the page's category index under ARG_PARAM1.
            mParam1 = requireArguments().getInt(ARG_PARAM1)
            category = requireArguments().getParcelable(ARG_PARAM2)
            // catindex reads the same ARG_PARAM1 value as mParam1; catindex is the one used for
            // the adapter and the title lookup.
            catindex = requireArguments().getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mContext =activity


        rootView = TemplateCatDetailBinding.inflate(inflater)


        recyclerView =rootView.cardRecyclerView

        // Fixed size tells the RecyclerView that adapter changes do not resize it, which saves
        // layout passes on each refresh.
        recyclerView!!.setHasFixedSize(true)

        // Up to 20 offscreen item views are kept bound, so short scrolls back do not rebind them.
        recyclerView!!.setItemViewCacheSize(20)

        // When the flag is false, no layout manager is assigned here.
        if (Util.getSharedPrefBoolean(mContext!!,"is_show_tiles_view_flow_key")){
            recyclerView!!.layoutManager = GridLayoutManager(mContext!!, 2,RecyclerView.VERTICAL,false)
        }

        Log.e("count_of_detail:" + category!!.name, "" + category!!.count)

        if (category != null) {
            // The adapter receives the category, its index, its item count and a true flag as
            // fixed constructor values, so a different category needs a new fragment.
            adapter = GreetingsCatSubAdapter(mContext!!, category!!, catindex, category!!.count!!,true)
            recyclerView!!.adapter = adapter
        }

        val catName = rootView.catName
        var list1 =
            Constants.greetingcategories
        rootView.appbar.visibility=View.GONE
            // The title is set only when the global list is non-empty, and catindex must be a
            // valid position in it. For example, index 2 requires at least 3 entries.
            if (list1.size > 0) catName.text = list1[catindex].displayName
        rootView.back.setOnClickListener {
            Log.e("backbtn", "1")
            // gotoTemplates pops the back stack instead of adding a new TemplateHomeFragment.
            gotoTemplates()
            (mContext as TemplatesMainActivity).seeAll=false
        }

        return rootView.getRoot()
    }

    fun gotoTemplates() {
        loadFragment(TemplateHomeFragment());
    }

    // Returns to the previous screen; the given fragment is only checked for null.
    private fun loadFragment(fragment: Fragment?): Boolean {

        if (fragment != null) {
            requireActivity().supportFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }


    override fun onResume() {
        super.onResume()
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
        fun newInstance(param1: Int, name: TemplateCategory): GreetingCatDetail {
            val fragment = GreetingCatDetail()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putParcelable(ARG_PARAM2, name)
            fragment.arguments = args
            return fragment
        }
    }
}
