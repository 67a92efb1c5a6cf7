package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.lorsalin.live.gift.vo.LiveInfoEntity
import javax.inject.Inject

/**
 * Feeds the room's hour-rank bar: the room currently shown (host uid and score), updated each
 * time the room screen's live info changes.
 */
class LiveRoomRankBarUseCase @Inject constructor() : BaseProfileUseCase() {

    val rankBarLiveData: LiveData<LiveInfoEntity> = MutableLiveData()

    fun updateLiveInfo(liveInfo: LiveInfoEntity) {
        setLiveData(rankBarLiveData, liveInfo)
    }
}
