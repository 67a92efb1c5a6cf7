package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.LoginRegisterInfoOuterClass
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.common.UserConfig
import com.quavalin.ppim.remote.IMServiceProxy

/**
 * The app's side of the one-to-one IM connection: keeps the login info the IM login needs,
 * (re)connects through [IMServiceProxy] and publishes the login status (0 logged in, 1001/1002
 * under way, other codes failed) to [liveData].
 */
object ImConnectionManager {

    /** The account the IM logs in with, saved at every app login. */
    class LoginStore {
        var uid: Long = 0L
        var token: String = ""
        var hosts: List<String> = emptyList()

        fun saveLoginInfo(info: LoginRegisterInfoOuterClass.LoginRegisterInfo?) {
            uid = info?.uid ?: 0L
            token = info?.userToken ?: ""
            hosts = info?.imHostsList ?: emptyList()
        }
    }

    /** Opens and re-opens the connection for the stored account. */
    class ImManager {
        private var loginInfo: LoginStore? = loginStore

        fun setLoginInfo(info: LoginStore?) {
            loginInfo = info
        }

        fun updateSysMessageVersion(version: Long) {
            sysMessageVersion = version
        }

        fun updateUserMessageVersion(version: Long) {
            userMessageVersion = version
        }

        /** Without saved login info the account is read back from UserConfig. */
        fun reconnect(context: Context?, force: Boolean) {
            if (stopped) return
            if (!force && IMServiceProxy.getInstance().isLoggedIn) return
            val info = loginInfo?.takeIf { it.uid != 0L && it.token.isNotEmpty() } ?: LoginStore().apply {
                uid = UserConfig.uid ?: 0L
                token = UserConfig.userToken ?: ""
                hosts = UserConfig.imHosts ?: emptyList()
            }.also { loginInfo = it }
            if (info.uid == 0L || info.token.isEmpty()) return
            val host = info.hosts.firstOrNull { it.isNotEmpty() } ?: EnvironmentUrls.getWsUrl()
            if (host.isEmpty()) return
            val url = if (host.startsWith("ws://") || host.startsWith("wss://")) host else "ws://$host"
            IMServiceProxy.getInstance().setMessageListener { ChatCenter.onReceiveMessage(it) }
            IMServiceProxy.getInstance().connect(url, info.uid, info.token, sysMessageVersion, userMessageVersion, ImLoginWrapper())
        }
    }

    val liveData = MutableLiveData<Int>()
    private val loginStore = LoginStore()
    private val imManager = ImManager()
    private var stopped = false
    private var prefetching = false
    private var loggedIn = false
    private var foreground = true
    private var sysMessageVersion = 0L
    private var userMessageVersion = 0L

    fun getInstance(): ImConnectionManager = this

    fun getLoginStore(): LoginStore = loginStore

    fun getImManager(): ImManager = imManager

    fun getLoginStatus(): MutableLiveData<Int> = liveData

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    fun setPrefetching(prefetching: Boolean) {
        this.prefetching = prefetching
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun getSysMessageVersion(): Long = sysMessageVersion

    fun setSysMessageVersion(version: Long) {
        sysMessageVersion = version
    }

    fun getUserMessageVersion(): Long = userMessageVersion

    fun setUserMessageVersion(version: Long) {
        userMessageVersion = version
    }

    fun connect(context: Context?, force: Boolean) {
        imManager.setLoginInfo(loginStore)
        imManager.reconnect(context, force)
    }

    /** Back in the foreground: reconnect if the connection was lost. */
    fun resume(context: Context?) {
        if (!IMServiceProxy.getInstance().isLoggedIn) imManager.reconnect(context, false)
    }

    /** Makes sure the IM is up before a match starts. */
    fun prefetch(context: Context?) {
        prefetching = true
        resume(context)
    }

    fun setForeground(context: Context?, foreground: Boolean) {
        this.foreground = foreground
    }
}
