package com.quavalin.ppgooglepay.model

import com.android.billingclient.api.Purchase
import com.quavalin.pay.model.BasePayResponseEntity

/** A Google Play payment state with the purchases Play answered with. */
class GooglePayResponseEntity(statusCode: Int, var result: Purchase.PurchasesResult) :
    BasePayResponseEntity<Purchase.PurchasesResult>(statusCode)
