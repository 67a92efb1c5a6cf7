/*
 * Exposes the stream's internal array without copying; only its first size() bytes hold written
 * data, and growth replaces the array.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedBufferStream(initialSize: Int) :
    ByteArrayOutputStream(initialSize) {
    
    val buffer: ByteArray get() {
        return super.buf
    }
}
