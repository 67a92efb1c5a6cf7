/*
 * The constructor gets and initialises the default display, picks one config with 8 bits per RGBA
 * channel that renders GLES 2, and creates a context on it. Surfaces made later use that display
 * and config; makeCurrent binds one to the context on the calling thread. release unbinds,
 * destroys the context, releases the thread and terminates the display, then resets the fields.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface

/**
 * An EGL display and a GLES 2 context, optionally sharing objects with [sharedContext]. Flag 1 asks
 * for a config that can feed a video encoder (recordable). Surfaces are made with it and released
 * before it.
 */
class EglCore(sharedContext: EGLContext?, flags: Int = 0) {
    /**
     * Start at EGL's no-display and no-context values, which release checks before tearing down.
     */
    private var display: EGLDisplay? = EGL14.EGL_NO_DISPLAY
    private var context: EGLContext? = EGL14.EGL_NO_CONTEXT
    private var config: EGLConfig? = null

    init {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display === EGL14.EGL_NO_DISPLAY) throw RuntimeException("unable to get EGL14 display")
        val version = IntArray(2)
        // On failure the display is reset so release skips teardown.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = EGL14.EGL_NO_DISPLAY
            throw RuntimeException("unable to initialize EGL14")
        }
        val attribs = mutableListOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT
        )
        // Any flags value with the lowest bit set, such as 1 or 3, adds the recordable attribute
        // with value 1.
        if (flags and FLAG_RECORDABLE != 0) {
            attribs += listOf(EGL_RECORDABLE_ANDROID, 1)
        }
        attribs += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // At most one config is asked for; success with zero matches is also a failure.
        if (!EGL14.eglChooseConfig(display, attribs.toIntArray(), 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            throw RuntimeException("unable to find a suitable EGLConfig")
        }
        config = configs[0]
        // Client version 2 gives a GLES 2 context; a shared context lets both see the same
        // textures and buffers.
        context = EGL14.eglCreateContext(
            display, config, sharedContext ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        checkEglError("eglCreateContext")
    }

    fun getDisplay(): EGLDisplay? = display

    /** [surface] is a Surface or SurfaceTexture. */
    fun createWindowSurface(surface: Any): EGLSurface {
        val eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        checkEglError("eglCreateWindowSurface")
        return eglSurface ?: throw RuntimeException("surface was null")
    }

    /** A pbuffer surface of [width]×[height] pixels. */
    fun createOffscreenSurface(width: Int, height: Int): EGLSurface {
        val eglSurface = EGL14.eglCreatePbufferSurface(
            display, config, intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE), 0
        )
        checkEglError("eglCreatePbufferSurface")
        return eglSurface ?: throw RuntimeException("surface was null")
    }

    fun makeCurrent(eglSurface: EGLSurface?) {
        // Uses the surface for both drawing and reading; a context is current on one thread at a
        // time.
        if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }

    fun swapBuffers(eglSurface: EGLSurface?): Boolean = EGL14.eglSwapBuffers(display, eglSurface)

    /**
     * Sets the timestamp in nanoseconds that a recordable surface passes on for the next swapped
     * frame, so call it before swapBuffers.
     */
    fun setPresentationTime(eglSurface: EGLSurface?, nsecs: Long) {
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, nsecs)
    }

    fun releaseSurface(eglSurface: EGLSurface?) {
        EGL14.eglDestroySurface(display, eglSurface)
    }

    fun release() {
        if (display !== EGL14.EGL_NO_DISPLAY) {
            // Unbinds first so the context is not current when destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        // Reset even when no display was held, so a second release does nothing.
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        config = null
    }

    private fun checkEglError(msg: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) throw RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error))
    }

    companion object {
        const val FLAG_RECORDABLE = 1
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
