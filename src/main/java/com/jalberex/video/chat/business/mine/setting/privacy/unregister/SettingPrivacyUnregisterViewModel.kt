/*
 * Runs the account-unregister request for the privacy settings screen. One coroutine in
 * viewModelScope calls UserRepository.unregister, and the outcome is reported as a Boolean through
 * unregisterResult, which the screen observes.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister

import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.UserCancellation
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.common.AutoClearCallBack
import com.jalberex.video.chat.common.UserConfig
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.onError
import unnamed.onSuccess

class SettingPrivacyUnregisterViewModel @Inject constructor(private val userRepo: UserRepository): BaseViewModel() {

    /**
     * 注销账号返回
     */
    val unregisterResult = AutoClearCallBack<Boolean>()

    /**
     * Sends an empty cancellation request. Only on success is the session ended and true posted;
     * any error posts false.
     */
    fun unregister() {
        viewModelScope.launch {
            val req = UserCancellation.Req.newBuilder()
            val result = userRepo.unregister(req.build())
            result.onSuccess {
                // Logout runs before true is posted, so an observer reacting to success already
                // sees the ended session.
                UserConfig.logout()
                unregisterResult.postAdd(true)
            }.onError { code, _, _ ->
                when (code) {
                    1 -> {
                    }
                    else -> {
                    }
                }
                unregisterResult.postAdd(false)
            }
        }

    }
}
