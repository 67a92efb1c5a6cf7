package com.quavalin.ppcamera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGLContext
import android.os.Handler
import android.os.HandlerThread
import android.view.TextureView
import com.dorrivo.log.PPLog

/**
 * The camera through android.hardware.Camera: the preview goes straight into the TextureView and
 * its NV21 frames to the data listener. Work runs on its own thread ([postToRenderThread]). This
 * path renders without GL, so no EGL context is made and the render intercepter is kept for a GL
 * renderer but not called.
 */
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

    override fun getEglContext(): EGLContext? = null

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
            } catch (e: Exception) {
                PPLog.e(TAG, "open $cameraId failed: $e")
                release()
                onFail?.onOpenFail(e.toString())
            }
        }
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
