package com.jalberex.video.chat.camera.face.vo

/** One face check of the camera picture during a call: the faces found, when, and the frame saved for review. */
class HumanActionEntity {
    var faceCount: Int = 0
    val hasFace: Boolean get() = faceCount > 0
    /** Call second of the check. */
    var checkTimeSecond: Long = 0
    var checkTime: Long = 0
    /** The saved frame (a file path). */
    var tempImg: String? = null
}
