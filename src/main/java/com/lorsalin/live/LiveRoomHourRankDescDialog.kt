/*
 * A part-shadow popup that only supplies the hourly ranking description layout and adds no
 * behavior of its own.
 */
package com.lorsalin.live

import android.content.Context
import com.lxj.xpopup.impl.PartShadowPopupView
import com.videochat.video.R

/**
 * Hourly ranking explanation popup dialog
 */
class LiveRoomHourRankDescDialog(
    context: Context
) : PartShadowPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_live_room_hour_rank_description

}
