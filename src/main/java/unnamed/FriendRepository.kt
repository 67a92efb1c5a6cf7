/*
 * Exposes the friend endpoints of FriendService as observable results. Each method builds an
 * SNBResource on appExecutors and returns its result. The resource's createCall sends the caller's
 * request, and its processResponse turns the response into the value observers receive. Four
 * methods pass the response body through unchanged, and friendList wraps it in FriendListData. A
 * new resource object is built on every call, and the repository keeps no state of its own besides
 * its two dependencies.
 */
package unnamed

import com.belderia.pepper.proto.FriendAdd
import com.belderia.pepper.proto.FriendCanAdd
import com.belderia.pepper.proto.FriendCancel
import com.belderia.pepper.proto.FriendList
import com.belderia.pepper.proto.FriendSearch
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.message.friend.FriendListData
import javax.inject.Inject

/** Friend requests: add, may-add check, cancel, search and the friend list. */
class FriendRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: FriendService
) {

    /**
     * The add request goes out exactly as the caller built it, and the value that comes back is
     * the server's FriendAddRes body.
     */
    fun addFriend(request: FriendAdd.FriendAddReq) =
        object : SNBResource<FriendAdd.FriendAddRes, FriendAdd.FriendAddRes>(appExecutors) {
            override fun createCall() = service.addFriend(request)
            override fun processResponse(response: ApiResponse<FriendAdd.FriendAddRes>) = response.body
        }.result

    /**
     * These are FriendCanAdd's nested types, which are separate from FriendAdd's types even though
     * their simple names match.
     */
    fun canAddFriend(request: FriendCanAdd.FriendAddReq) =
        object : SNBResource<FriendCanAdd.FriendAddRes, FriendCanAdd.FriendAddRes>(appExecutors) {
            override fun createCall() = service.canAddFriend(request)
            override fun processResponse(response: ApiResponse<FriendCanAdd.FriendAddRes>) = response.body
        }.result

    fun cancelFriend(request: FriendCancel.FriendCancelReq) =
        object : SNBResource<FriendCancel.FriendCancelRes, FriendCancel.FriendCancelRes>(appExecutors) {
            override fun createCall() = service.cancelFriend(request)
            override fun processResponse(response: ApiResponse<FriendCancel.FriendCancelRes>) = response.body
        }.result

    fun searchFriend(request: FriendSearch.FriendSearchReq) =
        object : SNBResource<FriendSearch.FriendSearchRes, FriendSearch.FriendSearchRes>(appExecutors) {
            override fun createCall() = service.searchFriend(request)
            override fun processResponse(response: ApiResponse<FriendSearch.FriendSearchRes>) = response.body
        }.result

    /**
     * This is the only method here that converts its body, so observers get FriendListData rather
     * than FriendListRes.
     */
    fun friendList(request: FriendList.FriendListReq) =
        object : SNBResource<FriendList.FriendListRes, FriendListData>(appExecutors) {
            override fun createCall() = service.friendList(request)
            override fun processResponse(response: ApiResponse<FriendList.FriendListRes>) = FriendListData(response.body)
        }.result
}
