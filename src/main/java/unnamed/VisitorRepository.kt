package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.VisitorList
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorResEntity
import com.jalberex.video.chat.common.UserConfigs

/** The visitors of the signed-in user's profile (VisitorViewModel). */
class VisitorRepository(private val appExecutors: AppExecutors, private val service: VisitorService) {

    /** Loads the visitor list; a failure keeps the answer (code and message) as its body. */
    fun visitors(): LiveData<ApiResult<VisitorResEntity>> {
        val req = VisitorList.VisitorListReq.newBuilder().setUid(UserConfigs.getUid()).build()
        return Transformations.map(service.visitorList(req)) { result ->
            when (result) {
                is ApiResult.Success -> ApiResponse(VisitorResEntity(result.netData))
                is ApiResult.Error -> ApiFailure(
                    result.code, (result.body as VisitorList.VisitorListRes?)?.let { VisitorResEntity(it) },
                    result.headers, result.errorMessage
                )
            }
        }
    }
}
