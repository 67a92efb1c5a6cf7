package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coroutine scopes for code that lives outside a lifecycle owner (main dispatcher, supervisor job).
 */
object ScopeUtils {
    private val shared: CoroutineScope by lazy { createMainScope() }

    /** A new main-thread scope; its owner cancels it with [cancelScope]. */
    fun createMainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** One main-thread scope shared for the process lifetime. */
    fun mainScope(): CoroutineScope = shared

    fun cancelScope(scope: CoroutineScope) = scope.cancel()
}
