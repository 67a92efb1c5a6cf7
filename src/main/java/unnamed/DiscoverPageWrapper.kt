/*
 * Pairs a DiscoverAction with an optional list of page items.
 */
package unnamed

import com.jalberex.video.chat.business.discover.logic.DiscoverAction

data class DiscoverPageWrapper<T>(val action: DiscoverAction, val data: List<T>?)
