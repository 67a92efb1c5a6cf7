/*
 * Declares three Retrofit POST endpoints. Each one sends its request object as the HTTP body and
 * returns a LiveData of ApiResult that wraps the typed response, so callers observe the outcome
 * rather than executing a Call.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FriendForceAdd
import com.belderia.pepper.proto.MatchHistoryDel
import com.belderia.pepper.proto.MatchHistoryQuery
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the path of its base URL.
 */
interface FriendMatchApi {

    // 交友

    // 强制添加好友
    @POST("follow-web/friend/forceAdd")
    fun forceAddFriend(
        @Body request: FriendForceAdd.FriendAddReq,
    ): LiveData<ApiResult<FriendForceAdd.FriendAddRes>>

    // 查询历史互动
    @POST("match-web/match/queryMatchHistory")
    fun queryMatchHistory(
        @Body request: MatchHistoryQuery.MatchHistoryQueryReq
    ): LiveData<ApiResult<MatchHistoryQuery.MatchHistoryQueryRes>>

    // 删除历史互动
    @POST("match-web/match/delete")
    fun deleteMatchHistory(
        @Body request: MatchHistoryDel.Req
    ): LiveData<ApiResult<MatchHistoryDel.Res>>

}
