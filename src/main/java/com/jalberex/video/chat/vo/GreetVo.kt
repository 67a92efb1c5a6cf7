package com.jalberex.video.chat.vo

import com.belderia.pepper.feed.rest.dto.Greet

// 用于存储打招呼结果
data class GreetVo(
    val greetRes: Greet.GreetRes,
    val userId: Long,
)
