/*
 * Resolves a string resource id through AppUtils.getString, nothing more.
 */
package com.jalberex.video.chat.util

object StringType {
    fun getString(resId: Int): String = AppUtils.getString(resId)
}
