/*
 * Singleton function object that maps a CharSequence to a String through toString.
 */
package unnamed

object ToStringTransformC : ge1<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
