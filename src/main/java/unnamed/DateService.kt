/*
 * Retrofit interface with one POST: the video-chat request goes as the body and the result comes
 * back as LiveData of ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.feed.rest.dto.VideoChat
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The video-chat feed of DateRepository.
 */
interface DateService {

    @POST("pepper-feed-rest/feed/video/chat")
    fun videoChat(@Body request: VideoChat.VideoChatReq): LiveData<ApiResult<VideoChat.VideoChatRes>>
}
