/*
 * Shows an ongoing call as a small draggable overlay window: a video preview with avatar cover and
 * blur when callType is 2, otherwise an audio icon. The constructor registers observeForever
 * observers on PhoneCallManager LiveData for stream id, media state and, in audio mode, call
 * state; these have no lifecycle owner, so release must be called to remove them. On attach the
 * view records multiLiveId, registers a no-face poster callback and observes blur state through a
 * DisposableBag that is cleared on detach. setParams must supply the window's layout params before
 * the first drag, because updateWindowPosition dereferences them. A tap that stays within the
 * touch slop reopens the call screen and dismisses the floating window.
 */
package com.jalberex.video.chat.floatingwindow

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Outline
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.common.DisposableBag
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.camera.face.vo.NoFacePostCallBackWrapper
import com.jalberex.video.chat.util.DimensionUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.widget.BlurImageView
import com.jalberex.video.chat.widget.tablayout.dp
import com.jalberex.video.chat.zego.ZegoManager
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import kotlin.math.abs
import unnamed.AppExecutors
import unnamed.FloatingWindowManager
import unnamed.NoFacePosterManager
import unnamed.NoFaceReceiveUseCase
import unnamed.StreamMediaState

/**
 * Draggable floating window for an ongoing call.
 */
class FloatingView(context: Context) : FrameLayout(context) {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var container: ViewGroup? = null

    private var videoTextureView: TextureView? = null
    private var coverImage: SimpleDraweeView? = null
    private var blurView: BlurImageView? = null

    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    private var rawX: Float = 0f
    private var rawY: Float = 0f
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f

    /**
     * Stays 0 if the system dimension is not found, so the window can then be dragged up to y = 0.
     */
    private var statusBarHeight: Int = 0
    /**
     * Lowest allowed window top: screen height minus 160dp, e.g. 1920 - 480 = 1440 px at density
     * 3.
     */
    private var maxTop: Int = 0

    /**
     * Only ever written here; blur is tracked by blurView itself.
     */
    private var isBlurred = false

    var streamObserver: Observer<String?>? = null
    var mediaStateObserver: Observer<StreamMediaState?>? = null
    var phoneStateObserver: Observer<PhoneCallManager.CallState>? = null

    /**
     * 0 means no multi-live id; setMultiLiveId forwards only non-zero values.
     */
    private var multiLiveId = 0L
    private val dragHelper = DisposableBag()

    init {
        initView()
    }

    private fun initView() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        val screenSize = Point()
        windowManager!!.defaultDisplay.getSize(screenSize)
        maxTop = screenSize.y - DimensionUtils.dp2px(context, 160f)

