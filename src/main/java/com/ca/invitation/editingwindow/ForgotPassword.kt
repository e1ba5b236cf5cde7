/*
 * Runs a two-step password reset screen. The email panel sends the entered address through
 * CallApiClass. On success, the returned hash key is stored in Constants and the code panel
 * replaces the email panel. The code panel sends that stored hash key with the code and the new
 * password, and success closes the activity. Both done buttons share one click timestamp, and Back
 * on the code panel returns to the email panel instead of leaving. The activity registers itself
 * as the API callback and leaves the callbacks it does not use empty.
 */
package com.ca.invitation.editingwindow

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.CallApiClass.Callapi
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityForgotPasswordBinding
import com.ca.invitation.databinding.ForgotpassCodeLayoutBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

class ForgotPassword : AppCompatActivity(), Callapi {
    /**
     * Time of the last accepted click, from elapsedRealtime, shared by both done buttons. For
     * example, a press at 1500 ms after one accepted at 1000 ms is dropped, because 500 is not
     * over 1000.
     */
    var mLastClickTime: Long = 0

    lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Wraps the code-entry layout that is included inside binding; it is bound to that existing
     * view, not inflated separately.
     */
    lateinit var binding2: ForgotpassCodeLayoutBinding

    lateinit var editActivityUtils: EditActivityUtils

    var callApiClass: CallApiClass? = null
    var apiInterface: APIInterface? = null

    var loaderDialog: LoaderDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        // Binding the included root gives access to its fields and buttons without creating a
        // second view.
        binding2 = ForgotpassCodeLayoutBinding.bind(binding.forgotpassCodeLayout.root)
        setContentView(binding.root)

        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        editActivityUtils = EditActivityUtils(this)
        loaderDialog = LoaderDialog(this)
        callApiClass = CallApiClass()
        // Must be set before any request, because results come back only through this activity's
        // Callapi methods.
        callApiClass!!.callback = this
        binding.btnBackForgotpass.setOnClickListener {
            this@ForgotPassword.onBackPressed()
        }
        // Goes through the overridden onBackPressed, so on the code panel it switches back to the
        // email panel rather than closing.
        binding2.btnBackCode.setOnClickListener {
            this@ForgotPassword.onBackPressed()
        }

        binding.btnDoneEmail.setOnClickListener {
            // Debounce: only a press more than 1000 ms after the last accepted press on either
            // button proceeds.
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()

                editActivityUtils.hideKeyboard(this)

                // Only an exactly empty string is rejected; an address of spaces is sent as typed.
                if (binding.tvEmail.text.toString().equals("")) {
                    Util.showToast(this, getString(R.string.plz_enter_email))
                } else {
                    if (Util.isNetworkAvailable(this)) {
                        callApiClass!!.ForgotPasswordEmailApi(
                            this,
                            binding.tvEmail.text.toString(),
                            apiInterface!!,
                            loaderDialog!!
                        )
                    } else {
                        Util.showToast(this, getString(R.string.internet_connectivity))
                    }
                }
            }
        }

        binding2.btnCodeDone.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                mLastClickTime = SystemClock.elapsedRealtime()

                editActivityUtils.hideKeyboard(this)

                // All three fields must be non-empty before the two passwords are compared.
                if (!binding2.edCode.text.toString().equals("") && !binding2.edPass.text.toString().equals("") && !binding2.edCnfrmpass.text.toString().equals("")) {
                    if (binding2.edPass.text.toString() != binding2.edCnfrmpass.text.toString()) {
                        Util.showToast(this, getString(R.string.pass_not_match))
                    } else {
                        if (Util.isNetworkAvailable(this)) {
                            // Sends the hash key saved by onPasswordEmailSuccess, so the email
                            // step has to have succeeded first.
                            callApiClass!!.ForgotPassValidateCodeApi(
                                this,
                                Constants.FORGOTPASS_HASHKEY,
                                binding2.edCode.text.toString(),
                                binding2.edPass.text.toString(),
                                apiInterface!!,
                                loaderDialog!!
                            )
                        } else {
                            Util.showToast(this, getString(R.string.internet_connectivity))
                        }
                    }
                } else {
                    Util.showToast(this, getString(R.string.fill_all))
                }
            }
        }
    }

    override fun onPasswordEmailSuccess(hash_key: String) {
        // Kept in a shared Constants field so the later code request can read it.
        Constants.FORGOTPASS_HASHKEY = hash_key
        // Swaps panels: the email form is hidden and the code form is shown.
        binding.forgotPassLayout.visibility = View.GONE
        binding.forgotpassCodeLayout.root.visibility = View.VISIBLE
    }

    override fun onForgotPassCodeSuccess() {
        gotoSignInScreen()
    }

    override fun onEmailNotVerfied() {

    }

    override fun onDeleteAccountSuccess() {
    }

    override fun onChangePassSuccess() {
    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    override fun onValideCodeSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
    }

    override fun onSignInSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
    }

    override fun onSessionExpired() {
    }

    override fun onRsvpCreatedSuccess(Rsvplink: String) {
    }

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {
    }

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {

    }

    override fun onUpdateRsvpSuccess() {
    }

    override fun ondelRsvpSuccess() {
    }

    override fun onlistempty(listname: String) {
    }

    // move user to signin screen
    fun gotoSignInScreen() {
        // Only finishes this activity, which returns to whichever screen started it; no sign-in
        // screen is launched here.
        finish()
    }

    override fun onBackPressed() {

        // A visible code panel means the user is on the second step, so Back restores the email
        // panel and keeps the activity open.
        if (binding.forgotpassCodeLayout.root.visibility == View.VISIBLE) {
            binding.forgotpassCodeLayout.root.visibility = View.GONE
            binding.forgotPassLayout.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }
}
