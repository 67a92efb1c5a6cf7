/*
 * Holds the followed flag and room info in LiveData that logs under the MultiVoiceOver tag, and
 * sends follow requests through FollowRepository.
 */
package com.lorsalin.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belderia.pepper.proto.FollowAdd
import com.jalberex.video.chat.base.BaseViewModel
import com.lorsalin.voice.vo.MultiVoiceInfoEntity

import unnamed.FollowRepository
import unnamed.Resource
import javax.inject.Inject

class MultiVoiceOverViewModel @Inject constructor(
    private val followRepository: FollowRepository
) : BaseViewModel() {

    var followed: MutableLiveData<Boolean> = OverFollowedLiveData()

    var roomInfo: MutableLiveData<MultiVoiceInfoEntity> = OverRoomInfoLiveData()

    /**
     * Builds a FollowAddReq with fuid set to followId and returns the repository's LiveData of the
     * result. The followed flag is left unchanged here.
     */
    fun followUser(followId: Long): LiveData<Resource<FollowAdd.FollowAddRes>> {
        return followRepository.followAdd(
            FollowAdd.FollowAddReq.newBuilder()
                .setFuid(followId)
                .build()
        )
    }


}
