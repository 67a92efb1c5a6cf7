package unnamed

/**
 * A range of values of type `T`.
 */
public open class ClosedRangeImpl<T : Comparable<T>>(
    /**
     * The minimum value in the range.
     */
    override val start: T,

    /**
     * The maximum value in the range.
     */
    override val endInclusive: T
) : ComparableRange<T> {

    public override fun equals(other: Any?): Boolean {
        if (other !is ClosedRangeImpl<*>) return false

        // Any two empty ranges are equal whatever their bounds.
        return isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive
    }

    public override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    public override fun toString(): String = "$start..$endInclusive"
}
