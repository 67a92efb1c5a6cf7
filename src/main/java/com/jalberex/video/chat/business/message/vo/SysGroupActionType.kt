package com.jalberex.video.chat.business.message.vo

/** What tapping a system group message does. The ACTION_2_* values are the server's action codes (JumpUtils.handleSysGroupAction). */
enum class SysGroupActionType(val value: Int = 0) { NONE, JUMP_URL, JUMP_PAGE,
    ACTION_2_RECOMMENDED(1), ACTION_2_MEMBERSHIP(2), ACTION_2_DIAMOND(3), ACTION_2_INTEGRAL(4), ACTION_2_H5(5),
    ACTION_2_USER_PERSONAL_PAGE(6), ACTION_2_USER_ME(7), ACTION_2_USER_PHOTO_ALBUM(8), ACTION_2_USER_ADD_PHOTO(9),
    ACTION_2_SAMECITY(10), ACTION_2_GRAB_ORDERS(11), ACTION_2_RED_ENVELOPE(12), ACTION_2_SHOW(13), ACTION_2_RANKING(14),
    ACTION_2_CHATPAGE(15), ACTION_2_SUPER_EXPOSE(16), ACTION_2_TO_LIVE(17) }
