/*
 * Lets a signed-in user change their password. The Done handler checks, in order, that all three
 * fields are filled, that the new password is 8 to 20 characters long, that it matches the
 * confirmation and that the network is available. The first check that fails shows its toast and
 * stops. When all pass, the old and new passwords, together with the token and hash from shared
 * preferences, go to CallApiClass, whose callback is this activity. Only onChangePassSuccess acts
 * on a result; the other Callapi methods are empty. The three eye buttons each toggle one field
 * through Util.showhidePassword.
 */
package com.ca.invitation.editingwindow

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.ca.invitation.CustomDialog.LoaderDialog
import com.ca.invitation.R
import com.ca.invitation.RSVP.Retrofit.APIClient2
import com.ca.invitation.RSVP.Retrofit.APIInterface
import com.ca.invitation.RSVP.Retrofit.CallApiClass
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllGuestData
import com.ca.invitation.RSVP.Retrofit.Models.RetroAllRsvpData
import com.ca.invitation.common.Constants
import com.ca.invitation.databinding.ActivityChangePasswordBinding
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.EditActivityUtils
import com.ca.invitation.utils.Util

class ChangePassword : AppCompatActivity(), CallApiClass.Callapi {

    lateinit var binding: ActivityChangePasswordBinding
    var callApiClass: CallApiClass? = null
    var apiInterface: APIInterface? = null
    var loaderDialog: LoaderDialog? = null
    lateinit var editActivityUtils : EditActivityUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        editActivityUtils = EditActivityUtils(this)
        loaderDialog = com.ca.invitation.CustomDialog.LoaderDialog(this)
        callApiClass = CallApiClass()
        // Registers this activity as CallApiClass's callback, which is how onChangePassSuccess and
        // the other handlers below can be invoked here. It must happen before the Done button
        // triggers a call.
        callApiClass!!.callback = this


        binding.btnDoneChangePass.setOnClickListener {
            // Compares the raw text with "", so a field holding only spaces counts as filled.
            if (!binding.etNewPass.getText().toString().equals("")
                && !binding.etOldPass.getText().toString().equals("")
                && !binding.etPassCnfrm.getText().toString().equals("")){
                // The bounds are inclusive: 8 or 20 characters pass, while 7 or 21 show
                // pass_between. Only the new password's length is tested, not the old or
                // confirmation field.
                if (binding.etNewPass.getText().length >= 8
                    && binding.etNewPass.getText().length <= 20
                    && binding.etNewPass.getText().length >= 8
                    && binding.etNewPass.getText().length <= 20
                ){
                    // An exact, case-sensitive match: "abc12345" against "ABC12345" shows
                    // pass_not_match.
                    if ((binding.etNewPass.getText().toString() != binding.etPassCnfrm.getText().toString())){
                        Util.showToast(this,getString(R.string.pass_not_match))
                    }else{
                        if (Util.isNetworkAvailable(this)) {
                            // The token and hash are read from shared preferences under Constants
                            // keys on every tap, and both passwords are taken fresh from the
                            // fields. The loader dialog is handed over for the call to use.
                            callApiClass!!.ChangePasswordApi(
                                this, Util.getSharedPreference(this, Constants.PaperDBUserToken),
                                Util.getSharedPreference(this, Constants.PaperDBUserHash),
                                binding.etOldPass.text.toString(),
                                binding.etNewPass.text.toString(),
                                apiInterface!!, loaderDialog!!
                            )
                        } else {
                            Util.showToast(this, getString(R.string.internet_connectivity))
                        }
                    }

                }else{
                    Util.showToast(this,getString(R.string.pass_between))
                }
            }else{
                Util.showToast(this,getString(R.string.fill_all))
            }


        }
        binding.btnBackChangepass.setOnClickListener {
            onBackPressed()
        }
        binding.oldpass.setOnClickListener {
            Util.showhidePassword(binding.etOldPass,binding.oldpass)
        }
        binding.newpass.setOnClickListener {
            Util.showhidePassword(binding.etNewPass,binding.newpass)
        }
        binding.cnfrmpass.setOnClickListener {
            Util.showhidePassword(binding.etPassCnfrm,binding.cnfrmpass)

        }

    }
    /**
     * Closes this screen, calls Util.logoutUser, then starts TemplatesMainActivity and
     * SignInActivity. Because they are started in that order without flags, the sign-in screen
     * opens on top of the templates screen.
     */
    override fun onChangePassSuccess() {
        finish()
        Util.logoutUser(this)
        startActivity(Intent(this, TemplatesMainActivity::class.java))
        startActivity(Intent(this, SignInActivity::class.java))
    }



    /**
     * Only defers to the superclass. The back arrow's click handler routes here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * These Callapi events have no role on this screen, so their handlers are left empty and the
     * events are ignored.
     */
    override fun onSignUpSucces(username: String, email: String, password: String) {}
    override fun onForgotPassCodeSuccess() {}
    override fun onValideCodeSuccess(
        username: String, email: String, aiImgCredit: Int, token: String, hash_key: String
    ) { }

    override fun onDeleteAccountSuccess() {}
    override fun onSignInSuccess(
        username: String, email: String, aiImgCredit: Int, token: String, hash_key: String
    ) {}

    override fun onPasswordEmailSuccess(hash_key: String) {}

    override fun onEmailNotVerfied() {}

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {}

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {}

    override fun onRsvpCreatedSuccess(Rsvplink: String) {}

    /**
     * Also empty, so an expired session leads to no message or navigation from this activity.
     */
    override fun onSessionExpired() {
    }

    override fun onlistempty(listname: String) {}

    override fun onUpdateRsvpSuccess() {}

    override fun ondelRsvpSuccess() {}
}
