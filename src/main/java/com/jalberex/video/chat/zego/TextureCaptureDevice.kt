/*
 * Passes each frame's texture, size and timestamp straight to the Zego client without drawing. The
 * EGL context is ignored, and stopping does nothing, so the client stays set.
 */
package com.jalberex.video.chat.zego

import android.opengl.EGLContext
import com.zego.zegoavkit2.ZegoVideoCaptureDevice

class TextureCaptureDevice : BaseCaptureDevice() {

    var client: ZegoVideoCaptureDevice.Client? = null


    override fun onFrameCaptured(texture: Int, width: Int, height: Int, eglContext: EGLContext?, timestamp: Long) {
        this.client?.onTextureCaptured(texture, width, height, timestamp)
    }

    override fun allocateAndStart(client: ZegoVideoCaptureDevice.Client?) {
        this.client = client
    }

    override fun stopAndDeAllocate() {

    }

    override fun supportBufferType(): Int {
        return 8
    }


}
