/*
 * Shows a live camera preview and turns either a captured frame or an album image into the input
 * for the voice recording screen, then into publishing. A capture tap only sets a flag; the render
 * interceptor acts on the next frame on the render thread. It reads that frame back into two
 * files, freezes the preview by caching the texture, and opens the preview screen on the UI
 * thread. onActivityResult chains the screens by request code: preview leads to record, record to
 * publish, and crop runs a GPU blur before record. The camera is opened in onResume and whenever
 * cameraId changes, and closed in onPause.
 */
package com.jalberex.video.chat.business.record.voice.photograph

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.opengl.GLES20
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.crop.CropActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.business.record.voice.photograph.preview.PhotoPreviewActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment
import com.jalberex.video.chat.databinding.FragmentCameraBinding
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.MediaFileUtil
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.ppcamera.ICameraProxy
import com.quavalin.ppcamera.PPTexture
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.utils.PathUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.videochat.video.R
import java.io.File
import java.nio.ByteBuffer
import unnamed.BeautifyConfigWindow
import unnamed.BlurKernel
import unnamed.CameraDelegate
import permissions.dispatcher.RuntimePermissions
import unnamed.ImageConvolver
import unnamed.NativeBufferHelper
import unnamed.OffscreenTextureFilter
import unnamed.OverlayTextureReader
import permissions.dispatcher.NeedsPermission
import unnamed.PreviewCropFilter
import unnamed.ShaderLoader
import unnamed.ShaderProgram
import unnamed.SourceTextureReader
import unnamed.TextureRotationUtil
import unnamed.ToastCompat
import unnamed.VoicePhotoPermissions
import com.jalberex.video.chat.base.getLifecycleActivity

/**
 * The permissions-dispatcher annotations work together here: the album button goes through
 * VoicePhotoPermissions instead of calling pickImage directly, and permission results are
 * forwarded to it below.
 */
@RuntimePermissions
class VoicePhotoFragment : BaseSimpleFragment<FragmentCameraBinding>() {

    private lateinit var viewModel: VoicePhotoViewModel

    /**
     * Set on the UI thread by the capture button and read per frame on the render thread; it stays
     * true until onResume clears it.
     */
    private var captureRequested = false
    /**
     * Once non-null, every later frame returns this texture instead of rendering a new one, so the
     * preview stays frozen on the captured frame until onResume resets it to null.
     */
    private var cachedTexture: PPTexture? = null

    /**
     * Recorded before the crop screen opens, because the crop result branch decodes this uncropped
     * file as the source for the blurred background.
     */
    private var originalImagePath: String? = null
    /**
     * Full uncropped frame saved at capture time; it is forwarded as bgPath once the preview
     * screen returns RESULT_OK.
     */
    private var bgPath: String? = null

    /**
     * The three request codes must stay distinct, because onActivityResult picks its branch by
     * comparing against them.
     */
    private val requestPreview = 400
    private val requestRecord = 500
    private val requestCrop = 600

    /**
     * Draws the on-screen frame; its start and end ratios come from the layout pass in initView.
     */
    private val previewFilter = PreviewCropFilter()
    /**
     * Produces the texture that is saved as the photo, using the same ratios as previewFilter so
     * the saved image matches what is shown.
     */
    private val overlayFilter = OffscreenTextureFilter()

    /**
     * Lazy, so the window is inflated and attached only when the beauty button is first tapped.
     */
    private val beautifyWindow: BeautifyConfigWindow by lazy {
        val beautifyConfigBinding = WindowBeautifyConfigBinding.inflate(layoutInflater)
        val window = BeautifyConfigWindow(beautifyConfigBinding)
        window.attach(this)
        window
    }


    override fun getLayoutId() = R.layout.fragment_camera

    override fun onEmptyHook() {}

