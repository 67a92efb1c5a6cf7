package com.jalberex.video.chat.common.vo

/** The user's server-side settings, stored as the JSON string `UserConfig.getSetting()`; 1 = on. */
class UserSettings {
    var strategyAlert: Int = 1
    var openSwitch: Int = 0
    var multilive_report: Int = 0
    var liveVipDialogRatio: Int = 50
}
