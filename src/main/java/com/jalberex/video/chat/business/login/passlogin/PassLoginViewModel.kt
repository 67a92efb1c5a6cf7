/*
 * Runs password login for a numeric user ID and reports each outcome through LiveData fields that
 * the login screen observes. passwordLogin encrypts the password and calls the repository on
 * viewModelScope. A success goes one of three ways: temporary-password accounts go to
 * passwordCheckLiveData, profiles that ProfileHelper flags as new go to loginResponseLiveData so
 * the screen can check them first, and the rest finish at once in handleLoginResponse.
 * handleLoginResponse is the completion step, which the screen also calls after its profile check,
 * and it ends by posting loginSuccessLiveData. Server errors post a message with the code to
 * errorMessageLiveData and the same text without it to toastLiveData.
 */
package com.jalberex.video.chat.business.login.passlogin

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.UserProfileInfo
import com.belderia.pepper.proto.UserPwdLogin
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.LoginStateHelper
import com.videochat.video.R
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.AppConfig
import javax.inject.Inject
import unnamed.LoginCache
import unnamed.LoginSuccessHandler
import unnamed.PassLoginRepository
import unnamed.PostFirebaseAdjustEventUseCase
import unnamed.ProfileHelper
import unnamed.Resource
import unnamed.UpdateSystemConfigUseCase
import unnamed.UserRepository
import unnamed.encodeValue
import unnamed.onSuccess

class PassLoginViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val passLoginRepository: PassLoginRepository,
    private val postFirebaseAdjustEventUseCase: PostFirebaseAdjustEventUseCase,
    private val updateSystemConfigUseCase: UpdateSystemConfigUseCase,
) : ViewModel() {

    private val tag = "PassLoginViewModel"
    /**
     * 注册时间戳
     */
    val registerTimestampKey = "REGISTER_TIMESTAMP"

    /**
     * Error text with the server code appended in parentheses, shown by the screen in an error
     * dialog.
     */
    val errorMessageLiveData = MutableLiveData<Resource<String>>()
    val passwordCheckLiveData = MutableLiveData<Resource<Boolean>>()
    val loginSuccessLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * Filled only for new profiles, so the screen can run its profile check before calling
     * handleLoginResponse.
     */
    val loginResponseLiveData = MutableLiveData<Resource<UserPwdLogin.UserPwdLoginRes>>()
    /**
     * Error text without the code; the screen shows it in its inline tip, not as a toast.
     */
    val toastLiveData = MutableLiveData<String>()


    fun getString(resid: Int): String {
        // Reads resources through the application context; the !! throws if that context is still
        // null.
        return BMApplication.context!!.getString(resid)
    }
    fun passwordLogin(uid: Long, password: String) {
        // A zero ID or a blank password stops here with a toast and no request, so no LiveData
        // field is posted.
        if (uid == 0L || password.isBlank()) {
            BMApplication.context?.let {
                Toast.makeText(it, R.string.profile_set_input_empty, Toast.LENGTH_SHORT).show()
            }
            return
        }
        viewModelScope.launch {
            // The repository receives only this encrypted form of the password.
            val encryptedPassword = AppUtils.encrypt(password)
            when (val loginResult = passLoginRepository.passwordLogin(uid, encryptedPassword)) {
                is ApiResult.Success -> {
                    val loginResponse = loginResult.netData
                    
                    // checkTempPasswordLogin is a member extension of PassLoginRepository, which
                    // with(PassLoginRepository) brings into scope.
                    if (with(PassLoginRepository) { loginResponse.checkTempPasswordLogin() }) {
                        passwordCheckLiveData.postValue(Resource(true))
                    } else {
                        if (ProfileHelper.isNewProfile(loginResponse.profile)) {
                            loginResponseLiveData.postValue(Resource(loginResponse))
                        } else {
                            handleLoginResponse(loginResponse)
                        }
                    }
                    // Runs after every successful login, whichever branch was taken above, and
                    // asks for user info with the system-distribution flag set to 1. Only a
                    // successful reply updates AppConfig's system-tip flag, which is true when
                    // isSystemDistributionShow is 1.
                    UserProfileInfo.Req.newBuilder().setUid(loginResponse.profile.uid).setIsSystemDistribution(1).build().let {
                         userRepo.getUserInfoComb(it).onSuccess { response ->
                             AppConfig.setShowSystemTip(response.isSystemDistributionShow == 1)
                        }
                    }
                }
                is ApiResult.Error -> {
                    // Codes 16, 18, 2 and 5 each map to their own string, and any other code uses
                    // error_code_15. For code 18, the dialog reads "<error_code_18 text> (18)"
                    // while the tip shows the text alone.
                    when (loginResult.code) {
                        16 -> {
                            "${getString(R.string.error_code_16)} (${loginResult.code})".apply {
                                errorMessageLiveData.postValue(Resource(this))
                            }
                            toastLiveData.postValue(getString(R.string.error_code_16))
                        }
                        18 -> {
                            "${getString(R.string.error_code_18)} (${loginResult.code})".apply {
                                errorMessageLiveData.postValue(Resource(this))
                            }
                            toastLiveData.postValue(getString(R.string.error_code_18))
                        }
                        2 -> {
                            "${getString(R.string.no_permission)} (${loginResult.code})".apply {
                                errorMessageLiveData.postValue(Resource(this))
                            }
                            toastLiveData.postValue(getString(R.string.no_permission))
                        }
                        5 -> {
                            "${getString(R.string.error_code_5)} (${loginResult.code})".apply {
                                errorMessageLiveData.postValue(Resource(this))
                            }
                            toastLiveData.postValue(getString(R.string.error_code_5))
                        }
                        else -> {
                            "${getString(R.string.error_code_15)} (${loginResult.code})".apply {
                                errorMessageLiveData.postValue(Resource(this))
                            }
                            toastLiveData.postValue(getString(R.string.error_code_15))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 允许外部 Fragment 直接调用以复用登录后续逻辑
     */
    fun handleLoginResponse(loginResponse: UserPwdLogin.UserPwdLoginRes) {
        UserConfig.saveLoginInfo(loginResponse.profile)
        // A null country is stored as an empty string.
        UserConfig.setCountry(loginResponse.profile.country ?: "")
        System.currentTimeMillis().encodeValue(registerTimestampKey) // 记录注册时间戳
        LoginSuccessHandler.onLoginSuccess()
        postFirebaseAdjustEventUseCase()
        updateSystemConfigUseCase.updateSystemConfig()
        LoginStateHelper.setLoggedIn(true)
        // Uses value, not postValue, so the shared login state changes at once. This needs the
        // main thread, which holds for both callers: viewModelScope uses the main dispatcher by
        // default, and the fragment calls this from an observer.
        LoginCache.loginStateLiveData.value = true
        // Posted last, after every login step above has run, so the screen's switch to
        // MainActivity follows a completed login.
        loginSuccessLiveData.postValue(Resource(true))
    }

}
