/*
 * A Retrofit interface for the friend endpoints. Each method POSTs its request as the body to a
 * follow-web/friend path and returns a LiveData of ApiResult, which FriendRepository hands to
 * SNBResource through createCall.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FriendAdd
import com.belderia.pepper.proto.FriendCanAdd
import com.belderia.pepper.proto.FriendCancel
import com.belderia.pepper.proto.FriendList
import com.belderia.pepper.proto.FriendSearch
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Friends: add, can-add check, cancel, search, list (FriendRepository).
 */
interface FriendService {

    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this service. That instance also needs a call adapter that produces LiveData.
     */
    @POST("follow-web/friend/add")
    fun addFriend(@Body request: FriendAdd.FriendAddReq): LiveData<ApiResult<FriendAdd.FriendAddRes>>

    @POST("follow-web/friend/canAdd")
    fun canAddFriend(@Body request: FriendCanAdd.FriendAddReq): LiveData<ApiResult<FriendCanAdd.FriendAddRes>>

    @POST("follow-web/friend/cancel")
    fun cancelFriend(@Body request: FriendCancel.FriendCancelReq): LiveData<ApiResult<FriendCancel.FriendCancelRes>>

    @POST("follow-web/friend/search")
    fun searchFriend(@Body request: FriendSearch.FriendSearchReq): LiveData<ApiResult<FriendSearch.FriendSearchRes>>

    @POST("follow-web/friend/list")
    fun friendList(@Body request: FriendList.FriendListReq): LiveData<ApiResult<FriendList.FriendListRes>>
}
