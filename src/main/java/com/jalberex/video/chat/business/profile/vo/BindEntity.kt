package com.jalberex.video.chat.business.profile.vo

import com.belderia.pepper.proto.ProfileInfoOuterClass

/** One account binding of the user: its type (1 = phone, 4 = Facebook, 15 = Google, 22 = fast) and key. */
class BindEntity() {
    var bindType: Int = 0
    var bindKey: String? = null

    constructor(info: ProfileInfoOuterClass.BindInfo) : this() {
        bindType = info.bindType
        bindKey = info.bindKey
    }
}
