package com.jalberex.video.chat.util

import android.animation.ObjectAnimator
import android.view.View

/** Shakes the view sideways briefly, to point the user at it (e.g. an unticked agreement box). */
fun View.startJitterAnim() {
    val dx = 10f * resources.displayMetrics.density
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, -dx, dx, -dx, dx, -dx / 2, dx / 2, 0f)
        .setDuration(500L)
        .start()
}
