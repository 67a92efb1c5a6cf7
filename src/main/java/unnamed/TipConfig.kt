package unnamed

import com.jalberex.video.chat.common.UserConfig

/** Whether the system tip under strategy messages is shown. */
object TipConfig {
    fun isShowSystemTip(): Boolean = UserConfig.getSystemTipType() == 1 && UserConfig.isSystemTipEnabled()
}
