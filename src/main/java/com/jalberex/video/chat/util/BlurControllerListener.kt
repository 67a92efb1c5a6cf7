package com.jalberex.video.chat.util

/** The listener of blurred pictures: it does what ImageLoadListener does. */
typealias BlurControllerListener = ImageLoadListener
