/*
 * Calls the fragment's scrollToUnread when the scroll state changes with the first list item fully
 * visible. It does so only if the fragment reports it is not on its first page.
 */
package com.jalberex.video.chat.business.message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChatPageScrollListener(private val listView: RecyclerView, private val fragment: ChatPageFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val mLayoutManager: LinearLayoutManager = listView.layoutManager as LinearLayoutManager
        val firstVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (firstVisibleItem == 0) {
            // The one-second gap since the last load keeps repeated state changes at the top from
            // firing back to back: a load 800 ms ago skips the call, one 1200 ms ago allows it.
            if (fragment.isNotFirstPage()
                && System.currentTimeMillis() - fragment.getLastLoadTime() > 1000L
            ) {
                fragment.scrollToUnread()
            }
        }
    }
}
