/*
 * Shows a call button with a pulsing wave image behind it, both inflated from view_wave_phone_call
 * in init. A lazily built animation set grows the wave image to 1.2 times its width and 1.3 times
 * its height while lowering its alpha from 0.5 to 0.1, over 1200 ms with a repeat count of -1, the
 * value ValueAnimator uses for endless repeat. Visibility changes start or cancel that set, and
 * detaching cancels it, so it runs only while the view is shown. Background resources are sent to
 * the inner button instead of the frame.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.animation.AccelerateDecelerateInterpolator
import com.dorrivo.log.PPLog
import com.videochat.video.R
import unnamed.animSet

/**
 * 语音呼叫波纹效果的View
 */
class PhoneWaveCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first use, which comes after init has inflated the layout, so the lookups in the
     * update callbacks find iv_wave. Each frame looks the view up again.
     */
    private val startAnim by lazy {
        animSet {
            together(
                together(
                    anim {
                        values(1f, 1.2f)
                        repeatCount(-1)
                        onUpdate {
                            findViewById<ImageView>(R.id.iv_wave).scaleX = it as Float
                        }
                    },
                    anim {
                        values(1f, 1.3f)
                        repeatCount(-1)
                        onUpdate {
                            findViewById<ImageView>(R.id.iv_wave).scaleY = it as Float
                        }
                    }
                ),
                anim {
                    // Three values make alpha pass through 0.3 on its way from 0.5 to 0.1, so the
                    // wave fades as it grows.
                    values(0.5f, 0.3f, 0.1f)
                    repeatCount(-1)
                    onUpdate {
                        findViewById<ImageView>(R.id.iv_wave).alpha = it as Float
                    }
                })
            interpolator(AccelerateDecelerateInterpolator())
            duration(1200L)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_wave_phone_call, this, true)
    }


    /**
     * Goes to btn_call, so the frame itself never gets this background.
     */
    override fun setBackgroundResource(resId: Int) {
        findViewById<Button>(R.id.btn_call).setBackgroundResource(resId)
    }


    fun startAnim() {
        //开启动画
        startAnim.start()
    }

    fun stopAnim() {
        startAnim.cancel()
    }

    /**
     * Also runs when an ancestor's visibility changes, because changedView may be a parent. Any
     * value other than VISIBLE, such as INVISIBLE or GONE, cancels the animation.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            //按钮可视状态变化,开启动画
            startAnim()
            PPLog.d("WaveCallView", "按钮显示了")
        } else {
            PPLog.d("WaveCallView", "按钮隐藏了")
            stopAnim()
        }
    }

    /**
     * Cancels before detaching so the repeating animation does not keep updating a view that has
     * left the window.
     */
    override fun onDetachedFromWindow() {
        stopAnim()
        super.onDetachedFromWindow()
    }
}
