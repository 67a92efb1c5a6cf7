/*
 * A single shared instance posts FollowEvent values on the LiveEventBus channel named by KEY;
 * receivers must observe that key with the FollowEvent class.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus

/** Broadcasts follow changes (uid, followed) to whoever listens on FOLLOW_EVENT. */
class FollowEvents private constructor() {
    data class FollowEvent(val uid: Long?, val followed: Boolean)

    fun post(event: FollowEvent) {
        LiveEventBus.get(KEY, FollowEvent::class.java).post(event)
    }

    companion object {
        const val KEY = "FOLLOW_EVENT"
        private val instance = FollowEvents()

        @JvmStatic
        fun getInstance(): FollowEvents = instance
    }
}
