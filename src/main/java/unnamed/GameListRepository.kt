/*
 * Repository that wraps two GameService requests in SNBResource objects and returns each one's
 * LiveData of Resource<GameResEntity>, built from the server response body.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.OauthGameList
import com.belderia.pepper.proto.OauthHistoryList
import com.common.game.vo.GameResEntity
import com.jalberex.video.chat.api.SNBResource
import javax.inject.Inject

class GameListRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: GameService
) {

    fun getGameList(req: OauthGameList.Req): LiveData<Resource<GameResEntity>> {
        // A fresh anonymous SNBResource is created on every call, so two calls with the same req
        // produce two separate resources and LiveData streams.
        return object : SNBResource<OauthGameList.Res, GameResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<OauthGameList.Res>> {
                return service.fetchGameList(req)
            }

            /**
             * Only success responses reach processResponse, because of the ApiSuccessResponse
             * parameter type; the protobuf body is wrapped in GameResEntity unchanged.
             */
            override fun processResponse(response: ApiSuccessResponse<OauthGameList.Res>): GameResEntity {
                return GameResEntity(response.body)
            }

        }.result
    }

    /**
     * Same pattern as getGameList but for the history endpoint; both results use GameResEntity, so
     * callers cannot tell them apart by result type.
     */
    fun getGameHistory(req: OauthHistoryList.Req): LiveData<Resource<GameResEntity>> {
        return object : SNBResource<OauthHistoryList.Res, GameResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<OauthHistoryList.Res>> {
                return service.fetchGameHistory(req)
            }

            override fun processResponse(response: ApiSuccessResponse<OauthHistoryList.Res>): GameResEntity {
                return GameResEntity(response.body)
            }

        }.result
    }

}
