/*
 * Robolectric tests for the home screen's template browsing and its ways into the editor. They
 * cover invitation and greeting rows with their served thumbnails, see-all, opening templates and
 * greeting cards, the paywall for locked ones, backgrounds, camera and gallery pictures through
 * uCrop, create-new through the ratio and background sheets, and a template the server lacks. Most
 * tests read the intent the home screen started with started, then launch the editor from it with
 * StartApp.open to check what it loaded. crop acts as the user on uCrop's screen and passes its
 * result back to home, which is what leads home to start the editor.
 */
package com.ca.invitation.templates

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import com.ca.invitation.billing.SubscriptionScreenNew
import com.ca.invitation.common.Constants
import com.ca.invitation.utils.AdManger
import com.yalantis.ucrop.UCropActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.home
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.shownTexts
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.editingwindow.EditingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.tabs.TabLayout

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TemplatesTest {

    /** The category row named [name] on the home screen (its list of thumbnails). */
    private fun row(root: View, name: String): RecyclerView {
        val title = views(root).first { it.id == R.id.cat_name && it.isShown && (it as android.widget.TextView).text.toString() == name }
        return (title.parent.parent as View).findViewById(R.id.card_recycler_view_main)
    }

    /**
     * False while no holder is bound at that position or its image has no bitmap yet; a width
     * above 0 also rules out an empty bitmap.
     */
    private fun thumbnailShown(list: RecyclerView, position: Int): Boolean {
        val item = list.findViewHolderForAdapterPosition(position)?.itemView ?: return false
        val drawable = item.findViewById<ImageView>(R.id.image).drawable
        return drawable is BitmapDrawable && drawable.bitmap.width > 0
    }

    @Test
    fun homeListsTheInvitationCategoriesWithTheirServedThumbnails() {
        val home = home()
        val birthday = row(home.window.decorView, "Birthday")
        waitFor("the Birthday thumbnails") { thumbnailShown(birthday, 0) && thumbnailShown(birthday, 1) }
        assertTrue("Wedding" in shownTexts(home.window.decorView))
    }

    @Test
    fun theGreetingsTabListsTheGreetingCategoriesWithTheirThumbnails() {
        val home = home()
        tap(home.findViewById(R.id.bgGreetingCard))
        val christmas = row(home.window.decorView, "Christmas")
        waitFor("the Christmas thumbnails") { thumbnailShown(christmas, 0) && thumbnailShown(christmas, 1) }
    }

    @Test
    fun seeAllOpensThePagerOfCategoriesAtTheRowsCategory() {
        val home = home()
        val wedding = row(home.window.decorView, "Wedding")
        tap((wedding.parent as View).findViewById(R.id.see_all))
        waitFor("the see-all pager") { home.findViewById<View>(R.id.tab_templates)?.isShown == true }
        val tabs = home.findViewById<TabLayout>(R.id.tab_templates)
        // The pager is expected to hold three categories, with Wedding at index 1 selected.
        assertEquals(3, tabs.tabCount)
        assertEquals(1, tabs.selectedTabPosition)
        // the interstitial shown on the way ends as the user closes it
        waitFor("the ad to close") { !AdManger.anyAdShowing }
    }

    @Test
    fun tappingATemplateDownloadsItAndOpensItInTheEditor() {
        val home = home()
        tap(row(home.window.decorView, "Birthday").let { item(it, 0) })
        val editor = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        val texts = views(editor.editingContainer).filterIsInstance<EditText>().map { it.text.toString() }
        // The texts are listed in the order views walks the editing container.
        assertEquals(listOf("Happy Birthday Anna", "Saturday, May 4 at 5 PM"), texts)
        assertTrue(views(editor.editingContainer).any { it is ClipArtTemplate })
    }

    @Test
    fun aLockedTemplateOpensThePaywallForAFreeUser() {
        val home = home()
        // Index 3 is the fourth Wedding thumbnail, which shows a lock for a free user.
        val fourth = item(row(home.window.decorView, "Wedding"), 3)
        assertTrue(fourth.findViewById<View>(R.id.lock).isShown)
        // Empties the for-result queue, so the next read is the start caused by the tap.
        while (shadowOf(home).nextStartedActivityForResult != null) continue
        tap(fourth)
        assertEquals(SubscriptionScreenNew::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun tappingAGreetingCardOpensItInTheEditor() {
        val home = home()
        tap(home.findViewById(R.id.bgGreetingCard))
        tap(row(home.window.decorView, "Christmas").let { item(it, 1) })
        val intent = started(EditingActivity::class.java)
        assertTrue(intent.getBooleanExtra("fromGreetingCards", false))
        val editor = StartApp.open(intent) as EditingActivity
        val texts = views(editor.editingContainer).filterIsInstance<EditText>().map { it.text.toString() }
        assertEquals(listOf("Season's Greetings", "Warm wishes from our family"), texts)
    }

    @Test
    fun tappingABackgroundOpensTheEditorOnIt() {
        val home = home()
        tap(home.findViewById(R.id.BackgroundsBtn))
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.cameraBtn)?.isShown == true }
        // Row position 2 is expected to map to the file 3.png, so background files are numbered
        // from 1.
        tap(row(home.window.decorView, "Wedding").let { item(it, 2) })
        val intent = started(EditingActivity::class.java)
        assertTrue(intent.getStringExtra("bgPath")!!.endsWith(".BACKGROUNDS/Wedding/3.png"))
        val editor = StartApp.open(intent) as EditingActivity
        assertTrue(editor.bgimg!!.drawable is BitmapDrawable)
    }

    /** Plays uCrop's part: opens the crop screen the app started, crops, and hands the result back to [home]. */
    private fun crop(home: TemplatesMainActivity) {
        val request = started(UCropActivity::class.java)
        val cropper = StartApp.open(request)
        // Choosing the crop menu item starts the crop, and the activity is polled until it
        // finishes.
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitFor("the crop to finish") { cropper.isFinishing }
        // Hands uCrop's result code and intent to home as though the crop screen had returned
        // them.
        shadowOf(home).receiveResult(request, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    /**
     * Writes a 300 by 424 single-colour PNG; use closes the stream even if compress throws.
     */
    private fun picture(file: File) = file.outputStream().use {
        Bitmap.createBitmap(300, 424, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0, 120, 200)) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    @Test
    fun aCameraPictureIsCroppedAndOpensInTheEditor() {
        val home = home()
        // Granting the camera permission up front lets the camera button go straight to the
        // capture intent, with no permission request.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.CAMERA)
        tap(home.findViewById(R.id.BackgroundsBtn))
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.cameraBtn)?.isShown == true }
        tap(home.findViewById(R.id.cameraBtn))
        val camera = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app writes its picture where the app asked
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        Screens.app.contentResolver.openOutputStream(output)!!.use { out ->
            Bitmap.createBitmap(300, 424, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The result intent is empty, so the app has to read the picture from the output URI it
        // supplied.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, Intent())
        crop(home)
        val intent = started(EditingActivity::class.java)
        assertEquals("yes", intent.getStringExtra("fromscratch"))
        val editor = StartApp.open(intent) as EditingActivity
        assertTrue(editor.bgimg!!.drawable is BitmapDrawable)
    }

    @Test
    fun aGalleryPictureIsCroppedAndOpensInTheEditor() {
        val home = home()
        shadowOf(Screens.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // a gallery app on the device
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        // Registers an activity that answers ACTION_PICK for image types, so the gallery button
        // finds a picker to start.
        shadowOf(Screens.app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(Screens.app.packageManager).addIntentFilterForActivity(gallery,
            IntentFilter(Intent.ACTION_PICK).apply { addDataType("image/*"); addCategory(Intent.CATEGORY_DEFAULT) })
        tap(home.findViewById(R.id.BackgroundsBtn))
        waitFor("the backgrounds tab") { home.findViewById<View>(R.id.galleryBtn)?.isShown == true }
        tap(home.findViewById(R.id.galleryBtn))
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val chosen = File(Screens.app.cacheDir, "chosen.png").also { picture(it) }
        // The picked picture comes back as a file URI in the result's data.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        crop(home)
        val editor = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        assertTrue(editor.bgimg!!.drawable is BitmapDrawable)
    }

    @Test
    fun createNewGoesFromTheRatioSheetThroughABackgroundToTheEditorAtThatRatio() {
        val home = home()
        tap(home.findViewById(R.id.create_btn))
        val ratios = ShadowDialog.getLatestDialog()
        // Done on the ratio sheet should open a second dialog with the backgrounds, which must be
        // a different dialog that is showing.
        tap(ratios.findViewById(R.id.coverMakerDone))
        val backgrounds = ShadowDialog.getLatestDialog()
        assertTrue(backgrounds !== ratios && backgrounds.isShowing)
        // The backgrounds page is the RecyclerView whose adapter is NewBackgroundAdapter.
        val page = views(backgrounds.window!!.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is com.ca.invitation.editingwindow.adapter.NewBackgroundAdapter }
        tap(item(page, 1).findViewById(R.id.image))
        crop(home)
        val intent = started(EditingActivity::class.java)
        // The ratio extra has to equal Constants.ratioName, the static left set by the ratio
        // sheet.
        assertEquals(Constants.ratioName, intent.getStringExtra("ratio"))
        val editor = StartApp.open(intent) as EditingActivity
        val canvas = editor.bindingEditingActivity.mainEditingView
        // ratioAspect holds "w:h". For example, 4:5 gives 0.8, and the canvas's width over height
        // must lie within 0.05 of it.
        val (width, height) = Constants.ratioAspect.split(":").map { it.toFloat() }
        assertEquals(width / height, canvas.width.toFloat() / canvas.height, 0.05f)
    }

    @Test
    fun aTemplateMissingOnTheServerEndsInTheNotAvailableMessage() {
        val home = home()
        // as the category lists call it for a template that the server doesn't hold
        home.onTemplateClick(0, "Graduation", true, false)
        // Polls until any toast appears, then checks that it is the not-available message.
        waitFor("the download to fail") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(home.getString(R.string.temp_not_avail), ShadowToast.getTextOfLatestToast())
        // Passes when nothing was started, since null differs from the editor's class name, and
        // also when something other than the editor was started.
        assertTrue(shadowOf(Screens.app).nextStartedActivity?.component?.className != EditingActivity::class.java.name)
    }
}
