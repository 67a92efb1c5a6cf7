/*
 * Carries a system group message's action fields on top of ChatEntity; the strings default to
 * empty.
 */
package com.jalberex.video.chat.business.message.vo

class SysGroupMessageEntity : ChatEntity() {
    var actionType: SysGroupActionType? = null
    var actionText: String = ""
    var actionImg: String = ""
    var actionId: String = ""
    var actionImgIsShow: String = ""
}
