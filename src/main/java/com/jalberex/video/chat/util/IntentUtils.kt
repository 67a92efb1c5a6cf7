package com.jalberex.video.chat.util

import android.content.Context
import android.content.Intent
import com.lorsalin.live.gift.vo.LiveInfoEntity

/** Intents into the live room. */
object IntentUtils {
    fun getLiveIntent(position: Int, list: MutableList<LiveInfoEntity>, from: Int): Intent =
        JumpUtils.createLiveIntent(position, ArrayList(list), from)

    /** Opens the live room with that id. */
    fun startLive(context: Context, roomId: Long, flags: Int) {
        val intent = getLiveIntent(0, mutableListOf(LiveInfoEntity().apply { this.roomId = roomId }), 0)
        intent.addFlags(flags)
        context.startActivity(intent)
    }
}
