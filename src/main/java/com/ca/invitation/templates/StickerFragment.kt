/*
 * Shows the stickers of one category in a RecyclerView, with the category chosen by the "position"
 * argument that newInstance stores. onCreateView inflates the layout, builds the adapter from
 * Constants.stickerCategories at that position and then subscribes to purchase updates. When a
 * purchase arrives and is saved, the list is redrawn.
 */
package com.ca.invitation.templates

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.utils.EditActivityUtils

class StickerFragment : Fragment() {
    var recyclerView: RecyclerView? = null
    private var sticker_position: Int? = null
    var adapter: StickerAdapterViewPager2?=null
    var editActivityUtils: EditActivityUtils? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_sticker, container, false)
        recyclerView = view.findViewById(R.id.sticker_recycler)
        editActivityUtils = EditActivityUtils(view.context)
        // Null when there are no arguments, which makes updateAdapter do nothing.
        sticker_position = arguments?.getInt("position")
        updateAdapter(view.context)
        // The observer is tied to this fragment's lifecycle, and it refreshes only for a non-null
        // purchase while a subscription or purchase is saved.
        GoogleBillingFs.setOnPurchasedObserver(this, object : Observer<Purchase?> {
            override fun onChanged(t: Purchase?) {
                if (t != null && GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    adapter?.notifyDataSetChanged()
                }
            }
        })
        return view
    }

    private fun updateAdapter(context: Context) {
        // The position must be a valid index and that category's count must be non-null, or the
        // non-null assertions below throw.
        if (Constants.stickerCategories.size > 0 && sticker_position != null) {
            editActivityUtils?.logGeneralEvent(context, "Stickerfragment_setadapter", "")
            adapter = StickerAdapterViewPager2(
                context as Activity,
                Constants.stickerCategories[sticker_position!!],
                sticker_position!!,
                Constants.stickerCategories[sticker_position!!].count!!
            )
            recyclerView?.setHasFixedSize(true)
            recyclerView?.setItemViewCacheSize(10)
            recyclerView?.isNestedScrollingEnabled = false
            recyclerView?.adapter = adapter
            editActivityUtils?.logGeneralEvent(context, "Stickerfragment_adapterdone", "")

        }
    }

    override fun onResume() {
        super.onResume()

    }


    companion object {
        @JvmStatic
        fun newInstance(position: Int): StickerFragment {
            val frag = StickerFragment()
            val args = Bundle()
            // Stored under the same key that onCreateView reads.
            args.putInt("position", position)
            frag.arguments = args
            return frag
        }

    }

}
