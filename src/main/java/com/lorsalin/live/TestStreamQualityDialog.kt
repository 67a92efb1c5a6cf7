/*
 * Center popup that shows one Zego play-stream quality snapshot as labelled text lines. Callers
 * push each new ZegoPlayStreamQuality through setQuality. Updates that arrive while the popup is
 * not showing are dropped.
 */
package com.lorsalin.live

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.jalberex.video.chat.R as ChatR

class TestStreamQualityDialog(context: Context):CenterPopupView(context) {

    /**
     * Each label is a prefix, and the matching value from the quality snapshot is appended to it.
     */
    val netQualityText = "网络质量是（数字越大网络越差）："

    val vkbpsText = "视频码率是："

    val akbpsText = "音频码率是："

    val lostRateText = "丢包率是："

    val adecFpsText = "音频帧率（解码）是："

    val anetFpsText = "音频帧率（网络接收）是："

    val vdecFpsText = "视频帧率（解码）是："

    val vnetFpsText = "视频帧率（网络接收）是："

    override fun onCreate() {
        super.onCreate()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_test_stream_quality
    }

    fun setQuality(quality: ZegoPlayStreamQuality) {
        // Views are looked up and written only while the popup is shown.
        if (isShow) {
            findViewById<TextView>(ChatR.id.tvTotalQuality).text = netQualityText + quality.quality
            // Rates are truncated with toInt, so 512.8 kbps shows as 512, while quality and
            // pktLostRate are appended unchanged.
            findViewById<TextView>(ChatR.id.tvVKbps).text = vkbpsText + quality.vkbps.toInt()
            findViewById<TextView>(ChatR.id.tvAKbps).text = akbpsText + quality.akbps.toInt()
            findViewById<TextView>(ChatR.id.tvPktLostRate).text = lostRateText + quality.pktLostRate
            findViewById<TextView>(ChatR.id.tvAdecFps).text = adecFpsText + quality.adecFps.toInt()
            findViewById<TextView>(ChatR.id.tvAnetFps).text = anetFpsText + quality.anetFps.toInt()
            findViewById<TextView>(ChatR.id.tvVdecFps).text = vdecFpsText + quality.vdecFps.toInt()
            findViewById<TextView>(ChatR.id.tvVnetFps).text = vnetFpsText + quality.vnetFps.toInt()
        }
    }
}
