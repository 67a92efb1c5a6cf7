/*
 * Entry point for the guide overlay: each with() call returns a new Builder bound to the given
 * activity or fragment.
 */
package com.jalberex.video.chat.widget.guide

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jalberex.video.chat.widget.guide.core.Builder

object Guide {

    // 每次调用都会新建一个Builder对象，该对象用于设置引导页信息
    fun with(activity: Activity): Builder {
        return Builder(activity)
    }

    fun with(fragment: Fragment): Builder {
        return Builder(fragment)
    }

    const val TAG = "Guide"
}
