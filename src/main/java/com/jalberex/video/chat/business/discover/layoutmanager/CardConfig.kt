package com.jalberex.video.chat.business.discover.layoutmanager

/** The look of the card stack: how many cards show, and how much smaller and lower each one below is. */
object CardConfig {
    const val DEFAULT_SHOW_ITEM = 3
    const val DEFAULT_SCALE = 0.1f
    const val DEFAULT_TRANSLATE_Y = 14
    const val DEFAULT_ROTATE_DEGREE = 15f
    const val SWIPING_NONE = 0
    const val SWIPING_LEFT = 1
    const val SWIPING_RIGHT = 4
}
