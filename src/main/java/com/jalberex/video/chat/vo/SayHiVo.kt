package com.jalberex.video.chat.vo

// 用于存储是否已打招呼状态
data class SayHiVo(
    var uid: Long,
    var greetStatus: Int,
)
