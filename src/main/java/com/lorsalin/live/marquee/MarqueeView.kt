/*
 * A banner that slides broadcast messages across itself, fed by MsgLooper through the
 * BroadcastListener callback. Two identical item views alternate: each message fills the one not
 * used last, and the single runAnimator then moves it across the view. When a scroll ends, the
 * item is hidden and the whole bar fades out 200 ms later, unless another scroll starts first and
 * removes that pending fade. Messages appear only after startSwitcher and while the view is
 * attached. Detaching unregisters from the looper and cancels every animation and pending
 * callback. The shown message is kept in the tag so a click can pass it to the EventListener.
 */
package com.lorsalin.live.marquee

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.BlurControllerListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.videochat.video.R
import unnamed.TrumpetEntity

@SuppressLint("ObjectAnimatorBinding")
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), MsgLooper.BroadcastListener {

    /**
     * With attachToRoot true, inflate returns the root, so rootView is this MarqueeView itself,
     * and its tag and click listener are this view's.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_view_marquee, this, true)
    private val msgViews: MutableList<View> = mutableListOf()
    /**
     * Index of the item view that took the last message; showBroadcastMsg flips it between 0 and
     * 1.
     */
    private var currentIndex = 0
    /**
     * Set by startSwitcher and stopSwitcher; incoming messages are dropped while false.
     */
    private var running = false
    private var attached = false
    private var eventListener: EventListener? = null

    companion object {
        private const val TAG = "-----MarqueeView"
        private const val SCROLL_DURATION_MS = 6000L
        /**
         * Open class with a no-op default, so callers override only what they need.
         */
        open class EventListener(){
            open fun onItemClick(data: TrumpetEntity){}
        }
    }

    private val msgLooper by lazy {
        MsgLooper.getInstance()
    }
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Fades out only when the bar is visible, cancelling any fade-in first so the two alpha
     * animators don't run against each other.
     */
    private val hideRunnable = Runnable { hideAnimator.takeIf { visibility == VISIBLE }?.let { showAnimator.cancel(); it.start() } }
    private val showAnimator: ObjectAnimator by lazy { ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
        duration = 200
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // Visibility is set at the start, so the fade-in is seen from alpha 0.
                visibility = VISIBLE
            }
        })
    }}
    private val hideAnimator: ObjectAnimator by lazy { ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
        duration = 200
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Visibility is set only after the fade reaches alpha 0; a cancelled hide still
                // ends here in INVISIBLE.
                visibility = INVISIBLE
            }
        })
    }}
    /**
     * Created without a target; showBroadcastMsg sets the item view before each start. Because the
     * values run 0 to 1, the interpolator's output becomes the translationX in pixels.
     */
    private val runAnimator: ObjectAnimator by lazy { ObjectAnimator.ofFloat(null, "translationX", 0f, 1f).apply {
        duration = SCROLL_DURATION_MS
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd((animation))
                (target as? View)?.visibility = GONE
                // The delayed fade-out is cleared by the next scroll start, so back-to-back
                // messages keep the bar visible.
                handler.postDelayed(hideRunnable, 200)
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                handler.removeCallbacks(hideRunnable)
                (target as? View)?.visibility = VISIBLE
            }
        })
        // Maps the animation progress to a translation that slides the item across the whole view
        interpolator = TimeInterpolator { input ->
            val itemWidth = (this@apply.target as? View)?.measuredWidth ?: 0
            val width = measuredWidth
            // For a 1000 px view and a 400 px item in LTR, input 0 gives 1000, which is just past
            // the right edge, and input 1 gives 1000 − 1400 = −400, fully past the left edge. In
            // RTL the range is −1000 to 400 instead.
            val distance = (itemWidth + width) * input
            if (isRtl()) distance - width else width - distance
        }
    }}

    init {
        rootView.findViewById<View>(R.id.iv_close).setOnClickListener(::onCloseClicked)
        rootView.setOnClickListener(::onItemClicked)
        val msgLayout = rootView.findViewById<FrameLayout>(R.id.switcher)
        // Reading duration here forces the lazy runAnimator to be built and hands its 6000 ms to
        // the looper.
        msgLooper.setInterval(runAnimator.duration)
        // Both items are stacked in the same FrameLayout and start GONE; runAnimator's start
        // listener makes one visible.
        msgViews.run {
            val inflater = LayoutInflater.from(context)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            add(inflater.inflate(R.layout.item_msg_broadcast_marquee, this@MarqueeView, false).apply {
                val holder = ViewHolder()
                holder.audienceAvatar = findViewById<SimpleDraweeView>(R.id.ivAvatarAudience)
                holder.audienceNickname = findViewById<TextView>(R.id.tvNameAudience)
                holder.anchorAvatar = findViewById<SimpleDraweeView>(R.id.ivAvatarAnchor)
                holder.anchorNickname = findViewById<TextView>(R.id.tvNameAnchor)
                holder.audienceAction = findViewById<SimpleDraweeView>(R.id.ivGift)
                tag = holder
            })
            add(inflater.inflate(R.layout.item_msg_broadcast_marquee, this@MarqueeView, false).apply {
                val holder = ViewHolder()
                holder.audienceAvatar = findViewById<SimpleDraweeView>(R.id.ivAvatarAudience)
                holder.audienceNickname = findViewById<TextView>(R.id.tvNameAudience)
                holder.anchorAvatar = findViewById<SimpleDraweeView>(R.id.ivAvatarAnchor)
                holder.anchorNickname = findViewById<TextView>(R.id.tvNameAnchor)
                holder.audienceAction = findViewById<SimpleDraweeView>(R.id.ivGift)
                tag = holder
            })

            msgLayout.addView(get(0), lp)
            msgLayout.addView(get(1), lp)
            get(0).visibility = GONE
            get(1).visibility = GONE
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun isRtl(): Boolean {
        return View.LAYOUT_DIRECTION_RTL == layoutDirection
    }

    /**
     * Alternates views: with currentIndex 0 the message goes to msgViews[1], and the next one to
     * msgViews[0].
     */
    private fun showBroadcastMsg(trumpet: TrumpetEntity) {
        val msgView: View
        if (currentIndex == 0) {
            currentIndex = 1
            msgView = msgViews[1]
        } else {
            currentIndex = 0
            msgView = msgViews[0]
        }
        // Each item's tag holds the ViewHolder set in init; if that cast fails, the content and
        // fade steps are skipped but the scroll still runs.
        val viewHolder = msgView.tag as? ViewHolder
        viewHolder?.let {
            //设置头像
            val audienceAvatar = it.audienceAvatar
            // A null or empty URL clears the image; otherwise Fresco loads it, reusing the old
            // controller. Parse or load setup errors are only printed.
            var imgUrl = trumpet.audienceAvatarValue
            try {
                if (imgUrl.isNullOrEmpty()) {
                    audienceAvatar.setImageURI("")
                } else {
                    val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
                    val controller = Fresco.newDraweeControllerBuilder()
                        .setOldController(audienceAvatar.getController())
                        .setControllerListener(BlurControllerListener(audienceAvatar))
                        .setImageRequest(imageRequest)
                        .build()
                    audienceAvatar.setController(controller)
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
            // 观众昵称
            it.audienceNickname.text = trumpet.audienceNicknameValue
            // 设置主播头像
            val anchorAvatar = it.anchorAvatar
            imgUrl = trumpet.anchorAvatarValue
            try {
                if (imgUrl.isNullOrEmpty()) {
                    anchorAvatar.setImageURI("")
                } else {
                    val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
                    val controller =
                        Fresco.newDraweeControllerBuilder().setOldController(anchorAvatar.getController())
                            .setControllerListener(BlurControllerListener(anchorAvatar))
                            .setImageRequest(imageRequest)
                            .build()
                    anchorAvatar.setController(controller)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 主播昵称
            it.anchorNickname.text = trumpet.anchorNicknameValue

            // 礼物动画
            val giftgif = it.audienceAction
            imgUrl = trumpet.audienceActionValue
            try {
                if (imgUrl.isNullOrEmpty()) {
                    giftgif.setImageURI("")
                } else {
                    val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build()
                    val controller = Fresco.newDraweeControllerBuilder().setOldController(giftgif.getController())
                        .setControllerListener(BlurControllerListener(giftgif))
                        .setImageRequest(imageRequest)
                        .build()
                    giftgif.setController(controller)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A fade-out left running from the previous scroll would hide the bar during this
            // message, so it is cancelled.
            if (hideAnimator.isRunning) {
                hideAnimator.cancel()
            }
            // 如果消息条没有显示，播放动画
            if (visibility != VISIBLE) {
                showAnimator.start()
            }
        }
        // The last message is stored on the root after the scroll starts, so a click always
        // reports the most recently shown message.
        runAnimator.target = msgView
        runAnimator.start()
        rootView.tag = trumpet
    }

    override fun onTakeBroadcastMsg(data: TrumpetEntity) {
        PPLog.d(TAG, "onTakeBroadcastMsg()")
        // Messages arriving while stopped or detached are dropped, not requeued.
        if (running && attached) {
            showBroadcastMsg(data)
        }
    }

    fun isSwitcherRunning(): Boolean {
        return running
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        msgLooper.addListener( this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        msgLooper.removeListener( this)
        runAnimator.cancel()
        hideAnimator.cancel()
        showAnimator.cancel()
        // Passing null removes every pending callback, including a queued hideRunnable.
        handler.removeCallbacksAndMessages(null)
    }

    fun startSwitcher() {
        PPLog.d(TAG, "startSwitcher()")
        running = true
    }

    fun stopSwitcher() {
        PPLog.d(TAG, "stopSwitcher()")
        running = false
    }

    /** Queues a message to be shown next. */
    fun addDataFirst(data: TrumpetEntity) {
        // Goes to the head of the shared cache, so the next takeFirst returns it ahead of older
        // messages.
        BroadcastMsgCache.getInstance().putFirst(data)
    }

    fun setEventListener(listener: EventListener) {
        eventListener = listener
    }

    override fun onIdle() {

    }
    /**
     * Holds the five child views of one item so showBroadcastMsg avoids repeated findViewById.
     */
    class ViewHolder {
        lateinit var audienceAvatar: SimpleDraweeView
        lateinit var audienceNickname: TextView
        lateinit var anchorNickname: TextView
        lateinit var anchorAvatar: SimpleDraweeView
        lateinit var audienceAction: SimpleDraweeView
    }

    private fun onCloseClicked(view: View) {
        // Hides instantly without the fade, and running is left true, so a later message still
        // reaches showBroadcastMsg and fades the bar back in.
        visibility = INVISIBLE
        UserConfig.markMarqueeStopped()
    }

    /**
     * The view here is the root, whose tag holds the last shown TrumpetEntity; with no message
     * shown yet, nothing is reported.
     */
    private fun onItemClicked(view: View) {
        (view.tag as? TrumpetEntity)?.let {
            eventListener?.onItemClick(it)
        }
    }
}
