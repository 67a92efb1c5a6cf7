/*
 * Wraps a string as a Token and exposes it unchanged as text.
 */
package unnamed

class TextToken(value: String) : Token() {

    val text: String = value
}
