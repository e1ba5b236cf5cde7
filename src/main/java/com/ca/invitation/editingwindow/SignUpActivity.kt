/*
 * Runs sign-up as two panels in one activity: the registration form, and a code-entry panel taken
 * from the included CodeLayout. The activity is its own CallApiClass callback. A sign-up tap
 * checks the fields and calls SignUpApi, and onSignUpSucces swaps to the code panel. Verify and
 * resend send the email field's text with the code, and onValideCodeSuccess saves the session to
 * shared preferences and finishes. Back on the code panel returns to the form instead of leaving,
 * and only the sign-up and code-validation callbacks do anything here.
 */
package com.ca.invitation.editingwindow

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivitySignUpBinding
import com.ca.invitation.databinding.SendcodeLayoutBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

class SignUpActivity : AppCompatActivity(), CallApiClass.Callapi {
    lateinit var binding: ActivitySignUpBinding
    lateinit var bindingcode: SendcodeLayoutBinding
    lateinit var editActivityUtils: EditActivityUtils

    var callApiClass: CallApiClass? = null
    var loaderDialog: LoaderDialog? = null
    var apiInterface: APIInterface? = null

    var mLastClickTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        // Binds the included layout's root, so both bindings address one view tree. This must
        // follow inflating binding, since it reads binding.CodeLayout.
        bindingcode = SendcodeLayoutBinding.bind(binding.CodeLayout.root)
        setContentView(binding.root)
        editActivityUtils = EditActivityUtils(this)

        loaderDialog = LoaderDialog(this)
        callApiClass = CallApiClass()
        // Set before any button can fire, so every API result comes back to this activity's
        // overrides.
        callApiClass!!.callback = this
        apiInterface = APIClient2.getClient().create(APIInterface::class.java)

        binding.showpass.setOnClickListener {
            Util.showhidePassword(binding.btnPassword, binding.showpass)
        }
        binding.showpassCnfrm.setOnClickListener {
            Util.showhidePassword(binding.btnCnfpassword, binding.showpassCnfrm)
        }

