package unnamed

import android.media.MediaRecorder
import com.dorrivo.log.PPLog
import kotlin.math.log10

/**
 * Records the microphone to a file (MPEG-4/AAC unless told otherwise) and reports the loudness of
 * the latest input in decibels, for the recording level icons.
 */
class VoiceRecorder {
    private var recorder: MediaRecorder? = null

    /** Starts recording into [path]; a recording already running is stopped first. */
    fun startRecord(
        path: String,
        outputFormat: Int = MediaRecorder.OutputFormat.MPEG_4,
        audioEncoder: Int = MediaRecorder.AudioEncoder.AAC
    ) {
        stopRecord()
        try {
            MediaRecorder().also { recorder = it }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(outputFormat)
                setAudioEncoder(audioEncoder)
                setOutputFile(path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            PPLog.e("VoiceRecorder", "startRecord failed: $e")
            recorder?.release()
            recorder = null
        }
    }

    /** The loudest input since the last call, as 20·log10(amplitude) dB; 0 when silent or idle. */
    fun getAmplitude(): Int {
        val max = try {
            recorder?.maxAmplitude ?: 0
        } catch (e: Exception) {
            0
        }
        return if (max > 1) (20 * log10(max.toDouble())).toInt() else 0
    }

    fun stopRecord() {
        val r = recorder ?: return
        recorder = null
        try {
            r.stop()
        } catch (e: Exception) {
            // A recording stopped right after it started has no data; the file is unusable then.
            PPLog.e("VoiceRecorder", "stopRecord failed: $e")
        }
        r.release()
    }

    fun release() {
        stopRecord()
    }
}
