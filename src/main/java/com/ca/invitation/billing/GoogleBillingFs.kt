/*
 * Every store request goes through whenConnected, which runs it at once when the client is ready,
 * or else queues it and starts a single connection whose setup callback runs the queue. Answers
 * come back three ways: per-call callbacks (price lists, the consume result, and the subscribed
 * flag through a fresh LiveData), the purchases LiveData fed by onPurchasesUpdated, and the errors
 * LiveData, which receives failing response codes from setup, queries and the purchase flow. Both
 * isSubscribedOrPurchased and onPurchasesUpdated write the two preference flags, so the saved
 * state follows the latest store answer.
 */
package com.ca.invitation.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ca.invitation.App
import com.ca.invitation.common.Constants

/**
 * Play Billing for the whole app: one BillingClient, connected on first use. Whether the user is
 * subscribed or has bought the app is saved in the "InvitationMaker" preferences, so it is known
 * before the store answers.
 */
@Suppress("DEPRECATION")
object GoogleBillingFs : PurchasesUpdatedListener, BillingClientStateListener {
    private const val PREFS = "InvitationMaker"
    /**
     * SUBSCRIBED_KEY is true for either a subscription or a one-time purchase; PURCHASED_KEY is
     * true only for an id from the in-app lists.
     */
    private const val SUBSCRIBED_KEY = "billingSubscribedOrPurchased"
    private const val PURCHASED_KEY = "billingPurchased"

    /**
     * Built on first access, with this object as the purchase listener; connecting is left to
     * whenConnected.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(App.context).setListener(this).enablePendingPurchases().build()
    }
    private val pendingRequests = ArrayList<() -> Unit>()
    /**
     * Used only to bring price-list callbacks from the library's thread to the main thread.
     */
    private val mainThread = Handler(Looper.getMainLooper())

    /** Purchases are numbered, so an observer only gets those made after it registered. */
    private var purchaseCount = 0
    /**
     * Each value pairs a running number with the purchase, because LiveData replays its latest
     * value to a newly registered observer.
     */
    private val purchases = MutableLiveData<Pair<Int, Purchase>>()
    /**
     * A new error observer is first given the last code posted, if any.
     */
    private val errors = MutableLiveData<Int>()

    /**
     * The getter gets another JVM name because the function below already uses
     * getConnectionStatus.
     */
    @get:JvmName("connectionStatusValue")
    val connectionStatus: Boolean
        get() = billingClient.isReady

    /**
     * True only while connected; reading it builds the client but does not start a connection.
     */
    fun getConnectionStatus(): Boolean = connectionStatus

    /**
     * False until a store answer has been saved.
     */
    fun isSubscribedOrPurchasedSaved(): Boolean = prefs().getBoolean(SUBSCRIBED_KEY, false)

    /**
     * Renamed on the JVM for the same reason: the function above already has this name.
     */
    @get:JvmName("subscribedOrPurchasedSaved")
    val isSubscribedOrPurchasedSaved: Boolean
        get() = isSubscribedOrPurchasedSaved()

    fun isPurchasedSaved(): Boolean = prefs().getBoolean(PURCHASED_KEY, false)

    fun setOnPurchasedObserver(owner: LifecycleOwner, observer: Observer<in Purchase>) {
        // Example: after two purchases purchaseCount is 2, so the replayed pair (2, p) is dropped
        // and the next purchase, numbered 3, passes.
        val registeredAfter = purchaseCount
        purchases.observe(owner) { (number, purchase) ->
            if (number > registeredAfter) observer.onChanged(purchase)
        }
    }

    fun setOnErrorObserver(owner: LifecycleOwner, observer: Observer<in Int>) {
        // a wrapper per registration: callers pass one shared observer from every screen
        errors.observe(owner) { observer.onChanged(it) }
    }

    /**
     * Example: 1990000 micros gives 1.99.
     */
    fun getPriceValueFromMicros(micros: Long): Double = micros / 1_000_000.0

    fun getSubscriptionsSkuDetails(
        arrayList: List<String?>, isConsumable: Boolean, context: Context,
        callback: (List<SkuDetails>?) -> Unit,
    ) = querySkuDetails(BillingClient.ProductType.SUBS, arrayList, callback)

    fun getInAppSkuDetails(
        arrayList: List<String?>, isConsumable: Boolean, context: Context,
        callback: (List<SkuDetails>?) -> Unit,
    ) = querySkuDetails(BillingClient.ProductType.INAPP, arrayList, callback)

    fun subscribe(activity: Activity, productId: String) =
        launchBillingFlow(activity, BillingClient.ProductType.SUBS, productId)

    fun purchase(activity: Activity, productId: String) =
        launchBillingFlow(activity, BillingClient.ProductType.INAPP, productId)

    /** Consumes the latest purchase of productId, so a credit pack can be bought again. */
    fun consumePurchase(productId: String, activity: Activity, callback: (Boolean) -> Unit) =
        whenConnected {
            // Only in-app purchases are searched, and the first one listing productId is consumed;
            // with no match the callback gets false.
            billingClient.queryPurchasesAsync(purchasesParams(BillingClient.ProductType.INAPP)) { _, list ->
                val purchase = list.firstOrNull { productId in it.products }
                if (purchase == null) {
                    activity.runOnUiThread { callback(false) }
                } else {
                    val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient.consumeAsync(params) { result, _ ->
                        activity.runOnUiThread { callback(result.responseCode == BillingClient.BillingResponseCode.OK) }
                    }
                }
            }
        }

