package com.jalberex.video.chat.camera.face.vo

/** What the no-face check of one call needs from the screen: the call, the other user and the size of the own preview. */
class NoFacePostCallBackWrapper(
    val multiLiveId: Long,
    val uid: Long,
    val previewWidth: () -> Int,
    val previewHeight: () -> Int
)
