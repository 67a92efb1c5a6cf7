package unnamed

/**
 * 推送 cmd 与跳转动作的对应关系。102–106 是默认样式的运营推送，119/120 是直播推送，
 * 2002 是视频来电（它也在 PushManager.chatCmds 中，分发时先于聊天判断）。
 */
enum class PushAction(val value: String) {
    ACTION_2_CALL("2002"),
    ACTION_2_VIP("102"),
    ACTION_2_RECHARGE("103"),
    ACTION_2_WALLET("104"),
    ACTION_2_WEB_VIEW("105"),
    ACTION_2_PROFILE("106"),
    ACTION_2_LIVE("119"),
    ACTION_2_LIVE_BY_OPERATION("120"),
}
