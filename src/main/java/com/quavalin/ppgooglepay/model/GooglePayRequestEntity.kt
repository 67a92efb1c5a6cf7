package com.quavalin.ppgooglepay.model

import android.app.Activity

/**
 * A Google Play purchase: [uid] is the product id (sku), [payload] the server's order id,
 * [itemType] "inapp" or "subs", [accountId]/[developerId] the obfuscated account and profile ids.
 */
class GooglePayRequestEntity<T> {
    var activity: Activity? = null
    var uid: String = ""
    var payload: String = ""
    var itemType: String = "inapp"
    var accountId: String? = null
    var developerId: String? = null
    var extra: T? = null
}
