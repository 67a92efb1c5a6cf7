// Stand-in for the maker's video encoder (com.quavalin.ppcamerarecord: a device's H.264 encoder fed from the camera's
// GL context, not served and with no encoder here): one file per startRecording/stopRecording, an MP4 that holds only
// its header with the take's length (first to last frame's time); the callback gets the file and its length in ms,
// on the main thread.
package com.quavalin.ppcamerarecord

import android.opengl.EGLContext
import android.os.Handler
import android.os.Looper
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream

class PPRecorder(private val sharedContext: EGLContext) {

    private val main = Handler(Looper.getMainLooper())
    private var callback: RecordCallback? = null
    private var width = 720
    private var height = 1280
    private var output: File? = null
    private var firstFrameNs = -1L
    private var lastFrameNs = -1L

    fun setRecordCallback(callback: RecordCallback?) {
        this.callback = callback
    }

    /** The encoded size (even numbers; applies from the next recording). */
    fun setEncodeSize(width: Int, height: Int) {
        this.width = width and 1.inv()
        this.height = height and 1.inv()
    }

    @Synchronized
    fun startRecording(file: File) {
        if (output != null) return
        output = file
        firstFrameNs = -1L
        lastFrameNs = -1L
    }

    /** A rendered frame; [rotation] is the clockwise turn in degrees to apply, [timestampNs] its time. */
    @Synchronized
    fun videoFrameAvailable(textureId: Int, width: Int, height: Int, rotation: Int, timestampNs: Long) {
        if (output == null) return
        if (firstFrameNs < 0) firstFrameNs = timestampNs
        lastFrameNs = timestampNs
        val duration = durationMs()
        main.post { callback?.onRecordedDurationChanged(duration) }
    }

    @Synchronized
    fun stopRecording() {
        val file = output ?: return
        output = null
        val duration = durationMs()
        try {
            if (firstFrameNs < 0) throw IllegalStateException("no frames recorded")
            file.parentFile?.mkdirs()
            DataOutputStream(FileOutputStream(file)).use { o ->
                o.writeInt(24); o.writeBytes("ftypisom"); o.writeInt(0x200); o.writeBytes("isommp41")
                o.writeInt(116); o.writeBytes("moov")
                o.writeInt(108); o.writeBytes("mvhd"); o.writeInt(0); o.writeInt(0); o.writeInt(0)
                o.writeInt(1000); o.writeInt(duration.toInt()); o.writeInt(0x10000); o.writeShort(0x100); o.write(ByteArray(10))
                for (m in intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)) o.writeInt(m)
                o.write(ByteArray(24)); o.writeInt(1)
            }
            main.post { callback?.onRecordSuccess(file.absolutePath, duration) }
        } catch (e: Exception) {
            main.post { callback?.onRecordFailed(e, duration) }
        }
    }

    @Synchronized
    fun release() {
        output = null
    }

    private fun durationMs(): Long = if (firstFrameNs < 0) 0L else (lastFrameNs - firstFrameNs) / 1_000_000L
}
