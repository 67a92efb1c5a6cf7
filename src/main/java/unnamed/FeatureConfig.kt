package unnamed

import com.jalberex.video.chat.common.UserConfig

/** Switches of the call screen's optional features. */
object FeatureConfig {
    /** In-call chat messages are translated while the user's translate switch (settings) is on. */
    fun isTranslateEnabled(): Boolean = UserConfig.translateSwitch > 0

    /** The gift button of a call shows while the IM gift switch (remote config imGiftConfig) hits this user. */
    fun isGiftEnabled(): Boolean = AppPreferences.isImGiftShow()
}
