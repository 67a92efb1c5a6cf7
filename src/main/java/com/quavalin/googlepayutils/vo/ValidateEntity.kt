package com.quavalin.googlepayutils.vo

/** A purchase the server has validated: Google's order id, the user, the server order id (developerPayload), when. */
data class ValidateEntity(
    var orderId: String,
    var uid: Long,
    var developerPayload: String,
    var time: Long
)
