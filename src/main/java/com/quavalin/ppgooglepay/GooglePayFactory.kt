/*
 * Drives one Play Billing client held by a lazily created singleton. Every entry point goes
 * through connect, which builds the client on first use and runs its continuation once setup
 * succeeds or fails. pay looks up the product, launches Play's purchase screen and parks the
 * caller's callback in a field, which the purchases listener takes and clears when Play reports
 * the outcome. Only one pay callback is held, so a newer pay replaces one still waiting.
 */
package com.quavalin.ppgooglepay

import android.content.Context
import android.content.Intent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.dorrivo.log.PPLog
import com.quavalin.pay.PayResultCallback
import com.quavalin.pay.model.BasePayRequestEntity
import com.quavalin.pay.model.BasePayResponseEntity
import com.quavalin.ppgooglepay.model.GooglePayRequestEntity
import com.quavalin.ppgooglepay.model.GooglePayResponseEntity

/**
 * Google Play payments through the Play Billing library. [pay] reports, through the callback:
 * 3 the purchase screen is open, 1 purchased (with Play's purchases), 2 the user cancelled,
 * 4 the product is already owned (with the owned purchases), -1 Play refused or is unavailable.
 */
class GooglePayFactory private constructor() {

    /**
     * Built lazily by connect with the application context; null after onActivityDestroy, so the
     * next call builds a new client.
     */
    private var client: BillingClient? = null
    private var connected = false
    /**
     * Continuations queued while a connection attempt is under way; guarded by its own lock.
     */
    private val waiting = ArrayList<(Boolean) -> Unit>()
    /**
     * The callback of the pay whose purchase screen is open; the listener reports only to it.
     */
    private var payCallback: PayResultCallback<BasePayResponseEntity<*>>? = null
    private var payItemType = BillingClient.SkuType.INAPP

