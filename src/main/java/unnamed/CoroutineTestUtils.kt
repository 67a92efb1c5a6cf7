package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [testBody] on [testContext] and throws if it recorded uncaught exceptions
 * other than cancellations.
 */
@Deprecated(
    "This API has been deprecated to integrate with Structured Concurrency.",
    ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    DeprecationLevel.WARNING,
)
fun runAndAssertNoErrors(
    testContext: TestScope = TestScope(),
    testBody: TestScope.() -> Unit,
) {
    testContext.testBody()
    // Only CancellationException instances are ignored; any other recorded exception fails the
    // test.
    if (testContext.uncaughtExceptions.any { it !is CancellationException }) {
        // The message lists every recorded exception, cancellations included.
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${testContext.uncaughtExceptions}")
    }
}
