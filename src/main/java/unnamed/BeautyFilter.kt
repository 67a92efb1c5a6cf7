/*
 * Runs a per-frame GL pass in the camera's render chain. onTextureRender draws the incoming
 * texture through a shader into a texture owned by this filter, then hands that texture on. The
 * input is returned untouched when the beauty state is not true or the frame has no width. The
 * program, framebuffer and target texture are made on the first processed frame and reattached
 * when the frame size changes. release frees them, and the next processed frame builds them again.
 */
package unnamed

import android.opengl.GLES20
import com.quavalin.ppcamera.PPTexture
import com.quavalin.ppcamera.RenderIntercepter
import java.nio.ByteBuffer

/**
 * The record screen's beauty pass: while the camera's beauty state is on, each frame is drawn into
 * this filter's texture through a skin-smoothing shader (a small blur mixed in on bright, low-detail
 * pixels); otherwise the frame passes unchanged. [topEdge] and [rightEdge] mark the part of the
 * frame the record area shows (texture coordinates); the pass is drawn from that part only.
 */
class BeautyFilter : RenderIntercepter {
    var topEdge = 0f
    var rightEdge = 1f
    private var width = 0
    private var height = 0
    /**
     * program, framebufferIds and textureIds are created together. A null framebufferIds is what
     * triggers that creation, so release must clear it for a rebuild to happen.
     */
    private var program: ShaderProgram? = null
    private var framebufferIds: IntArray? = null
    private var textureIds: IntArray? = null
    /**
     * Size the target texture was last attached with; a frame of another size reattaches it before
     * drawing.
     */
    private var texWidth = 0
    private var texHeight = 0

    private val vertexBuffer = BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(TextureRotationUtil.RECT.size * 4)).apply {
        put(TextureRotationUtil.RECT); position(0)
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun onTextureRender(texture: PPTexture): PPTexture {
        if (CameraDelegate.getDataSink().getBeautyState().value != true || texture.textureWidth <= 0) return texture
        val w = texture.textureWidth
        val h = texture.textureHeight
        if (framebufferIds == null) {
            program = ShaderProgram(VERTEX, FRAGMENT)
            framebufferIds = IntArray(1).also { GLES20.glGenFramebuffers(1, it, 0) }
            textureIds = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }
            FramebufferHelper.attachTexture(textureIds!![0], framebufferIds!![0], w, h)
        } else if (w != texWidth || h != texHeight) {
            FramebufferHelper.attachTexture(textureIds!![0], framebufferIds!![0], w, h)
        }
        texWidth = w
        texHeight = h
        // Texture coordinates for the four strip corners: the first pair sits at v = 1 - topEdge,
        // the second at v = 1 - rightEdge capped at 1. With the defaults 0 and 1 this spans v 1 to
        // 0, the whole frame. With topEdge 0.1 and rightEdge 0.9 it spans v 0.9 to 0.1.
        val coords = floatArrayOf(0f, 1f - topEdge, 1f, 1f - topEdge, 0f, 1f - rightEdge.coerceAtMost(1f), 1f, 1f - rightEdge.coerceAtMost(1f))
        val textureBuffer = BufferUtil.toFloatBuffer(ByteBuffer.allocateDirect(coords.size * 4)).apply { put(coords); position(0) }
        val p = program!!
        p.useProgram()
        p.setAttributePointer("position", 2, vertexBuffer)
        p.setAttributePointer("iTexCoord", 2, textureBuffer)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.textureId)
        GLES20.glUniform1i(p.getUniformLocation("iChannel0"), 0)
        // One texel in texture coordinates, so the shader samples the adjacent pixels; for a
        // 720-wide frame step.x is about 0.00139.
        GLES20.glUniform2f(p.getUniformLocation("step"), 1f / w, 1f / h)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds!![0])
        GLES20.glViewport(0, 0, w, h)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Unbinding the texture, framebuffer and program leaves later GL work in the chain drawing
        // to the default target.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glUseProgram(0)
        // The returned texture is this filter's own and is redrawn on every processed call.
        return PPTexture().apply {
            textureTarget = GLES20.GL_TEXTURE_2D
            textureId = textureIds!![0]
            textureWidth = w
            textureHeight = h
        }
    }

    /** Needs the GL context the filter drew in. */
    fun release() {
        program?.release()
        program = null
        textureIds?.let { GLES20.glDeleteTextures(1, it, 0) }
        framebufferIds?.let { GLES20.glDeleteFramebuffers(1, it, 0) }
        textureIds = null
        framebufferIds = null
    }

    private companion object {
        const val VERTEX = """attribute vec4 position; attribute vec2 iTexCoord; varying vec2 uv;
void main() { gl_Position = position; uv = iTexCoord; }"""
        /**
         * k mixes the pixel toward the average of its four neighbours. With detail 0.05 and luma
         * 0.6, k = (0.6 - 0.2) * 1 = 0.4. A detail of 0.15 or more, or a luma of 0.2 or less,
         * gives k = 0 and the pixel is left as is.
         */
        const val FRAGMENT = """precision mediump float; varying vec2 uv; uniform sampler2D iChannel0; uniform vec2 step;
void main() {
  vec4 c = texture2D(iChannel0, uv);
  vec4 b = (texture2D(iChannel0, uv + vec2(step.x, 0.0)) + texture2D(iChannel0, uv - vec2(step.x, 0.0))
    + texture2D(iChannel0, uv + vec2(0.0, step.y)) + texture2D(iChannel0, uv - vec2(0.0, step.y))) * 0.25;
  float detail = length(c.rgb - b.rgb);
  float k = clamp(0.6 - detail * 4.0, 0.0, 0.6) * smoothstep(0.2, 0.6, dot(c.rgb, vec3(0.299, 0.587, 0.114)));
  gl_FragColor = vec4(mix(c.rgb, b.rgb, k), c.a);
}"""
    }
}
