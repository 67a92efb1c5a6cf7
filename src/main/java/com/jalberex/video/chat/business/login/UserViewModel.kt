/*
 * A ViewModel that exposes user account operations backed by UserRepository. Register, profile
 * set, SMS, block list and logout follow one pattern: setting a value on a `*Req` MutableLiveData
 * makes its switchMap call the matching repository method and pass on that call's LiveData.
 * Check-register and bind are one-shot methods that build a request and return the repository's
 * LiveData directly. Cancellation runs in viewModelScope and reports its outcome as a Boolean in
 * cancellationResult.
 */
package com.jalberex.video.chat.business.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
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
import unnamed.Resource
import com.jalberex.video.chat.common.ResultHelper
import unnamed.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    // Register
    var registerReq = MutableLiveData<UserRegister.UserRegisterReq>()
    /**
     * switchMap runs only while the result has an active observer and registerReq holds a value.
     * Each new request drops the previous repository source.
     */
    var registerResult = registerReq.switchMap {
        userRepository.registerUser(it)
    }

    /**
     * These are getters, so they read the fields below at call time. After construction they
     * return the initialized instances even though the fields are declared later.
     */
    val registerRes get() = registerResult
    fun getBlockListReq() = followBlockUidListReq
    fun getBlockListRes() = blockUidListRes
    val userProfileSetReq get() = profileSetReq
    val userProfileSetRes get() = profileSetResult
    val userSendSmsReq get() = sendSmsReq
    val userSendSmsRes get() = sendSmsRes

    // Set User Profile
    var profileSetReq = MutableLiveData<UserProfileSet.UserProfileSetReq>()
    var profileSetResult = profileSetReq.switchMap {
        userRepository.setUserProfile(it)
    }

    // check if user registered
    fun checkUserRegister(): LiveData<Resource<UserRegisterCheck.UserRegisteCheckrRes>> {
        // Each call builds a new request and returns a new repository LiveData. Callers must
        // observe the returned instance, not a shared field.
        val req = UserRegisterCheck.UserRegisterCheckReq.newBuilder()
            .setAdjustJson("")
            .build()
        return userRepository.checkRegister(req)
    }

    // send Sms
    var sendSmsReq = MutableLiveData<UserSendSms.UserSendSmsReq>()
    var sendSmsRes = sendSmsReq.switchMap {
        userRepository.sendSms(it)
    }

    // bind 3rd party
    fun bindAccount(
        type: Int,
        thirdId: String,
        token: String,
        source: Int
    ): LiveData<Resource<UserBind.UserBindRes>> {
        // `type` is passed through unchanged as the bind type. As with checkUserRegister, each
        // call yields its own LiveData.
        val req = UserBind.UserBindReq.newBuilder()
            .setBindType(type)
            // 1: register/login (no token check), 2: profile page (token check)
            .setSource(source)
            .setThirdId(thirdId)
            .setThirdToken(token)
            .build()
        return userRepository.bindUser(req)
    }

    // get block uid list
    var followBlockUidListReq = MutableLiveData<FollowBlockUidList.BlockUidListReq>()
    var blockUidListRes = followBlockUidListReq.switchMap {
        userRepository.getBlockUidList(it)
    }

    // get logout
    var userLogoutReq = MutableLiveData<UserLogout.UserLogoutReq>()
    /**
     * Logout follows the same request-to-result switchMap pattern as the other `*Req` fields.
     */
    var userLogoutRes = userLogoutReq.switchMap {
        userRepository.userLogout(it)
    }

    // user cancellation
    val cancellationResult = MutableLiveData<Boolean>()
    /**
     * The launch is tied to viewModelScope and is cancelled when the ViewModel is cleared.
     * postValue allows the result to be set from a non-main thread. The transform block posts
     * `it.code != 32`, so code 0 posts true and code 32 posts false. The error callback given to
     * collect posts false.
     */
    fun userCancellation(uid: Long) {
        viewModelScope.launch {
            val req = UserCancelCancellation.Req.newBuilder().setVuid(uid).build()
            val result = userRepository.userCancellation(req)
            ResultHelper
                .transform(result) {
                    cancellationResult.postValue(it.code != 32)
                }
                .collect(error = { _, _, _ ->
                    cancellationResult.postValue(false)
                })
        }
    }

}
