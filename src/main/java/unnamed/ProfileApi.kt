/*
 * Retrofit declaration of the profile-set endpoint: a POST with a protobuf request whose result
 * reaches observers as LiveData of ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserProfileSet
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Profile writes of EditInfoRepository.
 */
interface ProfileApi {

    @POST("user-web/user/profile/set")
    fun setUserProfile(@Body request: UserProfileSet.UserProfileSetReq): LiveData<ApiResult<UserProfileSet.UserProfileSetRes>>
}