    override fun initView() {
        // The system status_bar_height dimen offsets the guideline; if the identifier lookup
        // returns 0, the offset is 0.
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.statusBarGuideline.setGuidelineBegin(
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        )

        // Posted so the views are measured first. For example, a 1080x1920 texture with the
        // capture frame at y=1440 gives bottomHeight 1440/1920=0.75 and endRatio
        // 1080/1920+0.75=1.3125.
        binding.previewLayout.post {
            val texture = requireView().findViewById<TextureView>(ResourceIds.ViewIds.cameraTexture)
            val bottomHeight = requireView().findViewById<View>(ResourceIds.ViewIds.captureFrame).y / texture.height
            val endRatio = texture.width.toFloat() / texture.height + bottomHeight
            previewFilter.setEndRatio(endRatio)
            previewFilter.setStartRatio(bottomHeight)
            overlayFilter.updateTextureCoords(bottomHeight, endRatio)
        }

        viewModel = getViewModel(VoicePhotoViewModel::class.java)
        // Each new camera id closes the current camera before opening the chosen one.
        viewModel.cameraId.observe(this) {
            CameraDelegate.closeCamera()
            CameraDelegate.openCamera(it)
        }

        binding.captureButton.setOnClickListener {
            captureRequested = true
        }

        // Any value other than FRONT, including an unset value, switches to FRONT; the cameraId
        // observer then reopens the camera.
        binding.switchCameraButton.setOnClickListener {
            viewModel.cameraId.value = if (viewModel.cameraId.value == ICameraProxy.CameraId.FRONT) {
                ICameraProxy.CameraId.BACK
            } else {
                ICameraProxy.CameraId.FRONT
            }
            // Short feedback: fades to half alpha over 200 ms, then back to full over another 200
            // ms.
            it.animate().alpha(0.5f).setDuration(200).withEndAction {
                it.animate().alpha(1f).setDuration(200).start()
            }.start()
        }

        binding.beautyButton.setOnClickListener {
            beautifyWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            it.animate().alpha(0.5f).setDuration(200).withEndAction {
                it.animate().alpha(1f).setDuration(200).start()
            }.start()
        }

        // The flash icon follows the open-state value; null counts as off.
        CameraDelegate.getOpenStateLiveData().observe(this) {
            binding.flashButton.setImageResource(if (it == true) R.mipmap.icon_flash_on else R.mipmap.icon_flash_off)
        }

        // The button is dimmed to 0.5 alpha whenever the torch is not reported as available.
        CameraDelegate.getTorchAvailableLiveData().observe(this) {
            binding.flashButton.setAlpha(if ((CameraDelegate.getTorchAvailableLiveData().value == true)) 1.0f else 0.5f)
        }

        // Toggles the open state only when the torch is available; a null open state is treated as
        // false, so the first tap sets it to true.
        binding.flashButton.setOnClickListener {
            val torchAvailableLiveData = CameraDelegate.getTorchAvailableLiveData()
            if (torchAvailableLiveData.value == true) {
                CameraDelegate.getOpenStateLiveData().value = !(CameraDelegate.getOpenStateLiveData().value ?: false)
            }
        }
        binding.backButton.setOnClickListener {
            getLifecycleActivity()?.finish()
        }

        binding.albumButton.setOnClickListener {
            VoicePhotoPermissions.requestCameraPermission(this@VoicePhotoFragment)
        }
    }

