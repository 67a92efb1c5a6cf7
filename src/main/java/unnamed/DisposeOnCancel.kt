/*
 * When invoked, ignores the cause and calls dispose on the handle given at construction.
 */
package unnamed

internal class DisposeOnCancel(
    private val disposeHandle: yb0
) : z71() {
    override fun invoke(cause: Throwable?) = disposeHandle.dispose()
}
