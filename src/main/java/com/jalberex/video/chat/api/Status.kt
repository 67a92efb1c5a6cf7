package com.jalberex.video.chat.api

/**
 * The state a [unnamed.Resource] carries.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
