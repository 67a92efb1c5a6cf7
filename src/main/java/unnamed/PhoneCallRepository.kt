/*
 * Exposes the multi-live call endpoints of PhoneCallService, either as a suspend result or as
 * observable LiveData. Each LiveData method builds a one-off anonymous SNBResource. Its createCall
 * hands back the service's LiveData, and its processResponse returns the success body unchanged.
 * getResult then yields the LiveData of Resource for callers to observe. The request is captured
 * by the anonymous object, so each method call constructs a new resource. Methods share no state
 * beyond the injected appExecutors and service.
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
import com.dorrivo.log.PPLog
import javax.inject.Inject
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import kotlinx.coroutines.withContext

/**
 * All calls go through PhoneCallService. multiLiveOut is a suspend call, while every other method
 * wraps its request in an SNBResource that runs on appExecutors and exposes the result as
 * LiveData.
 */
class PhoneCallRepository @Inject constructor(private val appExecutors: AppExecutors, private val service: PhoneCallService) {

    /**
     * Runs the call inside withContext(Dispatchers.IO) and returns whatever defaultApiCall yields. The
     * type allows null, so callers must handle a missing response.
     */
    suspend fun multiLiveOut(req: MultiliveOut.MultiliveOutReq): ApiResult<MultiliveOut.MultiliveOutRes>? {
        // The block runs as a child of the calling coroutine, so cancelling the caller also
        // cancels this call.
        return withContext(kotlinx.coroutines.Dispatchers.IO) { defaultApiCall { service.multiliveOut(req) } }
    }

    fun multiliveApply(request: MultiliveApply.MultiliveApplyReq): LiveData<Resource<MultiliveApply.MultiliveApplyRes>> {
        // Both type arguments are the response type, so observers get the same type the service
        // returns, with no conversion between them.
        return object : SNBResource<MultiliveApply.MultiliveApplyRes, MultiliveApply.MultiliveApplyRes>(appExecutors) {
            /**
             * createCall forwards the request parameter captured from the enclosing method
             * straight to the service.
             */
            override fun createCall(): LiveData<ApiResult<MultiliveApply.MultiliveApplyRes>> {
                return service.multiliveApply(request)
            }

            /**
             * The parameter type admits only success responses, and the body passes through
             * untouched as the Resource's data.
             */
            override fun processResponse(response: ApiSuccessResponse<MultiliveApply.MultiliveApplyRes>): MultiliveApply.MultiliveApplyRes {
                return response.body
            }

        }.getResult()
    }

    /**
     * Same pattern as multiliveApply, for evaluate requests and responses.
     */
    fun multiliveEvaluate(request: MultiliveEvaluate.MultiliveEvaluateReq): LiveData<Resource<MultiliveEvaluate.MultiliveEvaluateRes>> {
        return object : SNBResource<MultiliveEvaluate.MultiliveEvaluateRes, MultiliveEvaluate.MultiliveEvaluateRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultiliveEvaluate.MultiliveEvaluateRes>> {
                return service.multiliveEvaluate(request)
            }

            override fun processResponse(response: ApiSuccessResponse<MultiliveEvaluate.MultiliveEvaluateRes>): MultiliveEvaluate.MultiliveEvaluateRes {
                return response.body
            }

        }.getResult()
    }

    /**
     * Same pattern as multiliveApply, for join requests.
     */
    fun multiliveJoin(request: MultiliveJoin.MultiliveJoinReq): LiveData<Resource<MultiliveJoin.MultiliveJoinRes>> {
        return object : SNBResource<MultiliveJoin.MultiliveJoinRes, MultiliveJoin.MultiliveJoinRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultiliveJoin.MultiliveJoinRes>> {
                return service.multiliveJoin(request)
            }

            override fun processResponse(response: ApiSuccessResponse<MultiliveJoin.MultiliveJoinRes>): MultiliveJoin.MultiliveJoinRes {
                return response.body
            }

        }.getResult()
    }

    /**
     * Same pattern as multiliveApply, for message requests.
     */
    fun multiliveMessage(request: MultiliveMessage.MultiliveMessageReq): LiveData<Resource<MultiliveMessage.MultiliveMessageRes>> {
        return object : SNBResource<MultiliveMessage.MultiliveMessageRes, MultiliveMessage.MultiliveMessageRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultiliveMessage.MultiliveMessageRes>> {
                return service.multiliveMessage(request)
            }

            override fun processResponse(response: ApiSuccessResponse<MultiliveMessage.MultiliveMessageRes>): MultiliveMessage.MultiliveMessageRes {
                return response.body
            }

        }.getResult()
    }

    /**
     * Same pattern as multiliveApply, for pay requests.
     */
    fun multilivePay(request: MultilivePay.MultilivePayReq): LiveData<Resource<MultilivePay.MultilivePayRes>> {
        return object : SNBResource<MultilivePay.MultilivePayRes, MultilivePay.MultilivePayRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultilivePay.MultilivePayRes>> {
                return service.multilivePay(request)
            }

            override fun processResponse(response: ApiSuccessResponse<MultilivePay.MultilivePayRes>): MultilivePay.MultilivePayRes {
                return response.body
            }

        }.getResult()
    }

    /**
     * Same pattern as the other methods, except that processResponse also writes two info log
     * lines before returning the body.
     */
    fun multilivePrice(request: MultilivePrice.MultilivePriceReq): LiveData<Resource<MultilivePrice.MultilivePriceRes>> {
        return object : SNBResource<MultilivePrice.MultilivePriceRes, MultilivePrice.MultilivePriceRes>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MultilivePrice.MultilivePriceRes>> {
                return service.multilivePrice(request)
            }

            override fun processResponse(response: ApiSuccessResponse<MultilivePrice.MultilivePriceRes>): MultilivePrice.MultilivePriceRes {
                // The log text is tagged TelephoneFragment although it is written from this
                // repository, and it records the full request object as a string; the Chinese
                // label means call request.
                PPLog.i("TelephoneFragment 通话请求" + request)
                // After the body, the whole response object is appended under the label
                // responseCode, so that part of the output depends on the response class's
                // toString; the Chinese label means call price returned.
                PPLog.i("TelephoneFragment 通话价格返回" + response.body + " \n responseCode=" + response)
                return response.body
            }

        }.getResult()
    }

}
