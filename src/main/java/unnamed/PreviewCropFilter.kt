/*
 * Each onTextureRender call builds the shader program lazily. Whenever the frame size changes, it
 * recreates an offscreen framebuffer with an attached texture. It draws the input texture into
 * that framebuffer through cropped texture coordinates, then blends two strips over the rows
 * outside the band. The returned PPTexture points at this filter's own texture, so it stays usable
 * only until the next size change or release. The view size and band ratios are plain fields that
 * each frame reads afresh.
 */
package unnamed

import android.opengl.GLES20
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.ShaderUtils
import com.quavalin.ppcamera.PPTexture
import com.quavalin.ppcamera.RenderIntercepter
import java.nio.ByteBuffer
import java.nio.FloatBuffer

/**
 * The camera screen's live preview: the camera frame is cropped (centred) to the preview view's
 * aspect ([setViewSize]) and drawn into this filter's own texture, with the rows outside the
 * capture band ([setStartRatio]..[setEndRatio], fractions of the height from the top) dimmed to
 * half brightness. Runs on the render thread; [release] frees the GL objects there.
 */
class PreviewCropFilter : RenderIntercepter {
    /**
     * Created on the first frame, where the render thread's GL context is current, and kept across
     * size changes.
     */
    private var program: ShaderProgram? = null
    /**
     * Zero means not yet created; release resets both ids to zero so the next frame rebuilds them.
     */
    private var framebufferId = 0
    private var textureId = 0
    /**
     * The size the current texture was allocated for; a frame of any other size triggers a
     * rebuild.
     */
    private var outWidth = 0
    private var outHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * With the defaults 0 and 1 the band covers the whole height, so nothing is dimmed until the
     * ratios are set.
     */
    private var startRatio = 0f
    private var endRatio = 1f

    /**
     * Full-screen quad for the main draw; drawRows later replaces the position attribute with its
     * own strip, and the next frame sets this one again.
     */
    private val vertexBuffer = floatBuffer(TextureRotationUtil.RECT)

    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }

    fun setStartRatio(ratio: Float) {
        startRatio = ratio
    }

    fun setEndRatio(ratio: Float) {
        endRatio = ratio
    }

    override fun onTextureRender(texture: PPTexture): PPTexture {
        val width = texture.textureWidth
        val height = texture.textureHeight
        if (program == null) {
            // Throws if the application context has not been set yet.
            val resources = BMApplication.context!!.resources
            program = ShaderProgram(
                ShaderUtils.readShaderFromAssets(resources, "shader/vertex.glsl"),
                ShaderUtils.readShaderFromAssets(resources, "shader/fragment_2d.glsl")
            )
        }
        if (framebufferId == 0 || outWidth != width || outHeight != height) {
            // Deletes the old texture and framebuffer but keeps the compiled shaders, which do not
            // depend on size.
            release(keepProgram = true)
            val ids = IntArray(1)
            GLES20.glGenFramebuffers(1, ids, 0)
            framebufferId = ids[0]
            GLES20.glGenTextures(1, ids, 0)
            textureId = ids[0]
            FramebufferHelper.attachTexture(textureId, framebufferId, width, height)
            outWidth = width
            outHeight = height
        }
        val shader = program!!
        shader.use()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId)
        GLES20.glViewport(0, 0, width, height)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.textureId)
        shader.setInt("iChannel0", 0)
        shader.setVertexAttribute("position", 2, vertexBuffer)
        // Built anew each frame because the crop depends on both the current frame size and the
        // view size.
        shader.setVertexAttribute("iTexCoord", 2, floatBuffer(cropCoords(width, height)))
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

        // Outside the band the drawn pixels are halved: dest = dest * 0.5.
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendColor(0f, 0f, 0f, 0.5f)
        // With source factor zero and destination factor the constant alpha 0.5, the strip's own
        // colour is ignored and each existing channel is halved, e.g. 0.8 becomes 0.4.
        GLES20.glBlendFunc(GLES20.GL_ZERO, GLES20.GL_CONSTANT_ALPHA)
        // With the default ratios 0 and 1, both calls return at once and nothing is dimmed.
        drawRows(0f, startRatio)
        drawRows(endRatio, 1f)
        GLES20.glDisable(GLES20.GL_BLEND)

        // Unbinding keeps later GL work on this thread from drawing into or sampling this filter's
        // objects.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glUseProgram(0)
        // A fresh wrapper each frame, sized like the input frame and pointing at this filter's
        // texture.
        return PPTexture().apply {
            textureTarget = GLES20.GL_TEXTURE_2D
            textureId = this@PreviewCropFilter.textureId
            textureWidth = width
            textureHeight = height
        }
    }

    /** Texture coordinates that crop the frame's centre to the view's aspect. */
    private fun cropCoords(width: Int, height: Int): FloatArray {
        // Unknown or zero sizes fall back to the whole texture rather than dividing by zero.
        if (viewWidth <= 0 || viewHeight <= 0 || width <= 0 || height <= 0) return TextureRotationUtil.TEXTURE_NO_ROTATION
        val frameAspect = width.toFloat() / height
        val viewAspect = viewWidth.toFloat() / viewHeight
        var x = 0f
        var y = 0f
        // Example: a 1280x720 frame (aspect about 1.78) shown in a 1080x1920 view (0.5625) is
        // wider, so x = (1 - 0.5625/1.78)/2 ≈ 0.34 and only the middle 32% of the width is
        // sampled; a narrower frame trims top and bottom through y instead.
        if (frameAspect > viewAspect) x = (1 - viewAspect / frameAspect) / 2 else y = (1 - frameAspect / viewAspect) / 2
        // Four corners in triangle-strip order: the full 0..1 range inset by x horizontally and by
        // y vertically.
        return floatArrayOf(x, y, 1 - x, y, x, 1 - y, 1 - x, 1 - y)
    }

    /** Draws a full-width strip over the rows [from]..[to] (fractions of the height from the top). */
    private fun drawRows(from: Float, to: Float) {
        // An empty or inverted range draws nothing.
        if (to <= from) return
        // Fractions from the top map to clip-space y, which runs from 1 at the top to -1 at the
        // bottom; a from of 0.8 gives top = -0.6.
        val top = 1 - 2 * from
        val bottom = 1 - 2 * to
        program!!.setVertexAttribute("position", 2, floatBuffer(floatArrayOf(-1f, bottom, 1f, bottom, -1f, top, 1f, top)))
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    fun release() = release(keepProgram = false)

    private fun release(keepProgram: Boolean) {
        if (!keepProgram) {
            program?.release()
            program = null
        }
        // Only names that were actually created are deleted.
        if (textureId != 0) GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        if (framebufferId != 0) GLES20.glDeleteFramebuffers(1, intArrayOf(framebufferId), 0)
        textureId = 0
        framebufferId = 0
    }

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(values.size * 4)).apply {
            put(values)
            // Rewinds so GL reads from the first value.
            position(0)
        }
}
