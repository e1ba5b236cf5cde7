package com.ca.invitation.templates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.NewbackgroundFragmentBinding
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.templates.DynamicTemplatesModel.BackgroundCategory
import com.ca.invitation.utils.EditActivityUtils

/**
 * Fragment that shows one background category in a RecyclerView, with the category chosen by its
 * index in Constants.bgCategories.
 */
class NewBackgroundFragment : Fragment() {
    var mcontext: Context? = null
    var cat_position: Int? = null
    var cat_count: Int? = null
    var adapter: NewBackgroundAdapter? = null
    var recyclerView: RecyclerView? = null
    var editActivityUtils: EditActivityUtils? = null
    /**
     * Gives the binding's setter the JVM name setView instead of the default.
     */
    @set:JvmName("setView")
    lateinit var view_2: NewbackgroundFragmentBinding
    companion object {
        @JvmStatic
        fun newInstance(positon: Int): NewBackgroundFragment {
            val args = Bundle()
            args.putInt("position", positon)
            val fragment = NewBackgroundFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        view_2 = NewbackgroundFragmentBinding.inflate(inflater)
        // Throws if the fragment was created without arguments, for example by its bare
        // constructor.
        cat_position = arguments!!.getInt("position")

        // When the category list is empty, no adapter is attached and the list shows nothing.
        if (Constants.bgCategories.size > 0) {
            // The position must be a valid index into bgCategories, or this line throws.
            cat_count = Constants.bgCategories[cat_position!!].count
            view_2!!.newbackroundRecycler.setHasFixedSize(true)
            // Keeps up to 10 off-screen item views ready so they don't need to be bound again.
            view_2!!.newbackroundRecycler.setItemViewCacheSize(10)
            view_2!!.newbackroundRecycler.setDrawingCacheEnabled(true)
            view_2!!.newbackroundRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO)


            view_2!!.newbackroundRecycler.setNestedScrollingEnabled(false)
            // The adapter gets the index, the item count and the category itself.
            adapter = NewBackgroundAdapter(
                cat_position!!,
                cat_count!!,
                Constants.bgCategories[cat_position!!]
            )
            view_2!!.newbackroundRecycler.setAdapter(adapter)
        }

        return view_2!!.root
    }
}
