/*
 * Saves a bitmap as a JPEG file through BitmapFileUtil.
 */
package com.jalberex.video.chat.util

import android.graphics.Bitmap

object BitmapUtils {
    fun saveBitmap(bitmap: Bitmap?, path: String) = BitmapFileUtil.saveBitmap(bitmap, path)
}
