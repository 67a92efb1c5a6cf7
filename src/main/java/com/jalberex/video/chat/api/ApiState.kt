package com.jalberex.video.chat.api

/**
 * The three states a request can be in.
 */
enum class ApiState {
    //成功
    SUCCESS,
    //错误
    ERROR,
    //加载中
    LOADING
}
