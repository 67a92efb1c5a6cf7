package com.jalberex.video.chat.util

// The same helper under the shorter name some callers import.
typealias Utils = AppUtils
