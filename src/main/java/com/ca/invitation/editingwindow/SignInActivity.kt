/*
 * Runs an email and password sign-in screen with a second panel for entering an emailed
 * verification code. Button taps check the input and the network, then pass the request to
 * CallApiClass, which reports back through the Callapi methods this activity implements. A
 * successful sign-in or code check stores the user's name, email, token, hash and credit count in
 * shared preferences, sets result 100 and closes the screen. When the email is reported as
 * unverified, the sign-in panel is swapped for the code panel, and Back swaps it back.
 */
package com.ca.invitation.editingwindow

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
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
import com.ca.invitation.databinding.ActivitySignInBinding
import com.ca.invitation.databinding.SendcodeLayoutBinding
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util
import java.util.ArrayList

/**
 * Of the Callapi callbacks, only sign-in success, code validation success and email-not-verified
 * have bodies here; the rest are empty, so those events have no effect on this screen.
 */
class SignInActivity : AppCompatActivity(), CallApiClass.Callapi{
    var apiInterface: APIInterface? = null
    var loaderDialog: LoaderDialog? = null
    /**
     * Holds the elapsed-realtime timestamp of the last accepted sign-in tap; starting at 0 lets
     * the first tap through.
     */
    var mLastClickTime = 0L
    var callApiClass: CallApiClass? = null
    lateinit var editActivityUtils: EditActivityUtils
    lateinit var binding: ActivitySignInBinding
    lateinit var bindingcode: SendcodeLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        // Binds the code panel that is included in the main layout, so both panels live in this
        // one activity and bindingcode depends on binding being inflated first.
        bindingcode = SendcodeLayoutBinding.bind(binding.CodeLay.root)
        setContentView(binding.root)
        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        editActivityUtils = EditActivityUtils(this)
        loaderDialog = LoaderDialog(this)
        callApiClass = CallApiClass()
        // Without this assignment the API results would have no receiver, and success would never
        // store the session or close the screen.
        callApiClass!!.callback = this

