package com.quavalin.ppcamerarecord

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import com.dorrivo.log.PPLog
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the camera's rendered frames to an H.264 MP4: each [videoFrameAvailable] texture (from
 * the shared [sharedContext]) is drawn into the encoder's input surface on the recorder's thread.
 * One file per [startRecording]/[stopRecording]; the callback gets the file and its length.
 */
class PPRecorder(private val sharedContext: EGLContext) {

    private val thread = HandlerThread("pp-recorder").apply { start() }
    private val handler = Handler(thread.looper)
    private var callback: RecordCallback? = null
    private var width = 720
    private var height = 1280

    private var codec: MediaCodec? = null
    private var muxer: MediaMuxer? = null
    private var track = -1
    private var muxerStarted = false
    private var output: File? = null
    private var firstFrameNs = -1L
    private var lastFrameNs = -1L

    private var eglDisplay = EGL14.EGL_NO_DISPLAY
    private var eglContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    private var program = 0

    fun setRecordCallback(callback: RecordCallback?) {
        this.callback = callback
    }

    /** The encoded size (even numbers; applies from the next recording). */
    fun setEncodeSize(width: Int, height: Int) {
        this.width = width and 1.inv()
        this.height = height and 1.inv()
    }

    fun startRecording(file: File) {
        handler.post {
            if (codec != null) return@post
            try {
                file.parentFile?.mkdirs()
                val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                    setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                    setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
                    setInteger(MediaFormat.KEY_FRAME_RATE, 30)
                    setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                }
                val c = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
                c.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                val surface = c.createInputSurface()
                c.start()
                codec = c
                muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                output = file
                track = -1
                muxerStarted = false
                firstFrameNs = -1L
                lastFrameNs = -1L
                setUpEgl(surface)
            } catch (e: Exception) {
                PPLog.e(TAG, "start failed: $e")
                tearDown()
                callback?.onRecordFailed(e, 0L)
            }
        }
    }

    /** A rendered frame; [rotation] is the clockwise turn in degrees to apply, [timestampNs] its time. */
    fun videoFrameAvailable(textureId: Int, width: Int, height: Int, rotation: Int, timestampNs: Long) {
        handler.post {
            if (codec == null || eglSurface == EGL14.EGL_NO_SURFACE) return@post
            try {
                drain(false)
                GLES20.glViewport(0, 0, this.width, this.height)
                draw(textureId, rotation)
                if (firstFrameNs < 0) firstFrameNs = timestampNs
                lastFrameNs = timestampNs
                EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, timestampNs)
                EGL14.eglSwapBuffers(eglDisplay, eglSurface)
                callback?.onRecordedDurationChanged(durationMs())
            } catch (e: Exception) {
                PPLog.e(TAG, "frame failed: $e")
            }
        }
    }

    fun stopRecording() {
        handler.post {
            val c = codec ?: return@post
            val file = output
            val duration = durationMs()
            try {
                c.signalEndOfInputStream()
                drain(true)
                tearDown()
                if (file != null && muxerStartedOnce) callback?.onRecordSuccess(file.absolutePath, duration)
                else callback?.onRecordFailed(IllegalStateException("no frames recorded"), duration)
            } catch (e: Exception) {
                PPLog.e(TAG, "stop failed: $e")
                tearDown()
                callback?.onRecordFailed(e, duration)
            }
        }
    }

    fun release() {
        handler.post {
            tearDown()
            thread.quitSafely()
        }
    }

    private var muxerStartedOnce = false

    private fun durationMs(): Long = if (firstFrameNs < 0) 0L else (lastFrameNs - firstFrameNs) / 1_000_000L

    private fun drain(endOfStream: Boolean) {
        val c = codec ?: return
        val info = MediaCodec.BufferInfo()
        while (true) {
            val index = c.dequeueOutputBuffer(info, if (endOfStream) 10_000L else 0L)
            when {
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> if (!endOfStream) return
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = muxer!!.addTrack(c.outputFormat)
                    muxer!!.start()
                    muxerStarted = true
                    muxerStartedOnce = true
                }
                index >= 0 -> {
                    val buffer = c.getOutputBuffer(index)
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                    if (info.size > 0 && muxerStarted && buffer != null) {
                        buffer.position(info.offset)
                        buffer.limit(info.offset + info.size)
                        muxer!!.writeSampleData(track, buffer, info)
                    }
                    c.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
            }
        }
    }

    private fun setUpEgl(surface: android.view.Surface) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        check(EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) { "eglInitialize failed" }
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        check(EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, count, 0) && count[0] > 0) { "no EGL config" }
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], sharedContext, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, intArrayOf(EGL14.EGL_NONE), 0)
        check(EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) { "eglMakeCurrent failed" }
        program = buildProgram()
    }

    private fun draw(textureId: Int, rotation: Int) {
        GLES20.glUseProgram(program)
        val turns = ((rotation % 360) + 360) % 360 / 90
        val tex = FloatArray(8)
        // Strip order BL, BR, TL, TR is corners 0, 1, 3, 2 going round; a turn moves each a corner on.
        intArrayOf(0, 1, 3, 2).forEachIndexed { i, k ->
            val c = (k + turns) % 4
            tex[i * 2] = TEX[c * 2]
            tex[i * 2 + 1] = TEX[c * 2 + 1]
        }
        val pos = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(pos)
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 0, floats(VERTICES))
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, floats(tex))
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(pos)
        GLES20.glDisableVertexAttribArray(coord)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    private fun buildProgram(): Int {
        fun shader(type: Int, source: String): Int {
            val s = GLES20.glCreateShader(type)
            GLES20.glShaderSource(s, source)
            GLES20.glCompileShader(s)
            return s
        }
        val p = GLES20.glCreateProgram()
        GLES20.glAttachShader(p, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(p, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(p)
        return p
    }

    private fun tearDown() {
        try {
            codec?.stop()
        } catch (e: Exception) {
            PPLog.w(TAG, "codec stop: $e")
        }
        codec?.release()
        codec = null
        try {
            if (muxerStarted) muxer?.stop()
        } catch (e: Exception) {
            PPLog.w(TAG, "muxer stop: $e")
        }
        muxer?.release()
        muxer = null
        muxerStarted = false
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            if (program != 0) GLES20.glDeleteProgram(program)
            program = 0
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(eglDisplay, eglSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(eglDisplay, eglContext)
        }
        eglSurface = EGL14.EGL_NO_SURFACE
        eglContext = EGL14.EGL_NO_CONTEXT
        eglDisplay = EGL14.EGL_NO_DISPLAY
    }

    companion object {
        private const val TAG = "PPRecorder"
        private const val EGL_RECORDABLE_ANDROID = 0x3142
        private val VERTICES = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        /** Texture corners going round: bottom-left, bottom-right, top-right, top-left. */
        private val TEX = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
        private const val VERTEX_SHADER = "attribute vec4 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\n" +
            "void main() {\n  gl_Position = aPosition;\n  vTexCoord = aTexCoord;\n}\n"
        private const val FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\n" +
            "void main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n"

        private fun floats(values: FloatArray) =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(values); position(0) }
    }
}
