/*
 * Fills a single RecyclerView with either background overlays or photo-filter thumbnails. The
 * "position" argument, set by newInstance, picks which one. In filter mode the thumbnail list is
 * built in ThumbnailsManager, processed off the main thread, and shown through a FiltersAdapter
 * that uses the shared companion callback. A billing observer redraws the overlay list once a
 * purchase arrives and the saved subscription flag is set.
 */
package com.ca.invitation.templates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.android.billingclient.api.Purchase
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.FragmentEffectsBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.editingwindow.adapter.BgOverlayAdapter
import com.ca.invitation.editingwindow.adapter.FiltersAdapter
import com.ca.invitation.editingwindow.adapter.ThumbnailCallback
import com.ca.invitation.editingwindow.adapter.ThumbnailItem
import com.ca.invitation.editingwindow.adapter.ThumbnailsManager
import com.ca.invitation.utils.EditActivityUtils
import com.zomato.photofilters.FilterPack
import com.zomato.photofilters.imageprocessors.Filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EffectsFragment : Fragment() {

    companion object {
        /**
         * This callback is shared by every instance and must be set before thumbnail processing
         * finishes. If it is still null then, the filter list gets no adapter.
         */
        var callback: ThumbnailCallback? = null

        @JvmStatic
        fun newInstance(positon: Int): EffectsFragment {
            val bundle = Bundle()
            bundle.putInt("position", positon)
            val fragment = EffectsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var mcontext: Context? = null
    var editActivityUtils: EditActivityUtils? = null
    var filters: List<Filter>? = null
    var thumbs: ArrayList<ThumbnailItem>? = ArrayList()
    var effectPosition: Int? = null
    var filterAdapter: FiltersAdapter? = null
    var overlayAdapter: BgOverlayAdapter? = null
    @set:JvmName("setView")
    lateinit var view_2: FragmentEffectsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        view_2 = FragmentEffectsBinding.inflate(inflater)
        mcontext = view_2.root.context
        editActivityUtils = EditActivityUtils(mcontext)
        // A value of 0 selects overlays. Any other value, for example 1, selects filters.
        effectPosition = arguments!!.getInt("position")
        // 0 for overlay
        // 1 for effects

        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {
            // Only a non-null purchase combined with a saved subscription or purchase triggers a
            // redraw. In filter mode overlayAdapter is null, so nothing happens.
            override fun onChanged(t: Purchase?) {
                if (t != null) {
                    if (GoogleBillingFs.isSubscribedOrPurchasedSaved) {
                        if (overlayAdapter != null) {
                            overlayAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        if (effectPosition != 0) {
            setFiltersData()
        } else {
            setOverlayData()
        }

        return view_2.root
    }

    override fun onResume() {
        super.onResume()

    }

    fun setOverlayData() {
        // The cast requires the hosting activity to be an EditingActivity.
        overlayAdapter = BgOverlayAdapter(
            context as EditingActivity,
            42
        )
        view_2.effectsrecycler.adapter = overlayAdapter
    }

    fun setFiltersData() {
        // When the native library is not loaded, this method does nothing and the list keeps
        // whatever adapter it had before.
        if (Constants.isNativeLibraryLoaded) {
            filters = FilterPack.getFilterPack(context)
            // The thumbnail store is cleared first so that repeated calls do not stack duplicate
            // entries. A pack of 5 filters yields 6 items: "Normal" with no filter, followed by
            // the 5 named filters.
            ThumbnailsManager.clearThumbs()
            var filterItem: ThumbnailItem
            filterItem = ThumbnailItem()
            filterItem.image = null
            filterItem.filter_name = "Normal"
            ThumbnailsManager.addThumb(filterItem)
            if (filters != null) {
                for (filter: Filter in filters!!
                ) {
                    filterItem = ThumbnailItem()
                    filterItem.image = null
                    filterItem.filter = filter
                    filterItem.filter_name = filter.name
                    ThumbnailsManager.addThumb(filterItem)
                }
            }

            // Thumbnail processing runs on the IO dispatcher, and the result replaces the thumbs
            // field. This scope is created here rather than taken from the fragment's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                thumbs = ThumbnailsManager.processThumbs(mcontext!!, editActivityUtils!!)

                // The adapter is swapped on the main thread, because RecyclerView must only be
                // touched there.
                withContext(Dispatchers.Main) {
                    if (callback != null) {
                        filterAdapter =
                            FiltersAdapter(
                                thumbs!!,
                                callback!!
                            )
                        view_2.effectsrecycler.adapter = filterAdapter
                    }
                }

            }


        }
    }


}