    /**
     * Clears the frozen frame and the pending capture so returning from another screen shows a
     * live preview again. It assumes cameraId already holds a value.
     */
    override fun onResume() {
        super.onResume()
        cachedTexture = null
        captureRequested = false
        CameraDelegate.openCamera(viewModel.cameraId.value!!)
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Single-image picker in a four-column grid. Only a non-empty result starts cropping, and only
     * the first selected URI is used.
     */
    fun pickImage() {
        PPMediaSelector.from(this@VoicePhotoFragment)
            .choose(MimeType.ofImage(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .showSingleMediaType(true)
            .spanCount(4)
            .countable(false)
            .maxSelectable(1)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(uriList: MutableList<Uri>?, realPathList: MutableList<String>?) {
                    if (realPathList != null && realPathList.size > 0) {
                        startCrop(uriList!![0])
                    }
                }

                override fun onSelectCanceled() {}
            })
    }

    /**
     * An empty resolved path or a zero-length file shows the permission_error toast. A path that
     * is not an image is ignored with no message. Any exception shows the same toast.
     */
    private fun startCrop(selectedUri: Uri) {
        try {
            val path = PathUtils.getPath(context, selectedUri)
            if (TextUtils.isEmpty(path)) {
                getLifecycleActivity()?.let {
                    ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
                }
            } else {
                if (MediaFileUtil.isImage(path)) {
                    val file = File(path)
                    if (file.length() == 0L) {
                        getLifecycleActivity()?.let {
                            ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        originalImagePath = path
                        val bundle = Bundle()
                        // A 1:1 aspect ratio is forced, so the crop is square.
                        bundle.putBoolean("com.jalberex.videochat.AspectRatioSet", true)
                        bundle.putFloat("com.jalberex.videochat.AspectRatioX", 1f)
                        bundle.putFloat("com.jalberex.videochat.AspectRatioY", 1f)
                        bundle.putString(
                            "IMAGE_LOCAL_URI_TAG",
                            if (!path.startsWith("file://")) "file://$path" else path
                        )
                        UiExtends.startFragmentForResultWithBundle(
                            this@VoicePhotoFragment,
                            CropActivity::class.java,
                            bundle,
                            requestCrop
                        )
                    }
                }
            }
        } catch (e: Exception) {
            getLifecycleActivity()?.let {
                ToastCompat.showToast(
                    it,
                    R.string.permission_error,
                    Toast.LENGTH_SHORT,
                    "makeText(this, message, Toast.LENGTH_SHORT)\n        .apply {\n            show()\n        }"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs for every preview frame on the render thread. The view size falls back to 0x0 when
        // the preview texture reference is gone.
        CameraDelegate.setRenderIntercepter { ppTexture ->
            val previewWidth = CameraDelegate.getPreviewTextureRef()?.get()?.width ?: 0
            val previewHeight = CameraDelegate.getPreviewTextureRef()?.get()?.height ?: 0
            previewFilter.setViewSize(previewWidth, previewHeight)
            // After a capture this returns cachedTexture unchanged, which skips both rendering and
            // capturing.
            cachedTexture ?: run {
                val rendered = previewFilter.onTextureRender(ppTexture)
                if (captureRequested) {
                    cachedTexture = rendered

                    // The overlay texture is read back as pixels with rotation 0 and the first
                    // flip flag set, then saved as the photo under a fresh path from the view
                    // model.
                    val overlay = overlayFilter.onTextureRender(ppTexture)
                    val texturePainter = OverlayTextureReader()
                    texturePainter.setup(overlay.textureWidth, overlay.textureHeight)
                    texturePainter.setRotation(0, true, false)
                    val byteBuffer = texturePainter.read(overlay.textureId)
                    texturePainter.destroy()

                    val photoPath = viewModel.createPhotoPath()
                    BitmapFileUtil.saveBitmap(
                        BitmapFileUtil.createBitmap(byteBuffer, overlay.textureWidth, overlay.textureHeight),
                        photoPath
                    )

                    // The raw camera texture is saved at its full size with the other flip flag.
                    // Failures are only logged, so bgPath keeps whatever value it held before.
                    try {
                        val html5Painter = SourceTextureReader()
                        html5Painter.setup(ppTexture.textureWidth, ppTexture.textureHeight)
                        html5Painter.setRotation(0, false, true)
                        val bgByteBuffer = html5Painter.read(ppTexture.textureId)
                        html5Painter.destroy()

                        bgPath = viewModel.createTempPhotoPath()
                        BitmapFileUtil.saveBitmap(
                            BitmapFileUtil.createBitmap(bgByteBuffer, ppTexture.textureWidth, ppTexture.textureHeight),
                            bgPath!!
                        )
                    } catch (e: Exception) {
                        PPLog.e(e.toString())
                    }

                    // Starting an activity must happen on the UI thread, while this code runs on
                    // the render thread.
                    getLifecycleActivity()?.runOnUiThread {
                        val intent = Intent(context, PhotoPreviewActivity::class.java)
                        intent.putExtra("imagePath", photoPath)
                        startActivityForResult(intent, requestPreview)
                    }
                }
                // The frame drawn by previewFilter is what gets displayed, both on ordinary frames
                // and on the capture frame.
                rendered
            }
        }
        // Passes the current preview texture back to the delegate when the view is created.
        CameraDelegate.setPreviewTextureView(
            CameraDelegate.getPreviewTextureRef()?.get()
        )

        // The beauty icon follows the beauty state; anything other than true shows the off icon.
        CameraDelegate.getDataSink().getBeautyState().observe(this) {
            requireView().findViewById<ImageView>(ResourceIds.ViewIds.beautyIcon)
                .setImageResource(if (it == true) R.mipmap.icon_beauty_on else R.mipmap.icon_beauty_off)
        }
    }

    /**
     * Pairs with the open in onResume, so the camera is released while another screen covers this
     * one.
     */
    override fun onPause() {
        super.onPause()
        CameraDelegate.closeCamera()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Filter release is queued on the render thread, which is the thread that uses these
        // filters in the render interceptor.
        CameraDelegate.postToRenderThread {
            previewFilter.release()
            overlayFilter.release()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so the generated permission handler can decide whether to proceed.
        VoicePhotoPermissions.onRequestPermissionsResult(this@VoicePhotoFragment, requestCode, grantResults)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The preview screen supplies the possibly edited imagePath, while bgPath comes from this
        // fragment's capture.
        if (requestCode == requestPreview) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(context, VoiceRecordActivity::class.java)
                intent.putExtra("imagePath", data?.getStringExtra("imagePath"))
                intent.putExtra("bgPath", bgPath)
                intent.putExtra(VoiceRecordFragment.EXTRA_RECORD_TYPE, VoiceRecordFragment.RECORD_TYPE_VOICE)
                startActivityForResult(intent, requestRecord)
            }
        } else if (requestCode == requestRecord) {
            // mediaType is fixed at 1 and duration defaults to 0 when absent. This screen finishes
            // once publishing starts.
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(context, RecordPublishActivity::class.java)
                intent.putExtra("mediaPath", data?.getStringExtra("mediaPath"))
                intent.putExtra("coverPath", data?.getStringExtra("coverPath"))
                intent.putExtra("mediaType", 1)
                intent.putExtra("duration", data?.getLongExtra("duration", 0L))
                intent.putExtra("bgPath", data?.getStringExtra("bgPath"))
                startActivity(intent)
                getLifecycleActivity()?.finish()
            }
        } else if (requestCode == requestCrop) {
            try {
                // The cropped path becomes the foreground image. The blurred background is built
                // from the original, uncropped file.
                val path: String? =
                    PathUtils.getPath(context, data?.getParcelableExtra("path"))
                val originalImage =
                    NBSBitmapFactoryInstrumentation.decodeFile(originalImagePath)
                // The first lambda receives the uploaded texture id and must return a
                // ready-to-draw program. The second receives the rendered pixels.
                ImageConvolver.convolveAsync(originalImage, {
                    val vertexShader = ShaderLoader.loadAsset(
                        BMApplication.context!!.resources,
                        "shader/vertex.glsl"
                    )
                    val fragmentShader = ShaderLoader.loadAsset(
                        BMApplication.context!!.resources,
                        "shader/photo_smooth.glsl"
                    )
                    val shaderProgram = ShaderProgram(vertexShader, fragmentShader)

                    // Direct buffers are sized at 4 bytes per float; position(0) rewinds them so
                    // the attributes read from the start.
                    val vertexBuffer = NativeBufferHelper.asFloatBuffer(
                        ByteBuffer.allocateDirect(TextureRotationUtil.RECT.size * 4)
                    )
                    vertexBuffer.put(TextureRotationUtil.RECT).position(0)
                    val textureBuffer = NativeBufferHelper.asFloatBuffer(
                        ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.size * 4)
                    )
                    // Uses the same rotation arguments as the full-frame readback in the render
                    // interceptor.
                    textureBuffer.put(TextureRotationUtil.getRotation(0, false, true)).position(0)
                    shaderProgram.use()
                    shaderProgram.setAttribute("position", 2, vertexBuffer)
                    shaderProgram.setAttribute("iTexCoord", 2, textureBuffer)
                    // kernelSize must equal the length argument passed to BlurKernel.generate;
                    // both are 25 here.
                    shaderProgram.setFloatArray(
                        "kernel",
                        BlurKernel.generate(25, 10.0f)
                    )
                    shaderProgram.setInt("kernelSize", 25)
                    // Fixed overlay colour values are passed to the shader unchanged.
                    shaderProgram.setVec4(
                        "overlay",
                        floatArrayOf(0.023529412f, 0.03529412f, 0.08235294f, 0.9f)
                    )
                    // iResolution uses the decoded bitmap's size, the same size used later to
                    // rebuild the bitmap from the output buffer.
                    shaderProgram.setVec3(
                        "iResolution", floatArrayOf(
                            originalImage.width.toFloat(),
                            originalImage.height.toFloat(),
                            1.0f
                        )
                    )

                    // Bind the source texture
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                    // The value 0 given to iChannel0 must match the GL_TEXTURE0 unit activated
                    // just above.
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it)
                    shaderProgram.setInt("iChannel0", 0)

                    // The configured program is returned so the convolver can draw with it.
                    shaderProgram
                }, { buffer ->
                    val blurPath = viewModel.createTempPhotoPath()
                    BitmapFileUtil.saveBitmap(
                        BitmapFileUtil.createBitmap(
                            buffer,
                            originalImage.width,
                            originalImage.height
                        ), blurPath
                    )
                    // This callback may run off the UI thread, so the activity is started on the
                    // UI thread.
                    getLifecycleActivity()?.runOnUiThread {
                        val intent = Intent(context, VoiceRecordActivity::class.java)
                        // The record screen gets the cropped image as imagePath and the blurred
                        // original as bgPath.
                        intent.putExtra("imagePath", path)
                        intent.putExtra("bgPath", blurPath)
                        intent.putExtra(VoiceRecordFragment.EXTRA_RECORD_TYPE, VoiceRecordFragment.RECORD_TYPE_VOICE)
                        startActivityForResult(intent, requestRecord)
                    }
                })
            } catch (e: Exception) {
                // Any failure in the crop branch is only logged, so no next screen opens and the
                // camera preview stays.
                PPLog.e(e.toString())
            }
        }
    }
}
