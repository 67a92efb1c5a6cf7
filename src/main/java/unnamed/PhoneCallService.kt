/*
 * Retrofit declarations of the one-to-one call endpoints, each a POST that carries a protobuf
 * request under the multilive path. Apply, evaluate, join, message, pay and price return LiveData
 * of ApiResult, which delivers the outcome to observers. Leaving (out) is a suspend function that
 * returns the raw Response, so a coroutine can await it in sequence and inspect the status and
 * body itself.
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

/**
 * One-to-one call (multilive) endpoints of PhoneCallRepository.
 */
interface PhoneCallService {

    @POST("multilive/pepper/multilive/apply")
    fun multiliveApply(@Body request: MultiliveApply.MultiliveApplyReq): LiveData<ApiResult<MultiliveApply.MultiliveApplyRes>>

    @POST("multilive/pepper/multilive/evaluate")
    fun multiliveEvaluate(@Body request: MultiliveEvaluate.MultiliveEvaluateReq): LiveData<ApiResult<MultiliveEvaluate.MultiliveEvaluateRes>>

    @POST("multilive/pepper/multilive/join")
    fun multiliveJoin(@Body request: MultiliveJoin.MultiliveJoinReq): LiveData<ApiResult<MultiliveJoin.MultiliveJoinRes>>

    @POST("multilive/pepper/multilive/message")
    fun multiliveMessage(@Body request: MultiliveMessage.MultiliveMessageReq): LiveData<ApiResult<MultiliveMessage.MultiliveMessageRes>>

    @POST("multilive/pepper/multilive/pay")
    fun multilivePay(@Body request: MultilivePay.MultilivePayReq): LiveData<ApiResult<MultilivePay.MultilivePayRes>>

    @POST("multilive/pepper/multilive/price")
    fun multilivePrice(@Body request: MultilivePrice.MultilivePriceReq): LiveData<ApiResult<MultilivePrice.MultilivePriceRes>>

    /**
     * A non-2xx status arrives inside the Response rather than being thrown; only transport
     * failures surface as exceptions.
     */
    @POST("multilive/pepper/multilive/out")
    suspend fun multiliveOut(@Body request: MultiliveOut.MultiliveOutReq): Response<MultiliveOut.MultiliveOutRes>
}
