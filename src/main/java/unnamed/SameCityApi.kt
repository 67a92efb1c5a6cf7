/*
 * Suspending Retrofit endpoints for greeting and the nearby feed; each returns the raw Response,
 * so the caller (for example through safeCall) checks the HTTP status and body itself.
 */
package unnamed

import com.belderia.pepper.feed.FeedNearby
import com.belderia.pepper.feed.rest.dto.Greet
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Greeting and the nearby feed of SameCityRespository.
 */
interface SameCityApi {

    @POST("pepper-feed-rest/feed/greet")
    suspend fun greet(@Body request: Greet.GreetReq): Response<Greet.GreetRes>

    @POST("pepper-feed-rest/feed/nearby")
    suspend fun nearby(@Body request: FeedNearby.Req): Response<FeedNearby.Res>
}
