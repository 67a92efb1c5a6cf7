package com.quavalin.pplbs

/** How to ask for the position: update interval, minimal distance, and whether one fix is enough. */
class PPLbsRequest {
    var intervalMs: Long = 10_000L
    var minDistanceMeters: Float = 0f
    var once: Boolean = true
}
