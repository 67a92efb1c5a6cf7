package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** Views of direct buffers in the platform's byte order, as GL reads them. */
object NativeBufferHelper {
    fun toFloatBuffer(buffer: ByteBuffer): FloatBuffer = buffer.order(ByteOrder.nativeOrder()).asFloatBuffer()

    fun asFloatBuffer(buffer: ByteBuffer): FloatBuffer = toFloatBuffer(buffer)
}

typealias BufferUtil = NativeBufferHelper
