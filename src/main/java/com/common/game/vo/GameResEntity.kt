package com.common.game.vo

import com.belderia.pepper.proto.OauthGameList
import com.belderia.pepper.proto.OauthHistoryList

/** The answer of the game list or the played-games history: its result code and message. */
class GameResEntity(val code: Int, val msg: String?) {
    constructor(res: OauthGameList.Res) : this(res.code, res.msg)

    constructor(res: OauthHistoryList.Res) : this(res.code, res.msg)
}
