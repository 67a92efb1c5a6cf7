/*
 * Logs a user in by uid and password on the IO dispatcher, with the call wrapped in safeApiCall.
 * An extension on the login response detects temporary-password logins and stores the returned
 * user token.
 */
package unnamed

import com.belderia.pepper.proto.UserPwdLogin.UserPwdLoginReq
import com.belderia.pepper.proto.UserPwdLogin.UserPwdLoginRes
import com.jalberex.video.chat.common.UserConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PassLoginRepository @Inject constructor(
    private val service: UserPwdApi
) {
    companion object {
        var token: String? = null

        /**
         * 检查用户信息中的临时密码状态
         * @return true表示临时密码状态，false表示正常密码状态
         */
        fun UserPwdLoginRes.checkTempPasswordLogin(): Boolean {
            // Any positive isTempPwdLogin counts as temporary, and zero or negative as normal.
            // Only the temporary case stores profile.userToken, as a side effect of this check.
            val isTempPwd = isTempPwdLogin > 0
            if (isTempPwd){
                UserConfig.setUserToken(profile.userToken)
            }
            return isTempPwd
        }
    }

    suspend fun passwordLogin(uid: Long, password: String) = withContext(Dispatchers.IO) {
        safeApiCall {
            val req = UserPwdLoginReq.newBuilder()
                .setUid(uid)
                .setPassword(password)
                .build()
            service.pwdLogin(req)
        }
    }
}
