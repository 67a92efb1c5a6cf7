/*
 * Empty class whose only member is a named, empty companion object.
 */
package unnamed

class ConfigHolder {
    companion object Companion

}
