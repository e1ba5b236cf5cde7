/*
 * Robolectric tests of account flows against the RSVP server helpers. Each test makes a fresh
 * address with newEmail and may prepare it on the server with account, signUp or signedIn. It then
 * drives the screens by typing into fields and tapping. The outcome is checked both in the shared
 * preferences that record the signed-in user and, through login, on the server's side. Mailed
 * verification codes are read back with code(email). aMomentLater is called before a tap that
 * follows a message.
 */
package com.ca.invitation.RSVP

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.app
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.common.Constants
import com.ca.invitation.editingwindow.ChangePassword
import com.ca.invitation.editingwindow.ForgotPassword
import com.ca.invitation.editingwindow.ProfileActivity
import com.ca.invitation.editingwindow.SignInActivity
import com.ca.invitation.editingwindow.SignUpActivity
import com.ca.invitation.templates.TemplatesMainActivity
import com.ca.invitation.utils.Util
import com.google.android.gms.auth.api.identity.SignInClient
import com.ca.invitation.RSVP.Server.account
import com.ca.invitation.RSVP.Server.code
import com.ca.invitation.RSVP.Server.login
import com.ca.invitation.RSVP.Server.newEmail
import com.ca.invitation.RSVP.Server.signUp
import com.ca.invitation.RSVP.Server.signedIn
import localserver.RsvpRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountsTest {
    /**
     * These are the same password the Server helpers use, so accounts they create can sign in with
     * it here.
     */
    private val password = Server.PASSWORD

    /** The user reads the screen (or the mail) before the next tap: the screens ignore taps within a second. */
    private fun aMomentLater() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /**
     * Sets the text directly; no key events are sent.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Launches the given screen on its own, without passing through the home screen.
     */
    private fun open(type: Class<out Activity>) = StartApp.open(Intent(app, type))

    @Test
    fun signUpFromTheHomeScreenMailsACodeThatSignsTheUserIn() {
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        tap(home.findViewById(R.id.btn_sign_up))
        // The sign-up screen is brought up from what the previous tap started, not launched
        // directly.
        val signUp = StartApp.open(started(SignUpActivity::class.java))
        val email = newEmail()
        type(signUp, R.id.btn_fullname, "Ann Lee")
        type(signUp, R.id.btn_emailid, email)
        type(signUp, R.id.btn_password, password)
        type(signUp, R.id.btn_cnfpassword, password)
        tap(signUp.findViewById(R.id.btn_signUp))
        // The code field appears only after the sign-up request has been accepted.
        waitFor("the code panel") { signUp.findViewById<View>(R.id.edittext_code).isShown }
        type(signUp, R.id.edittext_code, code(email))
        tap(signUp.findViewById(R.id.btn_verify))
        waitFor("the sign-up to finish") { signUp.isFinishing }
        // A finished sign-up leaves the login flag set and the typed address stored as the user's
        // email.
        assertTrue(Util.getSharedPrefBoolean(app, Constants.PaperdbUserLogin))
        assertEquals(email, Util.getSharedPreference(app, Constants.PaperDBUserEmail))
    }

    @Test
    fun googleSignInFromTheHomeScreenSignsTheChosenAccountIn() {
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        tap(home.findViewById(R.id.btn_sign_up_google))
        // the device's account sheet answers with the account the user picks
        val sheet = shadowOf(home).nextStartedActivityForResult.intent
        // The tap must have asked for the identity sign-in sheet, not some other intent.
        assertEquals(SignInClient.ACTION_SIGN_IN, sheet.action)
        val email = newEmail()
        // The answer carries the address as the account id, plus a display name and an id token,
        // as the sheet would.
        shadowOf(home).receiveResult(sheet, Activity.RESULT_OK, Intent().putExtra(SignInClient.EXTRA_ID, email)
            .putExtra(SignInClient.EXTRA_DISPLAY_NAME, "Cy Google").putExtra(SignInClient.EXTRA_ID_TOKEN, "id-token"))
        // Sign-in is polled for through the login flag.
        waitFor("the social sign-in") { Util.getSharedPrefBoolean(app, Constants.PaperdbUserLogin) }
        assertEquals(email, Util.getSharedPreference(app, Constants.PaperDBUserEmail))
        // The social flag distinguishes this sign-in from an email and password one.
        assertTrue(Util.getSharedPrefBoolean(app, Constants.PaperdbSocialLogin))
    }

    @Test
    fun signInChecksThePasswordAndSignsAnUnverifiedUserInWithTheMailedCode() {
        val email = newEmail()
        account(email)
        val signIn = open(SignInActivity::class.java)
        type(signIn, R.id.btn_email, email)
        // A wrong password comes first; the invalid_pass toast must appear and the screen stay
        // open for the retry.
        type(signIn, R.id.btn_pass, "wrong-password")
        tap(signIn.findViewById(R.id.btn_signIn))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.invalid_pass) }
        aMomentLater()
        type(signIn, R.id.btn_pass, password)
        tap(signIn.findViewById(R.id.btn_signIn))
        waitFor("the sign-in") { signIn.isFinishing }
        // Result code 100 is what a successful sign-in returns to its caller.
        assertEquals(100, shadowOf(signIn).resultCode)

        // This account is signed up but never verified, so the sign-in must ask for the mailed
        // code before finishing.
        val unverified = newEmail()
        signUp(unverified)
        val second = open(SignInActivity::class.java)
        type(second, R.id.btn_email, unverified)
        type(second, R.id.btn_pass, password)
        tap(second.findViewById(R.id.btn_signIn))
        waitFor("the code panel") { second.findViewById<View>(R.id.edittext_code).isShown }
        aMomentLater()
        type(second, R.id.edittext_code, code(unverified))
        tap(second.findViewById(R.id.btn_verify))
        waitFor("the verified sign-in") { second.isFinishing }
        assertEquals(100, shadowOf(second).resultCode)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        val email = newEmail()
        account(email)
        val forgot = open(ForgotPassword::class.java)
        type(forgot, R.id.tv_email, email)
        tap(forgot.findViewById(R.id.btn_done_email))
        waitFor("the code panel") { forgot.findViewById<View>(R.id.ed_code).isShown }
        // The code is typed only after the pause, since the panel just appeared after a tap.
        aMomentLater()
        type(forgot, R.id.ed_code, code(email))
        type(forgot, R.id.ed_pass, "new-secret-22")
        type(forgot, R.id.ed_cnfrmpass, "new-secret-22")
        tap(forgot.findViewById(R.id.btn_code_done))
        waitFor("the reset to finish") { forgot.isFinishing }
        // After the reset, the new password must log in on the server.
        assertTrue(login(email, "new-secret-22") == "li_200")
    }

    @Test
    fun changingThePasswordSignsOutAndAsksToSignInAgain() {
        val email = newEmail()
        signedIn(email)
        val profile = open(ProfileActivity::class.java)
        tap(profile.findViewById(R.id.btn_edit_pass))
        val change = StartApp.open(started(ChangePassword::class.java))
        type(change, R.id.et_oldPass, password)
        type(change, R.id.et_newPass, "changed-pass-3")
        type(change, R.id.et_passCnfrm, "changed-pass-3")
        tap(change.findViewById(R.id.btnDoneChangePass))
        // Changing the password must open the sign-in screen and clear the login flag, while the
        // server accepts the new password.
        started(SignInActivity::class.java)
        assertFalse(Util.getSharedPrefBoolean(app, Constants.PaperdbUserLogin))
        assertTrue(login(email, "changed-pass-3") == "li_200")
    }

    @Test
    fun theProfileLogsOutAndDeletesTheAccount() {
        val email = newEmail()
        signedIn(email)
        val profile = open(ProfileActivity::class.java)
        tap(profile.findViewById(R.id.deleteAccount))
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // After deletion the app must go back to the templates screen.
        started(TemplatesMainActivity::class.java)
        assertFalse(Util.getSharedPrefBoolean(app, Constants.PaperdbUserLogin))
        // The deleted address must give li_116 from login rather than the success code.
        assertTrue(login(email) == "li_116")
    }

    @Test
    fun anExpiredSessionOnTheDashboardLeadsBackToSignIn() {
        val email = newEmail()
        signedIn(email)
        // Expiring the sessions on the server makes the token stored on the device stale before
        // the dashboard is opened.
        RsvpRoute.expireSessions(email)
        Constants.isShow = true
        val home = Screens.home()
        tap(home.findViewById(R.id.btn_Dash))
        // The dashboard's request with the stale session must lead to the sign-in screen and clear
        // the login flag.
        started(SignInActivity::class.java)
        assertFalse(Util.getSharedPrefBoolean(app, Constants.PaperdbUserLogin))
    }
}
