package com.ca.invitation.editingwindow

import android.app.Dialog
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.billing.GoogleBillingFs
import com.ca.invitation.common.Constants
import com.ca.invitation.editingactivity.LayersAdapter
import com.ca.invitation.editingactivity.MoveViewTouchListener
import com.ca.invitation.editingwindow.adapter.BrowseBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter
import com.ca.invitation.editingwindow.adapter.StickerAdapterViewPager2
import com.ca.invitation.editingwindow.adapter.TextureBackgroundAdapter
import com.ca.invitation.editingwindow.view.BgCallbacks
import com.ca.invitation.editingwindow.view.BottomControlsView
import com.ca.invitation.editingwindow.view.CustomColorDropperView
import com.ca.invitation.editingwindow.view.LogoCallbacks
import com.ca.invitation.editingwindow.view.NeonCallBacks
import com.ca.invitation.editingwindow.view.SelectedColorCallBacks
import com.ca.invitation.editingwindow.view.TextCallbacks
import com.ca.invitation.ext.clearCurrentFocus
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.undoredomanager.UndoRedoManager
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.PreventtoClick
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

// Click and result handlers that onCreate wires up, together with the fields they use.
class EditingActivity : AppCompatActivity(), TextCallbacks,
    BottomControlsView.BottomControlsCallbacks, BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback,
    LogoCallbacks, NeonCallBacks, ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd, AdManger.CallBackInterstitial,
    LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks, OnActivityResultListener,
    BackgroundDialog.BackgroundDialogCallback, NeonFontCallBack, SelectedColorCallBacks,
    CustomColorDropperView.CustomColorDropperCallback, TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {

    private var  loaderDialog: LoaderDialog?=null
    private var callApiClass: CallApiClass? = null
    private var apiInterface: APIInterface? = null

    /**
     * The name says worker, but posted work runs on the main thread.
     */
    private val workerHandler = Handler(Looper.getMainLooper())

    private var Rsvplink:String ?= null
    private var oneTapClient: SignInClient? = null
    private var signUpRequest: BeginSignInRequest? = null

    private var rsvpLimitDialog: Dialog? = null
    /**
     * The manager gets this activity at construction, before onCreate runs.
     */
    private var undoManager : UndoRedoManager = UndoRedoManager(this)

    private fun onCreateLambda19(activity: EditingActivity) {
        activity.setGoogleSignInData()
    }

    // Validates the event form, then creates the RSVP event; free users are limited
    // in RSVP count and may see an interstitial first.
    private fun onCreateLambda24(activity: EditingActivity, view: View) {
        // Keyboard and focus are cleared before validating, so the toasts are not hidden behind
        // the keyboard.
        activity.editActivityUtils.hideKeyboard(activity)
        activity.clearCurrentFocus()
        PreventtoClick.preventTwoClick(view)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_createRsvp","fromEditingScreen")

        // All seven fields must be non-empty. isNotEmpty accepts whitespace, so a single space
        // passes.
        if (activity.bindingCreateEvent.tvEventTitle.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvHostName.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvEventType.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvLocation.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvAdress.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvCity.text.isNotEmpty() &&
            activity.bindingCreateEvent.tvState.text.isNotEmpty()
        )
        {
            if(!GoogleBillingFs.isSubscribedOrPurchasedSaved()){

                // Free users may create RSVPs while rsvpCount is 0 to 4; from 5 on (count > 4)
                // only the limit dialog appears and no event is created.
                if (activity.prefManager.rsvpCount > 4)
                {
                    Log.e("limitrsvpexceed",activity.prefManager.rsvpCount.toString())
                    // Nothing is shown if rsvpLimitDialog was never built; an already visible
                    // dialog is not shown again.
                    activity.rsvpLimitDialog?.let { dialog ->
                        if (!dialog.isShowing)
                        {
                            activity.rsvpLimitDialog!!.show()
                        }
                    }
                } else
                {
                    Log.e("limitrsvp",activity.prefManager.rsvpCount.toString())

                    // When the interstitial is shown, CreateEvent is not called here; the
                    // "fromcreatRsvp" tag in Constants.fromInterstitial is what marks this tap as
                    // the source.
                    if (AdManger.isInterstialLoaded()) {
                        Constants.fromInterstitial = "fromcreatRsvp"
                        AdManger.showInterstitial(activity, activity)
                    }
                    else{
                        activity.CreateEvent()
                    }
                }

            }
            else{
                // workerHandler is bound to the main looper, so CreateEvent runs on the UI thread
                // 300 ms after the tap.
                activity.workerHandler.postDelayed({
                    activity.CreateEvent()
                }, 300)
            }


        }
        else  {
            // The first empty field wins, so each tap shows one toast. City is checked before
            // address here, the reverse of the order in the condition above.
            when {
                activity.bindingCreateEvent.tvEventTitle.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_event_title)
                    )

                }

                activity.bindingCreateEvent.tvHostName.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_host_name)
                    )

                }

                activity.bindingCreateEvent.tvEventType.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_event_type)
                    )


                }

                activity.bindingCreateEvent.tvLocation.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_location)
                    )
                }

                activity.bindingCreateEvent.tvCity.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_city)
                    )
                }

                activity.bindingCreateEvent.tvAdress.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_addres)
                    )
                }

                activity.bindingCreateEvent.tvState.text.isEmpty() -> {
                    Util.showToast(
                        activity,
                        activity.getString(R.string.enter_state)
                    )
                }

            }
        }
    }

    private fun onCreateLambda25(activity: EditingActivity, view: View) {
        activity.bindingEditingActivity.eventSuccessLayout.visibility = View.GONE
    }

    private fun onCreateLambda26(activity: EditingActivity, view: View) {
        // The ad is offered only when billing is connected and the user has no saved purchase.
        // Otherwise the screen closes at once.
        if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromHomeIcon"
                AdManger.showInterstitial(activity,activity)
            }
            else{
                activity.finish()
            }
        }
        else{
            activity.finish()
        }
    }

    private fun onCreateLambda28(activity: EditingActivity, view: View) {
        // Subscribers, and users with no loaded ad, go straight to onViewRsvpClick.
        if (GoogleBillingFs.connectionStatus && !GoogleBillingFs.isSubscribedOrPurchasedSaved()) {

            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromViewRsvp"
                AdManger.showInterstitial(activity,activity)
            }
            else {
                activity.onViewRsvpClick()
            }
        }
        else {
            activity.onViewRsvpClick()
        }
    }

    private fun onCreateLambda29(activity: EditingActivity, view: View) {
        // Rsvplink must be set before this button can be tapped; a null link throws here.
        Util.shareRsvplink(activity.Rsvplink!!,activity)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_shareYourInvite","")

    }

    private fun onCreateLambda30(activity: EditingActivity, view: View) {
        Util.copyTexttoClipboard(activity.Rsvplink!!,activity)
        activity.editActivityUtils.logGeneralEvent(activity,"btn_copyLink","fromEditingScreen")

    }

    private fun onCreateLambda31(activity: EditingActivity, view: View) {
        Util.ShowDateDialog(activity,activity.bindingCreateEvent.tvDateTime)
    }

    private fun onCreateLambda33(activity: EditingActivity, view: View) {
        // Unlike the other home-icon handler, this one skips the billing connection check and
        // relies only on the saved purchase state.
        if (!GoogleBillingFs.isSubscribedOrPurchasedSaved()) {
            if (AdManger.isInterstialLoaded()) {
                Constants.fromInterstitial = "fromHomeIcon"
                AdManger.showInterstitial(activity,activity)
            }
            else{
                activity.finish()
            }
        }
        else{
            activity.finish()
        }
    }

    private fun onCreateLambda34(activity: EditingActivity, view: View) {
        activity.doneClick()
    }

    private fun onCreateLambda35(activity: EditingActivity, view: View) {
        activity.goToSignInScreen()
    }

    private fun onCreateLambda36(activity: EditingActivity, view: View) {
        activity.editActivityUtils.logGeneralEvent(activity,"btn_createfreeaccount","")
        activity.goToSignupScreen()
    }

    private fun onCreateLambda37(activity: EditingActivity, result: ActivityResult) {
        // A result other than RESULT_OK is ignored without any message.
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            try {
                if (activity.oneTapClient != null) {
                    val credential: SignInCredential =
                        activity.oneTapClient!!.getSignInCredentialFromIntent(result.data)
                    // The server sign-in call is made only when a Google ID token came back.
                    if (credential.googleIdToken != null) {
                        Log.e("google1", credential.id)
                        Log.e("google4", credential.displayName.toString())

                        // callApiClass, apiInterface and loaderDialog must be non-null by now. A
                        // NullPointerException is not caught by the ApiException handler below.
                        activity.callApiClass!!.SignInGoogleApi(
                            activity,
                            credential.id,
                            credential.googleIdToken.toString(),
                            credential.id,
                            credential.displayName.toString(),
                            activity.apiInterface!!,
                            activity.loaderDialog!!
                        )
                    }
                }
            } catch (e: ApiException) {
                // Once the user cancels, showOneTapUiEditing stays false. Later sign-up taps then
                // show the connection error instead of reopening One Tap.
                if(e.statusCode== CommonStatusCodes.CANCELED){
                    Constants.showOneTapUiEditing = false
                    Log.e("cancelUser","dialogcancel")
                }
                e.printStackTrace()
            }
        }
    }

    private fun onCreateLambda40(
        activity: EditingActivity,
        signGoogle: ActivityResultLauncher<IntentSenderRequest>,
        v: View
    ) {
        if (Util.isNetworkAvailable(activity)) {

            // This flag is cleared whenever the network is up, even if no sign-in flow starts.
            Constants.showBgSplashFlow=false
            Log.e("signup","click")
            // If oneTapClient or signUpRequest is null, the tap does nothing and shows no message.
            if (activity.oneTapClient != null) {
            if (activity.signUpRequest != null) {
                    if (Constants.showOneTapUiEditing) {
                        // The listeners are registered with the activity, so the Tasks API drops
                        // them when the activity stops.
                        activity.oneTapClient!!.beginSignIn(activity.signUpRequest!!)
                            .addOnSuccessListener(activity) { result ->
                                Log.e("signup","click2")
                                try {
                                    val intentSenderRequest = IntentSenderRequest.Builder(
                                        result.pendingIntent.intentSender
                                    ).build()
                                    signGoogle.launch(intentSenderRequest)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                }
                            }
                            .addOnFailureListener(activity) { e ->
                                e.printStackTrace()
                                Log.e("signup",Unit.toString())

                                // A failed beginSignIn also turns One Tap off for this screen, so
                                // later taps fall through to the error_conn toast.
                                Constants.showOneTapUiEditing=false
                                Util.showToast(
                                    activity,
                                    activity.getString(R.string.something_went_wrong)
                                )
                            }
                    }
                    else{
                        Util.showToast(
                            activity,
                            activity.getString(R.string.error_conn)
                        )

                    }


                }
            }
        } else {
            Util.showToast(
                activity,
                activity.getString(R.string.internet_connectivity)
            )

        }
    }

    private fun onCreateLambda41(activity: EditingActivity, view: View) {
        activity.editActivityUtils.logGeneralEvent(activity,"undoBtn_click","")
        // Text, logo, tooltip and background selections are cleared before undo, so no view is
        // left in an editing state while its layer changes.
        activity.disableEditText()
        activity.disableLogo()
        activity.hideToolTips()
        activity.onBackgroundClick()
        activity.backFromEditingScreen()
        activity.undoManager.undo()
        activity.hideLayers()
        // The overlay position is reset to -1 after undo and hiding layers, so no earlier overlay
        // position remains selected.
        Constants.CUURENT_OVERLAY_POS = -1

    }
}
