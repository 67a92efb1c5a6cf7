package unnamed

/** The like state of a match game is a bit set: 1 the user's heart, 2 the robot's heart. */
object MatchStrategyRules {
    /** Whether every bit of [bits] is set in [state]. */
    fun isContain(state: Int, vararg bits: Int): Boolean = bits.all { state and it == it }
}
