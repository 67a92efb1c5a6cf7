/*
 * Singleton function object that turns any CharSequence into a String through its toString.
 */
package unnamed

object ToStringTransformA : ge1<String>(1), Function1<CharSequence, String> {
    override fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
