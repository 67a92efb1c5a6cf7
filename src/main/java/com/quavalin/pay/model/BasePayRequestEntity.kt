package com.quavalin.pay.model

import android.app.Activity

/** A payment to start: the channel ([payType], e.g. "GOOGLEPAY"), its channel request and the screen it runs from. */
open class BasePayRequestEntity<T> {
    var requestPayEntity: T? = null
    var payType: String = ""
    var activity: Activity? = null
}
