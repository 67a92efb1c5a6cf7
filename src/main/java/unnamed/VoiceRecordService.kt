/*
 * Retrofit interface with one POST call: the demo list request goes as the body, and the reply
 * comes back as LiveData of ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.base.dto.VoiceDemoList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Voice signature demo texts (VoiceRecordRepository).
 */
interface VoiceRecordService {

    @POST("base-restfull/basic/voice/demo/list")
    fun voiceDemoList(@Body request: VoiceDemoList.VoiceDemoListReq): LiveData<ApiResult<VoiceDemoList.VoiceDemoListRes>>
}
