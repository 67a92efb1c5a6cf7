/*
 * Four show categories, ordered by declaration from MARQUEE to NORMAL.
 */
package unnamed

enum class ShowCategory {
    MARQUEE,
    HOT,
    FOLLOW,
    NORMAL
}
