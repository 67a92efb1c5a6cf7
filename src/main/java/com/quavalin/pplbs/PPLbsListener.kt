/*
 * Receives each position fix, or an error text, from a location request.
 */
package com.quavalin.pplbs

interface PPLbsListener {
    fun onLocationChanged(model: PPLbsModel?)

    fun onLocationError(s: String?)
}
