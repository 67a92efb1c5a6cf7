package com.jalberex.video.chat.business.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.FollowBlockUidList
import com.belderia.pepper.proto.UserBind
import com.belderia.pepper.proto.UserCancelCancellation
import com.belderia.pepper.proto.UserLogout
import com.belderia.pepper.proto.UserProfileSet
import com.belderia.pepper.proto.UserRegister
import com.belderia.pepper.proto.UserRegisterCheck
import com.belderia.pepper.proto.UserSendSms
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.Resource2
import com.jalberex.video.chat.common.ResultHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    // Register
    var userRegisterReq = MutableLiveData<UserRegister.UserRegisterReq>()
    /**
     * Each value posted to userRegisterReq starts a new repository call; the result only emits
     * while observed, and a newer request replaces the older source.
     */
    var userRegisterRes = Transformations.switchMap(userRegisterReq) {
        userRepository.userRegister(it)
    }

    // Set User Profile
    var userProfileSetReq = MutableLiveData<UserProfileSet.UserProfileSetReq>()
    var userProfileSetRes = Transformations.switchMap(userProfileSetReq) {
        userRepository.userProfileSet(it)
    }

    // check if user registered
    fun checkUserRegister(): LiveData<Resource2<UserRegisterCheck.UserRegisteCheckrRes>> {
        // Every call builds a new request and returns a new LiveData, so callers must observe each
        // returned instance.
        val req = UserRegisterCheck.UserRegisterCheckReq.newBuilder()
            .setAdjustJson("")
            .build()
        return userRepository.checkRegister2(req)
    }

    // send Sms
    var userSendSmsReqReq = MutableLiveData<UserSendSms.UserSendSmsReq>()
    var userSendSmsRes = Transformations.switchMap(userSendSmsReqReq) {
        userRepository.userSendSmsReq(it)
    }

    // bind 3rd party
    fun bindThirdParty(
        type: Int,
        thrid: String,
        token: String,
        source: Int
    ): LiveData<Resource2<UserBind.UserBindRes>> {
        val req = UserBind.UserBindReq.newBuilder()
            .setBindType(type)
            // 1: register/login (no token check), 2: profile page (token check)
            .setSource(source)
            .setThirdId(thrid)
            .setThirdToken(token)
            .build()
        // Not tied to a request field, so two calls send two independent bind requests.
        return userRepository.bindUser2(req)
    }

    // get block uid list
    var followBlockUidListReq = MutableLiveData<FollowBlockUidList.BlockUidListReq>()
    var blockUidListRes = Transformations.switchMap(followBlockUidListReq) {
        userRepository.followBlockUidList(it)
    }

    // get logout
    var userLogoutReq = MutableLiveData<UserLogout.UserLogoutReq>()
    var userLogoutRes = Transformations.switchMap(userLogoutReq) {
        userRepository.userLogout(it)
    }

    // user cancellation
    val cancellationResult = MutableLiveData<Boolean>()
    fun userCancellation(uid: Long) {
        // Runs in viewModelScope, so the request is dropped when the ViewModel is cleared.
        viewModelScope.launch {
            val mReq = UserCancelCancellation.Req.newBuilder().setVuid(uid).build()
            val result = userRepository.cancelUserCancellation(mReq)
            ResultHelper
                .transform(result) {
                    // A response with code 32 counts as failure; any other code in the transform
                    // path posts true.
                    cancellationResult.postValue(it.code != 32)
                }
                .collect(error = { _, _, _ ->
                    cancellationResult.postValue(false)
                })
        }
    }

}
