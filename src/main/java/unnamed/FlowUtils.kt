package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Throws an [ArithmeticException] if [index] is negative, that is, if an [Int] index has overflowed.
 */
@PublishedApi
internal fun checkIndexOverflow(index: Int): Int {
    if (index < 0) throw ArithmeticException("Index overflow has happened") // Int-overflow happened
    return index
}

/**
 * The exception is matched to its collector by identity, so any other collector's abort is
 * rethrown.
 */
internal fun checkAbortOwner(exception: AbortFlowException, collector: yn0<*>) {
    if (exception.a() === collector) return // all good
    throw exception // anything else is the error
}
