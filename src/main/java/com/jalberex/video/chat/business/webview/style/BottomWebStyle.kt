/*
 * Builds a web fragment for a url and, once it starts, turns its dialog window into a bottom
 * sheet. The window gets full width, a share of the screen height, bottom gravity and a
 * transparent background.
 */
package com.jalberex.video.chat.business.webview.style

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.webview.WebViewFragment

/**
 * A web page shown over the current screen as a dialog at the bottom, [defaultHeightPercent] of
 * the screen high (the page reads its url from the "url" argument).
 */
open class BottomWebStyle(private val defaultHeightPercent: Int) {

    fun createFragment(url: String?): BaseSimpleFragment<*> = newFragment(url, defaultHeightPercent)

    fun newFragment(url: String?, heightPercent: Int): BaseSimpleFragment<*> {
        val fragment = WebViewFragment.newInstance()
        // A null url is passed on as an empty string.
        fragment.arguments = bundleOf("url" to (url ?: ""))
        // Applied at onStart, when a shown dialog already has its window; when the fragment has no
        // dialog, nothing changes.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                fragment.dialog?.window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Resources.getSystem().displayMetrics.heightPixels * heightPercent / 100
                    )
                    setGravity(Gravity.BOTTOM)
                }
            }
        })
        return fragment
    }
}
