package com.jalberex.video.chat.widget

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/** Attention animations for a small icon (play them in an AnimatorSet, which sets the duration). */
object ShakeAnimator {
    /** Pops in: grows from nothing past its size and settles. */
    fun input(view: View): ObjectAnimator {
        val frames = arrayOf(Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.7f, 1.15f), Keyframe.ofFloat(1f, 1f))
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, *frames.map { it.clone() }.toTypedArray()),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *frames))
    }

    /** Wobbles: a few rotations back and forth with a pulse. */
    fun shake(view: View): ObjectAnimator {
        val rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
            Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -12f), Keyframe.ofFloat(0.3f, 12f), Keyframe.ofFloat(0.5f, -12f),
            Keyframe.ofFloat(0.7f, 12f), Keyframe.ofFloat(0.9f, -6f), Keyframe.ofFloat(1f, 0f))
        val scale = arrayOf(Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.5f, 1.1f), Keyframe.ofFloat(1f, 1f))
        return ObjectAnimator.ofPropertyValuesHolder(view, rotation,
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, *scale.map { it.clone() }.toTypedArray()),
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, *scale))
    }

    /** Shakes sideways, like a head saying no. */
    fun nope(view: View): ObjectAnimator {
        val d = view.resources.displayMetrics.density * 4
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -d), Keyframe.ofFloat(0.3f, d), Keyframe.ofFloat(0.5f, -d),
            Keyframe.ofFloat(0.7f, d), Keyframe.ofFloat(0.9f, -d / 2), Keyframe.ofFloat(1f, 0f)))
    }
}
