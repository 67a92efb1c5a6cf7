/*
 * Drives scrolling with one Runnable posted to the view every INTERVAL ms. start clears any
 * pending post and schedules a new one, stop flags it off and removes it, and detaching from the
 * window stops it. Each run moves position one item forward, or back to 0 at the end once setLoop
 * was called; without loop it stays on the last item but keeps reporting it.
 */
package com.jalberex.video.chat.business.match.autolist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that scrolls to the next item every few seconds and reports the item it reached. */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var alphaItem = true
    private var loop = false
    private var position = 0
    private var running = false
    private var listener: ((Int) -> Unit)? = null

    private val task = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (!running || count == 0) return
            // With 5 items and position 4, loop gives 0; otherwise 4 is kept.
            position = if (position + 1 >= count) (if (loop) 0 else position) else position + 1
            smoothScrollToPosition(position)
            listener?.invoke(position)
            postDelayed(this, INTERVAL)
        }
    }

    fun setAlphaItem(alpha: Boolean) { alphaItem = alpha }

    fun setLoop() { loop = true }

    fun setOnAutoScrollListener(l: (Int) -> Unit) { listener = l }

    fun start() {
        stop()
        running = true
        postDelayed(task, INTERVAL)
    }

    fun stop() {
        running = false
        removeCallbacks(task)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL = 3000L
    }
}