        bindingcode.btnResendCode.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@SignUpActivity, "btn_resendCode","fromSignUpScreen")
            // Once shown, the spam hint stays visible, because nothing in this activity hides it
            // again.
            bindingcode.spamEmailText.visibility = View.VISIBLE
            if (Util.isNetworkAvailable(this)) {
                // Sends the email field as it stands now. The sign-up handler has already trimmed
                // it and written it back.
                callApiClass!!.ResendCodeApi(this, binding.btnEmailid.text.toString(), apiInterface!!, loaderDialog!!)
            } else {
                Util.showToast(this, getString(R.string.internet_connectivity))
            }
        }

        bindingcode.btnVerify.setOnClickListener {
            // Only emptiness is checked here, so the code goes to ValidateCodeApi exactly as
            // typed.
            if (bindingcode.edittextCode.text.toString().equals("")) {
                Util.showToast(this, getString(R.string.fill_all))
            } else {
                editActivityUtils.logGeneralEvent(this@SignUpActivity, "btn_verifyCode","fromSignUpScreen")
                if (Util.isNetworkAvailable(this)) {
                    callApiClass!!.ValidateCodeApi(
                        this, binding.btnEmailid.text.toString(), bindingcode.edittextCode.text.toString(), apiInterface!!, loaderDialog!!
                    )
                } else {
                    Util.showToast(this, getString(R.string.internet_connectivity))
                }
            }
        }

        binding.btnSignUp.setOnClickListener {
            // Runs before the debounce check, so taps that are ignored are still logged.
            editActivityUtils.logGeneralEvent(this@SignUpActivity, "btn_signUp","fromSignUpScreen")
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000) {
                // Only an accepted tap moves the timestamp. Taps at 5000 ms and 5600 ms give a gap
                // of 600, so the second is ignored, while a tap at 6100 gives 1100 and passes.
                mLastClickTime = SystemClock.elapsedRealtime()

                editActivityUtils.hideKeyboard(this)
                // Strips characters up to and including space from both ends and writes the result
                // back. An email typed as only spaces becomes empty, and the check below then
                // rejects it.
                binding.btnEmailid.setText(binding.btnEmailid.text.toString().trim { it <= ' ' })
                if (binding.btnEmailid.text.isEmpty() || binding.btnFullname.text.isEmpty() || binding.btnPassword.text.isEmpty() || binding.btnCnfpassword.text.isEmpty()) {
                    Util.showToast(this, getString(R.string.fill_all))
                } else {
                    // Accepts 8 to 20 characters inclusive: 7 and 21 are rejected, 8 and 20 pass.
                    // The confirm field gets no length check because it must equal this one.
                    if (binding.btnPassword.text.length < 8 || binding.btnPassword.text.length > 20) {
                        Util.showToast(this, getString(R.string.pass_between))
                    } else if (binding.btnPassword.text.toString() != binding.btnCnfpassword.text.toString()) {
                        Util.showToast(this, getString(R.string.pass_not_match))
                    } else {
                        if (Util.isNetworkAvailable(this)) {
                            // On success the callback path runs onSignUpSucces, which opens the
                            // code panel.
                            callApiClass!!.SignUpApi(this@SignUpActivity, binding.btnEmailid.text.toString(), binding.btnFullname.text.toString(), binding.btnPassword.text.toString(), apiInterface!!, loaderDialog!!
                            )
                        } else {
                            Util.showToast(this, getString(R.string.internet_connectivity))
                        }
                    }
                }
            }
        }

        binding.btnsignin.setOnClickListener {
            // Runs before startActivity. The context stays usable for the launch, and this screen
            // leaves the back stack.
            finish()
            editActivityUtils.logGeneralEvent(this@SignUpActivity, "btn_signIn","fromSignUpScreen")
            startActivity(Intent(this, SignInActivity::class.java))
        }

        binding.btnBackSignup.setOnClickListener {
            editActivityUtils.logGeneralEvent(this@SignUpActivity, "btn_back_signup","fromSignUpScreen")
            onBackPressed()
        }

        bindingcode.btnBackEmailcode.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * onBackPressed reverses this swap, so these two visibility settings must stay mirrored.
     */
    fun goToEmailVerfication() {
        binding.SignUpLayout.visibility = View.GONE
        binding.CodeLayout.root.visibility = View.VISIBLE
    }

    /**
     * The no-op overrides only satisfy CallApiClass.Callapi, so those results are ignored on this
     * screen.
     */
    override fun onChangePassSuccess() {}
    override fun onPasswordEmailSuccess(hash_key: String) {}
    override fun onGetAllRsvpSuccess(data: java.util.ArrayList<RetroAllRsvpData>) {}
    override fun onGetAllGuestSuccess(list: java.util.ArrayList<RetroAllGuestData>) {}
    override fun onlistempty(listname: String) {}
    override fun onUpdateRsvpSuccess() {}
    override fun ondelRsvpSuccess() {}
    override fun onRsvpCreatedSuccess(Rsvplink: String) {}
    override fun onDeleteAccountSuccess() {}
    override fun onForgotPassCodeSuccess() {}
    override fun onSignInSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {}
    override fun onEmailNotVerfied() {}
    /**
     * The password argument is unused, and only the panel switch happens.
     */
    override fun onSignUpSucces(username: String, email: String, password: String) {
        goToEmailVerfication()
    }

    /**
     * Saves the login flag, name, email, token, hash and credit count, then finishes. Whatever
     * screen lies below gets a logged-in session.
     */
    override fun onValideCodeSuccess(username: String, email: String, aiImgCredit: Int, token: String, hash_key: String) {
        Util.setSharedPrefBoolean(this@SignUpActivity, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(this@SignUpActivity, Constants.PaperDBUserName, username)
        Util.setSharedPreference(this@SignUpActivity, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(this@SignUpActivity, Constants.PaperDBUserToken, token)
        Util.setSharedPreference(this@SignUpActivity, Constants.PaperDBUserHash, hash_key)
        Util.setSharedPreferenceInt(this@SignUpActivity, Constants.noOfCredit, aiImgCredit)
        finish()
    }

    override fun onSessionExpired() {}
    /**
     * Hides the keyboard first. With the code panel visible, back shows the form again without
     * closing, and btnBackEmailcode uses this same path.
     */
    override fun onBackPressed() {
        editActivityUtils.hideKeyboard(this)
        if (binding.CodeLayout.root.visibility == View.VISIBLE) {
            binding.CodeLayout.root.visibility = View.GONE
            binding.SignUpLayout.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }
}
