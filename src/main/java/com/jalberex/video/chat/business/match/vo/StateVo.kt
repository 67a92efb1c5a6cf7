package com.jalberex.video.chat.business.match.vo

/** One state the match went through and when it entered it (ms). */
data class StateVo(val state: String, val inStateTime: Long)
