package com.jalberex.video.chat.business.login.phone

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "send code" button of the phone screen: [startCountDown] makes it unclickable and shows the
 * seconds left ("59s"); when the time is up the original text comes back and it is clickable again.
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null
    private var idleText: CharSequence? = null

    fun startCountDown(seconds: Int = 60) {
        timer?.cancel()
        if (idleText == null) idleText = text
        isClickable = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = idleText
                isClickable = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
