/*
 * Singleton push callback. onBind stores the push type and token in PushTokenStore and uploads
 * them only when a user token exists. onReceiveMessage parses non-empty content, hands it to
 * PushManager, and reports receipt when a message id is present.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.push.PushManager
import com.oblevo.lib_base.vo.PushData
import com.quavalin.pppush.PPPushListener
import com.quavalin.pppush.PPPushUtils
import com.quavalin.pppush.PP_PUSH_TYPE

object PushMessageListener: PPPushListener {

    private val TAG = "pushListener"
    override fun onBind(context: Context, type: PP_PUSH_TYPE, pushToken: String?) {

        // A "BLACKLISTED" token is ignored entirely, so any previously stored token stays in
        // place.
        if (pushToken == "BLACKLISTED"){
            return
        }

        PPLog.d(TAG, "onBind type = $type pushToken = $pushToken")
        // The stored type comes from PPPushUtils, not from this callback's type argument.
        PushTokenStore.pushType = PPPushUtils.getPushType().value
        PushTokenStore.pushToken = pushToken ?: ""
        // Without a user token, the push token is only stored here and not uploaded.
        if (!UserConfigs.getUserToken().isNullOrEmpty()) {
            PushTokenStore.uploadPushToken()
        }

    }

    override fun onReceiveMessage(
        context: Context,
        type: PP_PUSH_TYPE,
        content: String?,
        isBackground: Boolean
    ) {
        Log.e("PushListener","----onReceiveMessage:"+content)
        PPLog.d(TAG, "onReceiveMessage type = $type content = $content")
        if (content.isNullOrEmpty()) {
            PPLog.d(TAG, "content为空")
            return
        }
        try {
            val pushData = PushData.convertPushDataFromString(content)
            PushManager.handlePush(pushData)
            if (pushData.msgId!=null && pushData.msgId !="") {
                BuriedPointManager.report("receive_push", pushData.cmd, pushData.msgId)
            }
        } catch (e: Exception) {
            // Parse or handling errors are logged and swallowed, so the push is dropped without
            // rethrowing.
            PPLog.e(TAG + e)
            PPLog.d(TAG, "出现异常，跳转闪屏页")
        }finally {
            // Runs whether handling succeeds or fails; empty content returns earlier and does not
            // reset the prefetching flag.
            ImConnectionManager.setPrefetching(false)
        }
    }

    const val PUSH_DATA_KEY = "push_data"


}
