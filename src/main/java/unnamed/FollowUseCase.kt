package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowCancel
import com.jalberex.video.chat.api.ApiState
import javax.inject.Inject

/**
 * Follows / unfollows a user from inside a room (PK opponent, host). The request runs until its
 * answer arrives; [followStateLiveData] then holds (uid, followed) for a successful call.
 */
class FollowUseCase @Inject constructor(private val followRepository: FollowRepository) :
    com.jalberex.video.chat.business.profile.BaseProfileUseCase() {

    val followStateLiveData: LiveData<Pair<Long, Boolean>> = MutableLiveData()

    fun follow(uid: Long) {
        await(followRepository.followAdd(FollowAdd.FollowAddReq.newBuilder().setFuid(uid).build())) { ok ->
            if (ok) (followStateLiveData as MutableLiveData).value = uid to true
        }
    }

    fun unfollow(uid: Long) {
        await(followRepository.followCancel(FollowCancel.FollowCancelReq.newBuilder().setFuid(uid).build())) { ok ->
            if (ok) (followStateLiveData as MutableLiveData).value = uid to false
        }
    }

    fun clear() {
        (followStateLiveData as MutableLiveData).value = null
    }

    fun clearFollowState() = clear()

    /** Observes the request until it leaves LOADING; ok when it succeeded with code 0. */
    private fun <T> await(data: LiveData<Resource<T>>, done: (Boolean) -> Unit) {
        val observer = object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                if (value.status == ApiState.LOADING) return
                data.removeObserver(this)
                done(value.status == ApiState.SUCCESS && ApiResult.codeOf(value.data).let { it == null || it == 0 })
            }
        }
        data.observeForever(observer)
    }
}
