package com.jalberex.video.chat.util

import android.content.Context

/** Width of the screen in pixels. */
fun getScreenWidth(context: Context?): Int =
    (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.widthPixels

/** Height of the screen in pixels. */
fun getScreenHeight(context: Context?): Int =
    (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.heightPixels