        binding.btnSignIn.setOnClickListener({
            editActivityUtils.logGeneralEvent(this, "btn_signIn", "fromSignInScreen")
            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - mLastClickTime > 1000L) {
                // Updated only when a tap is accepted. For example, after a tap at 5000 ms, a tap
                // at 5600 ms is ignored and one at 6100 ms goes through, because 1100 is greater
                // than 1000.
                mLastClickTime = SystemClock.elapsedRealtime()
                editActivityUtils.hideKeyboard(this)
                // Both fields must be non-empty before the network check, so an empty form shows
                // the fill-all message even while offline.
                if((binding.btnEmail.text.toString().isNotEmpty()) && (binding.btnPass.text.toString().isNotEmpty())){
                    if (Util.isNetworkAvailable(this)) {
                        // The email is trimmed but the password is sent exactly as typed, so
                        // spaces in a password are kept.
                        val email = binding.btnEmail.text.trim().toString()
                        val pass = binding.btnPass.text.toString()
                        callApiClass!!.SignInApi(this, email, pass, apiInterface!!, loaderDialog!!)
                    } else Util.showToast(this, getString(R.string.internet_connectivity))
                }
                else{
                    Util.showToast(this, getString(R.string.fill_all))
                }
            }
        })
        
        bindingcode.btnResendCode.setOnClickListener(View.OnClickListener {
            editActivityUtils.logGeneralEvent(this, "btn_resendCode", "fromSignInScreen")
            // The spam-folder hint is shown on every tap, even when there is no network.
            bindingcode.spamEmailText.visibility =View.VISIBLE
            if (Util.isNetworkAvailable(this)) {
                // Resend and verify read the email field as it is now, without trimming. The code
                // is tied to whatever text is in the field at that moment.
                val email = binding.btnEmail.text.toString();
                callApiClass!!.ResendCodeApi(this,email, apiInterface!!,loaderDialog!!)
            } else Util.showToast(this, getString(R.string.internet_connectivity))
        })

        bindingcode.btnVerify.setOnClickListener(View.OnClickListener{
            // Only an empty code is rejected here; any other content goes to the server.
            if (bindingcode.edittextCode.text.toString().equals("")){
              Util.showToast(this,getString(R.string.fill_all))
            }else{
                editActivityUtils.logGeneralEvent(this,"btn_verifyCode","fromSignInScreen")
                if (Util.isNetworkAvailable(this)) {
                    val code = bindingcode.edittextCode.text.toString()
                    val email = binding.btnEmail.text.toString()
                    callApiClass!!.ValidateCodeApi(this, email, code, apiInterface!!, loaderDialog!!)
                }else Util.showToast(this, getString(R.string.internet_connectivity))
            }
        })
        // forgot pass----------------------------------------------------------------
        binding.btnForgotPass.setOnClickListener{
            val intent = Intent(this, ForgotPassword::class.java)
            startActivity(intent)
        }

        // goto signup----------------------------------------------------------------
        binding.btnsignup.setOnClickListener{
            // The activity finishes before the sign-up screen starts, so pressing Back on sign-up
            // does not come back to this screen.
            finish()
            editActivityUtils.logGeneralEvent(this, "btn_signUp", "fromSignInScreen")
            val intent = Intent(this, SignUpActivity::class.java);
            startActivity(intent);
        }

        // hide/show pass----------------------------------------------------------------
        binding.showpass.setOnClickListener(View.OnClickListener {
            Util.showhidePassword(binding.btnPass,binding.showpass)
        })

        bindingcode.btnBackEmailcode.setOnClickListener(View.OnClickListener {
            // This goes through the activity's own back handling, so the code panel closes instead
            // of the whole screen.
            onBackPressed()
        })

        binding.btnBackSignin.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })


    }

    override fun onlistempty(listname: String) {
    }

    override fun onChangePassSuccess() {
    }

    override fun onDeleteAccountSuccess() {
    }

    override fun onForgotPassCodeSuccess() {
    }

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {
    }


    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {
    }

    override fun onPasswordEmailSuccess(hash_key: String) {
    }

    override fun onRsvpCreatedSuccess(Rsvplink: String) {
    }

    override fun onSessionExpired() {
    }

    /**
     * Saves the session fields, sets result 100 and finishes; the caller receives the result only
     * if it started this screen for a result.
     */
    override fun onSignInSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
        Log.e("fff", "$username--$email--$aiImgCredit")
        Util.setSharedPrefBoolean(this, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(this, Constants.PaperDBUserName, username)
        Util.setSharedPreference(this, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(this, Constants.PaperDBUserToken, token)
        Util.setSharedPreference(this, Constants.PaperDBUserHash, hash_key)
        Util.setSharedPreferenceInt(this, Constants.noOfCredit, aiImgCredit)
        // Result code 100 tells the caller that sign-in completed. The code-verification path
        // below sets it as well.
        setResult(100)
        finish()

    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    /**
     * Saves the same preference keys and returns the same result as a password sign-in, so the
     * caller cannot tell which path was taken.
     */
    override fun onValideCodeSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
        Util.setSharedPrefBoolean(this, Constants.PaperdbUserLogin, true)
        Util.setSharedPreference(this, Constants.PaperDBUserName, username)
        Util.setSharedPreference(this, Constants.PaperDBUserEmail, email)
        Util.setSharedPreference(this, Constants.PaperDBUserToken, token)
        Util.setSharedPreference(this, Constants.PaperDBUserHash, hash_key)
        Util.setSharedPreferenceInt(this, Constants.noOfCredit, aiImgCredit)
        setResult(100)
        finish()
    }

    override fun onUpdateRsvpSuccess() {
    }

    override fun ondelRsvpSuccess() {
    }

    /**
     * Hides the sign-in form and shows the code panel in its place; the two panels are never shown
     * together.
     */
    fun goToEmailVerfication(){
        binding.signinLay.visibility =View.GONE
        binding.CodeLay.root.visibility= View.VISIBLE
    }

    override fun onEmailNotVerfied() {
        goToEmailVerfication()
    }

    /**
     * Back works in two steps: it first returns from the code panel to the form, and only from the
     * form does it leave the activity. The keyboard is hidden in both cases.
     */
    override fun onBackPressed() {
        editActivityUtils.hideKeyboard(this)
            if (binding.CodeLay.root.visibility== View.VISIBLE){
                binding.CodeLay.root.visibility=View.GONE
                binding.signinLay.visibility =View.VISIBLE
            }
        else{
            super.onBackPressed()
        }

    }
}
