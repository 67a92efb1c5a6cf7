/*
 * Retrofit service for setting a password and for password login. Both calls suspend and return
 * the raw Response, so callers must check the HTTP status and the body themselves.
 */
package unnamed

import com.belderia.pepper.proto.UserPwdLogin
import com.belderia.pepper.proto.UserSetPwd
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserPwdApi {
    /**
     * 设置密码
     */
    @POST("user-web/user/set/pwd")
    suspend fun setPassword(@Body req: UserSetPwd.UserSetPwdReq): Response<UserSetPwd.UserSetPwdRes>

    /**
     * 账号密码登录
     */
    @POST("user-web/user/pwd/login")
    suspend fun pwdLogin(@Body userRegister: UserPwdLogin.UserPwdLoginReq): Response<UserPwdLogin.UserPwdLoginRes>

}
