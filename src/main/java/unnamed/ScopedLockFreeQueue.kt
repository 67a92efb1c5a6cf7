/*
 * Fixes the element type of its base class to TaskScope.
 */
package unnamed

import kotlinx.coroutines.internal.k

class ScopedLockFreeQueue : k<TaskScope>(false)
