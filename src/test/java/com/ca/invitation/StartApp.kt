package com.ca.invitation

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.bumptech.glide.Glide
import android.content.Intent
import android.content.IntentFilter
import com.android.vending.billing.StoreBillingService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import localserver.LocalServer
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start the app"): starts the local server (stubs/) and opens the app from its
 * launcher under Robolectric the way a user does, follows each screen it opens, prints the activities it reaches and saves a picture of each under
 * target/screens/. Not part of the default test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // Frames come every 16 ms of app time, as on a display, and only while the app's clock moves: endless
        // animations (a paywall's slider) then don't keep the main thread busy for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        LocalServer.start()
        offerStore()
        createProviders()
        val app = ApplicationProvider.getApplicationContext<App>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null) {
            val activity = open(intent)
            println("Reached ${activity.javaClass.name}")
            save(activity, "${++screen}-${activity.javaClass.simpleName}")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    companion object {
        /** The Play Store's billing service (the stand-in in stubs/); a test may make a purchase known to it. */
        class PlayStore : StoreBillingService() {
            val owned = ArrayList<String>()
            override fun ownedPurchases() = ArrayList(owned)
        }
        val store = PlayStore()

        /** The device's Play Store, where the billing library looks for it, with nothing bought. */
        fun offerStore() {
            store.owned.clear()
            val app = ApplicationProvider.getApplicationContext<App>()
            val component = StoreBillingService.COMPONENT
            shadowOf(app.packageManager).addServiceIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForService(component, IntentFilter(StoreBillingService.ACTION))
            val bind = Intent(StoreBillingService.ACTION).setPackage(component.packageName).setComponent(component)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, store)
            // as on a device, unbinding reports no lost connection: the billing library unbinds its last binding as it connects again
            shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        }

        /**
         * The system's part at the process start: it creates the providers that the manifest declares (androidx.startup's
         * InitializationProvider starts ProcessLifecycleOwner). A new process has no start-up done yet: the tests share one.
         */
        fun createProviders() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Glide.tearDown() // nor a Glide with an earlier test's app and cache folder
            // nor has its ProcessLifecycleOwner counted earlier tests' activities or does it hold their apps' observers
            val owner = ProcessLifecycleOwner.get()
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            }
            val process = owner.lifecycle as LifecycleRegistry
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(process) as Iterable<Map.Entry<LifecycleObserver, *>>
            observers.map { it.key }.filter { it !== App.appOpenManager }.forEach { process.removeObserver(it) }
            val app = ApplicationProvider.getApplicationContext<App>()
            for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java))
            }
        }

        val opened = ArrayList<ActivityController<out Activity>>()

        /** Ends the activities that earlier tests opened, as the system ends them when their process goes. */
        fun endOpened() {
            val app = ApplicationProvider.getApplicationContext<App>()
            opened.filter { it.get().application !== app }.forEach {
                runCatching { it.pause().stop().destroy() }
                opened.remove(it)
            }
        }

        /** Starts the activity of this intent and runs its main thread until it settles (splash delays, loading). */
        fun open(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(type, intent).setup()
            opened.add(controller)
            val activity = controller.get()
            settle()
            return activity
        }

        /** Lets the main thread and the app's background loading run for a few seconds of app time. */
        fun settle() {
            repeat(120) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(25)
            }
        }

        fun save(activity: Activity, name: String) {
            val view = activity.window.decorView
            if (view.width == 0 || view.height == 0) return
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.path}")
        }
    }
}
