/*
 * Shows one RSVP event whose fields arrive as intent extras, across three tabs (details, guests,
 * more), and lets the user copy or share its link and cancel, reinstate, delete, edit or copy it
 * as a new event. Each server action goes through one CallApiClass instance whose callback is this
 * activity, and the success callbacks for create, update and delete close the screen. Cancel and
 * edit-update may first show an interstitial ad: Constants.fromInterstitial records the pending
 * action, and the ad's dismiss or failure callback runs it. Editing and copying share one included
 * form overlay, told apart by isCopyEvent, whose update button is disabled on open and re-enabled
 * by text watchers once a field changes.
 */
package com.ca.invitation.editingwindow

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.CustomAdView.BannerAdCallbacks
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Adapters.GuestAdapter
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityRsvpDetailBinding
import com.ca.invitation.databinding.UpdateEventBinding
import com.ca.invitation.editingwindow.adapter.EventTypeAdapter
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import com.google.android.gms.ads.AdError

import java.util.ArrayList

/**
 * Implements Callapi to receive API results, GuestAdapterCallback to receive guest changes from
 * the list, and CallBackInterstitial to resume a pending action after an ad; all of them route
 * back into the same fields and API helper.
 */
class RsvpDetailActivity : AppCompatActivity(), CallApiClass.Callapi, GuestAdapter.GuestAdapterCallback,
    AdManger.CallBackInterstitial, BannerAdCallbacks {
    /**
     * Event fields copied from the launching intent in onCreate and never reassigned afterwards;
     * the cancel, reinstate, update, delete and guest calls force-unwrap the ones they send, so
     * those extras must be present.
     */
    var rsvpid: String? = null
    var rsvpTitle: String? = null
    var rsvpHost: String? = null
    var rsvpEventType: String? = null
    var rsvpLocation: String? = null
    var rsvpStreetAdress: String? = null
    var rsvpCity: String? = null
    var rsvpState: String? = null
    var rsvpDate: String? = null
    var rsvpTotalGuest: String? = null
    var rsvpImgLink: String? = null
    var rsvpLink: String? = null
    /**
     * "0" marks a cancelled event: openDetailLayout switches to the reinstate layout for it,
     * cancelEvent sends "0" and reinstating sends "1".
     */
    var rsvpStatus: String? = null
    /**
     * Compared with "UpComing Events" in openDetailLayout to decide whether the delete option is
     * hidden.
     */
    var dashboardItemName: String? = null
    lateinit var binding: ActivityRsvpDetailBinding
    /**
     * Chooses the branch in updateRsvp: true sends a create request with a new image, false
     * updates the existing event; set by the copy and edit listeners and cleared after a create.
     */
    var isCopyEvent = false
    lateinit var bindingUpdateEvent: UpdateEventBinding
    var apiInterface: APIInterface? = null
    var loaderDialog: LoaderDialog? = null
    var mLastClickTime: Long = 0
    lateinit var editActivityUtils: EditActivityUtils
    var callApiClass: CallApiClass? = null
    /**
     * Original form heading and button texts, captured in onCreate before copy mode overwrites
     * them with create_event, so edit mode can put them back.
     */
    private var updateTitleText: String? = null
    private var updateBtnText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRsvpDetailBinding.inflate(getLayoutInflater())
        // Binds the included update-event layout so its views can be reached directly; the form,
        // type list and their ad banner all come from this binding.
        bindingUpdateEvent = UpdateEventBinding.bind(binding.layoutUpdateEvent.root)
        // Read before any setValuesinFields call, otherwise the create_event text from an earlier
        // copy could be captured instead.
        updateTitleText = bindingUpdateEvent.tvUpdatersvp.text.toString()
        updateBtnText = bindingUpdateEvent.tvBtnUpdateRsvp.text.toString()
        setContentView(binding.root)
        // Registers billing observers with this activity as lifecycle owner; they decide whether
        // banner layouts become visible.
        updateBillingData()
        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        editActivityUtils = EditActivityUtils(this)
        loaderDialog = LoaderDialog(this)
        callApiClass = CallApiClass()
        // The callback must be set before any API call is made, because every result comes back
        // only through the Callapi methods below.
        callApiClass!!.callback = this@RsvpDetailActivity
        binding.adLayoutGuest.callBack = this
        rsvpid = intent.getStringExtra("rsvpId")
        rsvpTitle = intent.getStringExtra("rsvpTitle")
        rsvpHost = intent.getStringExtra("rsvpHost")
        rsvpEventType = intent.getStringExtra("rsvpEventType")
        rsvpLocation = intent.getStringExtra("rsvpLocation")
        rsvpStreetAdress = intent.getStringExtra("rsvpStreetAdress")
        rsvpCity = intent.getStringExtra("rsvpCity")
        rsvpState = intent.getStringExtra("rsvpState")
        rsvpDate = intent.getStringExtra("rsvpDate")
        rsvpTotalGuest = intent.getStringExtra("rsvpTotalGuest")
        rsvpImgLink = intent.getStringExtra("rsvpImgLink")
        rsvpLink = intent.getStringExtra("rsvpLink")
        rsvpStatus = intent.getStringExtra("rsvpStatus")
        dashboardItemName = intent.getStringExtra("dashboardItemName")
        // Header and image are filled only when a host extra exists; Glide skips its disk cache,
        // so the image is fetched again from rsvpImgLink rather than read from disk.
        if (rsvpHost != null) {
            binding.hostname.setText(rsvpHost)
            binding.location.setText(rsvpLocation)
            try {
                Glide.with(this)
                    .load(rsvpImgLink)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.imageRSVP)
            } catch (e: Error) {
                e.printStackTrace()
            }
        }
        setEventTypeAdapter()

        // setOnClick Listeners
        openDetailLayout(View(this@RsvpDetailActivity)) // when activity created, first load the DetailLayout
        binding.copyRsvpLayout.setOnClickListener {
            Util.copyTexttoClipboard(rsvpLink!!, this)
        }
        binding.shareRsvpLayout.setOnClickListener {
            Util.shareRsvplink(rsvpLink!!, this)
        }
        // Opens the form in copy mode: isCopyEvent is set before the fields are filled so the
        // later submit creates a new event.
        binding.copyEventRsvpLayout.setOnClickListener {
            binding.layoutUpdateEvent.root.setVisibility(View.VISIBLE) // show updateevent Dialog
            isCopyEvent = true
            setValuesinFields(true)
        }
        // Offline shows a toast; otherwise the cancel runs at once unless billing is connected,
        // the user has no saved purchase and an interstitial is loaded, in which case the ad is
        // shown and cancelEvent runs later from interstitialDismissedFullScreenContent.
        binding.cancelRsvpLayout.setOnClickListener {
            if (Util.isNetworkAvailable(this)) {
                if (GoogleBillingFs.getConnectionStatus()) {
                    if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                        // show the interstital ad when user is not purchased/subscribed
                        if (AdManger.isInterstialLoaded()) {
                            Constants.fromInterstitial = "fromcancelRsvp"
                            AdManger.showInterstitial(this, this)
                        } else
                            cancelEvent()
                    } else
                        cancelEvent()
                } else
                    cancelEvent()
            } else
                Util.showToast(this, getString(R.string.internet_connectivity))
        }
        // Each banner's close button logs which screen it came from, both as an event and as a
        // user property, then opens the pro screen.
        binding.adLayoutMore.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(this@RsvpDetailActivity, "Ad_Close_Button", "fromMoreScreen")
                editActivityUtils.logUserProp(this@RsvpDetailActivity, "ProScreen", "FromcloseAdMore")
                crossClick()
            }
        }
        binding.adLayoutGuest.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(this@RsvpDetailActivity, "Ad_Close_Button", "fromGuestScreen")
                editActivityUtils.logUserProp(this@RsvpDetailActivity, "ProScreen", "FromcloseGuest")
                crossClick()
            }
        }
        binding.adLayoutMore.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(this@RsvpDetailActivity, "Ad_Close_Button", "fromMoreScreen")
                editActivityUtils.logUserProp(this@RsvpDetailActivity, "ProScreen", "FromcloseAdMore")
                crossClick()
            }
        }
        bindingUpdateEvent.adLayoutEType2.callBack = object : BannerAdCallbacks {
            override fun onCrossBannerBtn() {
                editActivityUtils.logGeneralEvent(this@RsvpDetailActivity, "Ad_Close_Button", "fromEventType2Screen")
                editActivityUtils.logUserProp(this@RsvpDetailActivity, "ProScreen", "FromcloseEventType2")
                crossClick()
            }
        }
        // Reinstating resends the stored event details unchanged with status "1"; on no network
        // only a toast is shown.
        binding.reinstRsvpLayout.setOnClickListener {
            if (Util.isNetworkAvailable(this))
                callApiClass!!.ReinstateRsvp(
                    this,
                    Util.getSharedPreference(this, Constants.PaperDBUserToken),
                    Util.getSharedPreference(this, Constants.PaperDBUserHash),
                    rsvpid!!,
                    rsvpTitle!!,
                    rsvpHost!!,
                    rsvpEventType!!,
                    rsvpDate!!,
                    rsvpLocation!!,
                    rsvpStreetAdress!!,
                    rsvpCity!!,
                    rsvpState!!,
                    "1",
                    apiInterface!!,
                    loaderDialog!!
                )
            else
                Util.showToast(this, getString(R.string.internet_connectivity))
        }
        // Deletion needs confirmation in a non-cancelable dialog, and the network check and API
        // call happen only when Yes is pressed.
        binding.delRsvpLayout.setOnClickListener {
            AlertDialog.Builder(this).setMessage(getString(R.string.delete_event))
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.yes),
                    DialogInterface.OnClickListener { dialog, which ->
                        if (Util.isNetworkAvailable(this)) {
                            callApiClass!!.deleteRsvp(
                                this, Util.getSharedPreference(this, Constants.PaperDBUserToken),
                                Util.getSharedPreference(this, Constants.PaperDBUserHash), rsvpid!!, apiInterface!!,
                                loaderDialog!!
                            )
                        } else
                            Util.showToast(this, getString(R.string.internet_connectivity))
                    })
                .setNegativeButton(getString(R.string.no), null).show()
        }
        binding.editRsvp.setOnClickListener {
            onEdit()
        }
        binding.editLayout.setOnClickListener {
            onEdit()
        }
        // updateevent dialog contents listeners
        bindingUpdateEvent.btnUpdateRsvp.setOnClickListener {
            // updateRsvp validates the form, then creates or updates depending on isCopyEvent.
            updateRsvp()
        }
        // The date dialog writes into tvDate, replacing the "date & time" placeholder that copy
        // mode sets and firing its watcher.
        bindingUpdateEvent.btnDate.setOnClickListener {
            Util.ShowDateDialog(this, bindingUpdateEvent.tvDate)
        }
        // Tapping the type field swaps the form for the event type list inside the same overlay;
        // back returns to the form, and the list's banner loads only for users without a saved
        // purchase.
        bindingUpdateEvent.tvType.setOnClickListener {
            bindingUpdateEvent.layUpdateEvent.visibility = View.GONE
            bindingUpdateEvent.layoutUpdateeventType.visibility = View.VISIBLE
            if (!GoogleBillingFs.isSubscribedOrPurchasedSaved())
                bindingUpdateEvent.adLayoutEType2.loadBanner(getString(R.string.bannerid_1))
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        bindingUpdateEvent.btnbackUpdateEvent.setOnClickListener {
            onBackPressed()
        }
        bindingUpdateEvent.btnBacktype.setOnClickListener {
            onBackPressed()
        }
        // Empty listeners make the overlay and form consume taps so they do not fall through to
        // the detail views underneath.
        binding.layoutUpdateEvent.root.setOnClickListener { }
        bindingUpdateEvent.layUpdateEvent.setOnClickListener { }
        // on text field change text watcher
        bindingUpdateEvent.tvTitle.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvHost.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvType.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvDate.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvLocat.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvAddr.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvCit.addTextChangedListener(getTextWatcher())
        bindingUpdateEvent.tvStat.addTextChangedListener(getTextWatcher())
    }

    private fun crossClick() {
        Util.goToProScreen(this@RsvpDetailActivity)
    }

    /**
     * Sends the stored event details with status "0"; reached either directly from the cancel
     * button or after the interstitial closes or fails.
     */
    fun cancelEvent() {
        callApiClass!!.cancelRsvp(
            this, Util.getSharedPreference(this, Constants.PaperDBUserToken),
            Util.getSharedPreference(this, Constants.PaperDBUserHash), rsvpid!!,
            rsvpTitle!!,
            rsvpHost!!, rsvpEventType!!, rsvpDate!!, rsvpLocation!!, rsvpStreetAdress!!, rsvpCity!!, rsvpState!!, "0",
            apiInterface!!, loaderDialog!!
        )
    }

    /**
     * Edit mode: fields are prefilled from the stored event and the update button stays disabled
     * until something changes.
     */
    private fun onEdit() {
        isCopyEvent = false
        binding.layoutUpdateEvent.root.setVisibility(View.VISIBLE)
        // show updateevent Dialog
        setValuesinFields(false)
    }

    private fun updateRsvp() {
        // Title, host, type, location, address, city and state must be non-empty, and tvDate must
        // hold a picked date, not the placeholder that a copy starts with.
        if (bindingUpdateEvent.tvTitle.text.length != 0 && bindingUpdateEvent.tvHost.text.length != 0
            && bindingUpdateEvent.tvType.getText().length != 0 && bindingUpdateEvent.tvLocat.getText().length != 0
            && bindingUpdateEvent.tvAddr.getText().length != 0 && bindingUpdateEvent.tvCit.getText().length != 0
            && bindingUpdateEvent.tvStat.getText().length != 0 && bindingUpdateEvent.tvDate.text.toString() != "date & time"
        ) {
            // Copy and edit share the same validation but diverge here: copy uploads a new image
            // and creates, edit updates the existing id, possibly after an ad.
            if (Util.isNetworkAvailable(this)) {
                if (isCopyEvent) {
                    // Renders the image view's current content into an ARGB_8888 bitmap and saves
                    // it as a JPEG for the create request; drawToBitmap requires the view to have
                    // been laid out, and a null file means no request is sent.
                    val file = Util.saveImageJpeg(binding.imageRSVP.drawToBitmap(Bitmap.Config.ARGB_8888), "RsvpImg")
                    if (file != null)
                        callApiClass!!.CreateRsvpApi(
                            this,
                            file,
                            Util.getSharedPreference(this, Constants.PaperDBUserToken),
                            Util.getSharedPreference(this, Constants.PaperDBUserHash),
                            bindingUpdateEvent.tvTitle.getText().toString(),
                            bindingUpdateEvent.tvHost.getText().toString(),
                            bindingUpdateEvent.tvType.getText().toString(),
                            bindingUpdateEvent.tvDate.getText().toString(),
                            bindingUpdateEvent.tvLocat.getText().toString(),
                            bindingUpdateEvent.tvAddr.getText().toString(),
                            bindingUpdateEvent.tvCit.getText().toString(),
                            bindingUpdateEvent.tvStat.getText().toString(),
                            // a copy starts active, as a new event from the editor does
                            "1",
                            apiInterface!!,
                            loaderDialog!!
                        )

                    // Cleared whether or not the create request was sent, so the next submit acts
                    // as an update unless copy mode is entered again.
                    isCopyEvent = false // reset it
                } else {
                    // show the interstital ad when user is not purchased/subscribed
                    if (GoogleBillingFs.getConnectionStatus()) {
                        // Same ad gate as the cancel button, but records "fromupdateRsvp" so
                        // updateRsvpApi runs once the ad is dismissed or fails.
                        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
                            if (AdManger.isInterstialLoaded()) {
                                Constants.fromInterstitial = "fromupdateRsvp"
                                AdManger.showInterstitial(this, this)
                            } else
                                updateRsvpApi()
                        } else
                            updateRsvpApi()
                    } else
                        updateRsvpApi()
                }
            } else
                Util.showToast(this, getString(R.string.internet_connectivity))
        } else {
            // validations of field if empty then show the message
            if (bindingUpdateEvent.tvTitle.getText().length == 0)
                // The first empty field in check order gets the toast; when none is empty, the
                // only failing condition left is the date placeholder, so the last else asks for a
                // date.
                Util.showToast(this, getString(R.string.enter_event_title))
            else if (bindingUpdateEvent.tvHost.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_host_name))
            else if (bindingUpdateEvent.tvType.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_event_type))
            else if (bindingUpdateEvent.tvLocat.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_location))
            else if (bindingUpdateEvent.tvAddr.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_addres))
            else if (bindingUpdateEvent.tvCit.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_city))
            else if (bindingUpdateEvent.tvStat.getText().length == 0)
                Util.showToast(this, getString(R.string.enter_state))
            else
                Util.showToast(this, getString(R.string.enter_date))
        }
    }

    /**
     * The type list adapter is created once in onCreate with "fromRsvp" and this activity.
     */
    fun setEventTypeAdapter() {
        bindingUpdateEvent.recyclerType.adapter = EventTypeAdapter("fromRsvp", this)
    }

    /**
     * Sends the form's current values under the existing rsvpid, but keeps rsvpStatus from the
     * intent, so editing never changes whether the event is cancelled.
     */
    fun updateRsvpApi() {
        callApiClass!!.UpdateRsvp(
            this,
            Util.getSharedPreference(this, Constants.PaperDBUserToken),
            Util.getSharedPreference(this, Constants.PaperDBUserHash), rsvpid!!,
            bindingUpdateEvent.tvTitle.getText().toString(),
            bindingUpdateEvent.tvHost.getText().toString(),
            bindingUpdateEvent.tvType.getText().toString(),
            bindingUpdateEvent.tvDate.getText().toString(),
            bindingUpdateEvent.tvLocat.getText().toString(),
            bindingUpdateEvent.tvAddr.getText().toString(),
            bindingUpdateEvent.tvCit.getText().toString(),
            bindingUpdateEvent.tvStat.getText().toString(),
            rsvpStatus!!,
            apiInterface!!,
            loaderDialog!!
        )
    }

    /**
     * Both modes first fill every field from the stored event. Copy mode then keeps title, host
     * and type, clears location, address, city and state, and resets the date to the placeholder
     * that updateRsvp rejects, so a new date must be picked. Edit mode restores the captured texts
     * and disables the button; that must come after the setText calls, because each one fires a
     * watcher that re-enables the button. In copy mode those same watchers leave the button
     * enabled.
     */
    fun setValuesinFields(fromCopyEvent: Boolean) {
        bindingUpdateEvent.tvTitle.setText(rsvpTitle)
        bindingUpdateEvent.tvHost.setText(rsvpHost)
        bindingUpdateEvent.tvType.setText(rsvpEventType)
        bindingUpdateEvent.tvDate.setText(rsvpDate)
        bindingUpdateEvent.tvLocat.setText(rsvpLocation)
        bindingUpdateEvent.tvAddr.setText(rsvpStreetAdress)
        bindingUpdateEvent.tvCit.setText(rsvpCity)
        bindingUpdateEvent.tvStat.setText(rsvpState)
        if (fromCopyEvent) {
            bindingUpdateEvent.tvUpdatersvp.setText(getString(R.string.create_event))
            bindingUpdateEvent.tvBtnUpdateRsvp.setText(getString(R.string.create_event))
            bindingUpdateEvent.tvDate.setText("date & time")
            bindingUpdateEvent.tvLocat.setText("")
            bindingUpdateEvent.tvAddr.setText("")
            bindingUpdateEvent.tvCit.setText("")
            bindingUpdateEvent.tvStat.setText("")
        } else {
            bindingUpdateEvent.tvUpdatersvp.setText(updateTitleText)
            bindingUpdateEvent.tvBtnUpdateRsvp.setText(updateBtnText)
            disableUpdateBtn(true)
        }
    }

    /**
     * true dims the button to 20% opacity and makes it non-clickable; false restores full opacity
     * only when it is currently non-clickable, so repeated keystrokes after the first do nothing.
     */
    fun disableUpdateBtn(value: Boolean) {
        if (value) {
            bindingUpdateEvent.btnUpdateRsvp.setAlpha(0.2f)
            bindingUpdateEvent.btnUpdateRsvp.setClickable(false)
        } else {
            if (!bindingUpdateEvent.btnUpdateRsvp.isClickable()) {
                bindingUpdateEvent.btnUpdateRsvp.setAlpha(1f)
                bindingUpdateEvent.btnUpdateRsvp.setClickable(true)
            }
        }
    }

    /**
     * Returns a new watcher on each call; only onTextChanged acts, and it fires for programmatic
     * setText as well as typing.
     */
    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                disableUpdateBtn(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    /**
     * Shows the details tab and highlights its label. A status of "0" shows the reinstate option
     * and cancelled marker and hides cancel, share and copy; delete is hidden only for a
     * non-cancelled event opened from "UpComing Events". Views hidden here are never shown again
     * by this method.
     */
    fun openDetailLayout(view: View) {
        binding.tvTop.setText(getString(R.string.details))
        binding.layoutDetails.visibility = View.VISIBLE
        binding.layoutGuests.visibility = View.GONE
        binding.layoutMore.visibility = View.GONE
        // if rsvp cancel then show reinstate otherwise cancel event layout
        if (rsvpStatus == "0") {
            binding.reinstRsvpLayout.visibility = View.VISIBLE
            binding.cancelimgRSVP.visibility = View.VISIBLE
            binding.cancelRsvpLayout.visibility = View.GONE
            binding.shareRsvpLayout.visibility = View.GONE
            binding.copyRsvpLayout.visibility = View.GONE
        } else {
            binding.cancelimgRSVP.visibility = View.GONE
            binding.reinstRsvpLayout.visibility = View.GONE
        }
        // if dashboard item is upcoming event & rsvp status is not cancelled then hide delete rsvp layout
        if (dashboardItemName == "UpComing Events" && rsvpStatus != "0") {
            binding.delRsvpLayout.visibility = View.GONE
        }
        binding.tvDetails.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorpink))
        binding.imgDetails.isSelected = true
        binding.tvGuest.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgGuests.isSelected = false
        binding.tvMore.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgMore.isSelected = false
    }

    /**
     * Shows the guests tab, loads its banner for users without a saved purchase and fetches the
     * guest list again on every visit; results arrive in onGetAllGuestSuccess.
     */
    fun openGuestLayout(view: View) {
        binding.tvTop.setText(getString(R.string.guests))
        binding.layoutDetails.visibility = View.GONE
        binding.layoutGuests.visibility = View.VISIBLE
        binding.layoutMore.visibility = View.GONE
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved())
            binding.adLayoutGuest.loadBanner(getString(R.string.bannerid_1))
        binding.tvDetails.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgDetails.isSelected = false
        binding.tvGuest.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorpink))
        binding.imgGuests.isSelected = true
        binding.tvMore.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgMore.isSelected = false
        // call the get all guest api
        if (Util.isNetworkAvailable(this))
            callApiClass!!.getAllGuest(
                this, Util.getSharedPreference(this, Constants.PaperDBUserToken),
                Util.getSharedPreference(this, Constants.PaperDBUserHash), rsvpid!!, apiInterface!!, loaderDialog!!
            )
        else
            Util.showToast(this, getString(R.string.internet_connectivity))
    }

    /**
     * Shows the more tab and loads its banner for users without a saved purchase; no request is
     * made.
     */
    fun openMoreLayout(view: View) {
        binding.tvTop.setText(getString(R.string.more))
        binding.layoutDetails.visibility = View.GONE
        binding.layoutGuests.visibility = View.GONE
        binding.layoutMore.visibility = View.VISIBLE
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved())
            binding.adLayoutMore.loadBanner(getString(R.string.bannerid_1))
        binding.tvDetails.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgDetails.isSelected = false
        binding.tvGuest.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorPrimary))
        binding.imgGuests.isSelected = false
        binding.tvMore.setTextColor(ContextCompat.getColor(this@RsvpDetailActivity, R.color.colorpink))
        binding.imgMore.isSelected = true
    }

    /**
     * Back is handled in layers: with the form showing it closes the whole overlay, with the type
     * list showing it returns to the form, and only otherwise leaves the activity.
     */
    override fun onBackPressed() {
        if (bindingUpdateEvent.layUpdateEvent.getVisibility() == View.VISIBLE && (binding.layoutUpdateEvent.root.getVisibility() == View.VISIBLE)) {
            binding.layoutUpdateEvent.root.setVisibility(View.GONE)
        } else if (bindingUpdateEvent.layoutUpdateeventType.getVisibility() == View.VISIBLE) {
            bindingUpdateEvent.layoutUpdateeventType.visibility = View.GONE
            bindingUpdateEvent.layUpdateEvent.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The returned link is not used; the activity simply closes after the copy is created.
     */
    override fun onRsvpCreatedSuccess(rsvplink: String) {
        finish()
    }

    override fun onUpdateRsvpSuccess() {
        finish()
    }

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {}
    /**
     * An empty list leaves the no-guest views as they are, and only a non-empty result replaces
     * them with the list.
     */
    override fun onGetAllGuestSuccess(data: ArrayList<RetroAllGuestData>) {
        if (data.size > 0) {
            setGuestListAdapter(data)
        }
    }

    override fun ondelRsvpSuccess() {
        finish()
    }

    /**
     * Callbacks from CallApiClass.Callapi that this screen does not use are left empty.
     */
    override fun onChangePassSuccess() {
    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    /**
     * Logs the user out, then starts the templates screen followed by sign-in, so the sign-in
     * screen lands on top of it.
     */
    override fun onSessionExpired() {
        Util.logoutUser(this)
        startActivity(Intent(this, TemplatesMainActivity::class.java))
        startActivity(Intent(this, SignInActivity::class.java))
    }

    override fun onSignInSuccess(username: String, email: String, aiimgcredit: Int, token: String, hash: String) {
    }

    override fun onPasswordEmailSuccess(hash_key: String) {
    }

    override fun onEmailNotVerfied() {
    }

    override fun onValideCodeSuccess(
        username: String,
        email: String,
        aiimgcredit: Int,
        token: String,
        hash: String
    ) {
    }

    override fun onForgotPassCodeSuccess() {
    }

    override fun onlistempty(listname: String) {}
    override fun onDeleteAccountSuccess() {
    }

    /**
     * Shows the list and hides the empty state; a new adapter is created for each fetch, with this
     * activity receiving guest updates.
     */
    fun setGuestListAdapter(guestData: ArrayList<RetroAllGuestData>) {
        binding.recyclerGuests.visibility = View.VISIBLE
        binding.imgNoguest.visibility = View.GONE
        binding.tvNoguest.visibility = View.GONE
        val adapter = GuestAdapter(guestData, this)
        binding.recyclerGuests.adapter = adapter
    }

    /**
     * Forwards a guest change from the adapter to the server for this event; decision is
     * force-unwrapped, so it must be non-null.
     */
    override fun onupdateGuest(guestid: String, totalGuest: String, decision: String?, notify: String) {
        if (Util.isNetworkAvailable(this))
            callApiClass!!.updateGuest(
                this, Util.getSharedPreference(this, Constants.PaperDBUserToken),
                Util.getSharedPreference(this, Constants.PaperDBUserHash), rsvpid!!, guestid, totalGuest,
                decision!!, notify, apiInterface!!, loaderDialog!!
            )
        else
            Util.showToast(this, getString(R.string.internet_connectivity))
    }

    /**
     * The subscription observer makes the three banner layouts visible only when the result is
     * non-null and false and the "show_bannerad_key" preference is set. The purchase observer
     * hides them again and stores "purchaseKey" once a purchase arrives and a saved purchase
     * exists. Billing errors are ignored.
     */
    private fun updateBillingData() {
        val subscriptionKey = Constants.subscriptionsKeyArray
        val INAPPKEY = Constants.inAppKeyArray
        GoogleBillingFs.isSubscribedOrPurchased(subscriptionKey, INAPPKEY, this,
            Observer { isSubscribedOrPurshased ->
                if (isSubscribedOrPurshased != null) {
                    if (!isSubscribedOrPurshased) {
                        if (Util.getSharedPrefBoolean(this@RsvpDetailActivity, "show_bannerad_key")) {
                            // show the ads here
                            binding.adLayoutMore.visibility = View.VISIBLE
                            bindingUpdateEvent.adLayoutEType2.visibility = View.VISIBLE
                            binding.adLayoutGuest.visibility = View.VISIBLE
                        }
                    }
                }
            })
        // on status not ok
        GoogleBillingFs.setOnErrorObserver(this,
            Observer<Int> { })
        GoogleBillingFs.setOnPurchasedObserver(this,
            Observer { purchase ->
                if (purchase != null && GoogleBillingFs.isSubscribedOrPurchasedSaved()) { // set the pref true - no ads
                    Util.setSharedPrefBoolean(this@RsvpDetailActivity, "purchaseKey", true)
                    binding.adLayoutMore.visibility = View.GONE
                    bindingUpdateEvent.adLayoutEType2.visibility = View.GONE
                    binding.adLayoutGuest.visibility = View.GONE
                }
            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs the action saved before the ad was shown; any other value of Constants.fromInterstitial
     * does nothing here.
     */
    override fun interstitialDismissedFullScreenContent() {
        when (Constants.fromInterstitial) {
            "fromcancelRsvp" -> cancelEvent()
            "fromupdateRsvp" -> updateRsvpApi()
        }
    }

    /**
     * A failed ad runs the pending action too, so cancel or update still happens when the
     * interstitial cannot be shown.
     */
    override fun interstitialFailedToShowFullScreenContent(adError: AdError) {
        interstitialDismissedFullScreenContent()
    }

    override fun interstitialShowedFullScreenContent() {
    }
    /**
     * Each banner in this screen is given its own callback object in onCreate, so this
     * activity-level implementation does nothing.
     */
    override fun onCrossBannerBtn() {
    }
}
