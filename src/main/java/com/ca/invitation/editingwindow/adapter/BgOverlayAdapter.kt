/*
 * Shows the background overlay choices for the editing screen, one per position from 0 to count-1,
 * where position 0 means no overlay and every other position names a PNG overlay file. Binding
 * draws the selection border, a pro lock for positions above 5 when the user has no saved purchase
 * and no "userFreeNew" flag, and the item's thumbnail. A click needs a chosen background. It then
 * stores the new selection, rebinds every row, and either clears the overlay, logs a pro-screen
 * event, or enables the seek bar and calls download. download uses a locally stored PNG or fetches
 * it from S3, then passes the path to EditingActivity.setOverlayImage. Clicks and the first
 * inflation cast context to EditingActivity.
 */
package com.ca.invitation.editingwindow.adapter

import android.app.ProgressDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.ext.loadThumbnail
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.S3Utils
import com.ca.invitation.utils.Util

import java.io.File

class BgOverlayAdapter(val context: Context, var count: Int) : RecyclerView.Adapter<BgOverlayAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater
    /**
     * Index of the highlighted item; it starts at 0, the "none" entry, so no overlay is selected
     * at first.
     */
    var selection=0

    // Set once the overlay seek bar has been disabled on first inflation
    var boolean=false
    /**
     * Holds only the most recently inflated row.
     */
    var view: View? = null
    var editActivityUtils: EditActivityUtils

    init {
        this.mInflater = LayoutInflater.from(context)
        editActivityUtils= EditActivityUtils(context)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = mInflater.inflate(R.layout.overlay_item, parent, false)
        try {
            // Only the first holder creation disables the seek bar, which fits the initial "none"
            // selection.
            if(boolean==false) {
                (context as EditingActivity).setEnableOverlaySeekBar(false)
                boolean=true
            }
        }catch (e: Error){
            e.printStackTrace()
        }

        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imageView!!.setImageDrawable(null)

        // Local file for this position; for example, position 3 gives BASE_LOCAL_PATH +
        // "/.InvitationMaker/Overlays/3.png".
        var path = S3Utils.BASE_LOCAL_PATH+"/.InvitationMaker/Overlays/"+(position)+".png"
        // Keeps this holder out of the recycled pool, so rows are not reused across positions.
        holder.setIsRecyclable(false)
        if(selection==position){
            holder.container.setBackgroundDrawable(context.resources.getDrawable(R.drawable.blackborder2))
        }
        else{
            holder.container.setBackgroundDrawable(context.resources.getDrawable(R.drawable.overlay_unselect))
        }

        // Positions 0 to 5 are always free; position 6 and above show the lock unless the saved
        // purchase check or the "userFreeNew" preference is true. The click handler repeats this
        // exact condition, so both must change together.
        if (position > 5 && !GoogleBillingFs.isSubscribedOrPurchasedSaved() && !Util.getSharedPrefBoolean(context, "userFreeNew")) {
            holder.pro!!.visibility=View.VISIBLE
        } else {
            holder.pro!!.visibility=View.GONE
        }

        // Position 0 uses a local "none" drawable; every other position loads a remote thumbnail
        // named "<position>.png".
        if(position==0){
            holder.imageView!!.setImageResource(R.drawable.none)
        } else {
            holder.imageView!!.loadThumbnail(S3Utils.overlayThumbUrl(context, position.toString() + ".png"))
        }

        holder.imageView!!.setOnClickListener {
            // A bgtype of -1 blocks any overlay change and only shows the toast.
            if ((context as EditingActivity).bgtype==-1) {
                Util.showToast(context, context.getString(R.string.choose_a_background_to_apply_overlay))
            } else {
                editActivityUtils.logGeneralEvent(context,"BgOverlay_Click","BgOverlay")
                selection=position
                // Rebinding every row removes the border from the previous selection.
                notifyDataSetChanged()
                if(position==0) {
                    (context as EditingActivity).setOverlayImage(null)
                    (context as EditingActivity).setEnableOverlaySeekBar(false)
                }
                else if (position > 5 && !GoogleBillingFs.isSubscribedOrPurchasedSaved() && !Util.getSharedPrefBoolean(context, "userFreeNew")) {
                    editActivityUtils.logGeneralEvent(context,"ProScreen","BgOverlay")
                    editActivityUtils.logUserProp(context,"ProScreen","BgOverlay")
                    // The pro screen opens only when the "subscription_key" preference is true;
                    // otherwise only the two log calls run, though selection has already moved to
                    // the locked item.
                    if(Util.getSharedPrefBoolean(context,"subscription_key")){
                        Util.goToProScreen(context as AppCompatActivity)
                    }
                }
                else{
                    (context as EditingActivity).setEnableOverlaySeekBar(true)
                    download(position,path)
                }
            }
        }
    }

    /**
     * When the file at path already exists, it is applied at once. Otherwise, with a network, a
     * progress dialog covers the S3 fetch of "Overlays/default/<position>.png" into path; on
     * completion the dialog closes and either the overlay is applied or a connectivity toast
     * appears. Without a network, only the toast appears.
     */
    private fun download(position: Int, path: String) {

        var f = File(path)

        if (!f.exists()) {

            if (S3Utils.isNetworkAvailable(context)) {

                val pd = ProgressDialog.show(context, "Downloading Image", context.getString(R.string.please_wait))


                S3Utils.download(context,path,S3Utils.s3path(context,"Overlays/" + ("default") + "/" + position + ".png"),object : S3Utils.CompletionListener {
                    override fun onCompleted(e: Exception?) {
                        pd?.dismiss()
                        pd?.hide()


                        if (e == null) {
                            (context as EditingActivity).setOverlayImage(path)
                        } else {
                            Util.showToast(context as EditingActivity, context.getString(R.string.internet_connectivity));
                        }
                    }
                })

            } else {
                Util.showToast(context as EditingActivity, context.getString(R.string.internet_connectivity));
            }
        } else {
            (context as EditingActivity).setOverlayImage(path)
        }

    }

    /**
     * Looks up the thumbnail, lock badge and bordered container views from overlay_item once per
     * holder.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

        internal var imageView: ImageView
        internal var pro: ImageView
        internal var container: RelativeLayout

        init {
            imageView = itemView.findViewById(R.id.image)
            pro = itemView.findViewById(R.id.prolock)
            container=itemView.findViewById(R.id.container)
        }


    }
}
