/*
 * Retrofit interface for the multilive endpoints; each method POSTs its request message as the
 * body to its path. Six calls return LiveData wrapping ApiResult, so the caller observes the
 * result rather than awaiting it. Only out is a suspend function returning the raw Response.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MultiliveApply
import com.belderia.pepper.proto.MultiliveEvaluate
import com.belderia.pepper.proto.MultiliveJoin
import com.belderia.pepper.proto.MultiliveMessage
import com.belderia.pepper.proto.MultiliveOut
import com.belderia.pepper.proto.MultilivePay
import com.belderia.pepper.proto.MultilivePrice
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MultiliveApi {
    @POST("multilive/pepper/multilive/evaluate")
    fun evaluate(@Body request: MultiliveEvaluate.MultiliveEvaluateReq): LiveData<ApiResult<MultiliveEvaluate.MultiliveEvaluateRes>>

    @POST("multilive/pepper/multilive/message")
    fun message(@Body request: MultiliveMessage.MultiliveMessageReq): LiveData<ApiResult<MultiliveMessage.MultiliveMessageRes>>

    @POST("multilive/pepper/multilive/join")
    fun join(@Body request: MultiliveJoin.MultiliveJoinReq): LiveData<ApiResult<MultiliveJoin.MultiliveJoinRes>>

    /**
     * Unlike the other calls, this one suspends and returns Response. An HTTP error status
     * therefore reaches the caller as an unsuccessful Response to inspect, while network failures
     * throw.
     */
    @POST("multilive/pepper/multilive/out")
    suspend fun out(@Body request: MultiliveOut.MultiliveOutReq): Response<MultiliveOut.MultiliveOutRes>

    @POST("multilive/pepper/multilive/pay")
    fun pay(@Body request: MultilivePay.MultilivePayReq): LiveData<ApiResult<MultilivePay.MultilivePayRes>>

    @POST("multilive/pepper/multilive/price")
    fun price(@Body request: MultilivePrice.MultilivePriceReq): LiveData<ApiResult<MultilivePrice.MultilivePriceRes>>

    @POST("multilive/pepper/multilive/apply")
    fun apply(@Body request: MultiliveApply.MultiliveApplyReq): LiveData<ApiResult<MultiliveApply.MultiliveApplyRes>>
}
