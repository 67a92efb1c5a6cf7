package com.jalberex.video.chat.widget.tablayout

import android.content.res.Resources

/** Pixels per dp of the device. */
val dp: Float
    get() = Resources.getSystem().displayMetrics.density
