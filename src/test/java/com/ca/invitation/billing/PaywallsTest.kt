/*
 * Robolectric tests of the app's paywalls against a stub store whose catalogue supplies prices but
 * completes no purchase. paid() is the check the tests share: the saved subscription state in
 * GoogleBillingFs, or the "purchaseKey" preference. buyUnpaidAndClose runs one paywall through
 * open, price wait, purchase, close and system end, and the festive offers must also keep one
 * falling countdown across screens. The last test plays the store's answer to a bought plan by
 * hand and checks that locked templates then open without the watermark.
 */
package com.ca.invitation.billing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ca.invitation.R
import com.ca.invitation.Screens
import com.ca.invitation.Screens.app
import com.ca.invitation.Screens.item
import com.ca.invitation.Screens.started
import com.ca.invitation.Screens.tap
import com.ca.invitation.Screens.views
import com.ca.invitation.Screens.waitFor
import com.ca.invitation.StartApp
import com.ca.invitation.editingwindow.EditingActivity
import com.ca.invitation.templates.NewFreeScreen
import com.ca.invitation.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaywallsTest {

    /**
     * Either flag counts as paid, so assertFalse(paid()) needs both to be false.
     */
    private fun paid() = GoogleBillingFs.isSubscribedOrPurchasedSaved() || Util.getSharedPrefBoolean(app, "purchaseKey")

    /** Opens the paywall, checks its plans are shown with the store's prices, buys: the store sells nothing, so the user stays unpaid on a usable screen, and closes it. */
    private fun buyUnpaidAndClose(type: Class<out Activity>, plans: List<Int>, prices: Map<Int, String>, buy: Int, close: Int): Activity {
        // setup runs create, start and resume; settling afterwards lets queued work fill the views
        // before they are read.
        val controller = Robolectric.buildActivity(type, Intent(app, type)).setup()
        StartApp.settle()
        val screen = controller.get()
        plans.forEach { assertTrue(screen.findViewById<View>(it).isShown) }
        // each price arrives after the one before it
        waitFor("the store's prices") { prices.all { screen.findViewById<TextView>(it.key).text.toString() == it.value } }
        tap(screen.findViewById(buy))
        StartApp.settle()
        assertFalse(paid())
        assertFalse(screen.isFinishing)
        // No dialog at all counts as none left up, through the ?.isShowing == true.
        assertFalse("a dialog left up", ShadowDialog.getLatestDialog()?.isShowing == true)
        tap(screen.findViewById(close))
        assertTrue(screen.isFinishing)
        // The finished screen is still returned, so its countdown views can be read afterwards.
        controller.pause().stop().destroy() // as the system ends a finished screen
        return screen
    }

    /**
     * Minutes and seconds are read as numbers and combined; 14 and 58 give 14 × 60 + 58 = 898
     * seconds. toInt throws if either field is not a number.
     */
    private fun secondsLeft(offer: Activity) = listOf(R.id.tvMin, R.id.tvSeconds).map { offer.findViewById<TextView>(it).text.toString().toInt() }.let { (m, s) -> m * 60 + s }

    @Test
    fun theLaunchPaywallShowsThePlansWithTheStoresPricesAndCloses() {
        // Coming from the launcher makes home start the launch paywall, which is then opened from
        // the recorded start.
        Screens.home(fromLauncher = true)
        val paywall = StartApp.open(started(SubscriptionScreenNew::class.java)) as SubscriptionScreenNew
        // the catalogue's prices (stubs/com/android/vending/billing/catalogue.json), as the store formats them
        val prices = listOf(R.id.weeklyPriceTv, R.id.monthlyPriceTv, R.id.yearlyPriceTv, R.id.lifeTimePriceTv)
        waitFor("the store's prices") { prices.map { paywall.findViewById<TextView>(it).text.toString() } == listOf("$2.99", "$7.99", "$59.99", "$99.99") }
        // The yearly plan's saving label is read as shown text.
        assertEquals("67%", paywall.findViewById<TextView>(R.id.tv_save_yearly).text.toString())
        assertFalse("the loader left up", paywall.loaderDialog!!.isShowing)
        // Exactly one of the two close controls is shown; single throws if neither or both are.
        tap(listOf(R.id.closeBtn2, R.id.tv_continuefreeplan).map { paywall.findViewById<View>(it) }.single { it.isShown })
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun eachPaywallShowsItsPlansAndAPurchaseAnswersUnpaid() {
        StartApp.endOpened() // a new process: no screen of an earlier test, and the store where the billing library looks for it
        StartApp.offerStore()
        ShadowChoreographer.setPaused(true) // frames only as the clock moves (the paywalls animate for ever)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // For this screen only the monthly price is awaited before buying.
        buyUnpaidAndClose(SubscriptionScreenNew::class.java, listOf(R.id.weeklyPlan, R.id.monthlyPlan, R.id.yearlyPlan, R.id.lifetimePlan),
            mapOf(R.id.monthlyPriceTv to "$7.99"), R.id.purchaseBtn2, R.id.tv_continuefreeplan)
        buyUnpaidAndClose(Subscription2PlanScreen::class.java, listOf(R.id.btnWeeklyPlan, R.id.btnYearlyPlan),
            mapOf(R.id.priceWeekly to "USD 3", R.id.priceYearly to "USD 60"), R.id.purchaseBtn2, R.id.crossbtn)
        buyUnpaidAndClose(NewFreeScreen::class.java, listOf(R.id.weeklyPlan, R.id.monthlyPlan),
            mapOf(R.id.tvPriceWeek to "$2.99", R.id.tvPriceMonthly to "$7.99"), R.id.pro_btn, R.id.cross)
        // the three offers count down one shared quarter of an hour
        var left = 15 * 60
        // Starting from 900 seconds, each offer must show less time than the one before it. If the
        // first shows 898 seconds, the next must show under 898.
        for (offer in listOf(ChristmasOfferScreen::class.java, NewyearOfferScreen::class.java, BlackfridayOfferScreen::class.java)) {
            val screen = buyUnpaidAndClose(offer, listOf(R.id.btnWeeklyPlan, R.id.btnmonthlyPlan),
                mapOf(R.id.priceWeekly to "USD 3", R.id.priceMonthly to "USD 30"), R.id.purchaseBtn2, R.id.crossbtn)
            assertTrue("${secondsLeft(screen)} s left after $left s", secondsLeft(screen) < left)
            left = secondsLeft(screen)
        }
    }

    @Test
    fun theEditorsSavePopupAndWatermarkOfferAnswerUnpaid() {
        // A template editor for an unpaid user shows the watermark.
        val editor = Screens.templateEditor()
        assertTrue(editor.bindingEditingActivity.waterMarkGif.isShown)
        editor.saveGallery() // as a finished save opens it
        val popup = ShadowDialog.getLatestDialog()
        // The monthly plan is chosen and bought; with no sale the popup stays up and the user
        // stays unpaid.
        tap(popup.findViewById(R.id.monthlyPlan))
        tap(popup.findViewById(R.id.btnPurchase))
        StartApp.settle()
        assertTrue(popup.isShowing)
        assertFalse(paid())
        tap(popup.findViewById(R.id.cancelbtn))
        assertFalse(popup.isShowing)

        Util.setSharedPrefBoolean(app, "is_usa_user_key", true) // remote config: a US user gets the trial offer
        // A second of idle time passes before the tap, since the editor drops taps that come too
        // soon after another.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(editor.bindingEditingActivity.waterMarkGif)
        val offer = ShadowDialog.getLatestDialog()
        // The free-trial button also ends unpaid and leaves the offer showing.
        tap(offer.findViewById(R.id.btnFreeTial))
        StartApp.settle()
        assertFalse(paid())
        assertTrue(offer.isShowing)
        tap(offer.findViewById(R.id.btnOtherPlan))
        // The editor's next recorded start must be the full paywall.
        assertEquals(SubscriptionScreenNew::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        tap(offer.findViewById(R.id.btnNotNow))
        assertFalse(offer.isShowing)
        assertTrue(editor.bindingEditingActivity.waterMarkGif.isShown)
    }

    @Test
    fun aPurchaseTheStoreReportsOpensLockedTemplatesWithoutTheWatermark() {
        val home = Screens.home()
        val paywall = StartApp.open(Intent(app, SubscriptionScreenNew::class.java))
        // the store can't be had here: the test plays its answer to a bought monthly plan, which it then knows of
        val bought = """{"productId":"im_monthly","purchaseToken":"token-1","purchaseState":1,"acknowledged":true}"""
        // The stub store is told it owns the purchase, so later queries from the app can find it.
        StartApp.store.owned.add(bought)
        // The app's purchase listener is called directly with an OK result and the same purchase
        // JSON, with an empty signature.
        GoogleBillingFs.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(bought, "")))
        // Running the posted work lets the paywall finish and both paid flags be saved.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(paywall.isFinishing)
        assertTrue(GoogleBillingFs.isSubscribedOrPurchasedSaved() && Util.getSharedPrefBoolean(app, "purchaseKey"))

        // The search is kept as a lambda and run again, because home rebuilds its rows for a pro
        // user.
        val weddingShown = { views(home.window.decorView).firstOrNull { it.id == R.id.cat_name && it.isShown && (it as TextView).text.toString() == "Wedding" } }
        waitFor("the home screen refreshed for a pro user") { weddingShown() != null }
        val wedding = weddingShown()!!
        // The fourth Wedding card is opened; after the purchase the editor must show no watermark,
        // either while editing or in the saving layout.
        tap(item((wedding.parent.parent as View).findViewById<RecyclerView>(R.id.card_recycler_view_main), 3))
        val editor = StartApp.open(started(EditingActivity::class.java)) as EditingActivity
        assertFalse(editor.bindingEditingActivity.waterMarkGif.isShown)
        assertEquals(View.GONE, editor.bindingSavingLayout.waterMarkLayout.visibility)
    }
}
