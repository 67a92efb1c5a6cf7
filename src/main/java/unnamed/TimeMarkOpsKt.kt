package unnamed

/**
 * Comparing one TimeMark to another is not a well defined operation
 * because these time marks could have been obtained from the different time sources.
 */
@Deprecated(
    "Comparing one TimeMark to another is not a well defined operation" +
            " because these time marks could have been obtained from the different time sources.",
    level = DeprecationLevel.ERROR
)
@SinceKotlin("1.3")
@TimeApi
@InlineOnly
private inline fun TimeMark.compareMarks(other: TimeMark): Int {
    // Error-level deprecation rejects any call at compile time; the throw only runs if that check
    // is bypassed.
    throw Error("Operation is disallowed.")
}

/**
 * Subtracting one TimeMark from another is not a well defined operation
 * because these time marks could have been obtained from the different time sources.
 */
@Deprecated(
    "Subtracting one TimeMark from another is not a well defined operation" +
            " because these time marks could have been obtained from the different time sources.",
    level = DeprecationLevel.ERROR
)
@SinceKotlin("1.3")
@TimeApi
@InlineOnly
private inline fun TimeMark.subtractMarks(other: TimeMark): Duration {
    // Like compareMarks, calls fail to compile; reaching this line always throws.
    throw Error("Operation is disallowed.")
}
