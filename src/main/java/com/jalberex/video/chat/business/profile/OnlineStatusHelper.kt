/*
 * Maps integer status codes to localized strings from application resources, and binds them with
 * matching icons onto a TextView and a SimpleDraweeView. bindStatus picks the path: online code 3
 * goes to bindOnlineStatus, which describes a last-seen code, and every other code goes to
 * bindLiveStatus. bindStatusBadge reuses the last-seen text but sets a compound drawable instead
 * of an image view. Every lookup dereferences BMApplication.context with !!, so it throws if that
 * context is null.
 */
package com.jalberex.video.chat.business.profile

import android.widget.TextView
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.util.setDrawableWithBounds
import com.jalberex.video.chat.util.setLiveWave
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R

object OnlineStatusHelper : BasePresenter() {

    /**
     * Codes compared against incoming integers; only the value constants are read, never the enum
     * entries themselves.
     */
    enum class LiveStatus(val value: Int) {
        LIVE_STATUS_OFFLINE(0),  // 不在线
        LIVE_STATUS_LIVE(1),    // 直播
        LIVE_STATUS_BUSY(2),     // 忙线
        LIVE_STATUS_ONLINE(3);    // 在线可聊

    }

    /**
     * Text for a live status code; any value outside 0 to 3 reads as offline.
     */
    fun statusText(status:Int): String{
        return when(status){
            LiveStatus.LIVE_STATUS_OFFLINE.value -> BMApplication.context!!.resources.getString(R.string.online_offline)
            LiveStatus.LIVE_STATUS_LIVE.value -> BMApplication.context!!.resources.getString(R.string.real_chat_live)
            LiveStatus.LIVE_STATUS_BUSY.value -> BMApplication.context!!.resources.getString(R.string.online_busy)
            LiveStatus.LIVE_STATUS_ONLINE.value -> BMApplication.context!!.resources.getString(R.string.online)
            else -> BMApplication.context!!.resources.getString(R.string.online_offline)
        }
    }


    /**
     * Unlike statusText, 0 here means unknown and 1 means online; null and every other value read
     * as offline.
     */
    fun onlineLabel(status : Int?): String {
        return when(status){
            0 -> BMApplication.context!!.resources.getString(R.string.online_unkown)
            1 -> BMApplication.context!!.resources.getString(R.string.online)
            else -> BMApplication.context!!.resources.getString(R.string.online_offline)
        }
    }

    /**
     * Last-seen codes run from 0 unknown and 1 online through 2 to 6 for progressively older
     * times, with 100 meaning offline; null and any other value give unknown.
     */
    fun lastSeenText(lastSeen: Int?): String {
        return when (lastSeen) {
            0 -> BMApplication.context!!.resources.getString(R.string.online_unkown)
            1 -> BMApplication.context!!.resources.getString(R.string.online)
            2 -> BMApplication.context!!.resources.getString(R.string.online_just)
            3 -> BMApplication.context!!.resources.getString(R.string.online_fifteen)
            4 -> BMApplication.context!!.resources.getString(R.string.online_one_hour)
            5 -> BMApplication.context!!.resources.getString(R.string.online_two_hour)
            6 -> BMApplication.context!!.resources.getString(R.string.online_one_day)
            100 -> BMApplication.context!!.resources.getString(R.string.online_offline)
            else -> BMApplication.context!!.resources.getString(R.string.online_unkown)
        }
    }

    /**
     * lastSeen is read only when status is 3; for every other code it is ignored.
     */
    fun bindStatus(status: Int, lastSeen: Int, textView: TextView, iconView: SimpleDraweeView) {
        if (status == LiveStatus.LIVE_STATUS_ONLINE.value) {
            bindOnlineStatus(lastSeen, textView, iconView)
        } else {
            bindLiveStatus(status, textView, iconView)
        }
    }

    /**
     * The status argument is treated as a last-seen code rather than a LiveStatus value. Codes 2
     * and above, including 100, get the offline dot, while 0, 1 and negatives get the online dot.
     */
    fun bindStatusBadge(status: Int, textView: TextView) {
        textView.text = lastSeenText(status)
        setDrawableWithBounds(textView, 10, 10, if (status >= 2) R.mipmap.state_offline else R.mipmap.state_online, 0)
    }

    /**
     * This uses the same threshold as bindStatusBadge, so lastSeen 2 already shows the offline
     * icon and 1 shows online.
     */
    fun bindOnlineStatus(lastSeen: Int,textView: TextView, iconView: SimpleDraweeView) {
        textView.text = lastSeenText(lastSeen)
        iconView.setActualImageResource(if (lastSeen >= 2) R.mipmap.state_offline else R.mipmap.state_online)
    }

    fun bindLiveStatus(status: Int,textView: TextView,iconView: SimpleDraweeView){
        textView.text = statusText(status)
        when (status) {
            // Live is the only case drawn through setLiveWave rather than a plain image resource.
            LiveStatus.LIVE_STATUS_LIVE.value -> {
                setLiveWave(iconView, R.mipmap.live_chat_wave)
            }
            LiveStatus.LIVE_STATUS_BUSY.value -> {
                iconView.setActualImageResource(R.mipmap.state_busy)
            }
            // This branch is reached only by direct calls, since bindStatus routes code 3 to
            // bindOnlineStatus.
            LiveStatus.LIVE_STATUS_ONLINE.value -> {
                iconView.setActualImageResource(R.mipmap.state_online)
            }
            LiveStatus.LIVE_STATUS_OFFLINE.value -> {
                iconView.setActualImageResource(R.mipmap.state_offline)
            }
            else -> {
                iconView.setActualImageResource(R.mipmap.state_offline)
            }
        }
    }




}
