/*
 * Lists neon font thumbnails fetched from S3 by position and opens the chosen font in
 * EditingActivity's custom editing area. Positions 0 to 2 are free. From 3 on, an item needs a
 * saved subscription or purchase, or the "userFreeNew" shared-pref flag; otherwise the pro badge
 * shows and a tap logs a ProScreen event and opens the pro screen. The context must be an
 * EditingActivity, because the click handler casts it. Thumbnail file names come from the
 * position, so list order must match the stored files.
 */
package com.ca.invitation.NeonFonts

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.databinding.ItemNeonsFontsBinding
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.ext.loadThumbnail
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util
import com.intuit.sdp.R
import java.util.ArrayList

class NeonsFontAdapter(var context: Context) :
    androidx.recyclerview.widget.RecyclerView.Adapter<NeonsFontAdapter.ViewHolder>() {
    var editActivityUtils = EditActivityUtils(context)
    var arrayList: ArrayList<NeonSpecialModel> = ArrayList()
    /**
     * Replaces the list reference and redraws all rows; the item count follows arrayList.size.
     */
    fun updateArrayList(arrayList: ArrayList<NeonSpecialModel>) {
        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding: ItemNeonsFontsBinding = ItemNeonsFontsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        @NonNull holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Badge rule: position 5 with no purchase and the flag false shows the badge, while
        // position 2 never does. INVISIBLE keeps the badge's layout space.
        if (position >= 3 && !GoogleBillingFs.isSubscribedOrPurchasedSaved() && !Util.getSharedPrefBoolean(context, "userFreeNew")) holder.pro_icon.visibility =
            View.VISIBLE else holder.pro_icon.visibility = View.INVISIBLE
        // The thumbnail name depends only on position, so row 4 loads "4.png" whatever the model
        // holds.
        holder.image.loadThumbnail(S3Utils.s3NeonFontsThumbnailUrl(context, "$position.png"))

        holder.image.setOnClickListener {
            // When userFreeNew is set, every item opens directly, the same way an unlocked item
            // does.
            if (Util.getSharedPrefBoolean(context, "userFreeNew")) (context as EditingActivity).openCustomEditingArea(
                arrayList[position].name,
                position,
                true
            ) else {
                // Locked case: log the event and the user property, then go to the pro screen
                // instead of opening the font.
                if (position >= 3 && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                    editActivityUtils.logGeneralEvent(context,"ProScreen","NeonFonts")
                    editActivityUtils.logUserProp(context,"ProScreen","NeonFonts")
                    Util.goToProScreen(context as EditingActivity)
                } else (context as EditingActivity).openCustomEditingArea(
                    arrayList[position].name,
                    position,
                    true
                )
            }
        }
    }

    /**
     * Rebinds all rows, so badge visibility reads the billing state and the flag again.
     */
    fun refreshAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        Log.e("sizeee", arrayList.size.toString())
        return arrayList.size
    }

    /**
     * Adds 2 to the 75sdp pixel size and truncates; for example, 150.4 becomes 152.
     */
    fun getWidth(): Int {
        val width = (context.resources.getDimension(R.dimen._75sdp) + 2).toInt()
        return width
    }

    class ViewHolder(itemView : ItemNeonsFontsBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView.root) {
        var image : ImageView = itemView.layerTs
        var pro_icon: ImageView = itemView.proIcon
    }
}
