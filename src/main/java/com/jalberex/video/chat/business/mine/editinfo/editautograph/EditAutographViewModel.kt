/*
 * Builds a profile-set request that carries only the new signature and returns the repository's
 * LiveData for the fragment to observe.
 */
package com.jalberex.video.chat.business.mine.editinfo.editautograph

import androidx.lifecycle.LiveData

import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Resource

@HiltViewModel
class EditAutographViewModel @Inject constructor(private val respository: EditInfoRepository) :
    BaseViewModel() {

    fun updateSignature(signature: String): LiveData<Resource<UserProfileSet.UserProfileSetRes>> {
        // Profile fields other than the signature stay at their builder defaults in this request.
        val req = UserProfileSet.UserProfileSetReq.newBuilder().setSignature(signature).build()
        return respository.updateUserProfile(req)
    }
}
