package com.jalberex.video.chat.business.mine.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.intracity.SameCityRepository
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorResEntity
import javax.inject.Inject
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.Resource
import unnamed.VisitorRepository

/** The visitor list of the signed-in user and saying hi to a visitor. */
class VisitorViewModel @Inject constructor(
    private val respository: VisitorRepository,
    private val sameRespository: SameCityRepository
) : BaseViewModel() {

    val visitorsLiveData = MediatorLiveData<ApiResult<VisitorResEntity>>()
    val refreshingLiveData = MutableLiveData<Resource<Boolean>>()
    private var source: LiveData<ApiResult<VisitorResEntity>>? = null

    /** Loads the list again; refreshingLiveData is true until the answer arrives. */
    fun refresh() {
        refreshingLiveData.value = Resource(true)
        loadVisitors()
    }

    fun loadVisitors() {
        source?.let { visitorsLiveData.removeSource(it) }
        val next = respository.visitors()
        source = next
        visitorsLiveData.addSource(next) { result ->
            if (result is ApiResponse) {
                VisitorHelper.record(result.body.visitors.orEmpty().mapNotNull { it.uid })
            }
            visitorsLiveData.value = result
            refreshingLiveData.value = Resource(false)
        }
    }

    /** Says hi to the visitor and answers with the greet status afterwards. */
    fun greetStatus(uid: Long): LiveData<Int?> = liveData {
        val res = sameRespository.greet(uid, 2)
        if (res is ApiResponse<*>) emit(res.body as Int?)
    }
}
