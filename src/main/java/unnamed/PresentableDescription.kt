/*
 * Joins the receiver's segments with "/"; segments a and b give "a/b".
 */
package unnamed

fun SegmentedName.presentableDescription(): String = this.segments().joinToString("/")
