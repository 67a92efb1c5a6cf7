/*
 * Draws an input texture into its own square offscreen framebuffer through a 2D shader and returns
 * a PPTexture pointing at that framebuffer's texture. The framebuffer and program are created on
 * the first render, sized from the input width. updateTextureCoords can replace the sampling
 * coordinates to crop a vertical band. release frees the GL objects, and the next render
 * re-creates them. All calls need a current GL context on the render thread.
 */
package unnamed

import android.opengl.GLES20
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.ShaderUtils
import com.quavalin.ppcamera.PPTexture
import com.quavalin.ppcamera.RenderIntercepter
import java.nio.ByteBuffer

/**
 * 纹理渲染到 framebuffer 上
 */
class OffscreenTextureFilter : RenderIntercepter {
    /**
     * A null value marks the filter as not yet set up, which onTextureRender checks.
     */
    private var framebufferIds: IntArray? = null
    private var textureIds: IntArray? = null
    private var program: ShaderProgram? = null

    /**
     * Both shader sources are read at construction, so BMApplication.context must already be set.
     */
    private val vertexShaderSource: String =
        ShaderUtils.readShaderFromAssets(BMApplication.context!!.resources, "shader/vertex.glsl")
    private val fragmentShaderSource: String =
        ShaderUtils.readShaderFromAssets(BMApplication.context!!.resources, "shader/fragment_2d.glsl")

    /**
     * Four bytes per float. position(0) rewinds the buffer after writing, so GL reads from the
     * first coordinate.
     */
    private var vertexBuffer =
        BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.RECT.size * 4)).apply {
            put(TextureRotationUtil.RECT)
            position(0)
        }
    private var textureBuffer =
        BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.size * 4)).apply {
            put(TextureRotationUtil.TEXTURE_NO_ROTATION)
            position(0)
        }

    fun release() {
        program?.release()
        textureIds?.let {
            GLES20.glDeleteTextures(1, it, 0)
            this.textureIds = null
        }
        framebufferIds?.let {
            GLES20.glDeleteFramebuffers(1, it, 0)
            this.framebufferIds = null
        }
    }

    /**
     * The program is rebuilt on every call, but the framebuffer and texture only when absent. Both
     * sides use textureSize, so the target is square.
     */
    fun setupFramebuffer(textureSize: Int) {
        program = ShaderProgram(vertexShaderSource, fragmentShaderSource)
        if (framebufferIds == null) {
            framebufferIds = IntArray(1)
            textureIds = IntArray(1)
            GLES20.glGenFramebuffers(1, framebufferIds!!, 0)
            GLES20.glGenTextures(1, textureIds!!, 0)
            FramebufferHelper.attachTexture(textureIds!![0], framebufferIds!![0], textureSize, textureSize)
        }
    }

    fun updateTextureCoords(
        thresholdMin: Float,
        thresholdMax: Float,
    ) {
        // The four coordinate pairs run top-left, top-right, bottom-left, bottom-right in strip
        // order. For example, min 0.25 and max 0.75 sample only the middle half vertically.
        val rotateTexture =
            TextureRotationUtil.mirror(
                floatArrayOf(0f, thresholdMax, 1f, thresholdMax, 0f, thresholdMin, 1f, thresholdMin),
                true,
                false,
            )

        // A fresh buffer is allocated each time; its size matches because both arrays hold eight
        // floats.
        textureBuffer =
            BufferUtil
                .toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.size * 4))
                .apply {
                    put(rotateTexture)
                    position(0)
                }
    }

    override fun onTextureRender(texture: PPTexture): PPTexture {
        if (framebufferIds == null) {
            // Setup happens lazily on the first frame, so the framebuffer keeps the first frame's
            // width even if later frames differ.
            setupFramebuffer(texture.textureWidth)
        }

        val programLocal = program!!
        programLocal.useProgram()
        programLocal.setAttributePointer("position", 2, vertexBuffer)
        programLocal.setAttributePointer("iTexCoord", 2, textureBuffer)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.textureId)
        val iChannel0Location = programLocal.getUniformLocation("iChannel0")
        GLES20.glUniform1i(iChannel0Location, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds!![0])
        // The viewport uses the width for both sides, so the input height is ignored and
        // non-square inputs are scaled into the square.
        GLES20.glViewport(0, 0, texture.textureWidth, texture.textureWidth)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(programLocal.getAttribLocation("position"))
        GLES20.glDisableVertexAttribArray(programLocal.getAttribLocation("iTexCoord"))
        // Texture, framebuffer and program bindings are reset to 0 so later renderers start from
        // default GL state.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glUseProgram(0)

        // The returned texture is this filter's own, overwritten by the next render and deleted by
        // release.
        val dstTexture = PPTexture()
        dstTexture.textureTarget = GLES20.GL_TEXTURE_2D
        dstTexture.textureId = textureIds!![0]
        dstTexture.textureWidth = texture.textureWidth
        dstTexture.textureHeight = texture.textureWidth
        return dstTexture
    }
}