    /**
     * Updates that arrive with no pending pay callback are ignored; each handled case clears the
     * callback first, so one pay gets one final status.
     */
    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        val callback = payCallback ?: return@PurchasesUpdatedListener
        log("purchases updated ${result.responseCode} ${purchases?.size}")
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                payCallback = null
                callback.currentStatus(GooglePayResponseEntity(STATUS_PAID, Purchase.PurchasesResult(result, purchases ?: emptyList())))
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                payCallback = null
                callback.currentStatus(GooglePayResponseEntity(STATUS_CANCELED, Purchase.PurchasesResult(result, emptyList())))
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                payCallback = null
                // Reports the owned purchases of the last pay's item type, queried fresh, instead
                // of the update's list.
                client?.queryPurchasesAsync(payItemType) { r, owned ->
                    callback.currentStatus(GooglePayResponseEntity(STATUS_OWNED, Purchase.PurchasesResult(r, owned)))
                }
            }
            else -> {
                payCallback = null
                callback.currentStatus(GooglePayResponseEntity(STATUS_FAILED, Purchase.PurchasesResult(result, emptyList())))
            }
        }
    }

    /** Connects to Google Play; [listener] learns whether billing is available. */
    fun init(context: Context, listener: GooglePayAction.InitListener) {
        connect(context) { ok -> listener.initResult(ok) }
    }

    /** Queries what the user holds: subscriptions, then one-time products (also as the history). */
    fun onAppStartQuery(context: Context, listener: GooglePayAction.InitListener) {
        connect(context) { ok ->
            val c = client
            if (!ok || c == null) {
                listener.initResult(false)
                return@connect
            }
            c.queryPurchasesAsync(BillingClient.SkuType.SUBS) { r, subs ->
                listener.querySubs(Purchase.PurchasesResult(r, subs))
            }
            // One INAPP query feeds both queryPurchase and queryHistoryPurchase with the same
            // result object; it starts right after the SUBS query without waiting for it.
            c.queryPurchasesAsync(BillingClient.SkuType.INAPP) { r, inapp ->
                val result = Purchase.PurchasesResult(r, inapp)
                listener.queryPurchase(result)
                listener.queryHistoryPurchase(result)
            }
        }
    }

    fun pay(request: BasePayRequestEntity<*>, callback: PayResultCallback<BasePayResponseEntity<*>>) {
        // A request whose entity is not a GooglePayRequestEntity, or with no activity in the
        // entity or the request, fails at once with DEVELOPER_ERROR; the entity's activity wins.
        val google = request.requestPayEntity as? GooglePayRequestEntity<*>
        val activity = google?.activity ?: request.activity
        if (google == null || activity == null) {
            callback.currentStatus(failure(BillingClient.BillingResponseCode.DEVELOPER_ERROR))
            return
        }
        connect(activity.applicationContext) { ok ->
            val c = client
            if (!ok || c == null) {
                callback.currentStatus(failure(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE))
                return@connect
            }
            val type = if (google.itemType == BillingClient.SkuType.SUBS) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP
            val params = SkuDetailsParams.newBuilder().setSkusList(listOf(google.uid)).setType(type).build()
            c.querySkuDetailsAsync(params) { result, details ->
                val sku = details?.firstOrNull()
                // Only the first returned details are used; an error code or an empty list ends
                // the pay with that response code.
                if (result.responseCode != BillingClient.BillingResponseCode.OK || sku == null) {
                    log("sku ${google.uid} not found: ${result.responseCode}")
                    callback.currentStatus(failure(result.responseCode))
                    return@querySkuDetailsAsync
                }
                // Set before launching so the listener finds the callback when Play reports;
                // cleared again below if the screen could not be launched.
                payCallback = callback
                payItemType = type
                val flow = BillingFlowParams.newBuilder().setSkuDetails(sku)
                google.accountId?.let { flow.setObfuscatedAccountId(it) }
                flow.setObfuscatedProfileId(google.payload)
                val launch = c.launchBillingFlow(activity, flow.build())
                if (launch.responseCode == BillingClient.BillingResponseCode.OK) {
                    callback.currentStatus(GooglePayResponseEntity(STATUS_STARTED, Purchase.PurchasesResult(launch, emptyList())))
                } else {
                    payCallback = null
                    callback.currentStatus(failure(launch.responseCode))
                }
            }
        }
    }

    /** Play answers through its own screen and the purchases listener; results of other screens are not Play's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult $requestCode $resultCode")
    }

    /** Ends the connection to Google Play. */
    fun onActivityDestroy() {
        // Also drops the pending pay callback, so no pay is reported after this.
        client?.endConnection()
        client = null
        connected = false
        payCallback = null
    }

    private fun connect(context: Context, then: (Boolean) -> Unit) {
        val c = client ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build().also { client = it }
        if (connected) {
            then(true)
            return
        }
        // Only the first waiter starts the connection; callers arriving before setup finishes just
        // queue, e.g. init and pay together give one startConnection and both hear its result.
        synchronized(waiting) {
            waiting.add(then)
            if (waiting.size > 1) return
        }
        c.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any code other than OK leaves connected false, so the next connect tries setup
                // again.
                connected = result.responseCode == BillingClient.BillingResponseCode.OK
                log("billing setup ${result.responseCode}")
                finishWaiting(connected)
            }

            // A dropped connection marks the client disconnected; queued waiters, if any, hear
            // false.
            override fun onBillingServiceDisconnected() {
                connected = false
                finishWaiting(false)
            }
        })
    }

    private fun finishWaiting(ok: Boolean) {
        // The queue is copied and cleared under the lock, then run outside it, so a continuation
        // calling connect again can start a new attempt.
        val list = synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }
        list.forEach { it(ok) }
    }

    /**
     * Status -1 carrying a built BillingResult with only the given code, so callers can read why
     * the pay failed.
     */
    private fun failure(code: Int) = GooglePayResponseEntity(
        STATUS_FAILED,
        Purchase.PurchasesResult(BillingResult.newBuilder().setResponseCode(code).build(), emptyList())
    )

    private fun log(text: String) {
        if (debug) PPLog.d(TAG, text)
    }

    companion object {
        private const val TAG = "GooglePayFactory"
        const val STATUS_PAID = 1
        const val STATUS_CANCELED = 2
        const val STATUS_STARTED = 3
        const val STATUS_OWNED = 4
        const val STATUS_FAILED = -1

        private var debug = false
        @get:JvmName("instanceValue")
        private val instance by lazy { GooglePayFactory() }

        @JvmStatic
        fun getInstance(): GooglePayFactory = instance

        @JvmStatic
        fun setDebug(debug: Boolean) {
            this.debug = debug
        }
    }
}
