package com.jalberex.video.chat.camera.face.vo

import com.belderia.pepper.proto.NoFaceConfig

/** The answer to the no-face configuration request. */
class NoFaceRes(res: NoFaceConfig.Res?) {
    val code: Int = res?.code ?: -1
    val msg: String? = res?.msg
}
