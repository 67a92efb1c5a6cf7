package com.jalberex.video.chat.business.match.vo

/**
 * A matched-call strategy that fired: its [name] (for logs), the strategy template, the anchor it
 * is sent for, the delay drawn for it and the answer text; sent by ApiUtils.sendStrategyTrigger.
 */
data class SendStrategyModelVo(
    val name: String,
    val templateId: Long,
    val anchorId: Long,
    val delaySeconds: Int,
    val answer: String
)
