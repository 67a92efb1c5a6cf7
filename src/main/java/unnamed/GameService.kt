/*
 * A Retrofit interface that POSTs game-list and play-history requests as bodies to oauth-web
 * paths, with each answer arriving as a LiveData of ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.OauthGameList
import com.belderia.pepper.proto.OauthHistoryList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Game list and play history (GameListRepository).
 */
interface GameService {

    @POST("oauth-web/oauth/game/list")
    fun fetchGameList(@Body request: OauthGameList.Req): LiveData<ApiResult<OauthGameList.Res>>

    @POST("oauth-web/oauth/history/list")
    fun fetchGameHistory(@Body request: OauthHistoryList.Req): LiveData<ApiResult<OauthHistoryList.Res>>
}
