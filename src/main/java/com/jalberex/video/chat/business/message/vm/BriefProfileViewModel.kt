package com.jalberex.video.chat.business.message.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.BriefProfileRes
import com.jalberex.video.chat.db.DBManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import unnamed.BriefProfileDao
import unnamed.BriefProfileRepository
import unnamed.Resource

/**
 * The brief profile of the peer of a call screen. Setting [queryUid] loads that user's profile
 * (the cached copy first, then the server's); setting [requestUid] runs a batch profile query for
 * that user. The call screen uses the names profileUid/profile and briefUid/briefProfiles.
 */
class BriefProfileViewModel @Inject constructor(private val repository: BriefProfileRepository) : BaseViewModel() {

    val queryUid = MutableLiveData<Long>()
    val profileUid: MutableLiveData<Long> get() = queryUid

    val requestUid = MutableLiveData<Long>()
    val briefUid: MutableLiveData<Long> get() = requestUid

    val briefProfile: LiveData<BriefProfileEntity?> = queryUid.switchMap { uid ->
        liveData(Dispatchers.IO) {
            val cached = DBManager.getDao(BriefProfileDao::class.java).getProfile(uid)
            if (cached != null) emit(cached)
            emit(repository.getBriefProfile(uid) ?: cached)
        }
    }
    val profile: LiveData<BriefProfileEntity?> get() = briefProfile

    val briefProfileResult: LiveData<Resource<BriefProfileRes>> = requestUid.switchMap { uid ->
        repository.getBriefProfile(UserBatchProfileGet.UserBatchProfileGetReq.newBuilder().addUids(uid).build())
    }
    val briefProfiles: LiveData<Resource<BriefProfileRes>> get() = briefProfileResult
}
