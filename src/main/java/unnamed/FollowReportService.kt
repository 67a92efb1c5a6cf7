/*
 * Declares Retrofit POST endpoints for adding, cancelling and typing user blocks and for reporting
 * users or review violations. Each one sends its request message as the body and returns
 * LiveData<ApiResult<...>>, which is the return shape LiveDataCallAdapterFactory accepts.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FollowBlockAdd
import com.belderia.pepper.proto.FollowBlockCancel
import com.belderia.pepper.proto.FollowBlockType
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserReport
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Follow和Report相关的API服务
 */
interface FollowReportService {
    
    /**
     * The paths are relative, so Retrofit resolves them against its base URL; a leading slash
     * would resolve them from the host root instead.
     */
    @POST("follow-web/follow/block/add")
    fun addBlock(@Body req: FollowBlockAdd.FollowBlockAddReq): LiveData<ApiResult<FollowBlockAdd.FollowBlockAddRes>>
    
    @POST("follow-web/follow/block/type")
    fun getBlockType(@Body req: FollowBlockType.BlockTypeReq): LiveData<ApiResult<FollowBlockType.BlockTypeRes>>
    
    @POST("follow-web/follow/block/cancel")
    fun cancelBlock(@Body req: FollowBlockCancel.FollowBlockCancelReq): LiveData<ApiResult<FollowBlockCancel.FollowBlockCancelRes>>
    
    /**
     * This call and reportViolation use the user-web and review-web prefixes, not follow-web like
     * the block calls.
     */
    @POST("user-web/user/report")
    fun reportUser(@Body req: UserReport.UserReportReq): LiveData<ApiResult<UserReport.UserReportRes>>
    
    @POST("review-web/review/report/violation")
    fun reportViolation(@Body req: ReviewReportViolation.ReportViolationReq): LiveData<ApiResult<ReviewReportViolation.ReportViolationRes>>
}
