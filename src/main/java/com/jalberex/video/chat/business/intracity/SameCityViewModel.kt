package com.jalberex.video.chat.business.intracity

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import com.jalberex.video.chat.business.intracity.vo.SameCityResEntity
import unnamed.ApiResponse
import unnamed.Resource

/** The same-city (nearby) list: loading it, saying hi to a user in it. */
class SameCityViewModel @Inject constructor(
    private val respository: SameCityRepository
) : BaseViewModel() {

    /** Says hi to the user and answers with the user's greet status afterwards. */
    fun greetStatus(uid: Long): LiveData<Int> = liveData {
        val res = respository.greet(uid, 2)
        if (res is ApiResponse) emit(res.body)
    }

    /** The nearby users: the server's, topped up with the ones cached for the user's city. */
    fun sameCityList(): LiveData<Resource<SameCityResEntity>> = liveData {
        emit(respository.matchMainSameCityData())
    }
}
