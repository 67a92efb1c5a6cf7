/*
 * Turns a new username into a profile update request and passes it to EditInfoRepository. Loading,
 * success and error are reported as Resource values in the LiveData that the repository returns.
 */
package com.jalberex.video.chat.business.mine.editinfo.editname

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.editinfo.EditInfoRepository
import unnamed.Resource
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class EditNameViewModel @Inject constructor(private val respository: EditInfoRepository) : BaseViewModel() {

    /**
     * The request sets only the username field. The returned LiveData comes straight from the
     * repository, which produces the Resource states that the fragment reacts to.
     */
    fun updateName(name: String): LiveData<Resource<UserProfileSet.UserProfileSetRes>> {
        val req = UserProfileSet.UserProfileSetReq.newBuilder()
                .setUsername(name)
                .build()
        return respository.updateUserProfile(req)
    }

}
