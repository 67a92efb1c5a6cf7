package unnamed

/**
 * The kind of man a woman prefers (SelectManInfoFragment), kept as JSON in the "man_info"
 * preferences. Every field is display text or a code as text; "" means not chosen.
 * age is "min-max", interest a JSON array of interest ids, profession an occupation code.
 */
data class ManInfo(
    var country: String = "",
    var height: String = "",
    var weight: String = "",
    var education: String = "",
    var profession: String = "",
    var age: String = "",
    var interest: String = ""
) {
    /** Same choices in every field; a missing (null from JSON) field equals "". */
    fun isSameAs(other: ManInfo): Boolean = normalized() == other.normalized()

    /** Nothing chosen at all. */
    fun isEmpty(): Boolean = normalized() == ManInfo()

    @Suppress("USELESS_ELVIS")
    private fun normalized() = ManInfo(country ?: "", height ?: "", weight ?: "", education ?: "",
        profession ?: "", age ?: "", interest ?: "")
}
