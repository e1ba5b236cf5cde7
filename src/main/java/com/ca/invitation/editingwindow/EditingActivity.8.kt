/*
 * Sets up the click handlers for the editor's RSVP event flow, the event-success screen, account
 * sign-in and sign-up, undo and redo, the layers list, the save-and-share screen and the top bar,
 * and posts a startup task to the main looper. The handlers share the activity's state: the view
 * bindings, the sticker view returned by getmCustomStickerView(), mainHand, undoIndex with
 * undoArrayList, and flags such as fromRVSP, fromRsvpLayout and selectedBgStripePath. Both
 * event-creation paths use the same gate built from shared preferences. Subscribed or "Monthly"
 * users pass it. Other users with at least one event day and time left are sent to the pro screen.
 * After that, the RSVPRemaining count decides whether creation goes ahead. Several paths end in
 * saveToDevice with a different tag string, so the save routine can tell which button started it.
 * The function must run during onCreate, after the bindings exist, because it also registers an
 * activity-result launcher.
 */
package com.ca.invitation.editingwindow

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.invitation.BuildConfig
import com.ca.invitation.CustomDialog.TextDialog
import com.ca.invitation.NeonFonts.NeonFontCallBack
import com.ca.invitation.NewBackgroundDialog.BackgroundDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.CallApiClass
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
import com.ca.invitation.templates.ClipArtTemplate
import com.ca.invitation.templates.NewRateUsDialog
import com.ca.invitation.utils.AdManger
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.OnActivityResultListener
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import java.util.ArrayList

