package unnamed

import android.opengl.GLES20
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.ShaderUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads a GL texture back as RGBA bytes: the texture is drawn (rotated/flipped as set) into an
 * offscreen framebuffer of the set size and its pixels read. Runs on the GL thread; [destroy]
 * frees the framebuffer. The camera screen reads the overlay crop and the source frame with it.
 */
class TextureReader {
    private var width = 0
    private var height = 0
    private var framebufferId = 0
    private var textureId = 0
    private var program: ShaderProgram? = null
    private val vertexBuffer = BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.RECT.size * 4)).apply {
        put(TextureRotationUtil.RECT)
        position(0)
    }
    private var textureBuffer = BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.size * 4)).apply {
        put(TextureRotationUtil.TEXTURE_NO_ROTATION)
        position(0)
    }

    fun setup(width: Int, height: Int) {
        this.width = width
        this.height = height
        val resources = BMApplication.context!!.resources
        program = ShaderProgram(
            ShaderUtils.readShaderFromAssets(resources, "shader/vertex.glsl"),
            ShaderUtils.readShaderFromAssets(resources, "shader/fragment_2d.glsl")
        )
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        framebufferId = ids[0]
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        FramebufferHelper.attachTexture(textureId, framebufferId, width, height)
    }

    fun setRotation(rotation: Int, flipHorizontal: Boolean, flipVertical: Boolean) {
        textureBuffer.clear()
        textureBuffer.put(TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical)).position(0)
    }

    /** The pixels of [sourceTexture] as width×height RGBA bytes. */
    fun read(sourceTexture: Int): ByteBuffer {
        val shader = program!!
        shader.use()
        shader.setVertexAttribute("position", 2, vertexBuffer)
        shader.setVertexAttribute("iTexCoord", 2, textureBuffer)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture)
        shader.setInt("iChannel0", 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        val pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glUseProgram(0)
        pixels.position(0)
        return pixels
    }

    fun destroy() {
        program?.release()
        program = null
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        GLES20.glDeleteFramebuffers(1, intArrayOf(framebufferId), 0)
    }
}

/** Reads the capture crop (the overlay filter's output). */
typealias OverlayTextureReader = TextureReader

/** Reads the camera's source frame (for the blurred background). */
typealias SourceTextureReader = TextureReader
