/*
 * Operations of a frame renderer: resize, configure mode, mirror and flip, read a texture back
 * into a buffer, destroy.
 */
package unnamed

import java.nio.ByteBuffer

interface FrameRenderer {
    fun resize(width: Int, height: Int)

    fun readTexture(textureId: Int): ByteBuffer
    fun configure(mode: Int, mirror: Boolean, flip: Boolean)
    fun destroy()
}