// Left out of the build. Listener bodies taken out of onCreate. Most come from another app's
// editor (they call members and types that exist nowhere in this tree). The merged onCreate in
// EditingActivity.kt sets these views to the native onCreateLambda functions or to the
// listeners that came from EditingActivity.10.kt (redo, layers, save, share, watermark, back).
class EditingActivity : AppCompatActivity(),
    TextCallbacks,
    BottomControlsView.BottomControlsCallbacks,
    BgCallbacks, BrowseBackgroundAdapter.BrowseBgCallback, LogoCallbacks, NeonCallBacks,
    ClipArtTemplate.TemplateCallBacks, MoveViewTouchListener.EditTextCallBacks,
    NewBackgroundAdapter.Backgrounadapter_callback, AdManger.CallRewardedAd,
    AdManger.CallBackInterstitial, LayersAdapter.LayersCallbacks, CallApiClass.Callapi, NewRateUsDialog.RateUsCallbacks,
    OnActivityResultListener, BackgroundDialog.BackgroundDialogCallback,
    NeonFontCallBack, SelectedColorCallBacks, CustomColorDropperView.CustomColorDropperCallback,
    TextureBackgroundAdapter.TextureBgCallback,
    StickerAdapterViewPager2.StickerCallback, TextDialog.TextDialogCallback {
    /**
     * bgPath is captured by the reset handler below, so the reset button restores this exact path
     * for the activity's whole life, not a later-chosen background.
     */
    private fun foreignOnCreateListeners(bgPath: String?) {
        // The task resets the editor-open counter to 0, logs device specs and reopens a saved
        // draft when the intent asks for one. A failure in either of the last two steps is
        // swallowed, so it does not stop the rest.
        val posting = Runnable {
            Util.getSharedPref(this).edit().putInt(Constants.NoOfEditorOpen, 0).apply()
            try {
                Util.logDevicespecs(this@EditingActivity)
            } catch (ignored: Exception) {
            }
            if (intent != null) {
                // The default is false, so a plain launch without the extra never tries to load a
                // draft. A null intent skips the block entirely.
                if (intent.getBooleanExtra("fromDraft", false)) {
                    try {
                        // projectName is passed to loadDrafts as it is, even when the extra is
                        // missing. Any exception thrown while loading is ignored, leaving the
                        // editor in its freshly opened state.
                        val path = intent.getStringExtra("projectName")
                        EditActivityUtils(this@EditingActivity).loadDrafts(
                            path
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
        // Posting puts the task in the main looper's queue, so it runs only after the message
        // currently being handled, such as onCreate itself, has returned.
        Handler(Looper.getMainLooper()).post(posting)
        // The "create event" button first applies the trial gate, then the quota check. Only after
        // both does it validate the form and start the job-creation save.
        bindingCreateEvent.btnCreateRsvp.setOnClickListener(OnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnCreateYourEvent", "")
            try {

                val day = Util.getSharedPrefInt(this@EditingActivity, Constants.NumberDaysEvent)

                val timeLeft: String = removeNonNumericCharacters(
                    Util.getSharedPrefString(this@EditingActivity, Constants.TimeLeft)
                )

                // Worked example: a user who is not subscribed and not "Monthly", with day = 3 and
                // timeLeft "" or "2", is sent to the pro screen. With timeLeft "0", 0.0 > 0.0 is
                // false, so the gate passes and the quota check decides.
                if (!Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.isSubscribed
                    ) && !Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.MONTHEAR
                        ).equals("Monthly", ignoreCase = true)
                    && day >= 1 && (timeLeft.isEmpty() || timeLeft.toDouble() > 0.0)
                ) {

                    Toast.makeText(
                        this@EditingActivity,
                        "daysEvent: $day $timeLeft",
                        Toast.LENGTH_SHORT
                    ).show()

                    editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpTrial")
                    Util.goToProScreen(this@EditingActivity)
                    // Returning here ends the click, so no loader, save or field validation
                    // happens after the user is sent to the pro screen.
                    return@OnClickListener
                }
            } catch (e: java.lang.Exception) {
                Util.logException(this@EditingActivity, e)
            }
            // If the user has no remaining RSVPs and is neither subscribed nor "Monthly", this
            // condition is false. The click then has no further effect and shows no message.
            if (Util.getInt(
                    this@EditingActivity,
                    Constants.RSVPRemaining
                ) > 0 || Util.getSharedPrefBoolean(this@EditingActivity, Constants.isSubscribed)
                || Util.getSharedPrefString(
                    this@EditingActivity,
                    Constants.MONTHEAR
                ).equals("Monthly", ignoreCase = true)
            ) {
                // Passing null to removeCallbacksAndMessages drops every pending callback and
                // message on mainHand. The selected sticker's editing is then ended before the
                // design is saved.
                mainHand.removeCallbacksAndMessages(null)
                try {
                    // A null sticker view makes the !! throw. The empty catch turns that into a
                    // no-op, so creation continues.
                    if (getmCustomStickerView()!!.selectedSticker != null) {
                        getmCustomStickerView()!!.selectedSticker.endSticker()
                    }
                } catch (ignored: java.lang.Exception) {
                }


                // Clearing these three root listeners removes their tap handling for the rest of
                // the activity, not just during this save.
                bindingCreateEvent.root.setOnClickListener(null)
                bindingEventcreatedSuccessfullyLayout.layoutCreatedEvent.setOnClickListener(null)
                bindingSavingLayout.savingmainlayout.setOnClickListener(null)

                if (isInternetAvailable) {
                    // Fields are checked in order: title, then date, then event type. Only the
                    // first empty one produces a toast. The save runs only when all three hold
                    // text.
                    if (bindingCreateEvent.tvEventTitle.text.toString()
                            .isEmpty() || bindingCreateEvent.tvEventTitle.text.toString() == ""
                        || bindingCreateEvent.tvEventTitle.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Event title is required.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else if (bindingCreateEvent.dateBtn.text.toString()
                            .isEmpty() || bindingCreateEvent.dateBtn.text.toString() == "" ||
                        bindingCreateEvent.dateBtn.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Please pick event hosting date.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (bindingCreateEvent.tvEventType.text.toString()
                            .isEmpty() || bindingCreateEvent.tvEventType.text.toString() == "" ||
                        bindingCreateEvent.tvEventType.text.toString() == null
                    ) {
                        Toast.makeText(
                            this@EditingActivity,
                            "Select event type.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showLoader("", "")
                        editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpTypo")
                        editActivityUtils.logGeneralEvent(
                            this@EditingActivity,
                            "btnCreatedrsvpEvent",
                            ""
                        )
                        // The stripe path is cleared and the selection hidden before saveToDevice,
                        // so both changes are already applied when the save starts.
                        selectedBgStripePath = ""
                        hideSelection()
                        saveToDevice("job_creation")

                    }
                } else {
                    Toast.makeText(
                        this@EditingActivity,
                        "Please check your internet connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        // While RSVPs remain, back returns to the event form to create another. At zero, it leaves
        // through the normal back handling.
        bindingEventcreatedSuccessfullyLayout.btnbackEventSuccess.setOnClickListener { view ->


            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnBackFromRsvpSuccess", "")
            if (getRSVPRemaining(this@EditingActivity) > 0) {
                bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
            } else {
                onBackPressed()
            }
        }
        // fromEditFrag is stored before the two back presses, so whatever handles the second back
        // step can already read it.
        bindingEventcreatedSuccessfullyLayout.homeIcon.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnHomeIconFromRsvpSuccess", "")
            Util.setBoolean(this@EditingActivity, "fromEditFrag", true)
            onBackPressed()
            onBackPressed()
        }
        // The isDestroyed/isFinishing check avoids showing a dialog on a window that is going
        // away. That case, and any exception (including a null dialog or API client), is logged
        // under the same "Window Loss." event name.
        bindingEventcreatedSuccessfullyLayout.btnViewDashboard.setOnClickListener { view ->
            try {
                if (!isDestroyed() && !isFinishing()) {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnViewEventsAndRsvpFromRsvpSuccess",
                        ""
                    )

                    downloadingDialog!!.showDialog()
                    downloadingDialog!!.setInitialText("Loading Dashboard..")

                    // The events request is sent with the stored JWT, and this activity is passed
                    // as the callback target. The dashboard result therefore arrives
                    // asynchronously through the Callapi methods, not here.
                    callApiClass!!.getEvents(
                        Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.JWT_TOKEN
                        ),
                        this@EditingActivity
                    )
                } else {
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnViewEventsAndRsvpFromRsvpSuccess_Window Loss.",
                        ""
                    )
                }
            } catch (exception: java.lang.Exception) {
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnViewEventsAndRsvpFromRsvpSuccess_Window Loss.",
                    ""
                )
                Util.logException(this@EditingActivity, exception)
            }
        }
        // eventLinkLong is blanked before shareEventLink(false), so the share routine does not
        // reuse a long link left over from a previous share.
        bindingEventcreatedSuccessfullyLayout.btnShareEvent.setOnClickListener(View.OnClickListener { view ->
            eventLinkLong = ""
            shareEventLink(false)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnShareRsvpFromRsvpSuccess", "")
        })
        // Copies the event link to the clipboard. A non-empty third-party URL is copied as it is.
        // Otherwise the copied link comes from ShareFragment.shortLink, which may be rebuilt
        // first.
        bindingEventcreatedSuccessfullyLayout.btnCopylink.setOnClickListener(View.OnClickListener { view ->


            val clipboard =
                view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            eventLinkLong = ""

            if (Constants.ThirdPartyURL.isEmpty()) {


                // diff is the number of milliseconds since the stored LINK_EXP_DATE. The limit of
                // 900000 ms is 15 minutes. For example, a value stored 20 minutes ago gives
                // 1,200,000, which is over the limit.
                val diff =
                    (System.currentTimeMillis() - Util.getSharedPrefLong(this@EditingActivity, Constants.LINK_EXP_DATE))
                Log.e("diffsecdss", diff.toString() + " " + ShareFragment.shortLink)
                // In the expired case, a new shortening request is made, and the handler returns
                // without copying anything or showing the toast.
                if (diff > 900000) {
                    eventLinkLong = Constants.MY_LINK + "?share_id=" + Constants.eventId
                    makeRequestShortenLink(Constants.eventId, this, false)
                    return@OnClickListener
                } else if (ShareFragment.shortLink == null || ShareFragment.shortLink == "") {
                    ShareFragment.shortLink = "http://api.shrtco.de/v2/shorten?url=" + Constants.MY_LINK + "?share_id=" + Constants.eventId
                } else if (diff > 0 && ShareFragment.shortLink.contains(Constants.MY_LINK)) {
                    ShareFragment.shortLink = "http://api.shrtco.de/v2/shorten?url=" + Constants.MY_LINK + "?share_id=" + Constants.eventId
                    Log.e("shortLink555dd", ShareFragment.shortLink)
                }

                // The toast and the clipboard both use shortLink as the earlier branches left it.
                // The clip label is the CLIPBOARD_SERVICE constant string.
                Util.toastWithCorrections(
                    ShareFragment.shortLink,
                    view.context
                )
                val clip = ClipData.newPlainText(Context.CLIPBOARD_SERVICE, ShareFragment.shortLink)
                clipboard.setPrimaryClip(clip)
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnCopyRsvpLinkFromRsvpSuccess",
                    ""
                )
            } else {
                val copiedText = ClipData.newPlainText("templatelink", Constants.ThirdPartyURL)
                clipboard.setPrimaryClip(copiedText)
                Util.toastWithCorrections(
                    Constants.ThirdPartyURL,
                    view.context
                )
                editActivityUtils.logGeneralEvent(
                    this@EditingActivity,
                    "btnCopyShareLinkFromShare",
                    ""
                )
            }
        })
        // DatePickerDialog reports month as 0 to 11, and that value indexes Constants.months
        // directly, so the array must start at its first month. Example: day 5, month 2 shows "5 -
        // months[2] - " followed by the year.
        bindingCreateEvent.dateBtn.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnInvitationDate", "")
            DatePickerDialog(
                this@EditingActivity,
                { view, year, month, day ->
                    date = day.toString()

                    // The picked values are kept as strings in date, megnts and year123. megnts is
                    // parsed back with Integer.valueOf to pick the month name.
                    megnts = month.toString()
                    year123 = year.toString()
                    bindingCreateEvent.dateBtn.text =
                        "$date - " + Constants.months[Integer.valueOf(megnts)] + " - $year123"
                    // Turning the button text white is the only visual change that shows a date
                    // has been picked.
                    bindingCreateEvent.dateBtn.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                },
                mYear,
                mMonth,
                mDay
            ).show()
        }
        bindingSavingLayout.btnHome.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnHome", "")
            onBackPressed()
        }
        // At a font size of 200 or more, done only shows an alert and keeps the editor open. Below
        // that, it closes the keyboard and clears the edit box.
        bindingEditingActivity.doneText.setOnClickListener { view ->
            if (fontsize >= 200) {
                ShowAlert()
            } else {
                keyboardMoveSmooth(false)
                editTextEditor.setText("")
            }
        }
        // registerFromWhere gets the "_SigIn" prefix plus FROM_WHERE. Sign-in then just swaps the
        // account layout for the event form, with no login call here.
        bindingCreateaccountLayout.btnSignIn.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSigIn", "")
            Constants.registerFromWhere = "_SigIn" + FROM_WHERE
            bindingEditingActivity.creatAccountLayout.setVisibility(View.GONE)
            bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
        }
        // The "what" extra set to "signup" is how LoginActivity is told to open in sign-up mode
        // from this screen.
        bindingCreateaccountLayout.btnSignUp.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSignUp", "")
            Constants.registerFromWhere = "_SignUp" + FROM_WHERE
            val intent = Intent(this@EditingActivity, LoginActivity::class.java)
            intent.putExtra(
                "what",
                "signup"
            )

            startActivity(intent)
        }
        // Activity-result launchers must be registered before the activity reaches STARTED, which
        // is why this sits in the onCreate path and not inside the Google button handler.
        val activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            try {
                // A sign-in client is created inside the callback to read the credential from the
                // result intent. A failure surfaced as ApiException is ignored, so no loader is
                // shown and no login call is made.
                val oneTapClient = Identity.getSignInClient(this)
                val googleCredential = oneTapClient.getSignInCredentialFromIntent(result.data)
                val idToken = googleCredential.googleIdToken
                if (idToken != null) {
                    loaderDialog!!.showDialog()
                    callApiClass!!.GoogleLoginApi(this@EditingActivity, idToken, "google")
                }
            } catch (ignored: ApiException) {
            }
        }
        // An existing last-signed-in Google account is used directly with its idToken. Without
        // one, a one-tap flow is started and its pending intent is launched through the launcher
        // above. If beginSignIn fails, signupWithGoogle is used instead.
        bindingCreateaccountLayout.btnSignUpGoogle.setOnClickListener { view ->
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSignUpGoogle", "")
            val account = GoogleSignIn.getLastSignedInAccount(this@EditingActivity)
            if (account == null) {
                oneTapClient.beginSignIn(signInRequest)
                    .addOnSuccessListener { result: BeginSignInResult ->
                        IntentSenderRequest.Builder(result.pendingIntent)
                            .build()
                            .also(activityResultLauncher::launch)
                    }
                    .addOnFailureListener { e: Exception? ->
                        signupWithGoogle()
                    }
            } else {
                loaderDialog!!.showDialog()
                callApiClass!!.GoogleLoginApi(
                    this@EditingActivity,
                    account.idToken,
                    "google"
                )
            }
        }
        // Undo steps undoIndex back while it is above -1, and disables itself when it reaches 0.
        // Example: with 3 saved states at index 2, one click applies state [1], and the next
        // applies state [0] and disables undo.
        bindingEditingActivity.undoButton.setOnClickListener { view ->
            mainHand.removeCallbacksAndMessages(null)
            if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()


            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnUndo", "")

            if (undoIndex > -1) {
                undoIndex--
            }
            if (undoIndex == 0) {
                bindingEditingActivity.undoButton.setEnabled(false)
            } else {
                bindingEditingActivity.undoButton.setEnabled(true)
            }
            bindingEditingActivity.redoButton.setEnabled(true)
            // The bounds check stops an index of -1, or one past the list, from reaching
            // undoArrayList. In that case the buttons are updated but no state is applied.
            if (undoIndex !in undoArrayList.indices) {
                return@setOnClickListener
            }
            processUndoRedoDesign(
                undoArrayList[undoIndex],
                "undo"
            )
        }
        // Redo always steps forward and disables itself at the last index. Example: 3 states at
        // index 1 moves to 2, which equals size - 1, so redo is disabled and state [2] is applied.
        bindingEditingActivity.redoButton.setOnClickListener { view ->
            mainHand.removeCallbacksAndMessages(null)
            if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()

            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnRedo", "")


            undoIndex++
            if (undoIndex == undoArrayList.size - 1) {
                bindingEditingActivity.redoButton.setEnabled(false)
            } else {
                bindingEditingActivity.redoButton.setEnabled(true)
            }
            bindingEditingActivity.undoButton.setEnabled(true)
            if (undoIndex !in undoArrayList.indices) {
                return@setOnClickListener
            }
            processUndoRedoDesign(
                undoArrayList[undoIndex],
                "redo"
            )
        }
        // From the importButtonTopBar listener; its native lines stay in onCreate.
        bindingEditingActivity.importButtonTopBar.setOnClickListener { view ->
            if (getmCustomStickerView()!!.selectedSticker != null) {
                // Selected stickers are deselected, and the bottom and background panels are
                // hidden with INVISIBLE, which keeps their layout space. The text bar uses GONE,
                // which removes it from layout.
                getmCustomStickerView()!!.deSelectAllSticker()
            }
            if (bottomlayout?.getVisibility() == View.VISIBLE) {
                bottomlayout?.setVisibility(View.INVISIBLE)
            }
            if (bindingEditingActivity.newbackgroundControlsView.rootLayout.getVisibility() == View.VISIBLE) {
                bindingEditingActivity.newbackgroundControlsView.rootLayout.setVisibility(View.INVISIBLE)
            }

            bindingEditingActivity.topLayoutEdittext.setVisibility(View.GONE)
        }
        // The layers panel opens with all stickers deselected, the bottom panels hidden and
        // edit_relative shown.
        bindingEditingActivity.btnLayers.setOnClickListener(OnClickListener { view ->
            getmCustomStickerView()!!.deSelectAllSticker()
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnlayersOpenClick", "")
            if (bottomlayout?.getVisibility() == View.VISIBLE) {
                bottomlayout?.setVisibility(View.INVISIBLE)
            }
            if (bindingEditingActivity.newbackgroundControlsView.rootLayout.getVisibility() == View.VISIBLE) {
                bindingEditingActivity.newbackgroundControlsView.rootLayout.setVisibility(View.INVISIBLE)
            }
            edit_relative.setVisibility(View.VISIBLE)
            val arrayTemp = getmCustomStickerView()!!.allStickers
            val layers: MutableList<Sticker> = ArrayList()

            // The range runs from the last index down to 0, so the list is allStickers reversed.
            // Example: [a, b, c] becomes [c, b, a]. An empty sticker list gives no iterations and
            // an empty adapter.
            for (i in arrayTemp.size - 1 downTo -1 + 1) {
                layers.add(arrayTemp[i])
            }

            // Each click builds a new adapter and layout manager. The adapter receives the live
            // sticker view, so it can act on the real stickers, not on copies.
            val layersAdapter = LayersAdapter(
                this@EditingActivity,
                layers,
                false,
                getmCustomStickerView(),
                this@EditingActivity
            )
            recyclerViewLayers.setAdapter(layersAdapter)
            recyclerViewLayers.setLayoutManager(
                LinearLayoutManager(
                    this@EditingActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            recyclerViewLayers.setVisibility(View.VISIBLE)
            return@OnClickListener
        })
        // Leaving the save screen hides the saving container and shows the save button again. The
        // saving container and save button are nullable, so a missing view is skipped silently.
        bindingSavingLayout.btnBacksave.setOnClickListener { view: View? ->
            defocussed
            saving_container?.setVisibility(View.GONE)
            save_btn?.setVisibility(View.VISIBLE)
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnBackFromSavingScreen", "")
        }
        // Constants.isSave is set in both branches. When the design is already in storage, no
        // second save happens. Subscribed or "Monthly" users are then taken on to the RSVP event
        // flow.
        bindingSavingLayout.btnSaveToDevice.setOnClickListener { view: View? ->
            editActivityUtils.logGeneralEvent(
                this@EditingActivity,
                "btnSavePageSaveToDevice",
                ""
            )

            if (saveToStorage) {
                Constants.isSave = true
                showMsg("Your design already saved to downloads.")
                if (Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.isSubscribed
                    ) || Util.getSharedPrefString(
                        this@EditingActivity,
                        Constants.MONTHEAR
                    ).equals("Monthly", ignoreCase = true)
                ) {
                    whenRegularUserComesToRSVPEvent()
                }
            } else {
                Constants.isSave = true
                saveToDevice("deviceSave")
            }
        }
        // Each share button follows the same pattern. stopClick can swallow the click.
        // SharethroughIntent returns true when sharing went ahead, and only then are the source
        // tag recorded in fromRewarded and the event link shared.
        bindingSavingLayout.btnfacebook.setOnClickListener { view: View? ->
            if (stopClick("facebook")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageFacebook", "")

            if (SharethroughIntent(
                    BuildConfig.FACEBOOK,
                    Constants.FACEBOOK_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromfacebook"
                shareEventLink(false)
            }
        }
        // Same pattern as Facebook, with the Instagram package, app name and "frominstagram" tag.
        bindingSavingLayout.btnInstagaram.setOnClickListener { view: View? ->
            if (stopClick("instagram")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageInstagram", "")


            if (SharethroughIntent(
                    BuildConfig.INSTAGRAM,
                    Constants.INSTAGRAM_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "frominstagram"
                shareEventLink(false)
            }
        }
        // Same pattern, with the WhatsApp package, app name and "fromwhatsapp" tag.
        bindingSavingLayout.btnWhatsapp.setOnClickListener { view: View? ->
            if (stopClick("whatsapp")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageWhatsapp", "")


            if (SharethroughIntent(
                    BuildConfig.WHATSAPP,
                    Constants.WHATSAPP_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromwhatsapp"
                shareEventLink(false)
            }
        }
        // Same pattern, with the Gmail package, app name and "fromgmail" tag.
        bindingSavingLayout.btnEmail.setOnClickListener { view: View? ->
            if (stopClick("email")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageEmail", "")

            if (SharethroughIntent(
                    BuildConfig.GMAIL,
                    Constants.GMAIL_APP_NAME,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromgmail"
                shareEventLink(false)
            }
        }
        // An empty package name with MORE is passed, and "fromshare" is recorded when the share
        // succeeds.
        bindingSavingLayout.btnMore.setOnClickListener { view: View? ->
            if (stopClick("more")) return@setOnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageMore", "")

            if (SharethroughIntent(
                    Constants.EMPTY_STRING,
                    Constants.MORE,
                    shareTitle
                )
            ) {
                Constants.fromRewarded = "fromshare"
                shareEventLink(false)
            }
        }
        // When the account screen was opened from the RSVP flow, closing it clears fromRVSP and
        // returns to the event form. Otherwise it clears the reward source tag and goes back to
        // the saving screen.
        bindingCreateaccountLayout.btnCross.setOnClickListener { view: View? ->
            if (fromRVSP) {
                fromRVSP = false
                bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                bindingEditingActivity.EventLayout.setVisibility(View.VISIBLE)
                editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "rsvpInternet")
                return@setOnClickListener
            }
            Constants.fromRewarded = ""
            bindingCreateaccountLayout.root.visibility = View.GONE
            bindingSavingLayout.saveFragment.setVisibility(View.VISIBLE)
            saving_activity()
        }

        // The save-page "create event" button. When the device is offline, only the logging and
        // flag-setting below happen, and the screen does not change.
        bindingSavingLayout.btnCreateEvent.setOnClickListener(OnClickListener { view: View? ->
            if (stopClick("create_event")) return@OnClickListener
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnSavePageCreateEvent", "")

            // fromRsvpLayout and fromscreen are set before the connectivity and login checks, so
            // they stay set even when no event form is opened.
            fromRsvpLayout = true
            fromscreen = "fromRsvpLayout"
            editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromrsvpIcon")
            if (isInternetAvailable) {
                if (Util.getSharedPrefBoolean(
                        this@EditingActivity,
                        Constants.IsLoggedIn
                    )
                ) {
                    mainHand.removeCallbacksAndMessages(null)
                    if (getmCustomStickerView()!!.selectedSticker != null) getmCustomStickerView()!!.selectedSticker.endSticker()


                    // The event form is shown and the param, neon and text option panels are
                    // hidden. Clip arts are hidden only when a template is in use.
                    bindingEditingActivity.eventSuccessLayout.setVisibility(View.GONE)
                    bindingEditingActivity.saveLayout.saveFragment.setVisibility(View.GONE)
                    bindingCreateEvent.root.visibility = View.VISIBLE
                    selectedBgStripePath = ""
                    hideSelection()
                    if (bindingEditingActivity.linearLayoutParam.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutParam.setVisibility(
                        View.GONE
                    )
                    if (bindingEditingActivity.linearLayoutNeon.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutNeon.setVisibility(
                        View.GONE
                    )
                    if (bindingEditingActivity.linearLayoutTextOption.getVisibility() == View.VISIBLE) bindingEditingActivity.linearLayoutTextOption.setVisibility(
                        View.GONE
                    )
                    if (getmCustomStickerView()!!.isAnyTemplateUsed) {
                        getmCustomStickerView()!!.hideClipArts()
                    }
                    // saveToDevice("mRSVPbtn") runs before the trial and quota checks. A save is
                    // therefore started even when the user is then sent to the pro screen.
                    saveToDevice("mRSVPbtn")
                    fontzList = DbUtils.getInstance(this@EditingActivity).fontList
                    selectedBgStripePath = ""
                    hideSelection()
                    getRSVPRemaining(this@EditingActivity)
                    editActivityUtils.logGeneralEvent(
                        this@EditingActivity,
                        "btnCreateYourEvent",
                        ""
                    )
                    try {
                        val day = Util.getSharedPrefInt(
                            this@EditingActivity,
                            Constants.NumberDaysEvent
                        )
                        val timeLeft: String = removeNonNumericCharacters(
                            Util.getSharedPrefString(
                                this@EditingActivity,
                                Constants.TimeLeft
                            )
                        )
                        // This is the same trial gate as the create button above: not subscribed,
                        // not "Monthly", at least one day, and time left empty or positive. A
                        // parse failure is logged and skips to the quota check.
                        if (!Util.getSharedPrefBoolean(
                                this@EditingActivity,
                                Constants.isSubscribed
                            ) && !Util.getSharedPrefString(
                                this@EditingActivity,
                                Constants.MONTHEAR
                            ).equals(
                                "Monthly",
                                ignoreCase = true
                            ) &&
                            day >= 1 && (timeLeft.isEmpty() || timeLeft.toDouble() > 0.0)
                        ) {
                            editActivityUtils.logUserProp(
                                this@EditingActivity,
                                "ProScreen",
                                "rsvpTrial"
                            )
                            Util.goToProScreen(this@EditingActivity)
                            return@OnClickListener
                        }
                    } catch (e: java.lang.Exception) {
                        Util.logException(this@EditingActivity, e)
                    }
                    // The success branch is empty, so the event form shown above simply stays.
                    // Without quota, the save screen is restored before the pro screen opens.
                    if (Util.getInt(
                            this@EditingActivity,
                            Constants.RSVPRemaining
                        ) > 0 || Util.getSharedPrefBoolean(
                            this@EditingActivity,
                            Constants.isSubscribed
                        ) || Util.getSharedPrefString(
                            this@EditingActivity,
                            Constants.MONTHEAR
                        ).equals("Monthly", ignoreCase = true)
                    ) {
                    } else {
                        bindingEditingActivity.saveLayout.saveFragment.setVisibility(View.VISIBLE)
                        bindingCreateEvent.root.visibility = View.GONE
                        editActivityUtils.logUserProp(
                            this@EditingActivity,
                            "ProScreen",
                            "rsvpEvent"
                        )
                        Util.goToProScreen(this@EditingActivity)
                    }
                } else {
                    editActivityUtils.logUserProp(this@EditingActivity, "ProScreen", "fromRsvp")
                    // Users who are not logged in go to account creation with the "fromRsvp"
                    // source, and none of the form setup above runs.
                    Util.startCreateAccountActivity(this@EditingActivity, true, "fromRsvp")
                }
            }
        })
        // Back from the event form returns to the save screen without clearing any form fields.
        bindingCreateEvent.btnbackCreateEvent.setOnClickListener { view ->
            bindingCreateEvent.root.visibility = View.GONE
            bindingSavingLayout.saveFragment.setVisibility(View.VISIBLE)
        }
        // Both the save-screen watermark and the editor's watermark GIF lead to the same
        // onWatermark handling.
        bindingSavingLayout.waterMarkLayout.setOnClickListener { view ->
            onWatermark()
        }
        bindingEditingActivity.waterMarkGif.setOnClickListener { view ->
            onWatermark()
        }
        bindingEditingActivity.doneEditingTick.setOnClickListener { view ->
            keyboardMoveSmooth(false)
            bindingEditingActivity.topLayoutEdittext.setVisibility(View.GONE)
        }
        bindingEditingActivity.backButtonTopBar.setOnClickListener { view ->
            onBackPressed()
        }
        // Restores the background the editor was opened with.
        bindingEditingActivity.resetButtonTopBar.setOnClickListener { view ->
            if (bgPath != null && bgimg != null) {
                // DiskCacheStrategy.NONE stops Glide from writing this load to its disk cache. The
                // image is centre-cropped into bgimg, and the JSON background path and background
                // type 3 are recorded alongside it.
                Glide.with(this@EditingActivity)
                    .load(bgPath)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(bgimg!!)
                setJsonbgPath(bgPath)
                setBgtype(3)
            }
            // The button is disabled even when bgPath or bgimg is null and nothing was restored.
            bindingEditingActivity.resetButtonTopBar.setEnabled(false)
        }
        // Taps do nothing unless the "userFreeNew" preference is true. Then the background is
        // filled with "#ffffff", and whileBgColor gets -1, which as an ARGB int is opaque white.
        bgimg?.setOnClickListener(OnClickListener { view ->
            if (!Util.getSharedPrefBoolean(this@EditingActivity, "userFreeNew")) {
                return@OnClickListener
            }
            editActivityUtils.logGeneralEvent(this@EditingActivity, "btnbackgroundImg", "")
            fillColor("#ffffff")
            whileBgColor(-1)
        })
    }
}
