package unnamed

import com.quavalin.ppcamera.PPTexture

/**
 * The release-build step between the camera and the render intercepter, given the texture and the
 * latest NV21 frame. No face/beauty engine is part of the program, so the texture passes unchanged.
 */
class FrameProcessor {
    fun process(texture: PPTexture, frame: ByteArray): PPTexture = texture
}
