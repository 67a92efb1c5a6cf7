package com.quavalin.ppgooglepay

import com.android.billingclient.api.Purchase

/** What Google Play answers when the module starts and queries the user's purchases. */
interface GooglePayAction {
    interface InitListener {
        /** Whether Google Play billing is available. */
        fun initResult(supported: Boolean)

        /** The user's active subscriptions. */
        fun querySubs(purchases: Purchase.PurchasesResult?)

        /** The user's purchases Play still holds (history of unconsumed one-time products). */
        fun queryHistoryPurchase(purchases: Purchase.PurchasesResult?)

        /** The user's one-time products. */
        fun queryPurchase(purchases: Purchase.PurchasesResult?)
    }
}
