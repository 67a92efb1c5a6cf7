/*
 * Strips a 0x/0X or 0b/0B prefix and picks radix 16 or 2; anything else keeps the whole text with
 * radix 10.
 */
package unnamed

fun parseNumberLiteral(value: String): NumberWithRadix = when {
    value.startsWith("0x") || value.startsWith("0X") ->
        NumberWithRadix(value.substring(2), 16)

    value.startsWith("0b") || value.startsWith("0B") ->
        NumberWithRadix(value.substring(2), 2)

    else -> NumberWithRadix(value, 10)
}
