/*
 * Callback pair that signals when an operation begins and when it ends.
 */
package unnamed

interface StateCallback {
    fun begin();
    fun end();
}
