/*
 * Runs auto-login at most once per ViewModel instance, then asks whether to show the
 * system-distribution tip. Both requests go through UserRepository inside one viewModelScope
 * coroutine, with the login call made first. A successful login updates the stored UserConfig
 * state and reports the registration.
 */
package com.jalberex.video.chat.business.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.UserLogin
import com.belderia.pepper.proto.UserProfileInfo
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AppPreferences
import javax.inject.Inject
import unnamed.LocationManager
import unnamed.RegisterReporter
import unnamed.UserRepository
import unnamed.handle

class SplashViewModel @Inject constructor(
    private val userRepo: UserRepository
) : ViewModel() {

    private var autoLoginStarted = false

    fun autoLogin() {
        // The flag is set before launching, so a second call does nothing even if the first login
        // failed.
        if (autoLoginStarted) return
        autoLoginStarted = true
        viewModelScope.launch {
            // The live location is used when LocationManager has one, otherwise the stored
            // UserConfig coordinates. uid must be non-null or the !! throws inside the coroutine.
            val req = UserLogin.UserLoginReq.newBuilder()
                .setUid(UserConfig.uid!!)
                .setLatitude(LocationManager.locationLiveData.value?.latitude?.toDouble() ?: UserConfig.latitude)
                .setLongitude(LocationManager.locationLiveData.value?.longitude?.toDouble() ?: UserConfig.longitude)
                .setPassword(UserConfig.password)
                .build()
            // On success, the country is copied before the full profile is saved, and then the
            // registration is reported with the last bind type.
            userRepo.userLogin(req).handle { rsp ->
                PPLog.i(TAG, "doAutoLogin success")
                UserConfig.country = rsp.profile.country
                UserConfig.saveLoginInfo(rsp.profile)
                RegisterReporter.report(AppPreferences.lastRegisterBindType, 2)
            }

            val systemTipReq = UserProfileInfo.Req.newBuilder()
                .setIsSystemDistribution(1)
                .build()
            // showSystemTip becomes true only when the response field equals 1; any other value
            // clears it.
            userRepo.getUserInfoComb(systemTipReq).handle { rsp ->
                AppConfig.instance.showSystemTip = rsp.isSystemDistributionShow == 1
            }
        }
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
