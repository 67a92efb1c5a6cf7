/*
 * Wraps one camera proxy, created once from the application context, and holds the app-wide camera
 * state: the open flag, the chosen camera, the preview view and the LiveData for torch, open state
 * and GL context. Frames from the proxy are copied into a shared buffer under a lock. The render
 * hook reads that buffer under the same lock and, in release builds, passes each texture through a
 * frame processor before the optional intercepter sees it. openCamera and closeCamera check the
 * open flag, so repeated calls do nothing, and switchCamera closes first so that a new id takes
 * effect.
 */
package unnamed

import android.graphics.Point
import android.opengl.EGLContext
import android.view.TextureView
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.quavalin.ppcamera.CameraSelector
import com.quavalin.ppcamera.ICameraProxy
import com.quavalin.ppcamera.RenderIntercepter
import com.quavalin.ppcamerarecord.utils.Accelerometer
import com.videochat.video.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object CameraDelegate {
    const val TAG="CameraDelegate"

    private var renderIntercepter:RenderIntercepter?=null
    /**
     * Set before the proxy opens and cleared by the open-failure callback or by closeCamera; the
     * open and close guards read it.
     */
    private var cameraOpen = false
    private var previewTextureRef: WeakReference<TextureView>? = null

    private const val PREVIEW_WIDTH = 1280
    private const val PREVIEW_HEIGHT = 720
    /** should reset when frame size changed */
    private const val FRAME_BUFFER_SIZE = PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2
    private var torchState = MediatorLiveData<Boolean>()
    private val dataSink = CameraDataSink()
    private val frameProcessor = FrameProcessor()
    private val cameraProxy:ICameraProxy
    /**
     * Starts at 1280 × 720 × 3 / 2 = 1,382,400 bytes, 1.5 bytes per pixel; the data listener
     * replaces it when a frame of another length arrives, so its size follows the last frame.
     */
    private var frameBuffer = ByteArray(FRAME_BUFFER_SIZE)
    /**
     * Guards frameBuffer between the data listener's copy and the render hook's read, so a frame
     * is not processed while it is half copied.
     */
    private val lock = Any()
    /**
     * Defaults to the front camera; startCamera reopens whatever id was last opened or set.
     */
    private var cameraId = ICameraProxy.CameraId.FRONT
    private var eglContextLiveData = MediatorLiveData<EGLContext>()
    private val openStateLiveData = MediatorLiveData<Boolean>()
    private val torchAvailableLiveData = MediatorLiveData<Boolean>()
    init {
        cameraProxy = CameraSelector.provideCamera(BMApplication.appContext)
        cameraProxy.apply {
            setPreferPreviewSize(Point(PREVIEW_WIDTH,PREVIEW_HEIGHT))
            setOnCameraDataChangeListener { data->
                if (data == null || data.isEmpty()){
                    return@setOnCameraDataChangeListener
                }
                synchronized(lock) {
                    // The buffer is reallocated only when the length changes; frames of the same
                    // size reuse the array.
                    if (frameBuffer.size!=data.size){
                        frameBuffer = ByteArray(data.size)
                    }
                    System.arraycopy(data,0,frameBuffer,0,data.size)
                }
            }
            // Installed once here; setPreviewTextureView replaces this hook with one that can also
            // skip the frame processor.
            setRenderIntercepter { texture ->
                if (!AppConfig.isRelease()){
                    var texture = texture
                    renderIntercepter?.apply {
                        onTextureRender(texture)?.let{ processedTexture ->
                            texture = processedTexture
                        }
                    }
                    texture
                }else {
                    // In release builds the processor gets the texture together with the latest
                    // copied frame; a non-null intercepter result replaces the processed texture.
                    val processedTexture = synchronized(lock) { frameProcessor.process(texture,frameBuffer) }
                    renderIntercepter?.apply{
                        onTextureRender(processedTexture)?.let{ processedTexture->
                            return@setRenderIntercepter processedTexture
                        }
                    }
                    processedTexture
                }

            }
            // The listener's argument is unused; inside apply, a getEglContext member of the
            // camera proxy would be chosen before this object's own, and postValue delivers on the
            // main thread.
            setEglContextListener { eglContext ->
                getEglContextLiveData().postValue(getEglContext())
            }

        }
        // observeForever must be called on the main thread, hence the Main dispatcher. This
        // observer is not removed here, and it turns the torch on only for an explicit true; null
        // or false turn it off.
        GlobalScope.launch(Dispatchers.Main) {
            openStateLiveData.observeForever{ isOpen->
                cameraProxy.setTorchEnable(isOpen == true)
            }
        }
    }

    fun setCameraId(cameraId: ICameraProxy.CameraId) {
        this.cameraId = cameraId
    }

    /**
     * Replaces the holder; observers of the previous holder get no later context updates.
     */
    fun setEglContextLiveData(eglContextLiveData: MediatorLiveData<EGLContext>) {
        this.eglContextLiveData = eglContextLiveData
    }

    fun getDataSink(): CameraDataSink {
        return dataSink
    }

    fun getCameraId(): ICameraProxy.CameraId {
        return cameraId
    }
    fun setRenderIntercepter(renderIntercepter: RenderIntercepter?) {
        this.renderIntercepter = renderIntercepter
    }

    fun setCameraOpen(cameraOpen: Boolean) {
        this.cameraOpen = cameraOpen
    }

    /**
     * Replaces the holder that openCamera and closeCamera post to.
     */
    fun setTorchState(torchState: MediatorLiveData<Boolean>) {
        this.torchState = torchState
    }


    fun setPreviewTextureView(textureView: TextureView?,isFilter:Boolean=false) {
        // A null view is ignored, and the previous reference is kept.
        if (textureView==null){
            return
        }
        PPLog.d("CameraDelegate", "setPreviewTextureView")
        previewTextureRef = WeakReference(textureView)
        cameraProxy.setPreviewTextureView(previewTextureRef!!.get(), 0)
        // Overrides the hook set in init; when isFilter is true the frame processor is skipped in
        // every build type, and otherwise the choice matches init.
        cameraProxy.setRenderIntercepter { texture->
            if (isFilter){
                var texture = texture
                renderIntercepter?.apply {
                    onTextureRender(texture)?.let{ processedTexture ->
                        texture = processedTexture
                    }
                }
                texture
            }else{
                if (!AppConfig.isRelease()){
                    var texture = texture
                    renderIntercepter?.apply {
                        onTextureRender(texture)?.let{ processedTexture ->
                            texture = processedTexture
                        }
                    }
                    texture
                }else{
                    val processedTexture = synchronized(lock) { frameProcessor.process(texture,frameBuffer) }
                    renderIntercepter?.apply{
                        onTextureRender(processedTexture)?.let{ processedTexture ->

                            return@setRenderIntercepter processedTexture
                        }
                    }
                    processedTexture
                }
            }
        }
    }


    fun setPreviewTextureRef(textureRef: WeakReference<TextureView>?) {
        previewTextureRef = textureRef
    }

    fun getRenderIntercepter(): RenderIntercepter? {
        return renderIntercepter
    }


    fun getCameraRotation():Int{
        return cameraProxy.getCameraRotation()
    }

    /**
     * 包含硬件位置和设备方向
     */
    fun getDisplayDirection(): Int {
        val direction = Accelerometer.getDirection()
        // For example, rotation 270 with direction 1 gives 3 and with 3 gives 1; rotation 90 with
        // direction 0 gives 2 and with 2 gives 0.
        return if (cameraProxy.getCameraRotation() == 270 && (direction and 0x01) == 1) {
            direction xor 0x02
        } else if (cameraProxy.getCameraRotation() == 90 && (direction and 0x01) == 0) {
            direction xor 0x02
        } else {
            direction
        }
    }

    fun getEglContextLiveData(): MediatorLiveData<EGLContext> {
        return eglContextLiveData
    }

    fun getPreviewTextureRef(): WeakReference<TextureView>? {
        return previewTextureRef
    }

    fun isCameraOpen(): Boolean {
        return cameraOpen
    }

    fun getTorchState(): MediatorLiveData<Boolean> {
        return torchState
    }

    fun getTorchAvailableLiveData(): MediatorLiveData<Boolean> {
        return torchAvailableLiveData
    }

    fun getOpenStateLiveData(): MediatorLiveData<Boolean> {
        return openStateLiveData
    }

    fun postToRenderThread(runnable: Runnable) {
        cameraProxy.postToRenderThread(runnable)
    }


    fun openCamera(cameraId: ICameraProxy.CameraId) {
        PPLog.d("CameraDelegate", "openCamera $cameraId")
        // Already open: this returns even when cameraId differs, so switching requires closeCamera
        // first, as switchCamera does.
        if (cameraOpen) {
            return
        }
        // The flag is set before the asynchronous open, so a second call during opening is
        // refused.
        cameraOpen = true
        torchState.postValue(true)
        // The lambda handles failure: it resets the flag, shows a toast when a context exists and
        // ends the call if one is busy.
        cameraProxy.openCamera(cameraId) {
            PPLog.d("----openCamera fail:$it")
            cameraOpen = false
            BMApplication.appContext?.let {
                Toast.makeText(it,R.string.camera_open_fail,Toast.LENGTH_SHORT).show()
            }
            PhoneCallManager.apply {
                if (this.isBusy()){
                    PPLog.d("---- before finish call 打开相机失败}")
                    this.finishCall()
                }
            }
        }
        // Queued on the render thread after the open request; an error thrown there is reported as
        // false.
        cameraProxy.postToRenderThread {
            queryTorchAvailability()
        }
        this.cameraId = cameraId
    }

    // The names the match states call these by.
    @get:JvmName("eglContextValue")
    val eglContext: MediatorLiveData<EGLContext> get() = eglContextLiveData

    fun getEglContext(): MediatorLiveData<EGLContext> = eglContextLiveData

    fun setOnTextureListener(listener: RenderIntercepter?) = setRenderIntercepter(listener)

    fun setTextureCallback(callback: RenderIntercepter?) = setRenderIntercepter(callback)

    /**
     * Both pass isFilter = false, so release builds keep the frame processor.
     */
    fun startPreview(textureView: TextureView?) = setPreviewTextureView(textureView)

    fun bindPreview(textureView: TextureView?) = setPreviewTextureView(textureView)

    /** Opens the camera last used (the front one at first). */
    fun startCamera() = openCamera(cameraId)

    /** Reopens the camera as [id] when another one is open. */
    fun switchCamera(id: ICameraProxy.CameraId) {
        // For example, with FRONT open, switchCamera(BACK) closes and opens BACK; when nothing is
        // open, closeCamera does nothing and BACK opens.
        if (cameraOpen && cameraId == id) return
        closeCamera()
        openCamera(id)
    }

    fun closeCamera() {
        PPLog.d("CameraDelegate", "closeCamera")

        try {

            // Because the flag is cleared first, a later step that throws still leaves the camera
            // marked closed; the catch swallows the error and skips the remaining posts.
            if (!cameraOpen) {
                return
            } else {
                cameraOpen = false
            }
            torchState.postValue(false)
            cameraProxy.closeCamera()
            // Only the reference is cleared; the TextureView itself is untouched.
            previewTextureRef?.clear()
            previewTextureRef = null
            // Posting false makes the observer from init switch the torch off.
            openStateLiveData.postValue(false)
        } catch (e: Exception) {
        }

    }


    /**
     * 查询是否支持闪光灯
     */
    private fun queryTorchAvailability() {
        // Called on the render thread from openCamera; any exception is logged and reported as no
        // torch.
        try {
            val isAvailable = cameraProxy.isTorchAvailable()
            torchAvailableLiveData.postValue(isAvailable)
        } catch (e: Exception) {
            torchAvailableLiveData.postValue(false)
            PPLog.e(e.toString())
        }
    }

}

/** The camera of the match screens. */
typealias CameraHelper = CameraDelegate
