package com.quavalin.pay

/** Told every state a payment goes through. */
interface PayResultCallback<T> {
    fun currentStatus(payResponseEntity: T)
}
