package com.ca.invitation.billing

import android.content.Context
import com.ca.invitation.Model.SliderDataModel
import com.ca.invitation.editingwindow.adapter.sliderAdapter
import java.util.ArrayList

/**
 * The adapter reaches the screen's layoutManager and adapter through ssn, so it must be built with
 * that activity.
 */
class NewSliderAdapter(
    private val ssn: SubscriptionScreenNew,
    list: ArrayList<SliderDataModel>
) : sliderAdapter(ssn as Context, list) {


    // Moves the first slide to the end so the auto scroll can go on
    override fun load() {
        // Nothing moves until the first visible position passes 1. This keeps early slides in
        // place.
        if (ssn.layoutManager.findFirstVisibleItemPosition() > 1)
        {
            ssn.adapter?.notifyItemMoved(0, newAssetsList.size - 1)
        }
    }
}
