package com.quavalin.pplbs

/** A position fix, with the address the geocoder found for it (fields stay null without one). */
class PPLbsModel {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var accuracy: Float = 0f
    var provider: String? = null
    var time: Long = 0L
    var countryName: String? = null
    var countryCode: String? = null
    var adminArea: String? = null
    var locality: String? = null
    var subLocality: String? = null
    var thoroughfare: String? = null
    var featureName: String? = null

    override fun toString(): String =
        "PPLbsModel(latitude=$latitude, longitude=$longitude, provider=$provider, countryCode=$countryCode, adminArea=$adminArea, locality=$locality)"
}
