package com.quavalin.chatroom.self_study.vo

import com.quavalin.chatroom.vo.InitModel

/** Start data of the in-house chat room (SSChatRoomImpl). */
class SSInitModel : InitModel()
