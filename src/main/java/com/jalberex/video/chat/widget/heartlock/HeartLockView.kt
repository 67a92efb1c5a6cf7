/*
 * Draws a heart-lock widget: an outlined heart that pulses in a loop until its left and right red
 * halves are revealed, after which a full heart shows and the halves fade out. Reveal requests and
 * shake restarts all go through a main-looper Handler, so they run on the UI thread in the order
 * posted. The flag shakeLoop is shared by the pulse listener, the right-half reveal and the final
 * fade, and it decides whether each pulse reposts the next one. The listener hears once when both
 * halves are in place and once after the fade ends. Call onDestroy to stop the loop and drop all
 * pending work.
 */
package com.jalberex.video.chat.widget.heartlock

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R

class HeartLockView : FrameLayout {
    private lateinit var mView: View
    /**
     * Message codes for mHandler; each maps to one branch of handleMessage, and onDestroy removes
     * all three.
     */
    private var START_HEART_SHAKE_MESSAGE = 0
    private val SHOW_RIGHT_PART_MESSAGE = 1
    private val SHOW_LEFT_PART_MESSAGE = 2
    private var listener: HeartLockListener? = null
    private var animationSet: AnimatorSet? = null
    private var showRightPartAnim: AnimatorSet? = null
    private var showLeftPartAnim: AnimatorSet? = null
    private var hideLeftHeartAnim: ObjectAnimator? = null
    private var hideRightHeartAnim: ObjectAnimator? = null
    /**
     * Read at the end of each pulse: true reposts another pulse, false lets the current one finish
     * and stop.
     */
    private var shakeLoop = true
    fun setHeartLockListener(listener: HeartLockListener) {
        this.listener = listener
    }

