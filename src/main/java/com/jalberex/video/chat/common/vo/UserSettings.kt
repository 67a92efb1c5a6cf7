package com.jalberex.video.chat.common.vo

/** The user's server-side settings, stored as the JSON string `UserConfig.getSetting()`; 1 = on. */
class UserSettings {
    var strategyAlert: Int = 1
    var openSwitch: Int = 0
    var multilive_report: Int = 0
    var liveVipDialogRatio: Int = 50
    /** 1 = the system tip is shown under strategy messages. */
    var systemTipType: Int = 0
    /** 1 = the visitors' unread count is part of the message badge. */
    var visitorBadge: Int = 0
}
