/*
 * Wraps each block and report call of FollowReportService in a fresh SNBResource built on
 * appExecutors. createCall issues the request, processResponse passes the response body through
 * unchanged as the result type, and each method returns that resource's result. The five methods
 * differ only in request type and service call, and none keeps state between calls.
 */
package unnamed

import com.belderia.pepper.proto.FollowBlockAdd
import com.belderia.pepper.proto.FollowBlockCancel
import com.belderia.pepper.proto.FollowBlockType
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UserReport
import com.jalberex.video.chat.api.SNBResource
import javax.inject.Inject

/** Blocking and reporting users. */
class BlockRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: FollowReportService
) {

    /**
     * Request result and resource result are the same response message, so the body is handed on
     * with no mapping.
     */
    fun checkBlock(request: FollowBlockType.BlockTypeReq) =
        object : SNBResource<FollowBlockType.BlockTypeRes, FollowBlockType.BlockTypeRes>(appExecutors) {
            override fun createCall() = service.getBlockType(request)
            override fun processResponse(response: ApiResponse<FollowBlockType.BlockTypeRes>) = response.body
        }.result

    /**
     * Adding and removing a block go to two separate service calls with their own request types.
     */
    fun addBlock(request: FollowBlockAdd.FollowBlockAddReq) =
        object : SNBResource<FollowBlockAdd.FollowBlockAddRes, FollowBlockAdd.FollowBlockAddRes>(appExecutors) {
            override fun createCall() = service.addBlock(request)
            override fun processResponse(response: ApiResponse<FollowBlockAdd.FollowBlockAddRes>) = response.body
        }.result

    fun removeBlock(request: FollowBlockCancel.FollowBlockCancelReq) =
        object : SNBResource<FollowBlockCancel.FollowBlockCancelRes, FollowBlockCancel.FollowBlockCancelRes>(appExecutors) {
            override fun createCall() = service.cancelBlock(request)
            override fun processResponse(response: ApiResponse<FollowBlockCancel.FollowBlockCancelRes>) = response.body
        }.result

    fun reportUser(request: UserReport.UserReportReq) =
        object : SNBResource<UserReport.UserReportRes, UserReport.UserReportRes>(appExecutors) {
            override fun createCall() = service.reportUser(request)
            override fun processResponse(response: ApiResponse<UserReport.UserReportRes>) = response.body
        }.result

    /**
     * Goes to reportViolation, a different service call from reportUser's, with its own request
     * type.
     */
    fun reviewReport(request: ReviewReportViolation.ReportViolationReq) =
        object : SNBResource<ReviewReportViolation.ReportViolationRes, ReviewReportViolation.ReportViolationRes>(appExecutors) {
            override fun createCall() = service.reportViolation(request)
            override fun processResponse(response: ApiResponse<ReviewReportViolation.ReportViolationRes>) = response.body
        }.result
}
