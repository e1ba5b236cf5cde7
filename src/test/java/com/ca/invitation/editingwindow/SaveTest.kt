package com.ca.invitation.editingwindow

import android.content.ComponentName
import android.content.ContentUris
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Binder
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.billing.GoogleBillingFs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaveTest {

    private val store = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")

    /** The Play Store as on a device: its billing service binds and answers; the user owns nothing. */
    private fun playStore() {
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(store.packageName)
        shadowOf(Screens.app.packageManager).addServiceIfNotPresent(store)
        shadowOf(Screens.app.packageManager).addIntentFilterForService(store, IntentFilter(bind.action))
        shadowOf(Screens.app).setComponentNameAndServiceForBindServiceForIntent(bind.setComponent(store), store, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply?.writeNoException()
                reply?.writeInt(0) // OK to "is billing supported", no purchases
                return true
            }
        })
    }

    /** The store goes away again, so later tests start unconnected as before. */
    @After
    fun storeGone() {
        shadowOf(Screens.app).boundServiceConnections.forEach { it.onServiceDisconnected(store) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun picture(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).apply { view.draw(Canvas(this)) }

    private fun close(expected: Int, actual: Int) = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= 24 }

    @Test
    fun aLowResSaveWritesTheDesignWithTheWatermarkForAFreeUser() {
        playStore()
        val editor = Screens.templateEditor()
        waitFor("the store") { GoogleBillingFs.connectionStatus }
        val canvas = picture(editor.bindingEditingActivity.mainEditingView)
        pause()
        tap(editor.findViewById(R.id.nextbtn))
        assertFalse(editor.bindingEditingActivity.bottomControlsView.isShown)
        assertTrue(editor.bindingEditingActivity.saveLayout.isShown)
        pause()
        tap(editor.findViewById(R.id.btn_saveToDevice))
        tap(editor.savePopupLayoutBinding.btnLowRes)
        waitFor("the saved message") { ShadowToast.getTextOfLatestToast()?.contains("'Invitation Maker'") == true }

        // the gallery's entry: its folder, its name and its bytes
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME)
        val (id, folder, name) = Screens.app.contentResolver.query(images, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            Triple(it.getLong(0), it.getString(1), it.getString(2))
        }
        println("SAVED $folder $name ${editor.file}")
        assertEquals("DCIM/Invitation Maker", folder.trimEnd('/'))
        assertTrue(name.matches(Regex("InvitationMakerCa-\\d+\\.jpg")))
        val bytes = Screens.app.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() }
        assertEquals(0xFF, bytes[0].toInt() and 255) // JPEG
        assertEquals(0xD8, bytes[1].toInt() and 255)
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(2000, image.width)
        assertEquals(2828, image.height)
        var differ = 0
        for (i in 1..9) for (j in 1..9) {
            val expected = canvas.getPixel(canvas.width * i / 10, canvas.height * j / 10)
            if (!close(expected, image.getPixel(image.width * i / 10, image.height * j / 10))) differ++
        }
        println("DIFFER $differ")
        File("target/dbg-canvas.png").outputStream().use { canvas.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/dbg-export.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val mark = image.height / 7
        val splash = BitmapFactory.decodeResource(editor.resources, R.drawable.splash_icon).let { it.getPixel(it.width / 2, it.height / 2) }
        println("MARK ${Integer.toHexString(splash)} ${Integer.toHexString(image.getPixel(image.width - 10 - mark / 2, image.height - 12 - mark / 2))}")
        assertTrue(close(splash, image.getPixel(image.width - 10 - mark / 2, image.height - 12 - mark / 2)))
    }
}
