/*
 * Mirrors each IM connection status into the connection manager's observable login status, then
 * acts on it. A successful login marks the app initialized and pulls offline messages. It also
 * copies the system and user message versions from ChatCenter into the IM manager. Connecting and
 * logging-in statuses do nothing more. Any other status marks the app uninitialized and logged
 * out, then asks the IM manager to reconnect.
 */
package unnamed

import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.ppim.remote.AbstractLoginWrapper

class ImLoginWrapper : AbstractLoginWrapper() {

    override fun onStatus(status: Int) {
        with(ImConnectionManager) {
            val value = getLoginStatus().value
            // Posts only when the value is unset or differs, so observers are not re-notified with
            // a repeated status.
            if (value == null || value != status) {
                getLoginStatus().postValue(status)
            }
            when (status) {
                STATUS_CONNECTING, STATUS_LOGGING_IN -> {
                    // no action for these status codes
                }

                STATUS_OK -> {
                    AppConfig.initialized = true
                    PPLog.d(EnvironmentUrls.getTag(), "IM登录成功")
                    ChatCenter.pullOfflineMessageIfNeeded()
                    // The versions are first stored on the connection manager and then read back
                    // for the IM manager, so these setters must run before the update calls below.
                    setSysMessageVersion(ChatCenter.getSysMessageVersion())
                    setUserMessageVersion(ChatCenter.getUserMessageVersion())
                    getImManager().updateSysMessageVersion(getSysMessageVersion())
                    getImManager().updateUserMessageVersion(getUserMessageVersion())
                }

                else -> {
                    PPLog.d(EnvironmentUrls.getTag(), "IM登录失败:$status")
                    // 登录失败的埋点
                    if (UserConfig.getUidLong().toString().startsWith("1")) Analytics.trackEvent("im_error", status.toString())
                    AppConfig.initialized = false
                    setLoggedIn(false)
                    // For codes 3, 4, 6 and 7 the stored login info is cleared before
                    // reconnecting; other failure codes reconnect with the existing info.
                    if (status == 3 ||
                        status == 4 ||
                        status == 6 ||
                        status == 7
                    ) getImManager().setLoginInfo(null)
                    getImManager().reconnect(BMApplication.getAppContext(), false)
                }
            }
        }
    }
}
