package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.MultiRoomAfresh
import com.belderia.pepper.proto.MultiRoomAggree
import com.belderia.pepper.proto.MultiRoomApply
import com.belderia.pepper.proto.MultiRoomClose
import com.belderia.pepper.proto.MultiRoomInto
import com.belderia.pepper.proto.MultiRoomInvite
import com.belderia.pepper.proto.MultiRoomMute
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The multi-person voice room (MultiVoiceRepository): enter, mic invitations, applications,
 * agreement, muting, closing and re-opening.
 */
interface MultiVoiceService {

    @POST("liveroom/multi/room/into")
    fun multiRoomInto(@Body request: MultiRoomInto.MultiRoomIntoReq): LiveData<ApiResult<MultiRoomInto.MultiRoomIntoRes>>

    @POST("liveroom/multi/room/invite")
    fun multiRoomInvite(@Body request: MultiRoomInvite.MultiRoomInviteReq): LiveData<ApiResult<MultiRoomInvite.MultiRoomInviteRes>>

    @POST("liveroom/multi/room/apply")
    fun multiRoomApply(@Body request: MultiRoomApply.MultiRoomApplyReq): LiveData<ApiResult<MultiRoomApply.MultiRoomApplyRes>>

    @POST("liveroom/multi/room/aggree")
    fun multiRoomAgree(@Body request: MultiRoomAggree.MultiRoomAggreeReq): LiveData<ApiResult<MultiRoomAggree.MultiRoomAggreeRes>>

    @POST("liveroom/multi/room/mute")
    fun multiRoomMute(@Body request: MultiRoomMute.MultiRoomMuteReq): LiveData<ApiResult<MultiRoomMute.MultiRoomMuteRes>>

    @POST("liveroom/multi/room/close")
    fun multiRoomClose(@Body request: MultiRoomClose.MultiRoomCloseReq): LiveData<ApiResult<MultiRoomClose.MultiRoomCloseRes>>

    @POST("liveroom/multi/room/afresh")
    fun multiRoomAfresh(@Body request: MultiRoomAfresh.MultiRoomAfreshReq): LiveData<ApiResult<MultiRoomAfresh.MultiRoomAfreshRes>>
}
