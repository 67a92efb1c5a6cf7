/*
 * Singleton function object that converts a CharSequence to a String by calling toString.
 */
package unnamed

object ToStringTransformB : ge1<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
