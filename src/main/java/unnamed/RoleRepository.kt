/*
 * Wraps three RoleService calls, each in a fresh anonymous SNBResource built with the shared
 * AppExecutors. In each one, createCall names the service call, processResponse turns a successful
 * ApiResponse into the emitted value, and getResult returns the LiveData of Resource. Each call
 * starts a new request, and this class caches nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.ConfigSysTagsGet
import com.belderia.pepper.proto.ConfigUserHobbyAdd
import com.belderia.pepper.proto.MatchTask
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.recommend.match.interest.vo.InterestResEntity
import javax.inject.Inject

/**
 * The match task, the interest tags and the user's hobbies (RoleViewModel), from RoleService.
 */
class RoleRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: RoleService
) {

    fun matchTask(request: MatchTask.MatchTaskReq): LiveData<Resource<MatchTask.MatchTaskRes>> =
        object : SNBResource<MatchTask.MatchTaskRes, MatchTask.MatchTaskRes>(appExecutors) {
            override fun createCall() = service.matchTask(request)
            // matchTask and hobby pass the body through unchanged, so their source and result
            // types are the same.
            override fun processResponse(response: ApiResponse<MatchTask.MatchTaskRes>) = response.body
        }.getResult()

    /** The interest tags under the request's parent, each marked whether the user chose it. */
    fun interest(request: ConfigSysTagsGet.ConfigSysTagsGetReq): LiveData<Resource<InterestResEntity>> =
        object : SNBResource<ConfigSysTagsGet.ConfigSysTagsGetRes, InterestResEntity>(appExecutors) {
            override fun createCall() = service.interest(request)
            // interest alone converts its answer: the body becomes an InterestResEntity, so
            // observers receive that type instead of the proto.
            override fun processResponse(response: ApiResponse<ConfigSysTagsGet.ConfigSysTagsGetRes>) = InterestResEntity(response.body)
        }.getResult()

    fun hobby(request: ConfigUserHobbyAdd.ConfigUserHobbyAddReq): LiveData<Resource<ConfigUserHobbyAdd.ConfigUserHobbyAddRes>> =
        object : SNBResource<ConfigUserHobbyAdd.ConfigUserHobbyAddRes, ConfigUserHobbyAdd.ConfigUserHobbyAddRes>(appExecutors) {
            override fun createCall() = service.hobby(request)
            override fun processResponse(response: ApiResponse<ConfigUserHobbyAdd.ConfigUserHobbyAddRes>) = response.body
        }.getResult()
}
