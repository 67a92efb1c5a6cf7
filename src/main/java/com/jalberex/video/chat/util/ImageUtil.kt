/*
 * Builds an ImageLoadListener for a view under another name.
 */
package com.jalberex.video.chat.util

import android.view.View

object ImageUtil {
    fun BlurControllerListener(view: View) = ImageLoadListener(view)
}
