/*
 * Holds a replaceable, globally shared backend, defaulting to ItemViewProvider.
 */
package unnamed

object BackendHolder {

    @JvmStatic
    var backend: Backend = ItemViewProvider()
}
