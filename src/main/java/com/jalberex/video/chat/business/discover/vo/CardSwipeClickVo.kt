package com.jalberex.video.chat.business.discover.vo

/** One sample of a card drag: its swipe ratio and when it was taken (ms). */
class CardSwipeClickVo(val ratio: Float, val time: Long = System.currentTimeMillis())
