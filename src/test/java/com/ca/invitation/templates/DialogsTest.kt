/*
 * Robolectric tests for the dialogs on the home screen: what's new on the first launch, the exit
 * question, rate-us with its feedback branch, the update prompt driven by remote config in its
 * soft and blocking forms, and the camera-permission dialog that leads to the app's settings.
 * shown finds a dialog by a view it holds, taking the last one that is still showing, so dialogs
 * dismissed earlier don't match. forceUpdate must set the remote config before home() launches the
 * screen. Started activities are pulled from Robolectric's queue and filtered by action, so
 * unrelated starts queued along the way are skipped.
 */
package com.ca.invitation.templates

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.common.PrefManager
import com.ca.invitation.utils.Util
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DialogsTest {

    /**
     * last throws NoSuchElementException when no showing dialog holds the view, which fails the
     * test.
     */
    private fun shown(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** The home screen opened while the remote config asks for app version [version] (this one is 196), [soft] or not; its update dialog. */
    private fun forceUpdate(version: String, soft: String): Pair<TemplatesMainActivity, AlertDialog> {
        // Runs before home(), so the screen launches with these remote-config values already set.
        Screens.remoteConfig("force_update_version" to version, "force_update_soft" to soft)
        val home = Screens.home()
        // The update dialog is told apart from the other AlertDialogs by its title string, and
        // last takes the newest if several match.
        return home to ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .last { it.isShowing && shadowOf(it).title == home.getString(R.string.please_update_invitation_maker) }
    }

    @Test
    fun whatsNewShowsOnTheFirstLaunchAndUseNowOpensTheBackgrounds() {
        Screens.remoteConfig()
        val home = Screens.home()
        val dialog = shown(R.id.btnusenow)
        // The flag is checked before any button is tapped, so showing the dialog alone must record
        // it.
        assertTrue(Util.getSharedPrefBoolean(home, "isdialogshown"))
        tap(dialog.findViewById(R.id.btnusenow))
        assertFalse(dialog.isShowing)
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.cameraBtn)?.isShown == true }
    }

    @Test
    fun backOnTheHomeScreenAsksBeforeLeaving() {
        val home = Screens.home()
        home.onBackPressed()
        val exit = shown(R.id.btn_yes)
        // No closes the exit question and leaves the activity running.
        tap(exit.findViewById(R.id.btn_no))
        assertFalse(exit.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // The second back shows the same dialog object again, as isShowing is read on the earlier
        // reference.
        assertTrue(exit.isShowing)
        tap(exit.findViewById(R.id.btn_yes))
        assertTrue(home.isFinishing)
    }

    @Test
    fun rateUsClosesOnLaterAndTurnsToFeedbackOnNotReally() {
        val home = Screens.home()
        val menu = home.findViewById<NavigationView>(R.id.navigation_view).menu
        menu.performIdentifierAction(R.id.rate_us_id, 0)
        val first = shown(R.id.later)
        // On a first opening of rate-us, the no-thanks choice is still hidden.
        assertFalse(first.findViewById<View>(R.id.noThanks).isShown)
        tap(first.findViewById(R.id.later))
        assertFalse(first.isShowing)
        menu.performIdentifierAction(R.id.rate_us_id, 0)
        val second = shown(R.id.later)
        // Not-really hides the go-to-rate choice. No-thanks then closes the dialog without marking
        // the app as rated.
        tap(second.findViewById(R.id.notReally))
        assertFalse(second.findViewById<View>(R.id.goToRate).isShown)
        tap(second.findViewById(R.id.noThanks))
        assertFalse(second.isShowing)
        assertFalse(PrefManager(home).isRated)
    }

    @Test
    fun aSoftUpdateCanBePutOff() {
        // "197" is above the 196 that the helper's comment gives for this build, so an update is
        // offered, and soft "true" lets the user put it off.
        val (home, dialog) = forceUpdate("197", "true")
        assertTrue(shadowOf(dialog).isCancelable)
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(dialog.isShowing)
        // takeIf turns any start other than a VIEW intent into null, so the assertion fails only
        // if the store was opened.
        assertEquals(null, shadowOf(home).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun aBlockingUpdateOnlyLeadsToTheStore() {
        // The decimal form "197.0" is also expected to bring up the prompt, here in its blocking
        // form with no negative button.
        val (home, dialog) = forceUpdate("197.0", "false")
        assertFalse(shadowOf(dialog).isCancelable)
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // generateSequence ends at the first null, so first throws if no VIEW intent was queued;
        // the starts before it are drained.
        val store = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.parse("market://details?id=com.ca.invitation"), store.data)
    }

    @Test
    fun aCameraRefusedTwiceLeadsThroughThePermissionDialogToTheAppsSettings() {
        val home = Screens.home()
        tap(home.findViewById(R.id.BackgroundsBtn))
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.cameraBtn)?.isShown == true }
        tap(home.findViewById(R.id.cameraBtn))
        val first = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), first.requestedPermissions.toList())
        // After one denial the screen is expected to ask again. assertNotSame shows that a second
        // request was made, not the first one read again.
        home.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val second = shadowOf(home).lastRequestedPermission
        assertNotSame(first, second)
        home.onRequestPermissionsResult(second.requestCode, second.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A second denial brings up the app's own permission dialog, whose OK leads to the
        // app-details settings for this package.
        val dialog = shown(R.id.ok_btn_p_d)
        tap(dialog.findViewById(R.id.ok_btn_p_d))
        assertFalse(dialog.isShowing)
        val settings = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == "android.settings.APPLICATION_DETAILS_SETTINGS" }
        assertEquals(Uri.fromParts("package", "com.ca.invitation", null), settings.data)
    }
}
