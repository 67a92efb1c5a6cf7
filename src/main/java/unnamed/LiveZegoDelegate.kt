/*
 * Keeps one app-wide LivePlayerView, moves it into whichever ViewGroup should show a CDN stream,
 * and publishes loading and started states through stateLiveData. createPlayer must run first;
 * until then, every call on playerView is a safe call and does nothing. The listener installed by
 * createPlayer turns player callbacks into LiveState values. Because these are assigned with
 * LiveData.value, the callbacks have to arrive on the main thread.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.widget.live.LivePlayerView

/**
 * The object holds a View in a static field; that View is built from the application context.
 */
@SuppressLint("StaticFieldLeak")
object LiveZegoDelegate {


    const val TAG = "LiveZegoDelegate"


    private var playerView : LivePlayerView? = null

    const val STATE_LOADING = 0 //视频直播正在加载
    const val STATE_STARTED = 1 //视频直播开始


    private var currentLayoutTag = ""


//---------------------------------初始化----------------------------------------------
    fun createPlayer(){
        // The !! throws if the application context is not yet available.
        playerView = LivePlayerView(BMApplication.getAppContext()!!)
        playerView?.setLiveStreamListener(LiveZegoStreamListener())
    }

    //传入父布局以及url，播放流
    fun attachAndPlay(url:String, vg: ViewGroup,sink : View? = null) {
        PPLog.d(TAG, "传入的布局Tag:${vg.tag}")
        // A null tag becomes the string "null" here.
        currentLayoutTag = vg.tag.toString()
        playerView?.let { playerView ->
            val parentLayout = playerView.parent
            if(parentLayout!=null){
                parentLayout as ViewGroup

                PPLog.d(TAG, "当前布局Tag，${parentLayout.tag}")
                // Parents are matched by tag, not by identity, so a different ViewGroup with an
                // equal tag keeps the view where it is.
                if(vg.tag != parentLayout.tag){
                    PPLog.d(TAG, "不是同一个父布局，从当前布局中移除重新添加")
                    parentLayout.removeView(playerView)
                    vg.addView(playerView)
                }
            }else{
                PPLog.d(TAG, "父布局为空，将视图添加到父布局中")
                vg.addView(playerView)
            }
            // The speaker is enabled only for the "showLivePage" layout and muted in every other
            // container.
            if (currentLayoutTag == "showLivePage") {
                playerView.enableSpeaker(true)
            } else {
                playerView.enableSpeaker(false)
            }
            playerView.playStreamByCDN(url, sink)
        }
    }

    fun updatePlayView(url:String, textureView: ViewGroup,sink : View?) {
        PPLog.d(TAG, "-----updatePlayView streamId:$url textureView:$textureView")
        attachAndPlay(url, textureView, sink)
    }


    /**
     * The busy state is only logged; playback stops in every case.
     */
    fun pauseAll() {
        PPLog.d(TAG, "暂停所有播放流, 当前忙碌状态：${PhoneCallManager.isBusy()}")

        stopPlayback()
    }

    //销毁
    fun release(){
        playerView?.release()
    }

    //移除当前纹理
    fun removeTexture(){
        // Detaches the player from its parent but keeps the instance, so a later attachAndPlay can
        // add it again.
        playerView?.parent?.apply {
            PPLog.d(TAG, "removeTexture()")
            (this as ViewGroup).removeView(playerView)
        }
    }


    //单独播放
    fun start() {
        playerView?.start()
    }


    /**
     * isPlayRelease only appears in the log; the call always just stops playback.
     */
    fun stopLiveStream(isPlayRelease: Boolean) {
        PPLog.d(TAG, "stopLiveStream($isPlayRelease) -> isBusy = ${PhoneCallManager.isBusy()}")
        stopPlayback()
    }



    //停止播放
   fun stopPlayback() {
        stopPlayer()
    }

    //停止播放器
    fun stopPlayer() {
        playerView?.stop()
    }


    /**
     * Starts at STATE_LOADING with an empty url, before any stream has reported.
     */
    var stateLiveData = MutableLiveData<LiveState<Int, String>>(LiveState(STATE_LOADING, ""))


    @Retention(AnnotationRetention.RUNTIME)
    annotation class LiveDelegateMarker

    /** A player state (STATE_*) with the stream url it is about. */
    data class LiveState<S, U>(val state: S, val url: U)


    /**
     * Each callback replaces the whole LiveState, pairing the new state with the stream url that
     * produced it.
     */
    class LiveZegoStreamListener : LivePlayerView.LiveStreamListener {
        override fun loading(streamUrl: String) {
            stateLiveData.value = LiveState(STATE_LOADING, streamUrl)
        }
        override fun onStart(streamUrl: String) {
            stateLiveData.value = LiveState(STATE_STARTED, streamUrl)
        }
    }

}
