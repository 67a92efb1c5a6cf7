package unnamed

import android.opengl.EGL14
import android.opengl.EGLSurface

/** An EGL window surface on [surface] (a Surface or SurfaceTexture) drawn with [eglCore]'s context. */
class EglWindowRenderer(private val eglCore: EglCore, surface: Any) {
    private var eglSurface: EGLSurface? = eglCore.createWindowSurface(surface)

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun swapBuffers(): Boolean = eglCore.swapBuffers(eglSurface)

    /** The time stamp of the next frame handed to the consumer, in nanoseconds. */
    fun setPresentationTime(nsecs: Long) {
        eglCore.setPresentationTime(eglSurface, nsecs)
    }

    fun releaseEglSurface() {
        if (eglSurface !== EGL14.EGL_NO_SURFACE) {
            eglCore.releaseSurface(eglSurface)
            eglSurface = EGL14.EGL_NO_SURFACE
        }
    }

    fun release() {
        releaseEglSurface()
    }
}
