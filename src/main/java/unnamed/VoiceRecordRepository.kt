/*
 * Fetches the demo texts: voiceDemoList builds an SNBResource on the app executors, whose
 * createCall posts the request through VoiceRecordService, and returns its result as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.base.dto.VoiceDemoList
import com.jalberex.video.chat.api.SNBResource

/**
 * The voice-signature screen's repository (built by VoiceRepositoryFactory): the demo texts a user
 * can read out while recording.
 */
class VoiceRecordRepository(
    private val appExecutors: AppExecutors,
    private val service: VoiceRecordService,
) {
    fun voiceDemoList(request: VoiceDemoList.VoiceDemoListReq): LiveData<Resource<VoiceDemoList.VoiceDemoListRes>> {
        return object : SNBResource<VoiceDemoList.VoiceDemoListRes, VoiceDemoList.VoiceDemoListRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<VoiceDemoList.VoiceDemoListRes>> = service.voiceDemoList(request)

            /**
             * The reply body is handed on unchanged, so the resource's data is the server's own
             * list object.
             */
            override fun processResponse(response: ApiResponse<VoiceDemoList.VoiceDemoListRes>): VoiceDemoList.VoiceDemoListRes =
                response.body
        }.getResult()
    }
}
