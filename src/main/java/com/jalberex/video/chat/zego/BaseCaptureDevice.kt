/*
 * Base for Zego custom capture devices in which every control override does nothing and returns 0,
 * so subclasses only handle starting, stopping, the buffer type and incoming frames. Frames are
 * pushed in through onFrameCaptured, which carries a GL texture id, its size, the EGL context the
 * texture belongs to and a timestamp.
 */
package com.jalberex.video.chat.zego

import android.opengl.EGLContext
import android.view.View
import com.zego.zegoavkit2.ZegoVideoCaptureDevice

abstract class BaseCaptureDevice : ZegoVideoCaptureDevice() {

    override fun setFrameRate(framerate: Int): Int { return 0 }
    override fun setPowerlineFreq(nFreq: Int): Int { return 0 }
    override fun enableTorch(bEnable: Boolean): Int { return 0 }
    override fun setView(view: View): Int { return 0 }
    override fun setViewMode(nMode: Int): Int { return 0 }
    override fun setViewRotation(nRotation: Int): Int { return 0 }
    override fun setCaptureRotation(nRotation: Int): Int { return 0 }
    override fun setFrontCam(bFront: Int): Int { return 0 }
    override fun setResolution(width: Int, height: Int): Int { return 0 }
    override fun startPreview(): Int { return 0 }
    override fun stopPreview(): Int { return 0 }
    override fun startCapture(): Int { return 0 }
    override fun stopCapture(): Int { return 0 }
    override fun takeSnapshot(): Int { return 0 }



    abstract fun onFrameCaptured(texture: Int, width: Int, height: Int, eglContext: EGLContext?, timestamp: Long)

}
