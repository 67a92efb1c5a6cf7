package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * [SharingStarted] strategy that emits a single start command right away.
 */
class EagerSharingStarted : SharingStarted {
    /**
     * Ignores subscriptionCount and emits only START, so sharing begins at once and is never
     * stopped.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        flowOf(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
