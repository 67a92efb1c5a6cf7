package com.lorsalin.live.business.live.vo

/** A follow change posted on "live_event_like": the followed user and whether he is now followed. */
data class LiveFollowEntity(val uid: Long, val follow: Boolean)
