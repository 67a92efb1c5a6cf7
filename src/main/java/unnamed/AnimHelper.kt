package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Small view animations: a panel that slides open or shut by its height, and the loading spinner. */
object AnimHelper {
    /** Animates [view]'s height from [from] to [to] px; [onStart] runs as it starts, [onEnd] when it ends. */
    fun animateSlide(view: View, from: Int, to: Int, onStart: () -> Unit, onEnd: () -> Unit, duration: Long = 300L) {
        ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) = onStart()
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
            start()
        }
    }

    /** An endless turn about the view's centre, one round a second. */
    fun loadingAnimation(): Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
}
