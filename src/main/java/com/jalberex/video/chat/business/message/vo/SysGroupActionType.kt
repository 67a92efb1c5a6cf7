package com.jalberex.video.chat.business.message.vo

/** What tapping a system group message does. */
enum class SysGroupActionType { NONE, JUMP_URL, JUMP_PAGE }
