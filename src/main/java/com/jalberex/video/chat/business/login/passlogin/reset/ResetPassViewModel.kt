/*
 * Submits a new password on the IO dispatcher. A blank password returns an error result and sends
 * no request. Any other password is passed through AppUtils.processPassword and sent in a
 * UserSetPwdReq via ApiCall.execute.
 */
package com.jalberex.video.chat.business.login.passlogin.reset

import com.belderia.pepper.proto.UserSetPwd
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.util.AppUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ApiCall
import unnamed.ApiResult
import unnamed.UserPwdApi

class ResetPassViewModel @Inject constructor(
    private val passLoginService: UserPwdApi
): BaseViewModel() {

    suspend fun reset(pass: String): ApiResult<UserSetPwd.UserSetPwdRes> {
        return withContext(Dispatchers.IO) {

            if (pass.isBlank()) {
                return@withContext ApiResult.error(IllegalArgumentException("密码为空"), null)
            }

            // The request carries this processed value, not the text the user typed.
            val realPass = AppUtils.processPassword(pass)

            val result = ApiCall.execute {
                val req = UserSetPwd.UserSetPwdReq.newBuilder()
                    .setPassword(realPass)
                    .build()
                return@execute passLoginService.setPassword(req)
            }
            result
        }
    }
}
