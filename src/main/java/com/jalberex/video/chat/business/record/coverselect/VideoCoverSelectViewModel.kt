/*
 * Keeps one MediaMetadataRetriever open on the chosen video for the view model's lifetime. open
 * creates it, loadFrame reads frames from it on the IO dispatcher, and onCleared releases it. save
 * writes a bitmap as a JPEG into the cache's record folder and posts the path.
 */
package com.jalberex.video.chat.business.record.coverselect

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads frames of a video and saves the chosen one as a jpg cover. */
class VideoCoverSelectViewModel @Inject constructor() : BaseViewModel() {

    private var retriever: MediaMetadataRetriever? = null

    /**
     * Counts frame requests; a finished read is posted only when no newer request was made, so
     * during a fast drag a late, earlier frame never replaces the last position.
     */
    private var frameRequest = 0

    /** The frame at the chosen time. */
    val frame: LiveData<Bitmap?> = MutableLiveData()

    /** The saved cover's path, or null when no frame could be saved. */
    val coverPath: LiveData<String?> = MutableLiveData()

    /** Opens the video; its length in ms (0 when unreadable). */
    fun open(path: String): Long = try {
        retriever?.release()
        retriever = null
        // The old retriever is released and cleared first, so a throwing setDataSource leaves null
        // rather than a released instance.
        retriever = MediaMetadataRetriever().apply { setDataSource(path) }
        retriever?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    }

    fun loadFrame(timeMs: Long) {
        val request = ++frameRequest
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = try {
                // Time in µs; CLOSEST_SYNC returns the key frame nearest to it, so nearby bar
                // positions can show the same frame.
                retriever?.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (e: Exception) {
                null
            }
            withContext(Dispatchers.Main) {
                // Compared on the main thread, the thread the fragment's listener calls loadFrame
                // from.
                if (request == frameRequest) (frame as MutableLiveData).postValue(bitmap)
            }
        }
    }

    fun save(bitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) {
            val path = bitmap?.let {
                try {
                    val dir = File(BMApplication.getAppContext()!!.cacheDir, "record").apply { mkdirs() }
                    val file = File(dir, "cover_${System.currentTimeMillis()}.jpg")
                    // JPEG at quality 90; use closes the stream even when compress throws.
                    FileOutputStream(file).use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
                    file.absolutePath
                } catch (e: Exception) {
                    null
                }
            }
            (coverPath as MutableLiveData).postValue(path)
        }
    }

    override fun onCleared() {
        super.onCleared()
        retriever?.release()
        retriever = null
    }
}
