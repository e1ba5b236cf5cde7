/*
 * A RecyclerView adapter that shows one row per guest with their name, reply, attendee count and
 * optional comment, plus an expandable editor for changing the reply and count. Each row's editor
 * lets the user pick Yes, No or Maybe, change the count with plus and minus, and Save. Save works
 * out the chosen reply from the buttons' text colors, asks whether to notify the guest, and hands
 * the result to GuestAdapterCallback. onCreateViewHolder stores the context and callback in fields
 * that enable, showAttendeeLayout and the save dialog use later. The edited count exists only as
 * the text of tv_newAttende until it is saved.
 */
package com.ca.invitation.RSVP.Adapters

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.databinding.ItemGuestBinding

import java.util.ArrayList

/**
 * The list is read when a row is bound and again when its Save dialog is answered, using the
 * position captured at bind time.
 */
class GuestAdapter(var arrayList: ArrayList<RetroAllGuestData>, var mcallback: GuestAdapterCallback) : RecyclerView.Adapter<GuestAdapter.ViewHolder>() {
    var context: Context? = null
    var callback: GuestAdapterCallback? = null
    var translationy = 100f
    /**
     * Shared by every row: set true when a bound row shows a count of "0" or No is pressed, and
     * false when Yes or Maybe raises a count from 0 to 1.
     */
    var noPress = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = ItemGuestBinding.inflate(from, parent, false)
        // Both fields are filled here, so enable and the dialog (which use context!! and
        // callback!!) depend on a holder having been created first.
        context = parent.context
        callback = mcallback
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list nothing is bound, so the arrayList[position] reads below are skipped.
        if (arrayList.size > 0) {
            holder.guestname!!.text = arrayList[position].guestName
            holder.tv_coming!!.text = arrayList[position].comming
            // Both views start from totalGuest. tv_attending keeps the stored value, while
            // tv_newAttende is the working copy that the editor buttons change and Save sends.
            holder.tv_attending!!.text = arrayList[position].totalGuest
            holder.tv_newAttende!!.text = arrayList[position].totalGuest
            val stream = arrayList[position].comment
            // An empty comment hides both the comment text and its companion view, so the row
            // takes no space for them.
            if (stream.isEmpty()) {
                //hiding if no comment added
                holder.comment!!.visibility = View.GONE
                holder.maincomment!!.visibility = View.GONE

            } else {
                //add comment if available
                holder.comment!!.visibility = View.VISIBLE
                holder.maincomment!!.visibility = View.VISIBLE

                //show comment
                holder.comment!!.text = arrayList[position].comment
            }



            //checking if coming(yes,no,can't decide yet)
            if (arrayList[position].comming == "yes") {
                // Any value other than "yes" or "no" highlights Maybe. The matching button is
                // highlighted and the other two are greyed.
                enable(holder.btn_yes!!, holder)
            } else if (arrayList[position].comming == "no") {
                enable(holder.btn_no!!, holder)
            } else {
                enable(holder.btn_mayb!!, holder)
            }
            // For example, a guest stored with totalGuest "0" sets the shared noPress flag to true
            // as soon as the row is bound.
            if (holder.tv_newAttende!!.text == "0") noPress = true


            //toggle the layout to update guest detail
            holder.down_arrow!!.setOnClickListener { showAttendeeLayout(holder) }
            holder.btn_yes!!.setOnClickListener {
                enable(holder.btn_yes!!, holder)
                // Choosing Yes from a count of 0 raises it to 1, so a Yes cannot stay at zero
                // attendees. Any other count is left unchanged.
                if (holder.tv_newAttende!!.text.toString() == "0") {
                    holder.tv_newAttende!!.text = "1"
                    noPress = false
                }
            }
            holder.btn_no!!.setOnClickListener {
                enable(holder.btn_no!!, holder)
                // No always forces the working count to 0, whatever it was before.
                holder.tv_newAttende!!.text = "0"
                noPress = true
            }
            holder.btn_mayb!!.setOnClickListener {
                enable(holder.btn_mayb!!, holder)
                if (holder.tv_newAttende!!.text.toString() == "0") {
                    holder.tv_newAttende!!.text = "1"
                    noPress = false
                }
            }
            // Cancel only hides the editor. Any count or reply already changed stays on screen
            // until the row is bound again.
            holder.btn_cancel!!.setOnClickListener { holder.attendee_layout!!.visibility = View.GONE }
            holder.btn_save!!.setOnClickListener {
                //check status of coming
                var status = "no"
                val mainColor = Color.parseColor("#FFFFFF")
                // The reply is read back from the UI: enable gives the selected button the
                // daynight_text_white color, and this compares each button's text color with
                // opaque white. If neither Yes nor No matches, the result is "maybe".
                status = if (holder.btn_yes!!.currentTextColor == mainColor) {
                    "yes"
                } else if (holder.btn_no!!.currentTextColor == mainColor) {
                    "no"
                } else {
                    "maybe"
                }
                //show dialog for sending notification to guest
                val builder = AlertDialog.Builder(context)
                builder.setTitle(context!!.getString(R.string.notify))
                builder.setMessage(context!!.getString(R.string.notify_guest_now))
                        .setCancelable(false)
                        .setPositiveButton(context!!.getString(R.string.yes)) { dialog, id ->
                            val guestid = arrayList[position].guestId
                            // The dialog cannot be dismissed, so exactly one of the two buttons
                            // runs. Both send the same id, count and reply, and differ only in the
                            // last argument: "1" here and "0" for No.
                            callback!!.onupdateGuest(guestid, holder.tv_newAttende!!.text.toString(), status, "1")
                        }
                        .setNegativeButton(context!!.getString(R.string.no)) { dialog, id ->
                            val guestid = arrayList[position].guestId
                            callback!!.onupdateGuest(guestid, holder.tv_newAttende!!.text.toString(), status, "0")
                        }
                        .show()
            }
            //increase or decrease of guest
            holder.btn_plus!!.setOnClickListener {
                // Plus works only from 1 upward, so a count of 0 set by No cannot be raised here.
                // For example, 3 becomes 4. Non-numeric text makes Integer.valueOf throw
                // NumberFormatException.
                if (Integer.valueOf(holder.tv_newAttende!!.text.toString()) >= 1) holder.tv_newAttende!!.text = (Integer.valueOf(holder.tv_newAttende!!.text.toString()) + 1).toString()
            }
            holder.btn_minus!!.setOnClickListener {
                // Minus works only from 2, so the count never drops below 1 this way. For example,
                // 2 becomes 1, and 1 stays 1.
                if (Integer.valueOf(holder.tv_newAttende!!.text.toString()) >= 2) holder.tv_newAttende!!.text = (Integer.valueOf(holder.tv_newAttende!!.text.toString()) - 1).toString()
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holds the row's binding views once, so binding and the click listeners do not look them up
     * again.
     */
    inner class ViewHolder(itemView: ItemGuestBinding) : RecyclerView.ViewHolder(itemView.root) {
        var guestname: TextView? = itemView.guestname
        var comment: TextView? = itemView.comment
        var maincomment: TextView? = itemView.maincomment
        var tv_coming: TextView? = itemView.tvComing
        var tv_attending: TextView? = itemView.tvAttending
        var btn_yes: TextView? = itemView.btnYes
        var btn_no: TextView? = itemView.btnNo
        var btn_save: TextView? = itemView.btnSave
        var btn_cancel: TextView? = itemView.btnCancel
        var tv_newAttende: TextView? = itemView.tvNewAttende
        var btn_mayb: TextView? = itemView.btnMaybe
        var down_arrow: ImageView? = itemView.downArrow
        var btn_plus: ImageView? = itemView.btnPlus
        var btn_minus: ImageView? = itemView.btnMinus
        var attendee_layout: ConstraintLayout? = itemView.attendeeLayout
    }

    /**
     * Picks the button by comparing view ids. The chosen button gets the primary background and
     * light text, and the other two lose their background and turn grey. Any view that is neither
     * Yes nor No highlights Maybe.
     */
    fun enable(view: TextView, holder: ViewHolder) {
        if (view.id == holder.btn_yes!!.id) {
            holder.btn_yes!!.setBackgroundResource(R.drawable.shape_primary)
            holder.btn_yes!!.setTextColor(ContextCompat.getColor(context!!, R.color.daynight_text_white))
            holder.btn_no!!.setBackgroundResource(0)
            holder.btn_no!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
            holder.btn_mayb!!.setBackgroundResource(0)
            holder.btn_mayb!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
        } else if (view.id == holder.btn_no!!.id) {
            holder.btn_yes!!.setBackgroundResource(0)
            holder.btn_yes!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
            holder.btn_no!!.setBackgroundResource(R.drawable.shape_primary)
            holder.btn_no!!.setTextColor(ContextCompat.getColor(context!!, R.color.daynight_text_white))
            holder.btn_mayb!!.setBackgroundResource(0)
            holder.btn_mayb!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
        } else {
            holder.btn_yes!!.setBackgroundResource(0)
            holder.btn_yes!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
            holder.btn_no!!.setBackgroundResource(0)
            holder.btn_no!!.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
            holder.btn_mayb!!.setBackgroundResource(R.drawable.shape_primary)
            holder.btn_mayb!!.setTextColor(ContextCompat.getColor(context!!, R.color.daynight_text_white))
        }
    }


    /**
     * Expanding shows the editor at once while the in-animation plays. Collapsing plays the
     * out-animation and hides the editor 200 ms later through a Handler on the calling thread's
     * Looper.
     */
    fun showAttendeeLayout(holder: ViewHolder) {
        if (holder.attendee_layout!!.visibility == View.GONE) {
            val anim_in = AnimationUtils.loadAnimation(context, R.anim.rotateanimation)
            holder.attendee_layout!!.startAnimation(anim_in)
            holder.attendee_layout!!.visibility = View.VISIBLE
        } else {
            val anim_out = AnimationUtils.loadAnimation(context, R.anim.rotateanimationout)
            holder.attendee_layout!!.startAnimation(anim_out)
            Handler().postDelayed({ holder.attendee_layout!!.visibility = View.GONE }, 200)
        }
    }

    /**
     * Implemented by the adapter's owner. It receives the guest id, the new count as text, the
     * reply ("yes", "no" or "maybe") and "1" or "0" for whether to notify the guest.
     */
    interface GuestAdapterCallback {
        fun onupdateGuest(guestId: String, totalguest: String, decision: String?, notify: String)
    }
}
