/*
 * Runs a 2D convolution of a bitmap on the GPU. convolve builds a shader program with the kernel,
 * kernel size and resolution uniforms, and convolveAsync starts a new thread. On that thread,
 * runConvolution creates an offscreen EGL surface the size of the bitmap, uploads the bitmap as a
 * texture, draws a four-vertex triangle strip and reads the RGBA pixels back for the consumer.
 * Results arrive on the worker thread, not the caller's. If any step throws, the error is logged
 * and the consumer is not called.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.ShaderLoader
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ImageConvolver {

	// Renders the bitmap offscreen through the shader and hands the read-back pixels to the consumer.
	private fun runConvolution(src: Bitmap, shaderInitializer: (Int) -> ShaderProgram, consumer: (ByteBuffer) -> Unit) {
		var glEnv: EglCore? = null
		var pbuffer: OffscreenSurface? = null
		var originTexture = 0
		try {

			glEnv = EglCore(null)

			pbuffer = OffscreenSurface(glEnv, src.width, src.height)

			// Binds the context to this worker thread; the texture upload and every GL call after
			// it need a current context.
			pbuffer.makeCurrent()

			originTexture = FramebufferHelper.createTexture(src)

			// The initializer runs only after the texture exists, because it binds that texture id
			// to unit 0.
			val shaderProgram = shaderInitializer(originTexture)

			// Four bytes per pixel for RGBA; for example, a 100×50 bitmap needs 20,000 bytes.
			val readPointer = ByteBuffer.allocate(src.width * src.height * 4)

			GLES20.glClearColor(0f, 0f, 0f, 0f)

			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

			shaderProgram.use()

			GLES20.glViewport(0, 0, src.width, src.height)

			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

			GLES20.glReadPixels(0, 0, src.width, src.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, readPointer)

			consumer(readPointer)

			GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)

			shaderProgram.unuse()

		} catch (e: Exception) {

			PPLog.e("$e")

		} finally {

			// An id of 0 means the texture was never created, so there is nothing to delete.
			if (originTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(originTexture), 0)

			pbuffer?.release()

			glEnv?.release()

		}
	}

	fun convolveAsync(src: Bitmap, shaderInitializer: (Int) -> ShaderProgram, consumer: (ByteBuffer) -> Unit) {
		Thread(Runnable {
			runConvolution(src, shaderInitializer, consumer)
		}).start()
	}

	fun convolve(src: Bitmap, consumer: (Bitmap) -> Unit, kernel: FloatArray, kernelSize: Int) {
		convolveAsync(src, {originTexture ->

			val vertex = ShaderLoader.load(BMApplication.context!!.resources, "shader/vertex.glsl")
			val frag = ShaderLoader.load(BMApplication.context!!.resources, "shader/convolution2d.glsl")

			val shaderProgram = ShaderProgram(vertex, frag)

			// Vertex data needs direct buffers in native byte order, at 4 bytes per float.
			val verticesBuf = ByteBuffer.allocateDirect(TextureTransforms.clipQuadCopy.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(TextureTransforms.clipQuadCopy).position(0) }
			val coordBuf = ByteBuffer.allocateDirect(TextureTransforms.rotate0.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(TextureTransforms.rotate0).position(0) }

			shaderProgram.use()

			shaderProgram.setAttribute("position", 2, verticesBuf)

			shaderProgram.setAttribute("iTexCoord", 2, coordBuf)

			shaderProgram.setUniformFloatArray("kernel", kernel)

			shaderProgram.setUniformVec3("iResolution", floatArrayOf(src.width.toFloat(), src.height.toFloat(), 1f))

			shaderProgram.setUniformInt("kernelSize", kernelSize)

			GLES20.glActiveTexture(GLES20.GL_TEXTURE0)

			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, originTexture)

			// The sampler uniform 0 matches the GL_TEXTURE0 unit activated above.
			shaderProgram.setUniformInt("iChannel0", 0)

			shaderProgram

		}, {pixels ->

			consumer(BitmapFileUtil.bufferToBitmap(pixels, src.width, src.height))

		})
	}

}
