/*
 * A call button with a pulsing wave image behind it. The wave scales from 1 to 1.4 on both axes
 * while its alpha fades from 1 through 0.6 to 0.3, looping every second. The animation set is
 * built lazily and is started or cancelled from onVisibilityChanged, so showing or hiding the view
 * drives it without any caller. Background resource calls are sent to the inner button.
 */
package com.jalberex.video.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorrivo.log.PPLog
import com.videochat.video.R
import unnamed.AnimationSet
import unnamed.animationSet

class WaveCallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_wave_call, this, true)
    }

    /**
     * The set is built on the first start or stop. The inner playTogether groups the X and Y
     * scaling so both run alongside the alpha animator, and all three share the interpolator and
     * 1000 ms duration set below.
     */
    private val startAnim: AnimationSet by lazy {
        animationSet {
            playTogether(
                    playTogether(
                            animate {
                                setValues(1f, 1.4f)
                                // A repeatCount of -1 makes each animator loop until the set is
                                // cancelled.
                                repeatCount = -1
                                addUpdateListener {
                                    // The update value is cast to Float to match the float values
                                    // above, and iv_wave is looked up again on every frame.
                                    findViewById<ImageView>(R.id.iv_wave).scaleX = it as Float
                                }
                            },
                            animate {
                                setValues(1f, 1.4f)
                                repeatCount = -1
                                addUpdateListener {
                                    findViewById<ImageView>(R.id.iv_wave).scaleY = it as Float
                                }
                            },
                    ),
                    animate {
                        setValues(1f, 0.6f, 0.3f)
                        repeatCount = -1
                        addUpdateListener {
                            findViewById<ImageView>(R.id.iv_wave).alpha = it as Float
                        }
                    },
            )
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000L
        }
    }

    /**
     * This also runs when an ancestor's visibility changes, so hiding a parent stops the wave as
     * well.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            startAnim()
            PPLog.d("WaveCallView", "按钮显示了")
        } else {
            PPLog.d("WaveCallView", "按钮隐藏了")
            stopAnim()
        }
    }

    /**
     * This view itself never receives the resource; only the inner button is restyled, and the
     * wave image behind it is left as it is.
     */
    override fun setBackgroundResource(resid: Int) {
        findViewById<Button>(R.id.btn_call).setBackgroundResource(resid)
    }

    fun startAnim() {
        startAnim.start()
    }

    fun stopAnim() {
        startAnim.cancel()
    }
}
