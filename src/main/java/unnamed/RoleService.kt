/*
 * Retrofit endpoints that each post one request message and answer a LiveData wrapping ApiResult,
 * so callers observe the reply rather than suspend.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.ConfigSysTagsGet
import com.belderia.pepper.proto.ConfigUserHobbyAdd
import com.belderia.pepper.proto.MatchTask
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Match task, interest tags and hobbies (RoleRepository).
 */
interface RoleService {

    @POST("task-web/match/task")
    fun matchTask(@Body request: MatchTask.MatchTaskReq): LiveData<ApiResult<MatchTask.MatchTaskRes>>

    /**
     * This path sits under role-web, like the hobby call below, while the match call goes to
     * task-web; all are relative paths resolved against the Retrofit base URL.
     */
    @POST("role-web/config/sys/tags/get")
    fun interest(@Body request: ConfigSysTagsGet.ConfigSysTagsGetReq): LiveData<ApiResult<ConfigSysTagsGet.ConfigSysTagsGetRes>>

    @POST("role-web/config/user/hobby/add")
    fun hobby(@Body request: ConfigUserHobbyAdd.ConfigUserHobbyAddReq): LiveData<ApiResult<ConfigUserHobbyAdd.ConfigUserHobbyAddRes>>
}
