/*
 * Downloads a file for each request posted to downloadReq into the cache directory and reports the
 * result on downloadState. The view model observes its own request LiveData forever and removes
 * that observer in onCleared. STARTED is set at once and COMPLETED or FAILED is posted later from
 * the IO coroutine, and each status carries the URL and the target path.
 */
package com.jalberex.video.chat.business.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalberex.video.chat.base.BaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import unnamed.AppConfig
import unnamed.DownloadRequest
import unnamed.HttpClientHolder

/**
 * Downloads the file of each request set on [downloadReq] into the app's cache and reports
 * STARTED, then COMPLETED (with the stored file) or FAILED on [downloadState].
 */
class DownloadViewModel @Inject constructor() : BaseViewModel() {
    val downloadReq = MutableLiveData<DownloadRequest>()
    val downloadState = MutableLiveData<DownloadStatus?>()

    /**
     * Kept in a field so that onCleared can remove exactly this observer.
     */
    private val requestObserver = androidx.lifecycle.Observer<DownloadRequest> { download(it) }

    init {
        downloadReq.observeForever(requestObserver)
    }

    private fun download(req: DownloadRequest) {
        // Without an application context nothing is downloaded and no state is reported.
        val dir = AppConfig.appContext?.cacheDir ?: return
        // The name comes from the URL's hash shown unsigned, so the same URL always maps to the
        // same file and a repeat download overwrites it.
        val file = File(dir, "download_" + req.url.hashCode().toUInt() + ".jpg")
        // This uses value, not postValue, so download must run on the main thread, as LiveData
        // observers are called there.
        downloadState.value = DownloadStatus(DownloadState.STARTED, DownloadTask(req.url, file.absolutePath))
        viewModelScope.launch(Dispatchers.IO) {
            // ok is false for a non-successful response, a missing body or any exception thrown
            // during the call or the copy.
            val ok = try {
                HttpClientHolder.client().newCall(Request.Builder().url(req.url).build()).execute().use { rsp ->
                    val body = rsp.body()
                    if (rsp.isSuccessful && body != null) {
                        file.outputStream().use { body.byteStream().copyTo(it) }
                        true
                    } else false
                }
            } catch (e: Exception) {
                false
            }
            // postValue is used because this runs on an IO thread; a FAILED status still carries
            // the file path.
            downloadState.postValue(DownloadStatus(if (ok) DownloadState.COMPLETED else DownloadState.FAILED, DownloadTask(req.url, file.absolutePath)))
        }
    }

    override fun onCleared() {
        downloadReq.removeObserver(requestObserver)
        super.onCleared()
    }
}
