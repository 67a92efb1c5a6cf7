package com.jalberex.video.chat.business.mine.visitor

import java.util.Collections

/**
 * Process-wide record of who visited the signed-in user, filled by VisitorViewModel's loads.
 */
object VisitorHelper {
    private val visitorIds: MutableSet<Long> = Collections.synchronizedSet(HashSet())

    /** Forgets the recorded visitors; the next load records the current ones. */
    fun refresh() {
        visitorIds.clear()
    }

    fun record(uids: Collection<Long>) {
        visitorIds.addAll(uids)
    }

    fun hasVisitor(uid: Long): Boolean = visitorIds.contains(uid)
}
