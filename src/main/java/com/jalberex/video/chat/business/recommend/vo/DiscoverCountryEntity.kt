package com.jalberex.video.chat.business.recommend.vo

/** A country of the discover country panel; a null [code] is the "all countries" entry. */
data class DiscoverCountryEntity(val code: String?, val name: String, val iconRes: Int)
