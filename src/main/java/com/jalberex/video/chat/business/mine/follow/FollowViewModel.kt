package com.jalberex.video.chat.business.mine.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowType
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.api.Status
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.mine.follow.vo.FollowEntity
import com.jalberex.video.chat.business.mine.follow.vo.FollowResEntity
import javax.inject.Inject
import unnamed.ApiResponse
import unnamed.FollowRepository
import unnamed.Resource

/**
 * The following (type 1) and fans (type 2) lists of the signed-in user, and saying hi to a user
 * of them.
 */
class FollowViewModel @Inject constructor(
    private val repository: FollowRepository,
    private val sameRespository: SameCityRepository
) : BaseViewModel() {

    private val lists = HashMap<Int, MediatorLiveData<Resource<FollowResEntity>>>()
    private val sources = HashMap<Int, LiveData<Resource<FollowResEntity>>>()

    /** The list of the type; filled by [refreshFollowList]. */
    fun followList(type: Int): LiveData<Resource<FollowResEntity>> =
        lists.getOrPut(type) { MediatorLiveData() }

    /** Loads the list of the type again (following for TYPE_FOLLOWING, else fans). */
    fun refreshFollowList(type: Int) {
        val target = lists.getOrPut(type) { MediatorLiveData() }
        sources.remove(type)?.let { target.removeSource(it) }
        val source = if (type == FollowDetailFragment.TYPE_FOLLOWING) repository.followList() else repository.fansList()
        sources[type] = source
        target.addSource(source) { res ->
            target.value = Resource(res?.data, statusOf(res?.status), res?.message)
        }
    }

    /** Says hi to the user and answers with the user's greet status afterwards. */
    fun queryGreetStatus(uid: Long): LiveData<Int?> = liveData {
        val res = sameRespository.greet(uid, 2)
        if (res is ApiResponse<*>) emit(res.body as Int?)
    }

    /** The follow state towards the user of [loadFollowStatus]: 1 followed, 0 not. */
    val followStatus = MediatorLiveData<Int>()
    private var followTypeSource: LiveData<Resource<FollowType.FollowTypeRes>>? = null

    fun loadFollowStatus(uid: Long) {
        followTypeSource?.let { followStatus.removeSource(it) }
        val source = repository.getFollowType(FollowType.FollowTypeReq.newBuilder().setFuid(uid).build())
        followTypeSource = source
        followStatus.addSource(source) { res ->
            val data = res?.data
            if (res?.status == ApiState.SUCCESS && data != null && data.code == 0) followStatus.value = data.followType
        }
    }

    /** Follows the user. */
    fun addFollow(uid: Long): LiveData<Resource<FollowAdd.FollowAddRes>> =
        repository.followAdd(FollowAdd.FollowAddReq.newBuilder().setFuid(uid).build())

    fun follow(uid: Long) = addFollow(uid)

    /** Puts a user just followed at the top of the following list held here, when it is not there yet. */
    fun saveFollow(entity: FollowEntity) {
        val target = lists[FollowDetailFragment.TYPE_FOLLOWING] ?: return
        val res = target.value?.data ?: return
        if (res.follows?.contains(entity) == true) return
        res.follows = listOf(entity) + (res.follows ?: emptyList())
        target.value = Resource(res, Status.SUCCESS, target.value?.message)
    }

    fun insertFollow(entity: FollowEntity) = saveFollow(entity)

    private fun statusOf(state: ApiState?): Status = when (state) {
        ApiState.SUCCESS -> Status.SUCCESS
        ApiState.ERROR -> Status.ERROR
        else -> Status.LOADING
    }
}
