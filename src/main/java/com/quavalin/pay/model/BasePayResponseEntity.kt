package com.quavalin.pay.model

/** A payment state; the channel defines the codes (Google Play: see GooglePayFactory). */
open class BasePayResponseEntity<T>(var statusCode: Int = 0) {
    var data: T? = null
}
