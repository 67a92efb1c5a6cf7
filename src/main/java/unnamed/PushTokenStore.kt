package unnamed

import com.belderia.pepper.proto.UserPushTokenSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiUtils

/**
 * The device's push channel and token as the push SDK last bound them; uploadPushToken sends them
 * to the server for the logged-in user (the caller checks the login).
 */
object PushTokenStore {
    private const val TAG = "PushTokenStore"

    var pushType: Int = 0

    var pushToken: String = ""

    fun uploadPushToken() {
        // An empty token has nothing to register.
        if (pushToken.isEmpty()) return
        val req = UserPushTokenSet.Req.newBuilder().setPushType(pushType).setPushToken(pushToken).build()
        ApiUtils.postProtobuf("user-web/user/push/token/set", req.toByteArray(), { response ->
            try {
                val res = UserPushTokenSet.Res.parseFrom(response.body()!!.bytes())
                PPLog.d(TAG, "uploadPushToken code:${res.code}")
            } catch (e: Exception) {
                PPLog.d(TAG, e.message)
            }
        }, {
            PPLog.d(TAG, it?.message)
        })
    }
}
