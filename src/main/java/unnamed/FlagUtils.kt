package unnamed

/** Bit flags kept in one Int (e.g. a match's interaction flags: 1 heart, 2 follow). */
object FlagUtils {
    fun hasFlag(value: Int?, flag: Int): Boolean = value != null && value and flag == flag

    /** Whether every one of [flags] is set in [value]. */
    fun hasFlags(value: Int?, vararg flags: Int): Boolean = flags.all { hasFlag(value, it) }

    /** Whether any one of [flags] is set in [value]. */
    fun hasFlag(value: Int?, vararg flags: Int): Boolean = flags.any { hasFlag(value, it) }
}

typealias FlagUtil = FlagUtils
