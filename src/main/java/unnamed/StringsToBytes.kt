/*
 * Concatenates strings into one byte array, one byte per char holding the char code's low 8 bits.
 * For example, 'é' (233) becomes -23.
 */
package unnamed

fun concatToBytes(vararg strings: String): ByteArray {
    val totalLength = strings.sumOf { it.length }
    val byteArray = ByteArray(totalLength)
    var offset = 0
    for (str in strings) {
        for (char in str) {
            byteArray[offset++] = char.code.toByte()
        }
    }
    return byteArray
}
