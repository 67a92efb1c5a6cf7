/*
 * Fetches brief profiles, filter checks, strategy message submissions and translations through
 * MessageService. Four methods build an anonymous SNBResource on appExecutors, with createCall
 * issuing the service request and processResponse turning a successful response into the result
 * type, and return that resource's LiveData of Resource. The suspend variant instead runs the
 * async service call on the IO dispatcher through safeCall, maps the body into BriefProfileRes
 * and, on success, hands a non-empty profile list to ChatCenter.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.ShumeiFilter.ShumeiFilterReq
import com.belderia.pepper.proto.ShumeiFilter.ShumeiFilterRes
import com.belderia.pepper.proto.UserBatchProfileGet.UserBatchProfileGetReq
import com.belderia.pepper.proto.UserBatchProfileGet.UserBatchProfileGetRes
import com.belderia.pepper.proto.UserStrategyQMsgSubmit.UserStrategyQMsgSubmitReq
import com.belderia.pepper.proto.UserStrategyQMsgSubmit.UserStrategyQMsgSubmitRes
import com.belderia.pepper.proto.UserTranslate.UserTranslateReq
import com.belderia.pepper.proto.UserTranslate.UserTranslateRes
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both dependencies are injected; appExecutors is only passed on to each SNBResource, while
 * service supplies every network call.
 */
class MessageRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: MessageService,
) {
    fun getBaseUserProfile(req: UserBatchProfileGetReq): LiveData<Resource<BriefProfileRes>> {
        return object : SNBResource<
                UserBatchProfileGetRes,
                BriefProfileRes>(appExecutors) {
            /**
             * This is the one endpoint here whose result type differs from its response type: the
             * raw batch body is wrapped in BriefProfileRes.
             */
            override fun processResponse(response: ApiSuccessResponse<UserBatchProfileGetRes>): BriefProfileRes {
                return BriefProfileRes(response.body)
            }

            /**
             * Returns the service's LiveData call for req, which is captured from the enclosing
             * method.
             */
            override fun createCall(): LiveData<ApiResult<UserBatchProfileGetRes>> {
                return service.getBaseUserProfile(req)
            }

        }.getResult()
    }
    /**
     * Coroutine counterpart of getBaseUserProfile that returns a SafeResult instead of LiveData;
     * the whole chain, including the ChatCenter save, runs inside Dispatchers.IO.
     */
    suspend fun getBaseUserProfileInfoCor(req: UserBatchProfileGetReq): SafeResult<BriefProfileRes> {
        return withContext(Dispatchers.IO){
            safeCall { service.getBaseUserProfileAsync(req) }.mapSafe {
                BriefProfileRes(it)
            }.onSuccess {
                // An empty list skips the save, so only a list with at least one entry reaches
                // ChatCenter.saveBriefProfiles.
                when {
                    it.list.size>0 -> {
                        ChatCenter.saveBriefProfiles(it.list)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun checkShumeiFilter(req: ShumeiFilterReq): LiveData<Resource<ShumeiFilterRes>> {
        return object : SNBResource<
                ShumeiFilterRes,
                ShumeiFilterRes>(appExecutors) {
            /**
             * The response body is passed through unchanged, so the Resource carries the raw
             * filter response.
             */
            override fun processResponse(response: ApiSuccessResponse<ShumeiFilterRes>): ShumeiFilterRes {
                return response.body
            }

            override fun createCall(): LiveData<ApiResult<ShumeiFilterRes>> {
                return service.checkShumeiFilter(req)
            }
        }.getResult()
    }

    fun submitStrategyQMsg(req: UserStrategyQMsgSubmitReq):LiveData<Resource<UserStrategyQMsgSubmitRes>>{
        return object : SNBResource<UserStrategyQMsgSubmitRes, UserStrategyQMsgSubmitRes>(appExecutors){
            /**
             * The body is returned as is; request and result types are the same submit response.
             */
            override fun processResponse(response: ApiSuccessResponse<UserStrategyQMsgSubmitRes>): UserStrategyQMsgSubmitRes{
                return response.body
            }

            override fun createCall(): LiveData<ApiResult<UserStrategyQMsgSubmitRes>> {
                return service.submitStrategyQMsg(req)
            }
        }.getResult()
    }

    fun translate(req: UserTranslateReq): LiveData<Resource<UserTranslateRes>> {
        return object : SNBResource<UserTranslateRes, UserTranslateRes>(appExecutors) {
            /**
             * The translation body is returned unchanged as the Resource payload.
             */
            override fun processResponse(response: ApiSuccessResponse<UserTranslateRes>): UserTranslateRes {
                return response.body
            }

            override fun createCall(): LiveData<ApiResult<UserTranslateRes>> {
                return service.translate(req)
            }

        }.getResult()
    }

}
