package unnamed

import android.opengl.EGL14
import android.opengl.EGLSurface

/** A [width]×[height] pbuffer surface of [eglCore] for drawing without a window. */
class OffscreenSurface(private val eglCore: EglCore, width: Int, height: Int) {
    private var eglSurface: EGLSurface? = eglCore.createOffscreenSurface(width, height)

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun release() {
        if (eglSurface !== EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface)
            eglSurface = EGL14.EGL_NO_SURFACE
        }
    }
}
