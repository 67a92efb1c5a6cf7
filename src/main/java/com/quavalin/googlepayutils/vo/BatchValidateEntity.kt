package com.quavalin.googlepayutils.vo

/** One purchase in a batch validation: product, server order id, receipt JSON, Google's order id. */
class BatchValidateEntity {
    var sku: String = ""
    var orderId: String = ""
    var receipt: String = ""
    var transactionId: String = ""

    override fun toString(): String = "BatchValidateEntity(sku=$sku, orderId=$orderId, transactionId=$transactionId)"
}
