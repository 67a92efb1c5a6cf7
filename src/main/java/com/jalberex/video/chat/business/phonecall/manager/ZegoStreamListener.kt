/*
 * Bridges stream and room events from the Zego SDK into PhoneCallManager's LiveData and call
 * lifecycle. Stream additions are routed to onSessionExpired and deletions to onConnectionLost,
 * and both call stopStreamTimer first. A deletion then schedules StreamDeleteTimeoutTask on a new
 * single-thread executor and clears the chat and stream IDs. An addition records the stream and
 * marks the call ON_THE_LINE once joined. Extra-info updates forward audio and video state only
 * for the stream being shown. Custom commands in the current channel either mark the peer as
 * agreed or end the call.
 */
package com.jalberex.video.chat.business.phonecall.manager

import com.belderia.pepper.proto.MultiliveOut
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.zego.ZegoEventListener
import com.jalberex.video.chat.zego.ZegoManager
import org.json.JSONObject
import unnamed.ImListener
import unnamed.StreamMediaState
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ZegoStreamListener : ImListener, ZegoEventListener {
    /**
     * An added stream takes the onSessionExpired path below.
     */
    override fun onStreamAdded(streamId: String) = onSessionExpired(streamId)

    /**
     * A deleted stream takes the onConnectionLost path below.
     */
    override fun onStreamDeleted(streamId: String) = onConnectionLost(streamId)

    override fun onConnectionLost(streamID: String) {
        PPLog.e(
            "zegoPlay",
            "------onStreamDelete streamId:$streamID isAccept:${PhoneCallManager.isJoined()}"
        )
        PhoneCallManager.stopStreamTimer()
        // Replaces streamExecutor with a new scheduler, so StreamDeleteTimeoutTask runs 10 seconds
        // later unless that executor is stopped first.
        PhoneCallManager.streamExecutor = Executors.newScheduledThreadPool(1)
        PhoneCallManager.streamExecutor?.schedule(
            StreamDeleteTimeoutTask(), 10,
            TimeUnit.SECONDS
        )
        //收到流删除消息，停止正在播放的流
        ZegoManager.stopPlaying(streamID)
        // Posting null clears the current chat and stream IDs; postValue delivers later on the
        // main thread, so readers may still see the old ID briefly.
        PhoneCallManager.getChatLiveData().postValue(null)
        PhoneCallManager.streamLiveData.postValue(null)
    }

    //流附加信息更新
    override fun onMessageReceived(streamID: String, streamMediaState: StreamMediaState) {
        PPLog.e(
            PhoneCallManager.tag,
            "------onStreamExtraInfoUpdated streamId:$streamID audio:${streamMediaState.audioEnabled} video:${streamMediaState.videoEnabled}"
        )
        // Only the stream currently held in streamLiveData updates the audio/video state; events
        // for other streams are logged and dropped.
        if (streamID == PhoneCallManager.streamLiveData.value) {
            PhoneCallManager.getStreamStateLiveData().postValue(streamMediaState)
        }
    }

    override fun onSessionExpired(streamID: String) {
        PPLog.e("zegoPlay", "------onStreamAdded streamId:$streamID isAccept:${PhoneCallManager.isJoined()}")
        PhoneCallManager.stopStreamTimer()
        ZegoManager.enableSpeaker(false)
        // Set synchronously with value, which LiveData only allows on the main thread, unlike the
        // postValue calls around it.
        PhoneCallManager.getChatLiveData().value = streamID
        // Before this side has joined, only the chat ID is recorded; the stream is shown and the
        // state moves to ON_THE_LINE only after joining.
        if (PhoneCallManager.isJoined()) {
            PhoneCallManager.streamLiveData.postValue(streamID)
            PhoneCallManager.callState.postValue(PhoneCallManager.CallState.ON_THE_LINE)
        }
    }

    override fun onRecvCustomCommand(
        userID: String?,
        userName: String?,
        content: String?,
        roomId: String?
    ) {
        PPLog.e(
            PhoneCallManager.tag,
            "---onRecvCustomCommand userID:$userID userName:$userName roomID:$roomId content:$content"
        )
        // Commands from other rooms or with empty content are ignored; JSONObject throws
        // JSONException on content that is not valid JSON.
        if (roomId == PhoneCallManager.channelName && !content.isNullOrEmpty()) {
            val jsonObject = JSONObject(content)
            // optInt gives 0 when type is missing, so such commands match no branch and are
            // ignored.
            when (jsonObject.optInt("type")) {
                1 -> PhoneCallManager.onPeerAgreed()
                3 -> {
                    //Zego收到挂断消息
                    if ((PhoneCallManager.getStatusLiveData().value ?: 0L) > 0 && jsonObject.optLong("keepTime") > 0) {
                        PhoneCallManager.outResult.value =
                            MultiliveOut.MultiliveOutRes.newBuilder()
                                .setKeepTime(jsonObject.optLong("keepTime"))
                                .setGetPoint(jsonObject.optInt("point"))
                                .setCostDiamond(jsonObject.optInt("costDiamond"))
                                .build()
                    } else {
                        PPLog.i("${PhoneCallManager.tag} zego设置了HangUP")
                        PhoneCallManager.callState.postValue(PhoneCallManager.CallState.HANGUP)
                    }
                    // The call is finished in both branches, with sendOut = false.
                    PhoneCallManager.finishCall(sendOut = false, remarkStr = "zego设置了HangUP")
                }
            }
        }
    }
}
