package com.jalberex.video.chat.api

/**
 * The state a [unnamed.Resource] carries: the same states as [ApiState].
 */
typealias Status = ApiState
