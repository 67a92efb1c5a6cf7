/*
 * Holds the matching-task request as LiveData that fetches again from RoleRepository each time
 * match writes its trigger. It also wraps the interest-tag lookup and the hobby-save call, each
 * returning the repository's LiveData directly.
 */
package com.jalberex.video.chat.business.recommend.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.ConfigSysTagsGet
import com.belderia.pepper.proto.ConfigUserHobbyAdd
import com.belderia.pepper.proto.MatchTask
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import unnamed.RoleRepository
import unnamed.Resource

class RoleViewModel @Inject constructor(val repository: RoleRepository) : BaseViewModel() {

    private val taskRes = MutableLiveData<Boolean?>()
    /**
     * The trigger's value is ignored; switchMap maps each trigger write to a fresh matchTask call
     * with an empty request.
     */
    val matchTaskResult: LiveData<Resource<MatchTask.MatchTaskRes>> = Transformations.switchMap(taskRes) {
        repository.matchTask(MatchTask.MatchTaskReq.newBuilder().build())
    }

    fun getInterest() = repository.interest(ConfigSysTagsGet.ConfigSysTagsGetReq.newBuilder().setParentId(1).build())

    /**
     * 触发匹配
     */
    fun match() {
        taskRes.value = true
    }

    /**
     * Every call builds a new request from the given ids and returns a new LiveData.
     */
    fun hobby(list: HashSet<Int>?): LiveData<Resource<ConfigUserHobbyAdd.ConfigUserHobbyAddRes>> = repository.hobby(
        ConfigUserHobbyAdd.ConfigUserHobbyAddReq.newBuilder().addAllHobbyIds(list).build()
    )

}
