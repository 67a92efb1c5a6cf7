/*
 * Wraps the match-history calls of FriendMatchApi. Each method builds an SNBResource on
 * appExecutors that sends the caller's request, and returns that resource's result. The history
 * query is mapped into MatchedListRes, while the delete and add calls pass the server's body
 * through.
 */
package unnamed

import com.belderia.pepper.proto.FriendForceAdd
import com.belderia.pepper.proto.MatchHistoryDel
import com.belderia.pepper.proto.MatchHistoryQuery
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.business.history.vo.MatchedListRes
import javax.inject.Inject

/** The people this user was matched with: list, delete, and make a friend of one. */
class HistoryRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: FriendMatchApi
) {

    fun matchHistories(request: MatchHistoryQuery.MatchHistoryQueryReq) =
        object : SNBResource<MatchHistoryQuery.MatchHistoryQueryRes, MatchedListRes>(appExecutors) {
            override fun createCall() = service.queryMatchHistory(request)
            override fun processResponse(response: ApiResponse<MatchHistoryQuery.MatchHistoryQueryRes>) = MatchedListRes(response.body)
        }.result

    fun deleteMatchHistory(request: MatchHistoryDel.Req) =
        object : SNBResource<MatchHistoryDel.Res, MatchHistoryDel.Res>(appExecutors) {
            override fun createCall() = service.deleteMatchHistory(request)
            override fun processResponse(response: ApiResponse<MatchHistoryDel.Res>) = response.body
        }.result

    /**
     * Uses forceAddFriend with FriendForceAdd types, which is a different call from
     * FriendRepository.addFriend.
     */
    fun addFriend(request: FriendForceAdd.FriendAddReq) =
        object : SNBResource<FriendForceAdd.FriendAddRes, FriendForceAdd.FriendAddRes>(appExecutors) {
            override fun createCall() = service.forceAddFriend(request)
            override fun processResponse(response: ApiResponse<FriendForceAdd.FriendAddRes>) = response.body
        }.result
}
