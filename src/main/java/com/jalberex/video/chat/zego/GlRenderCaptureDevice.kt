/*
 * Redraws GL textures supplied by a caller onto the Zego client's SurfaceTexture, on a dedicated
 * looper thread. allocateAndStart stores the client and starts run. run blocks until both an EGL
 * context and a surface texture exist, then builds an EGL core that shares that context, a window
 * surface and the shader, and creates the handler. After that, onFrameCaptured posts each frame to
 * the handler, and a changed context is rebuilt first because posts keep their order.
 * stopAndDeAllocate wakes any wait, asks the looper to release GL and quit, and destroys the
 * client.
 */
package com.jalberex.video.chat.zego

import android.annotation.TargetApi
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.AppUtils
import com.zego.zegoavkit2.ZegoVideoCaptureDevice
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import unnamed.EglCore
import unnamed.EglWindowRenderer
import unnamed.NativeBufferHelper
import unnamed.ShaderLoader
import unnamed.ShaderProgram
import unnamed.TextureTransforms

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class GlRenderCaptureDevice : BaseCaptureDevice(), Runnable{

    private var client: ZegoVideoCaptureDevice.Client? = null

    private lateinit var glShader: ShaderProgram
    private var handler: Handler? = null

    private val tag = "ZegoVideoCaptureDevice"

    private val vertexShaderSource: String
    private val fragmentShaderSource: String
    private val vertexBuffer: FloatBuffer
    private val textureBuffer: FloatBuffer
    /**
     * Message code that RenderHandler treats as release-and-quit; it ignores every other code.
     */
    private val quitWhat = 2

    /**
     * Monitors that run waits on until a context or surface texture arrives, or until stop wakes
     * it.
     */
    private val eglContextLock = Object()
    private val surfaceTextureLock = Object()

    private var eglCore: EglCore? = null
    private var windowSurface: EglWindowRenderer? = null

    /**
     * Written by stopAndDeAllocate on another thread and read by run after each wake-up.
     */
    @Volatile
    private var stopped = false

    var width: Int = 0
    var height: Int = 0

    /**
     * Once the render thread has a handler, a new context is rebuilt on that thread. Before then,
     * a non-null value only wakes run, which reads the field itself.
     */
    var eglContext: EGLContext? = null
        set(value) {
            if (field != value) {
                field = value

                val h = handler
                if (h != null) {
                    h.post { applyEglContext(value) }
                } else if (value != null) {
                    synchronized(eglContextLock) {
                        eglContextLock.notify()
                    }
                }
            }
        }

    /**
     * Frames that arrive before run creates the handler are dropped. The context setter runs
     * first, so a rebuilt context is posted ahead of this frame's draw.
     */
    override fun onFrameCaptured(texture: Int, width: Int, height: Int, eglContext: EGLContext?, timestamp: Long) {
        this.eglContext = eglContext
        this.handler?.post{drawFrameOnThread(texture, timestamp)}
    }

    /**
     * The buffer size uses width and height as they are at assignment, so setResolution must come
     * earlier for them to apply. A non-null value also wakes run.
     */
    var surfaceTexture: SurfaceTexture? = null
        set(value) {
            if (field != value) {
                field = value

                if (value != null) {
                    value.setDefaultBufferSize(width, height)

                    synchronized(surfaceTextureLock) {
                        surfaceTextureLock.notify()
                    }
                }
            }
        }

    init {
        // read vertex shader\frament shader source
        vertexShaderSource = ShaderLoader.loadAsset(BMApplication.context!!.resources, "shader/vertex.glsl")
        fragmentShaderSource = ShaderLoader.loadAsset(BMApplication.context!!.resources, "shader/fragment_2d.glsl")

        // Coordinates are copied once and rewound, so each draw reads the buffers from index 0.
        vertexBuffer = NativeBufferHelper.toFloatBuffer(ByteBuffer.allocateDirect(TextureTransforms.clipQuadCopy.size * Float.SIZE_BYTES))
        vertexBuffer.put(TextureTransforms.clipQuadCopy)
        vertexBuffer.position(0)

        textureBuffer = NativeBufferHelper.toFloatBuffer(
            ByteBuffer.allocateDirect(TextureTransforms.rotate0.size * Float.SIZE_BYTES))
        textureBuffer.put(TextureTransforms.rotate0)
        textureBuffer.position(0)
    }

    override fun setFrameRate(framerate: Int): Int {
        return 0
    }

    override fun allocateAndStart(client: ZegoVideoCaptureDevice.Client) {
        PPLog.i(tag, "allocateAndStart:$client")
        this.client = client
        stopped = false
        // The surface texture is taken before the thread starts, so run may find it already set
        // and skip that wait.
        this.surfaceTexture = client.surfaceTexture
        Thread(this, "ZegoVideoRenderThread").start()
    }

    /**
     * Created in run after Looper.prepare, so it is bound to the render thread's looper.
     */
    inner class RenderHandler : Handler() {
        override fun handleMessage(message: Message) {
            if (message.what == quitWhat) {
                releaseGl()
                looper.quit()
            }
        }
    }

    private fun drawFrame(texture: Int, timestamp: Long) {
        // Returns without drawing while no window surface exists, for example after a context
        // change with no surface texture.
        val surface = windowSurface?: return
        try {
            surface.makeCurrent()

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            glShader.use()

            // Two floats per vertex for both position and texture coordinates; the four vertices
            // drawn as a triangle strip cover the quad.
            glShader.setVertexAttribute("position", 0x02, vertexBuffer)
            glShader.setVertexAttribute("iTexCoord", 0x02, textureBuffer)

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(
                GLES20.GL_TEXTURE_2D,
                texture
            )
            // The sampler reads texture unit 0, where the caller's texture was just bound.
            GLES20.glUniform1i(glShader.getUniformLocation("iChannel0"), 0)
            GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP,
                0,
                4
            )

            windowSurface!!.setPresentationTime(timestamp)
            windowSurface!!.swapBuffers()

            // detach the context from this thread once the frame is posted
            val display = eglCore!!.getDisplay()
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        } catch (e: RuntimeException) {
            val error = e.toString()
            println(error)
        }
    }

    private fun releaseGl() {
        glShader.release()
        this.windowSurface?.releaseEglSurface()
        this.windowSurface = null
        this.eglCore?.release()
        this.eglCore = null
    }

    override fun setResolution(width: Int, height: Int): Int {
        this.width = width
        this.height = height
        return 0
    }

    /**
     * Discards the old core and surface and builds new ones that share the given context. With a
     * null context or no surface texture, drawing stays off until the next change.
     */
    private fun applyEglContext(eglContext: EGLContext?) {
        this.windowSurface?.release()
        this.windowSurface = null
        this.eglCore?.release()
        this.eglCore = null

        if (eglContext != null) {
            this.eglCore = EglCore(eglContext, 1)

            val texture = this.surfaceTexture
            if (texture != null) {
                this.windowSurface = EglWindowRenderer(this.eglCore!!, texture)
                this.windowSurface!!.makeCurrent()
                glShader = ShaderProgram(
                    vertexShaderSource,
                    fragmentShaderSource
                )
            }
        }
    }

    private fun drawFrameOnThread(texture: Int, timestamp: Long) {
        drawFrame(texture, timestamp)
    }

    override fun run() {
        PPLog.i(tag, "run:$eglContextLock")
        Looper.prepare()

        var context = this.eglContext
        // The loop keeps waiting until a context is actually set or the device is stopped, because
        // any notify, including the one from stopAndDeAllocate, ends a wait.
        while(context == null) {
            synchronized(eglContextLock!!) {
                if (this.eglContext == null && !stopped) eglContextLock.wait()
            }
            if (stopped) return
            context = this.eglContext
        }

        // Holding this makes stopAndDeAllocate's quit request wait until the handler has been
        // created.
        synchronized(this) {
            this.eglCore?.release()
            this.eglCore = EglCore(context!!, 1)


            var texture = this.surfaceTexture
            while (texture == null) {
                synchronized(surfaceTextureLock!!) {
                    if (this.surfaceTexture == null && !stopped) surfaceTextureLock.wait()
                }
                // A stop during this wait frees the core built above before the thread ends.
                if (stopped) {
                    this.eglCore?.release()
                    this.eglCore = null
                    return
                }
                texture = this.surfaceTexture
            }

            // 在这里，eglContext && surfaceTexture 都不为空
            windowSurface?.release()
            windowSurface = EglWindowRenderer(
                eglCore!!,
                texture!!
            )

            windowSurface!!.makeCurrent()
            // Load shader
            glShader = ShaderProgram(
                vertexShaderSource,
                fragmentShaderSource
            )

            handler = RenderHandler()
        }

        // Runs until RenderHandler receives the quit message, which releases GL first.
        Looper.loop() // will call release Gl
    }

    override fun supportBufferType(): Int {
        PPLog.i(tag, "supportBufferType")
        return 4
    }

    override fun stopAndDeAllocate() {
        PPLog.i(tag, "stopAndDeAllocate")

        // stopped is set before both notifies, so a woken run loop sees it and returns instead of
        // waiting again.
        surfaceTexture = null
        stopped = true
        synchronized(eglContextLock!!) {
            eglContextLock.notify()
        }
        synchronized(surfaceTextureLock!!) {
            surfaceTextureLock.notify()
        }
        synchronized(this) {
            // The quit message makes the render thread release GL and leave its loop; clearing the
            // handler stops further frame posts.
            handler?.sendEmptyMessage(quitWhat)
            handler = null
        }

        client?.destroy()
        client = null
    }
}
