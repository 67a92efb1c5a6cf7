package unnamed

import androidx.lifecycle.LiveData
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import javax.inject.Inject

/**
 * The viewer following the room's host: follow / unfollow and the resulting state, which the
 * room's follow button shows.
 */
class SelfFollowUseCase @Inject constructor(private val followUseCase: FollowUseCase) : BaseProfileUseCase() {

    val followStateLiveData: LiveData<Pair<Long, Boolean>> get() = followUseCase.followStateLiveData

    fun follow(hostId: Long) = followUseCase.follow(hostId)

    fun unfollow(hostId: Long) = followUseCase.unfollow(hostId)
}
