/*
 * Gives the princess upload screen two LiveData streams backed by the repository: the current
 * grade and media data, and the result of a media edit request that adds a video.
 */
package com.jalberex.video.chat.business.mine.princess.upload

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.UserMediaEdit
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.mine.vo.PrincessGradeAndMediaEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Resource

@HiltViewModel
class PrincessUploadVideoViewModel @Inject constructor(
    private val respository: MineRespository
) : BaseViewModel() {

    fun getPrincessGradeAndMedia(): LiveData<Resource<PrincessGradeAndMediaEntity>> {
        return respository.observePrincessGradeAndMedia()
    }

    /**
     * The two URLs go into the request as given, with the type and edit type fixed, so this method
     * only ever asks to add a video, and the outcome comes back as Resource updates on the
     * returned LiveData.
     */
    fun uploadVideo(realUrl: String, coverUrl: String): LiveData<Resource<UserMediaEdit.UserMediaEditRes>> {
        val reqBuilder = UserMediaEdit.UserMediaEditReq.newBuilder()
            .setType(13) // review type: fake video
            .setEditType(1) // edit type: add
            .setRealUrl(realUrl)
            .setCoverUrl(coverUrl)

        val req = reqBuilder.build()
        return respository.observeMediaEdit(req)
    }
}