    /** Asks the store for the user's purchases, saves the answer and tells the observer. */
    fun isSubscribedOrPurchased(
        subsIds: ArrayList<String>, inAppIds: ArrayList<String>,
        owner: LifecycleOwner, observer: Observer<Boolean?>,
    ) {
        // A new LiveData per call, so only this observer gets the answer, and only while owner is
        // active.
        val result = MutableLiveData<Boolean?>()
        result.observe(owner, observer)
        whenConnected {
            // The two queries are chained so both lists are known before deciding.
            billingClient.queryPurchasesAsync(purchasesParams(BillingClient.ProductType.SUBS)) { subsResult, subs ->
                billingClient.queryPurchasesAsync(purchasesParams(BillingClient.ProductType.INAPP)) { inAppResult, inApps ->
                    if (subsResult.responseCode != BillingClient.BillingResponseCode.OK ||
                        inAppResult.responseCode != BillingClient.BillingResponseCode.OK
                    ) {
                        // The subscription query's code is reported even when only the in-app
                        // query failed, and the saved flag stands as the answer.
                        errors.postValue(subsResult.responseCode)
                        result.postValue(isSubscribedOrPurchasedSaved())
                        return@queryPurchasesAsync
                    }
                    // Example: one PURCHASED subscription in subsIds and no matching in-app item
                    // give SUBSCRIBED_KEY true and PURCHASED_KEY false.
                    val subscribed = subs.any { owned(it, subsIds) }
                    val bought = inApps.any { owned(it, inAppIds) }
                    save(subscribed || bought, bought)
                    result.postValue(subscribed || bought)
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        // A cancelled or failed flow, or a null list, is only reported as an error.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || list == null) {
            errors.postValue(result.responseCode)
            return
        }
        for (purchase in list) {
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            val subscribed = owned(purchase, Constants.subscriptionsKeyArray)
            val bought = owned(purchase, Constants.inAppKeyArray)
            // OR-ing with the saved flag keeps an earlier one-time purchase when a subscription
            // arrives later. Purchases that match neither key list leave the preferences as they
            // are.
            if (subscribed || bought) save(true, bought || isPurchasedSaved())
            // Acknowledgement is requested only for ids in the key lists, and only once per
            // purchase.
            if (!purchase.isAcknowledged && (subscribed || bought)) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { }
            }
            // Every PURCHASED item is posted, matched or not. postValue keeps only the latest
            // value until the main thread runs, so several posts from one loop can reach observers
            // as one.
            purchases.postValue(++purchaseCount to purchase)
        }
    }

    /** Without a connection the requests run anyway: the store then answers each with an error. */
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) errors.postValue(result.responseCode)
        // A copy is run, so a request queued while these run goes into the emptied list and starts
        // a new connection.
        val requests = ArrayList(pendingRequests)
        pendingRequests.clear()
        requests.forEach { it() }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnecting happens only when a later whenConnected call finds the client not ready.
        errors.postValue(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    }

    private fun querySkuDetails(type: String, ids: List<String?>, callback: (List<SkuDetails>?) -> Unit) =
        whenConnected {
            // Null ids are dropped before the query.
            val params = SkuDetailsParams.newBuilder().setSkusList(ids.filterNotNull()).setType(type).build()
            billingClient.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) errors.postValue(result.responseCode)
                // the library answers on its own thread; the screens show the prices from the callback
                mainThread.post { callback(details) }
            }
        }

    private fun launchBillingFlow(activity: Activity, type: String, productId: String) =
        querySkuDetails(type, listOf(productId)) { details ->
            val sku = details?.firstOrNull() ?: return@querySkuDetails
            val params = BillingFlowParams.newBuilder().setSkuDetails(sku).build()
            // The activity's UI thread is used because the billing flow is launched from the
            // library's callback thread.
            activity.runOnUiThread { billingClient.launchBillingFlow(activity, params) }
        }

    /** Runs the request now if the store is connected, else after the connection is set up. */
    private fun whenConnected(request: () -> Unit) {
        // Example: three calls while disconnected queue three requests, make one startConnection,
        // and run in order once setup finishes.
        if (billingClient.isReady) {
            request()
            return
        }
        pendingRequests.add(request)
        // Only the first queued request starts a connection; later ones wait for the same setup.
        if (pendingRequests.size == 1) billingClient.startConnection(this)
    }

    private fun purchasesParams(type: String) = QueryPurchasesParams.newBuilder().setProductType(type).build()

    /**
     * Pending purchases don't count; only PURCHASED ones with an id in ids do.
     */
    private fun owned(purchase: Purchase, ids: List<String>) =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it in ids }

    private fun save(subscribedOrPurchased: Boolean, purchased: Boolean) {
        // apply writes to disk later, but the next read already sees the new values.
        prefs().edit().putBoolean(SUBSCRIBED_KEY, subscribedOrPurchased).putBoolean(PURCHASED_KEY, purchased).apply()
    }

    private fun prefs() = App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
