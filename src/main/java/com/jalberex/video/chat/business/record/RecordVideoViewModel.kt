package com.jalberex.video.chat.business.record

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import com.quavalin.ppcamera.ICameraProxy
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A short video recorded in parts: the parts recorded so far, their total length, and on
 * completion one file joining them ([mediaPath]).
 */
class RecordVideoViewModel @Inject constructor() : BaseViewModel() {

    /** What the record screen shows: camera in use, progress and total in ms, recording or not. */
    class RecordState {
        val cameraId = MutableLiveData<ICameraProxy.CameraId>(ICameraProxy.CameraId.FRONT)
        val progress = MutableLiveData(0)
        val totalDuration = MutableLiveData(0)
        val recording = MutableLiveData(false)
        /** Number of recorded parts (the reward screen's name for the state). */
        val segmentCount = MutableLiveData(0)
        /** The reward screen's name for [progress]. */
        val recordedTime: MutableLiveData<Int> get() = progress
    }

    private class Part(val path: String, val duration: Int)

    val recordState = RecordState()

    private val parts = ArrayList<Part>()

    /** The joined file's path, posted once [completeRecording] is done. */
    val mediaPath: LiveData<String> = MutableLiveData()

    /** Length of the recorded parts in ms. */
    val currentDuration: Int get() = parts.sumOf { it.duration }

    private fun recordDir(): File {
        val dir = File(BMApplication.getAppContext()!!.cacheDir, "record")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** A new file for the next part. */
    fun getOutputPath(): String = File(recordDir(), "part_${System.currentTimeMillis()}.mp4").absolutePath

    fun addPart(path: String, duration: Int) {
        parts.add(Part(path, duration))
        recordState.totalDuration.value = currentDuration
        recordState.segmentCount.value = parts.size
    }

    /** Drops the last part and its file; false when there is none. */
    fun deleteLastPart(): Boolean {
        if (parts.isEmpty()) return false
        val part = parts.removeAt(parts.size - 1)
        File(part.path).delete()
        recordState.totalDuration.value = currentDuration
        recordState.segmentCount.value = parts.size
        return true
    }

    /** Joins the parts into one file (a single part is used as it is) and posts its path. */
    fun completeRecording() {
        val paths = parts.map { it.path }
        if (paths.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = if (paths.size == 1) paths[0] else try {
                joinParts(paths)
            } catch (e: Exception) {
                PPLog.e("record join failed: $e")
                return@launch
            }
            (mediaPath as MutableLiveData).postValue(result)
        }
    }

    /** Copies the tracks of every part one after the other into a new mp4. */
    private fun joinParts(paths: List<String>): String {
        val out = File(recordDir(), "record_${System.currentTimeMillis()}.mp4").absolutePath
        val muxer = MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var current: MediaExtractor? = null
        try {
            val trackIndex = HashMap<String, Int>()
            // The first part gives the track formats.
            MediaExtractor().also { current = it }.apply {
                setDataSource(paths[0])
                for (i in 0 until trackCount) {
                    val format = getTrackFormat(i)
                    val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
                    if (!trackIndex.containsKey(mime.substringBefore('/'))) {
                        trackIndex[mime.substringBefore('/')] = muxer.addTrack(format)
                    }
                }
                release()
                current = null
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(1024 * 1024)
            val info = MediaCodec.BufferInfo()
            var offsetUs = 0L
            for (path in paths) {
                val extractor = MediaExtractor().also { current = it }
                extractor.setDataSource(path)
                var partEndUs = 0L
                for (i in 0 until extractor.trackCount) {
                    val mime = extractor.getTrackFormat(i).getString(android.media.MediaFormat.KEY_MIME) ?: continue
                    val target = trackIndex[mime.substringBefore('/')] ?: continue
                    extractor.selectTrack(i)
                    extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        info.offset = 0
                        info.size = size
                        info.presentationTimeUs = offsetUs + extractor.sampleTime
                        info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                        muxer.writeSampleData(target, buffer, info)
                        partEndUs = maxOf(partEndUs, extractor.sampleTime)
                        extractor.advance()
                    }
                    extractor.unselectTrack(i)
                }
                extractor.release()
                current = null
                offsetUs += partEndUs + 33_000L
            }
            muxer.stop()
            muxer.release()
        } catch (e: Exception) {
            current?.let { runCatching { it.release() } }
            runCatching { muxer.release() }
            File(out).delete()
            throw e
        }
        return out
    }

    // Names the reward record screen uses for the same steps.
    val recordedPath: LiveData<String> get() = mediaPath
    fun onRecordFinished(path: String, duration: Int) = addPart(path, duration)
    fun currentBaseDuration(): Int = currentDuration
    fun finishRecording() = completeRecording()
    fun nextOutputPath(): String = getOutputPath()
    fun deleteLastSegment(): Boolean = deleteLastPart()
}
