package unnamed

import android.opengl.EGLContext
import android.view.TextureView
import androidx.lifecycle.LiveData
import com.quavalin.ppcamera.ICameraProxy
import com.quavalin.ppcamera.RenderIntercepter

/** The camera of a call, as the call page uses it (over [CameraDelegate]). */
object CameraManager {

    val cameraId: ICameraProxy.CameraId get() = CameraDelegate.getCameraId()

    val isOpened: LiveData<Boolean> get() = CameraDelegate.getOpenStateLiveData()

    val eglContext: LiveData<EGLContext> get() = CameraDelegate.getEglContextLiveData()

    /** Each rendered frame goes through [callback]; what it returns is shown. */
    fun setTextureCallback(callback: (com.quavalin.ppcamera.PPTexture) -> com.quavalin.ppcamera.PPTexture) =
        CameraDelegate.setRenderIntercepter(RenderIntercepter { callback(it) })

    fun open(cameraId: ICameraProxy.CameraId) = CameraDelegate.openCamera(cameraId)

    fun close() = CameraDelegate.closeCamera()

    fun bindPreview(textureView: TextureView) = CameraDelegate.setPreviewTextureView(textureView)
}