    /**
     * All three constructors are empty; the shared init block below does the setup for each.
     */
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

    }

    /**
     * This initializer runs before the init block below, because property initializers and init
     * blocks run in source order, so mHandler is non-null when init() posts the first shake;
     * onDestroy later sets it to null, which turns every later post into a no-op.
     */
    private var mHandler : Handler? = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == START_HEART_SHAKE_MESSAGE) {
                // Sets the flag again so that a restart after stopShake or after the right reveal
                // keeps looping.
                shakeLoop = true
                if (animationSet != null) {
                    animationSet!!.start()
                }
            } else if (msg.what == SHOW_RIGHT_PART_MESSAGE) {
                showRightPart()
            } else if (msg.what == SHOW_LEFT_PART_MESSAGE) {
                showLeftPart()
            }
        }
    }

    init {
        init()
    }

    private fun init() {
        // Inflated with attachToRoot false and then added explicitly, so mView is the inflated
        // root that the pulse scales and that every findViewById below searches.
        mView = LayoutInflater.from(context).inflate(R.layout.heart_lock_view, this, false)
        addView(mView)
        initShakeView()
        mHandler?.sendEmptyMessage(START_HEART_SHAKE_MESSAGE)
    }

    private fun initShakeView() {
        // One pulse scales the whole view 1.0 to 1.1 and back on both axes over 1150 ms, so with a
        // 575 ms rise and a 575 ms fall the loop runs about one beat every 1.15 s.
        animationSet = AnimatorSet()
        animationSet?.setInterpolator(DecelerateInterpolator())
        animationSet?.setDuration(1150)
        animationSet?.playTogether(
            ObjectAnimator.ofFloat(
                mView,
                "scaleY",
                1.0f,
                1.1f,
                1.0f
            ),
            ObjectAnimator.ofFloat(mView, "scaleX", 1.0f, 1.1f, 1.0f)
        )

        animationSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!shakeLoop) {
                    return
                }
                // Restarts by posting rather than calling start() here, so the next pulse begins
                // from the message queue and not from inside this end callback.
                mHandler?.sendEmptyMessage(START_HEART_SHAKE_MESSAGE)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Animates the BoomView DOTS_PROGRESS property from 0.1 to 1 over 250 ms after a 150 ms delay,
     * so the burst starts partway into the 750 ms reveal it goes with.
     */
    private fun showBoom(v: BoomView) {
        val anim = ObjectAnimator.ofFloat(v, BoomView.DOTS_PROGRESS, 0.1f, 1f)
        anim.setDuration(250)
        anim.setStartDelay(150)
        anim.setInterpolator(AccelerateDecelerateInterpolator())
        anim.start()
    }

    private fun showLeftPart() {
        // Returns if the half is already shown, so repeated requests do nothing; visibility is set
        // at once on the next line, which makes a second call before the animation starts return
        // here too.
        if (mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility == VISIBLE) {
            return
        }
        mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility = VISIBLE
        showLeftPartAnim = AnimatorSet()
        showLeftPartAnim?.setInterpolator(LinearInterpolator())
        showLeftPartAnim?.setDuration(750)
        // With five keyframes over 750 ms, each step takes 187.5 ms: the half grows from nothing
        // to 1.3, settles to 1.0, bounces to 1.1 and ends at 1.0.
        showLeftPartAnim?.playTogether(
            ObjectAnimator.ofFloat(
                mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart),
                "scaleY",
                0.0f, 1.3f, 1.0f, 1.1f, 1.0f
            ),
            ObjectAnimator.ofFloat(mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart), "scaleX", 0.0f, 1.3f, 1.0f, 1.1f, 1.0f)
        )

        showLeftPartAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The empty outline is hidden only when the reveal ends; checkAllRedHeart relies
                // on that, because a hidden outline is its sign that this half has finished
                // animating.
                mView.findViewById<ImageView>(ResourceIds.id.leftEmptyHeart).visibility = INVISIBLE
                checkAllRedHeart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        showLeftPartAnim?.start()
        val v = mView.findViewById<BoomView>(ResourceIds.id.leftLottie)
        showBoom(v)
    }

    private fun showRightPart() {
        // Unlike the left half, this branch makes the red half visible only in onAnimationStart,
        // so the guard depends on the animation having started.
        if (mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility == VISIBLE) {
            return
        }
        showRightPartAnim = AnimatorSet()
        showRightPartAnim?.setInterpolator(LinearInterpolator())
        showRightPartAnim?.setDuration(750)
        showRightPartAnim?.playTogether(
            ObjectAnimator.ofFloat(
                mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart),
                "scaleY",
                0.0f, 1.3f, 1.0f, 1.1f, 1.0f
            ),
            ObjectAnimator.ofFloat(mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart), "scaleX", 0.0f, 1.3f, 1.0f, 1.1f, 1.0f)
        )

        showRightPartAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Revealing the right half stops the pulse after its current cycle; the full-heart
                // fade in checkAllRedHeart turns the loop back on.
                shakeLoop = false
                mView.findViewById<ImageView>(ResourceIds.id.rightEmptyHeart).visibility = INVISIBLE
                checkAllRedHeart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        showRightPartAnim?.start()
        val v = mView.findViewById<BoomView>(ResourceIds.id.rightLottie)
        showBoom(v)
    }

    private fun checkAllRedHeart() {
        // Both red halves must be visible and both outlines hidden, so this passes only after the
        // second reveal to finish has reached onAnimationEnd, whichever side came first.
        if (mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility == VISIBLE &&
            mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility == VISIBLE
        ) {
            // 所有拼图都展示出来了
            if (mView.findViewById<ImageView>(ResourceIds.id.leftEmptyHeart).visibility == INVISIBLE &&
                mView.findViewById<ImageView>(ResourceIds.id.rightEmptyHeart).visibility == INVISIBLE
            ) {
                // 做一系列动作，完成后回调listener
                listener?.onAllRedHeartReady()
                mView.findViewById<ImageView>(ResourceIds.id.fullHeart).visibility = VISIBLE
                // The full heart is already visible under the halves, so fading both halves from
                // alpha 1 to 0 over 200 ms leaves only the full heart.
                hideLeftHeartAnim = ObjectAnimator.ofFloat(mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart), "alpha", 1.0f, 0.0f)
                hideRightHeartAnim = ObjectAnimator.ofFloat(mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart), "alpha", 1.0f, 0.0f)

                hideRightHeartAnim?.setDuration(200)
                hideRightHeartAnim?.start()
                hideLeftHeartAnim?.setDuration(200)
                hideLeftHeartAnim?.start()
                // Only hideLeftHeartAnim has a listener. Both fades last 200 ms, so its end stands for
                // both.
                hideLeftHeartAnim?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        listener?.onAllRedHeartShow()
                        // The pulse resumes after the fade, which undoes the shakeLoop = false set
                        // when the right half ended.
                        shakeLoop = true
                        animationSet?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
    }

    // 0:未展示半心，1:展示左半颗红心，2:展示右半颗红心，3:展示完整红心
    fun getStatue(): Int {
        // Both halves visible returns 3 whatever AppUtils reports; a single half returns 1 or 2
        // only while isHalfHeartStatusEnabled is true, so left-only with that flag false returns
        // 0.
        if (mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility == VISIBLE &&
            mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility == VISIBLE
        ) {
            return 3
        }
        if (mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility == VISIBLE && AppUtils.isHalfHeartStatusEnabled()) {
            return 2
        }
        if (mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility == VISIBLE && AppUtils.isHalfHeartStatusEnabled()) {
            return 1
        }
        return 0
    }

    fun onDestroy() {
        // Pending messages are removed and the handler is dropped first, so when cancel below ends
        // the pulse set, its end listener finds no handler to repost through.
        mHandler?.removeMessages(START_HEART_SHAKE_MESSAGE)
        mHandler?.removeMessages(SHOW_RIGHT_PART_MESSAGE)
        mHandler?.removeMessages(SHOW_LEFT_PART_MESSAGE)
        mHandler = null

        // Each animator is cancelled, has its listeners removed and is then cleared, so no reveal
        // or fade can reach the listener or restart work after this call.
        animationSet?.cancel()
        animationSet?.removeAllListeners()
        animationSet = null

        showRightPartAnim?.cancel()
        showRightPartAnim?.removeAllListeners()
        showRightPartAnim = null

        showLeftPartAnim?.cancel()
        showLeftPartAnim?.removeAllListeners()
        showLeftPartAnim = null

        hideLeftHeartAnim?.cancel()
        hideLeftHeartAnim?.removeAllListeners()
        hideLeftHeartAnim = null

        hideRightHeartAnim?.cancel()
        hideLeftHeartAnim?.removeAllListeners()
        hideRightHeartAnim = null
    }

    fun resetUI() {
        // Listeners are removed before cancelling, so no onAnimationEnd runs for a heart being
        // reset. The visibility resets below must come after these cancels to take effect.
        showRightPartAnim?.removeAllListeners()
        showRightPartAnim?.cancel()
        showLeftPartAnim?.removeAllListeners()
        showLeftPartAnim?.cancel()
        hideLeftHeartAnim?.removeAllListeners()
        hideLeftHeartAnim?.cancel()
        hideRightHeartAnim?.cancel()
        // Posting the shake message sets shakeLoop to true and restarts the pulse, even if a right
        // reveal had stopped it.
        mHandler?.sendEmptyMessage(START_HEART_SHAKE_MESSAGE)

        mView.findViewById<ImageView>(ResourceIds.id.fullHeart).visibility = INVISIBLE
        mView.findViewById<ImageView>(ResourceIds.id.leftEmptyHeart).visibility = VISIBLE
        mView.findViewById<ImageView>(ResourceIds.id.rightEmptyHeart).visibility = VISIBLE
        mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).visibility = INVISIBLE
        mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).visibility = INVISIBLE
        // Alpha is set back to 1 because the final fade leaves both halves at 0, and without this
        // the next reveal would grow an invisible half.
        mView.findViewById<ImageView>(ResourceIds.id.leftRedHeart).alpha = 1.0f
        mView.findViewById<ImageView>(ResourceIds.id.rightRedHeart).alpha = 1.0f

    }

    fun showLeftHalfRedHeart() {
        // Only posts the request, so the reveal runs on the main looper; after onDestroy mHandler
        // is null and nothing happens.
        mHandler?.sendEmptyMessage(SHOW_LEFT_PART_MESSAGE)
    }

    fun showRightHalfRedHeart() {
        // Posts through the same handler as the left side, so two calls in a row run their reveals
        // in the order they were made.
        mHandler?.sendEmptyMessage(SHOW_RIGHT_PART_MESSAGE)
    }

    fun stopShake() {
        // Does not cancel the running pulse; it finishes its cycle and then does not repost the
        // next one.
        shakeLoop = false
    }

    interface HeartLockListener {
        /**
         * Called as soon as both halves are in place, before the fade starts.
         */
        fun onAllRedHeartReady()
        /**
         * Called when the left half's fade ends; both fades last 200 ms.
         */
        fun onAllRedHeartShow()
    }
}
