package com.jalberex.video.chat.util

/** The page a pay screen is opened from: the chat modes' codes. */
typealias PageSource = ChatMode