        val inflater = LayoutInflater.from(context)
        if (PhoneCallManager.callType == 2) {
            container =
                inflater.inflate(R.layout.float_window, this, false) as ViewGroup
            addView(container)

            videoTextureView = container!!.findViewById<TextureView>(R.id.videoTextureView)
            blurView = container!!.findViewById<BlurImageView>(R.id.blurView)
            // Blur starts on, so the preview stays blurred until onBlurStateChanged turns it off.
            blurView?.initView(videoTextureView!!, AppExecutors())
            blurView?.setRadius(5)
            blurView?.setBlur(true)
            coverImage = container!!.findViewById<SimpleDraweeView>(R.id.cover)
            // Posted so it runs once the container is attached; the outline reads measured sizes,
            // which are 0 before layout.
            container?.post {
                applyRoundCorners(this@FloatingView)
            }
            // On success the opposite user's avatar becomes the cover; on failure nothing happens
            // and the cover stays empty.
            PhoneCallManager.fetchBriefProfile(
                PhoneCallManager.oppositeUid,
                {
                    coverImage?.setImageURI(it.avatar)
                },
                { }
            )
        } else {
            val audioView = inflater.inflate(R.layout.floating_window_audio, this, false)
            addView(audioView)
            val voice = audioView as ImageView
            // Only the audio layout observes call state, so phoneStateObserver stays null in video
            // mode and release checks it.
            phoneStateObserver = Observer { callState -> updatePhoneStateIcon(voice, callState) }
            PhoneCallManager.getCallState().observeForever(phoneStateObserver!!)
        }
        // These two observers are registered in both modes; in audio mode videoTextureView is null
        // and the visibility calls do nothing.
        streamObserver = Observer { streamId -> onStreamChanged(this, streamId) }
        mediaStateObserver = Observer { mediaState -> onMediaStateChanged(this, mediaState) }
        PhoneCallManager.rtcStatus.observeForever(mediaStateObserver!!)
        PhoneCallManager.streamLiveData.observeForever(streamObserver!!)
    }

    private fun applyRoundCorners(view: FloatingView) {
        view.setRoundedOutline(view.videoTextureView, 20f)
    }

    private fun updatePhoneStateIcon(voice: ImageView, callState: PhoneCallManager.CallState?) {
        if (callState == PhoneCallManager.CallState.ON_THE_LINE) {
            voice.setImageResource(R.mipmap.call_through)
        } else {
            voice.setImageResource(R.mipmap.call_through)
        }
    }

    /**
     * A null stream id is ignored and leaves the preview's visibility as it was.
     */
    private fun onStreamChanged(view: FloatingView, streamId: String?) {
        streamId?.let {
            ZegoManager.refreshPlayView(it, view.videoTextureView)
            view.videoTextureView?.visibility = VISIBLE
        }
    }

    /**
     * Video disabled hides the preview with GONE; a null state changes nothing.
     */
    private fun onMediaStateChanged(view: FloatingView, mediaState: StreamMediaState?) {
        mediaState?.let {
            if (!it.isVideoEnabled()) {
                view.videoTextureView?.visibility = GONE
            } else {
                view.videoTextureView?.visibility = VISIBLE
            }
        }
    }

    /**
     * Does nothing in audio mode, where no blurView exists. If the current multiLiveId is marked
     * never-blur, blur is forced off; otherwise it is on only when the state equals 2, so 1 or
     * null clears it.
     */
    private fun onBlurStateChanged(view: FloatingView, blurState: Int?) {
        val blurView = view.blurView ?: return
        if (NoFaceReceiveUseCase.instance.isNeverBlur(view.multiLiveId)) {
            blurView.setBlur(false)
            return
        }
        blurView.setBlur(blurState == 2)

    }

    open fun onDismiss() {

    }

    /**
     * The window's top-left is the finger's screen position minus the touch offset inside the
     * view, so the same point stays under the finger. Example: touch at (30, 40) in the view,
     * finger now at (500, 60), statusBarHeight 72 → x = 470, y = 20, clamped to 72.
     */
    private fun updateWindowPosition() {
        layoutParams!!.x = (rawX - touchDownX).toInt()
        layoutParams!!.y = (rawY - touchDownY).toInt()

        // 状态栏高度
        if (layoutParams!!.y < statusBarHeight) {
            layoutParams!!.y = statusBarHeight
        }

        // 设置最大高度
        if (layoutParams!!.y > maxTop) {
            layoutParams!!.y = maxTop
        }
        windowManager!!.updateViewLayout(this, layoutParams)
    }


    private fun setMultiLiveId(value: Long) {
        multiLiveId = value
        if (multiLiveId != 0L) {
            NoFaceReceiveUseCase.instance.setMultiLiveId(multiLiveId)
        }
    }


    /**
     * Must run after the constructor: it unregisters the poster with the multiLiveId saved on
     * attach and removes the observeForever observers, which otherwise keep this view referenced.
     */
    fun release() {
        NoFacePosterManager.unregister(multiLiveId)
        PhoneCallManager.streamLiveData.removeObserver(streamObserver!!)
        PhoneCallManager.rtcStatus.removeObserver(mediaStateObserver!!)
        if (phoneStateObserver != null) {
            PhoneCallManager.getCallState().removeObserver(phoneStateObserver!!)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Read on each attach so the poster registration below uses the call's current id.
        setMultiLiveId(PhoneCallManager.multiLiveId)

        // The size suppliers fall back to 120 by 180 times dp while videoTextureView is null, as
        // in audio mode.
        NoFacePosterManager.register(
            NoFacePostCallBackWrapper(
                multiLiveId,
                PhoneCallManager.oppositeUid,
                {
                    videoTextureView?.width ?: (dp * 120).toInt()
                },
                {
                    videoTextureView?.height ?: (dp * 180).toInt()
                }
            )
        )
        // The observation lives in dragHelper until onDetachedFromWindow clears it, so each attach
        // adds one subscription and each detach drops it.
        dragHelper.observe(NoFaceReceiveUseCase.instance.blurStateLiveData) { blurState ->
            onBlurStateChanged(this, blurState)
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared before super so no blur update reaches the view once it leaves the window.
        dragHelper.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Always returns true, so this view gets the whole gesture: the down, every move and the up.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The view-local offset is kept for positioning; the raw down point is kept for
                // the tap test on release.
                touchDownX = event.x
                touchDownY = event.y
                downRawX = event.rawX
                downRawY = event.rawY
                rawX = event.rawX
                rawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                rawX = event.rawX
                rawY = event.rawY
                updateWindowPosition()
            }
            MotionEvent.ACTION_UP -> {
                // only a release within the touch slop counts as a tap
                if (abs(downRawX - rawX) > ViewConfiguration.get(context).scaledTouchSlop
                    || abs(downRawY - rawY) > ViewConfiguration.get(context).scaledTouchSlop
                ) {

                } else {
                    // Both branches open the call screen for the same user and call type; they
                    // pass different source values.
                    if (PhoneCallManager.isAutoCallActive()) {
                        BMApplication.getAppContext()?.startActivity(
                            JumpUtils.buildCallIntent(
                                PhoneCallManager.oppositeUid,
                                1,
                                PhoneCallManager.callType,
                                CallStatistics.StrategyBackPhone.value) // 弹窗点击回到通话界面
                        )
                    } else {
                        BMApplication.getAppContext()?.startActivity(
                            JumpUtils.buildCallIntent(
                                PhoneCallManager.oppositeUid,
                                1,
                                PhoneCallManager.callType,
                                fromType = 401
                            )
                        )
                    }
                    // Dismissed only after the call activity has been started.
                    FloatingWindowManager.instance.dismiss()
                }
            }
        }
        return true
    }

    /**
     * The radius is given in dp and converted to pixels each time the outline is computed; the
     * outline covers the view's measured size.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun setRoundedOutline(view: TextureView?, radius: Float) {
        view?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect(0, 0, view.measuredWidth, view.measuredHeight)
                outline.setRoundRect(rect, DimensionUtils.dp2px(context, radius).toFloat())
            }
        }
        view?.clipToOutline = true
        view?.invalidateOutline()
    }

    /**
     * Must be the params the view was added with, since updateWindowPosition changes them and
     * passes them back to updateViewLayout.
     */
    fun setParams(params: WindowManager.LayoutParams) {
        layoutParams = params
    }

    companion object {

        private const val TAG = "AVCallFloatView"
    }


}
