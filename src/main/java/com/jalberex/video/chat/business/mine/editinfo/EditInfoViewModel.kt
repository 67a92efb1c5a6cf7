/*
 * Backs profile editing. Three lookup loaders each send an empty request through
 * EditInfoRepository. Media edits flow from userMediaEditReq into mineRepo.observeMediaEdit.
 * updateUserProfile builds the full profile request and sends it. Callers start a media edit by
 * setting a request on userMediaEditReq and read the outcome from mediaEditResult.
 */
package com.jalberex.video.chat.business.mine.editinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.EducationList
import com.belderia.pepper.proto.MaritalStatusList
import com.belderia.pepper.proto.ProfessionList
import com.belderia.pepper.proto.UserMediaEdit
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.mine.MineRespository
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoResEntity
import com.jalberex.video.chat.business.mine.interest.InterestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Resource

@HiltViewModel
class EditInfoViewModel @Inject constructor(
    private val respository: EditInfoRepository,
    mineRepo: MineRespository,
    val interestUseCase: InterestUseCase
) : BaseViewModel() {

    var userMediaEditReq = MutableLiveData<UserMediaEdit.UserMediaEditReq>()

    /**
     * mineRepo is a constructor parameter, not a property, so it is reachable only through this
     * lambda. Each new request value goes to observeMediaEdit through switchMap.
     */
    val mediaEditResult: LiveData<Resource<UserMediaEdit.UserMediaEditRes>> =
        Transformations.switchMap(userMediaEditReq) {
            mineRepo.observeMediaEdit(it)
        }

    /**
     * Each call builds a new empty request and returns the repository's LiveData for it.
     */
    fun getEducationList(): LiveData<Resource<EditInfoResEntity>> = respository.loadEducationList(
        EducationList.EducationReq.newBuilder().build()
    )

    fun getProfileList(): LiveData<Resource<EditInfoResEntity>> =
        respository.loadProfessionList(ProfessionList.ProfessionReq.newBuilder().build())

    fun getMaritalStatusList(): LiveData<Resource<EditInfoResEntity>> =
        respository.loadMaritalStatusList(MaritalStatusList.MaritalStatusReq.newBuilder().build())


    fun updateUserProfile(
        nikeName: String? = null,
        gender: Int = 0,
        avatar: String? = "",
        weigth: Int = 0,
        height: Int = 0,
        birthday: Long = 0,
        occupation: Long = 0,
        affection: Long = 0,
        education: Long = 0,
        interest: String? = "",
        la: Double? = 0.0,
        lo: Double? = 0.0,
    ): LiveData<Resource<UserProfileSet.UserProfileSetRes>> {
        // Gender, weight, height, birthday and interest are always sent, defaulting to 0 or an
        // empty string. The three Long ids are narrowed with toInt(), so 4294967297L becomes 1.
        val req = UserProfileSet.UserProfileSetReq.newBuilder()
            .setGender(gender)
            .setWeight(weigth)
            .setHeight(height)
            .setBirthday(birthday)
            .setOccupation(occupation.toInt())
            .setAffection(affection.toInt())
            .setEducation(education.toInt())
            .setInterest(interest ?: "")
        if (!avatar.isNullOrEmpty()) {
            req.setAvatar(avatar)
        }
        // A blank nickname such as "  " is left out, whereas the avatar is left out only when it
        // is null or empty.
        if (!nikeName.isNullOrBlank()) {
            req.setUsername(nikeName)
        }
        // Coordinates are skipped only when null, so the 0.0 defaults are sent unless the caller
        // passes null.
        if (lo != null) {
            req.setLongitude(lo)
        }
        if (la != null) {
            req.setLatitude(la)
        }
        return respository.updateUserProfile(req.build())
    }



}
