package com.jalberex.video.chat.common.livedata

import androidx.lifecycle.MutableLiveData

/** The page to load, starting at [firstPage]; observers (map/switchMap) load that page. */
class PageLiveData(private val firstPage: Int) : MutableLiveData<Int>(firstPage) {
    /** Whether the last page loaded was full, so a further page may exist. */
    private var hasMore = true

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /** The page after the current one, unless the last page loaded was not full. */
    fun nextPage() {
        if (hasMore) value = (value ?: firstPage) + 1
    }

    /** Back to the first page. */
    fun reset() {
        hasMore = true
        value = firstPage
    }
}
