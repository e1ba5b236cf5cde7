/*
 * Shows the signed-in user's profile and offers logout, password change and account deletion.
 * onCreate reads the stored name, email and login flags to fill the screen, decides which buttons
 * show or respond, and wires their listeners. Account deletion goes through CallApiClass, with
 * this activity registered as its callback so that the result arrives in onDeleteAccountSuccess.
 * The other callback methods here have empty bodies. Both logout and a successful deletion clear
 * the session with Util.logoutUser, open TemplatesMainActivity and finish this screen.
 */
package com.ca.invitation.editingwindow

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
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
import com.ca.invitation.databinding.ActivityProfileBinding
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.Identity
import java.util.ArrayList

class ProfileActivity : AppCompatActivity(), CallApiClass.Callapi {

    var callApiClass: CallApiClass? = null
    var apiInterface: APIInterface? = null
    var loaderDialog: LoaderDialog? = null
    lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        apiInterface = APIClient2.getClient().create(APIInterface::class.java)
        callApiClass = CallApiClass()
        // Registering this activity as the callback is what lets the deleteAccount call below
        // report back to onDeleteAccountSuccess.
        callApiClass?.callback = this@ProfileActivity
        loaderDialog = LoaderDialog(this)

        // Both values must be non-empty. If either is empty, neither text view is set and both
        // keep their layout defaults.
        if (Util.getSharedPreference(this, Constants.PaperDBUserName) != "" && Util.getSharedPreference(this, Constants.PaperDBUserEmail) != ""
        ) {
            binding.tvUsername.setText(Util.getSharedPreference(this, Constants.PaperDBUserName))
            binding.tvEmail.setText(Util.getSharedPreference(this, Constants.PaperDBUserEmail))
        }

        // Display ChangePassword button only if the user is logged in through email/password
        if (Util.getSharedPrefBoolean(this,Constants.PaperdbSocialLogin)){
            // Social-login users have no password to change here, so the button is removed from
            // the layout entirely.
            binding.btnEditPass.visibility = View.GONE
        } else {
            binding.btnEditPass.visibility = View.VISIBLE
        }

        // The click listener is attached only when the login flag is set. If the button is visible
        // but that flag is false, tapping it does nothing.
        if(Util.getSharedPrefBoolean(this, Constants.PaperdbUserLogin)){
            binding.btnEditPass.setOnClickListener {
                // Allow user to change password

                startActivity(Intent(this@ProfileActivity,ChangePassword::class.java ))
            }
        }

        binding.btnBackProfile.setOnClickListener {
            onBackPressed()
        }

        binding.tvLogout.setOnClickListener {
            // Because setCancelable(false) is set, the dialog can only be dismissed through Yes or
            // No. No passes a null listener, so it just closes the dialog.
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.sigout_sure))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { dialog, id ->
                    if (Util.getSharedPrefBoolean(this, Constants.PaperdbSocialLogin)) {
                        // Only social-login sessions also sign out of the Identity one-tap client.
                        // Email/password users skip this step.
                        val oneTapClient = Identity.getSignInClient(this)
                        oneTapClient.signOut()
                    }
                    val msg = getString(R.string.user_not_login)
                    Util.showToast(this, msg)
                    // The session is cleared before the templates screen opens. Calling finish
                    // keeps Back from returning to a profile whose data is gone.
                    Util.logoutUser(this)
                    startActivity(Intent(this, TemplatesMainActivity::class.java))
                    finish()
                }
                .setNegativeButton(getString(R.string.no), null).show()
        }
        binding.deleteAccount.setOnClickListener {
            // The stored token and hash identify the account to delete. The !! assertions hold
            // because onCreate assigns all three fields before any click can happen.
            AlertDialog.Builder(this)
                .setMessage(getString(R.string.aresure_delete_account)).setCancelable(false)
                .setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface, which: Int ->
                    callApiClass!!.deleteAccount(
                        this@ProfileActivity,
                        Util.getSharedPreference(this, Constants.PaperDBUserToken),
                        Util.getSharedPreference(this, Constants.PaperDBUserHash),
                        apiInterface!!,
                        loaderDialog!!
                    )
                }
                .setNegativeButton(getString(R.string.no), null).show()
        }
    }

    /**
     * The override only delegates to the default behaviour. The back button in the layout calls it
     * too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * This and the other empty overrides exist only to satisfy the callback interface.
     */
    override fun onlistempty(listname: String) {
    }

    override fun onEmailNotVerfied() {
    }

    override fun onPasswordEmailSuccess(hash_key: String) {
    }

    override fun onValideCodeSuccess(
        username: String,
        email: String,
        aiImgCredit: Int,
        token: String,
        hash_key: String
    ) {
    }

    override fun onChangePassSuccess() {
    }

    override fun onForgotPassCodeSuccess() {
    }

    override fun onGetAllGuestSuccess(list: ArrayList<RetroAllGuestData>) {
    }

    override fun onRsvpCreatedSuccess(Rsvplink: String) {
    }

    override fun ondelRsvpSuccess() {
    }

    /**
     * Follows the logout sequence, but without the one-tap sign-out, and shows a deletion message
     * instead.
     */
    override fun onDeleteAccountSuccess() {
        val msg = getString(R.string.delete_success)
        Util.showToast(this, msg)
        Util.logoutUser(this)
        startActivity(Intent(this, TemplatesMainActivity::class.java))
        finish()
    }

    override fun onUpdateRsvpSuccess() {
    }

    override fun onGetAllRsvpSuccess(data: ArrayList<RetroAllRsvpData>) {
    }

    override fun onSignUpSucces(username: String, email: String, password: String) {
    }

    override fun onSignInSuccess(
        username: String,
        email: String,
        aiImgCredit:Int,
        token: String,
        hash_key: String
    ) {
    }

    override fun onSessionExpired() {
    }
}
