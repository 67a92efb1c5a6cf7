/*
 * Holds the voice recording screen's state: where the recording file goes, a demo-list request,
 * the chosen demo item and the recording state, which starts at IDLE. Posting a new request to
 * voiceDemoListReq makes VoiceRecordRepository fetch the demo list again.
 */
package com.jalberex.video.chat.business.record.voice.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.base.dto.VoiceDemoList
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import unnamed.Resource
import unnamed.VoiceRecordRepository

class VoiceRecordViewModel @Inject constructor(
    val repository: VoiceRecordRepository
) : BaseViewModel() {

    /**
     * Throws if the application context is null when the view model is built.
     */
    val recordCachePath: String = "${BMApplication.getAppContext()!!.externalCacheDir}/record"

    /**
     * The name comes from startTime, which is fixed when the view model is built, so every call
     * returns the same path. For example, a startTime of 12345 gives "<cache>/record/12345.aac".
     */
    fun getRecordFilePath(): String {
        return "$recordCachePath/$startTime.aac"
    }

    val startTime = System.currentTimeMillis()

    val voiceDemoListReq = MutableLiveData<VoiceDemoList.VoiceDemoListReq>()
    var demoListResult: LiveData<Resource<VoiceDemoList.VoiceDemoListRes>> =
        Transformations.switchMap(voiceDemoListReq) { req ->
            repository.voiceDemoList(req)
        }
    val demoItem = MediatorLiveData<VoiceDemoList.VoiceDemo>()

    val state = MediatorLiveData<RecordState>().apply {
        value = RecordState.IDLE
    }

    enum class RecordState {
        IDLE,
        RECORDING,
        RECORDING_CAN_REVERT,
        PREVIEW,
        PREVIEW_PLAYING
    }
}
