package com.lorsalin.live.business.vo

/** The countdown of an incoming call shown in a live room: the caller and the seconds left. */
class LiveInPhoneTimeVo(val uid: Long, val showTime: Int)
