package com.jalberex.video.chat.business.discover.logic

/** What a page of discover cards does to the stack. */
enum class DiscoverAction {
    REFRESH,
    APPEND_DATA,
    REMOVE_TOP
}
