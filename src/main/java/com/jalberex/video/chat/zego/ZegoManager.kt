package com.jalberex.video.chat.zego

import android.opengl.EGLContext
import android.view.TextureView
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.common.UserConfig
import com.zego.zegoavkit2.ZegoVideoCaptureDevice
import com.zego.zegoavkit2.ZegoVideoCaptureFactory
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.constants.ZegoConstants
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import unnamed.Event
import unnamed.StreamMediaState
import unnamed.StreamState

/**
 * The one video engine of one-to-one calls and matches: a room per call, this user's stream
 * published from the camera frames pushed in ([pushVideoFrame]), the other side's stream played
 * into a view.
 */
object ZegoManager {

    private val engine = ZegoLiveRoom()
    private var eventHandler: ZegoEventListener? = null
    private val captureDevice = TextureCaptureDevice()
    private var playing = false
    private var currentRoom: String? = null

    /** Whether sound comes out of the loudspeaker. */
    val speakerOn = MutableLiveData<Boolean>(true)

    /** This side's video/audio switches. */
    var videoState = StreamState(true, true)
        private set

    /** The media state of the call's streams. */
    val mediaState = MutableLiveData<StreamMediaState>()

    /** The id of each stream whose first frames arrived. */
    private val pullResult = MutableLiveData<Event<String>>()

    fun getPullResultLive(): LiveData<Event<String>> = pullResult

    init {
        engine.setZegoRoomCallback(object : IZegoRoomCallback {
            override fun onStreamUpdated(type: Int, streamList: Array<ZegoStreamInfo>, roomID: String) {
                streamList.forEach {
                    if (type == ZegoConstants.StreamUpdateType.Added) eventHandler?.onStreamAdded(it.streamID)
                    else eventHandler?.onStreamDeleted(it.streamID)
                }
            }

            override fun onDisconnect(errorCode: Int, roomID: String) {
                eventHandler?.onDisconnect(errorCode)
            }
        })
        engine.setZegoLivePlayerCallback(object : IZegoLivePlayerCallback {
            override fun onPlayStateUpdate(stateCode: Int, streamID: String) {
                if (stateCode == 0) pullResult.value = Event(streamID)
                eventHandler?.onPlayStateUpdate(stateCode, streamID)
            }
        })
        speakerOn.observeForever { on -> engine.setBuiltInSpeakerOn(on != false) }
    }

    fun setEventHandler(listener: ZegoEventListener?) {
        eventHandler = listener
    }

    /** Makes the engine take this app's camera frames (pushed through [pushVideoFrame]) as its video source. */
    fun initPublisher() {
        ZegoLiveRoom.setVideoCaptureFactory(object : ZegoVideoCaptureFactory() {
            override fun create(deviceId: String?): ZegoVideoCaptureDevice = captureDevice
            override fun destroy(device: ZegoVideoCaptureDevice?) {
                captureDevice.client = null
            }
        }, 0)
    }

    fun loginRoom(roomId: String?, token: String?, onSuccess: () -> Unit, onFail: (Int) -> Unit) {
        if (roomId.isNullOrEmpty()) {
            onFail(-1)
            return
        }
        ZegoLiveRoom.setUser(UserConfig.uidLong.toString(), UserConfig.uidLong.toString())
        currentRoom = roomId
        engine.loginRoom(roomId, ZegoConstants.RoomRole.Audience) { errorCode, streams ->
            if (errorCode == 0) onSuccess() else onFail(errorCode)
            // The others' streams already in the room come only with the login: announced as added.
            streams?.filter { it.userID != UserConfig.uidLong.toString() }?.forEach { eventHandler?.onStreamAdded(it.streamID) }
        }
    }

    fun logoutRoom() {
        engine.stopPublishing()
        engine.logoutRoom()
        currentRoom = null
        playing = false
    }

    /** Publishes this side's stream under this user's id. */
    fun startPublishing() {
        engine.startPublishing(UserConfig.uidLong.toString(), "", 0)
        engine.enableCamera(videoState.videoEnabled)
        engine.enableMic(videoState.audioEnabled)
    }

    fun updateMediaState(state: StreamMediaState) {
        mediaState.postValue(state)
        updateVideoState(StreamState(state.videoEnabled, state.audioEnabled))
    }

    fun updateVideoState(state: StreamState) {
        videoState = state
        engine.enableCamera(state.videoEnabled)
        engine.enableMic(state.audioEnabled)
    }

    fun enableAudio(enable: Boolean) = updateVideoState(videoState.copy(audioEnabled = enable))

    fun enableSpeaker(enable: Boolean) {
        engine.enableSpeaker(enable)
    }

    fun setSpeakerOn(on: Boolean) {
        speakerOn.postValue(on)
    }

    fun setPlaying(value: Boolean) {
        playing = value
    }

    fun startPlaying(streamId: String, view: View?) {
        playing = true
        engine.startPlayingStream(streamId, view)
    }

    fun startPlay(streamId: String, view: View?) = startPlaying(streamId, view)

    /** Plays a stream by its CDN address (no room needed). */
    fun startPlayingCdn(streamId: String, view: View?) = startPlaying(streamId, view)

    fun startPlayingCdn(streamId: String, url: String?, view: View?) = startPlaying(streamId, view)

    fun stopPlaying(streamId: String) {
        engine.stopPlayingStream(streamId)
    }

    fun stopStream(streamId: String) = stopPlaying(streamId)

    fun updatePlayView(streamId: String, view: TextureView?) {
        engine.updatePlayView(streamId, view)
    }

    fun refreshPlayView(streamId: String, view: View?) {
        engine.updatePlayView(streamId, view)
    }

    /** Hands one camera frame (a GL texture) to the published stream. */
    fun pushVideoFrame(textureId: Int, width: Int, height: Int, eglContext: EGLContext?, timestampNs: Long) {
        captureDevice.onFrameCaptured(textureId, width, height, eglContext, timestampNs)
    }

    fun pushTexture(textureId: Int, width: Int, height: Int, eglContext: EGLContext?, timestampNs: Long) =
        pushVideoFrame(textureId, width, height, eglContext, timestampNs)
}
