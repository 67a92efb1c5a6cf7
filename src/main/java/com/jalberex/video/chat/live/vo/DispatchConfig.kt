/*
 * Holds the settings read by MessageDispatcher's dispatch loop: interval is the sleep per tick in
 * ms, size chooses the batching branch, and dispatchInterval minus interval is the main-thread
 * posting delay.
 */
package com.jalberex.video.chat.live.vo

/**
 * DEFAULT:interval = 200L
 *         dispatchInterval = 1L
 *         size = 50
 *  MARQUEE:interval = 50L
 *         dispatchInterval = 2800L
 *         size = 1
 */
data class DispatchConfig(
    val interval: Long,
    val dispatchInterval: Long,
    val size: Int,
) {
    companion object {

        fun createDefault(): DispatchConfig {
            return DispatchConfig(
                interval = 200L,
                dispatchInterval = 1L,
                size = 50
            )
        }

        fun createMarqueeConfig(): DispatchConfig {
            return DispatchConfig(
                interval = 50L,
                dispatchInterval = 2800L,
                size = 1
            )
        }
    }
}
