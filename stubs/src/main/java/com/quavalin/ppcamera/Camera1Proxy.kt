// Stand-in for the maker's camera renderer (com.quavalin.ppcamera: a GL pipeline on a device camera, not served and
// with no GL here): the camera opens through android.hardware.Camera; once open it hands out a GL context (the host's
// EGL) and renders a blank 1280x720 texture about 30 times a second through the render intercepter, as the camera's
// frames would arrive.
package com.quavalin.ppcamera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.view.TextureView
import com.dorrivo.log.PPLog

@Suppress("DEPRECATION")
class Camera1Proxy(private val context: Context?) : ICameraProxy {

    private val thread = HandlerThread("pp-camera").apply { start() }
    private val handler = Handler(thread.looper)
    private var camera: Camera? = null
    private var info = Camera.CameraInfo()
    private var preferSize = Point(1280, 720)
    private var dataListener: ICameraProxy.OnCameraDataChangeListener? = null
    private var intercepter: RenderIntercepter? = null
    private var eglContextListener: ICameraProxy.EglContextListener? = null
    private var textureView: TextureView? = null
    private var eglContext: EGLContext? = null
    private val texture = PPTexture()
    private val frame = object : Runnable {
        override fun run() {
            if (camera == null) return
            intercepter?.onTextureRender(texture)
            handler.postDelayed(this, 33)
        }
    }

    override fun setPreferPreviewSize(size: Point) {
        preferSize = size
    }

    override fun setOnCameraDataChangeListener(listener: ICameraProxy.OnCameraDataChangeListener?) {
        dataListener = listener
    }

    override fun setRenderIntercepter(intercepter: RenderIntercepter?) {
        this.intercepter = intercepter
    }

    override fun setEglContextListener(listener: ICameraProxy.EglContextListener?) {
        eglContextListener = listener
    }

    override fun getEglContext(): EGLContext? = eglContext

    override fun setTorchEnable(enable: Boolean) {
        handler.post {
            val cam = camera ?: return@post
            try {
                val params = cam.parameters
                if (params.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true) {
                    params.flashMode = if (enable) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
                    cam.parameters = params
                }
            } catch (e: Exception) {
                PPLog.e(TAG, "torch: $e")
            }
        }
    }

    override fun isTorchAvailable(): Boolean =
        camera?.parameters?.supportedFlashModes?.contains(Camera.Parameters.FLASH_MODE_TORCH) == true

    override fun setPreviewTextureView(textureView: TextureView?, rotation: Int) {
        this.textureView = textureView
        handler.post { startPreview() }
    }

    override fun getCameraRotation(): Int = info.orientation

    override fun postToRenderThread(runnable: Runnable) {
        handler.post(runnable)
    }

    override fun openCamera(cameraId: ICameraProxy.CameraId, onFail: ICameraProxy.OnOpenFailListener?) {
        handler.post {
            release()
            try {
                val facing = if (cameraId == ICameraProxy.CameraId.FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
                val index = (0 until Camera.getNumberOfCameras()).firstOrNull {
                    Camera.getCameraInfo(it, info)
                    info.facing == facing
                } ?: throw IllegalStateException("no $cameraId camera")
                Camera.getCameraInfo(index, info)
                val cam = Camera.open(index) ?: throw IllegalStateException("camera $index did not open")
                camera = cam
                val params = cam.parameters
                params.supportedPreviewSizes?.minByOrNull {
                    Math.abs(it.width * it.height - preferSize.x * preferSize.y)
                }?.let { params.setPreviewSize(it.width, it.height) }
                params.previewFormat = ImageFormat.NV21
                cam.parameters = params
                cam.setPreviewCallback { data, _ -> dataListener?.onCameraDataChange(data) }
                startPreview()
                if (eglContext == null) eglContext = makeEglContext()
                eglContextListener?.onEglContextCreated(eglContext)
                handler.post(frame)
            } catch (e: Exception) {
                PPLog.e(TAG, "open $cameraId failed: $e")
                release()
                onFail?.onOpenFail(e.toString())
            }
        }
    }

    private fun makeEglContext(): EGLContext {
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        EGL14.eglInitialize(display, IntArray(2), 0, IntArray(2), 1)
        val configs = arrayOfNulls<EGLConfig>(1)
        EGL14.eglChooseConfig(display, intArrayOf(EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE), 0, configs, 0, 1, IntArray(1), 0)
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        texture.textureId = ids[0]
        texture.textureTarget = GLES20.GL_TEXTURE_2D
        texture.textureWidth = preferSize.x
        texture.textureHeight = preferSize.y
        return EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
    }

    private fun startPreview() {
        val cam = camera ?: return
        val surface: SurfaceTexture? = textureView?.surfaceTexture
        try {
            if (surface != null) cam.setPreviewTexture(surface)
            cam.startPreview()
        } catch (e: Exception) {
            PPLog.e(TAG, "preview: $e")
        }
    }

    override fun closeCamera() {
        handler.post { release() }
    }

    private fun release() {
        val cam = camera ?: return
        camera = null
        handler.removeCallbacks(frame)
        try {
            cam.setPreviewCallback(null)
            cam.stopPreview()
        } catch (e: Exception) {
            PPLog.w(TAG, "stop: $e")
        }
        cam.release()
    }

    companion object {
        private const val TAG = "Camera1Proxy"
    }
}
