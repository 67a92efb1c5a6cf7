/*
 * Trims a video file to a time range by copying its encoded samples, with no re-encoding, into a
 * new MP4 in the app cache's record folder. [durationOf] gives callers the length for choosing a
 * range. [clip] converts the range to microseconds, runs [cut] on the IO dispatcher and posts the
 * output path, or null, to [clipResult]. [cut] first scans the tracks to register video and audio
 * with the muxer and to find the key frame that opens the clip. It then copies each registered
 * track in turn, timing every sample from that key frame.
 */
package com.jalberex.video.chat.business.record.clip

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Cuts [startMs, endMs) out of a video into a new mp4 (from the key frame at or before the start). */
class VideoClipViewModel @Inject constructor() : BaseViewModel() {

    /** The trimmed file's path, or null when the cut failed. */
    val clipResult: LiveData<String?> = MutableLiveData()

    /** Length of the video in ms (0 when unreadable). */
    fun durationOf(path: String): Long = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(path)
                // The retriever reports the duration as a decimal string in ms; a missing or
                // non-numeric value gives 0.
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                // Released in finally so the native retriever is freed even when setDataSource
                // throws.
                release()
            }
        }
    } catch (e: Exception) {
        0L
    }

    fun clip(path: String, startMs: Long, endMs: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                // MediaExtractor works in microseconds, so 1500 ms becomes 1,500,000 µs.
                cut(path, startMs * 1000, endMs * 1000)
            } catch (e: Exception) {
                // Any failure, such as an unreadable path, ends as a null result instead of
                // escaping the coroutine.
                PPLog.e("video clip failed: $e")
                null
            }
            (clipResult as MutableLiveData).postValue(result)
        }
    }

    private fun cut(path: String, startUs: Long, endUs: Long): String {
        val dir = File(BMApplication.getAppContext()!!.cacheDir, "record").apply { mkdirs() }
        val out = File(dir, "clip_${System.currentTimeMillis()}.mp4").absolutePath
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            val muxer = MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val tracks = HashMap<Int, Int>()
                var baseUs = startUs // the video's first sample (its key frame at or before the start): both tracks are timed from it
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                    // Maps each extractor track index to its muxer track index; tracks of other
                    // MIME types are left out of the clip.
                    if (mime.startsWith("video/") || mime.startsWith("audio/")) tracks[i] = muxer.addTrack(format)
                    if (mime.startsWith("video/")) {
                        extractor.selectTrack(i)
                        // With a start of 5,000,000 µs and key frames every 2 s, the previous sync
                        // sample is at 4,000,000, so baseUs becomes 4,000,000 and the clip opens
                        // on a decodable frame a second early.
                        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                        baseUs = extractor.sampleTime.coerceAtLeast(0)
                        extractor.unselectTrack(i)
                    }
                }
                // addTrack is only allowed before start, which is why every track is registered in
                // the scan above first.
                muxer.start()
                val buffer = ByteBuffer.allocate(1024 * 1024)
                val info = MediaCodec.BufferInfo()
                for ((source, target) in tracks) {
                    extractor.selectTrack(source)
                    // Each track restarts at baseUs; a sample at 4,500,000 µs then gets output
                    // time 500,000, so output timestamps begin near zero.
                    extractor.seekTo(baseUs, MediaExtractor.SEEK_TO_NEXT_SYNC)
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        // Stops at the end of the track (negative size) or at the first sample at
                        // or past endUs, so endUs itself is excluded.
                        if (size < 0 || extractor.sampleTime >= endUs) break
                        info.set(0, size, extractor.sampleTime - baseUs,
                            if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                        muxer.writeSampleData(target, buffer, info)
                        extractor.advance()
                    }
                    extractor.unselectTrack(source)
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
        } finally {
            extractor.release()
        }
        return out
    }
}
