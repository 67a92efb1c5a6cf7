/*
 * Records short video clips from the camera in several segments, runs each camera frame through a
 * beauty filter and then a sticker filter, and sends the result on to be published. Shared state
 * lives in the view model's recordState LiveData (recording, progress, totalDuration, cameraId),
 * and the observers set up in initView redraw the buttons, progress bar and time label from it.
 * The PPRecorder is built once, when CameraDelegate publishes an EGL context, and it gets frames
 * from the render interceptor only while the local recording flag is set. The flow ends either
 * with completeRecording then mediaPath then RecordPublishActivity, or with a picked gallery video
 * going through VideoClipActivity and onActivityResult to RecordPublishActivity.
 */
package com.jalberex.video.chat.business.record

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.record.clip.VideoClipActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.databinding.FragmentRecordBinding
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.MediaFileUtil
import com.quavalin.ppcamera.ICameraProxy
import com.quavalin.ppcamerarecord.PPRecorder
import com.quavalin.ppcamerarecord.RecordCallback
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.quavalin.ppmediaselector.internal.utils.PathUtils
import com.videochat.video.R
import java.io.File
import unnamed.BeautyFilter
import unnamed.BeautyPanel
import unnamed.CameraDelegate
import permissions.dispatcher.RuntimePermissions
import unnamed.OffscreenTextureFilter
import permissions.dispatcher.NeedsPermission
import unnamed.ToastCompat
import unnamed.onRequestPermissionsResult
import unnamed.requestRecordPermissions
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 录制视频
 *
 */
@RuntimePermissions
class RecordFragment : BaseSimpleFragment<FragmentRecordBinding>() {

    companion object {

        const val ENABLED = false

        // 录制时长上下限（毫秒）
        const val MIN_DURATION_MS = 5000
        /**
         * When progress goes above this value during a take, the recording is stopped, and a take
         * that then ends past it completes the whole recording on its own; the time-left label
         * counts down from 15 s against it.
         */
        const val MAX_DURATION_MS = 15000

        /**
         * Multiplied by 4 to give the column count of the gallery picker grid.
         */
        const val DEFAULT_SPAN = 1
    }

    /**
     * Assigned in initView; any update method, onBackPressed or onResume that runs before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RecordVideoViewModel
    /**
     * Kept apart from recordState.recording: the LiveData turns true as soon as the button is
     * pressed, while this flag marks that startRecording was issued. It gates frame delivery in
     * the render interceptor.
     */
    private var recording = false
    /**
     * Stays null until the first EGL context arrives, so a record tap before then sets the flags
     * but the null-safe startRecording call does nothing.
     */
    private var recorder: PPRecorder? = null

    /**
     * Matched in onActivityResult to tell the clip editor's result apart.
     */
    private val clipRequestCode = 100

    // 美颜过滤器
    private var beautyFilter = BeautyFilter()
    /**
     * Second render stage; its output goes only to the recorder and never to the preview.
     */
    private var stickerFilter = OffscreenTextureFilter()

    // 美颜面板
    private val beautyPanel by lazy {
        // Inflated and attached to this fragment the first time the beauty button is tapped, then
        // reused.
        val binding = WindowBeautifyConfigBinding.inflate(layoutInflater)
        BeautyPanel(binding).apply {
            attach(this@RecordFragment)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun onEmptyHook() {
    }

    /**
     * Shows the album button only before anything is recorded: no saved duration (null counts as
     * 0) and not recording.
     */
    private fun updateBackButton() {
        if ((viewModel.recordState.totalDuration.value
                ?: 0) == 0 && viewModel.recordState.recording.value == false
        ) {
            binding.ivAlbum.visibility = View.VISIBLE
        } else {
            binding.ivAlbum.visibility = View.GONE
        }
    }

    /**
     * Progress must be strictly above MIN_DURATION_MS, so exactly 5000 ms still hides Next; it is
     * also hidden while recording.
     */
    private fun updateNextButton() {
        if ((viewModel.recordState.totalDuration.value
                ?: 0) > 0 && (viewModel.recordState.progress.value ?: 0) > MIN_DURATION_MS
            && viewModel.recordState.recording.value == false
        ) {
            binding.ivNext.visibility = View.VISIBLE
        } else {
            binding.ivNext.visibility = View.GONE
        }
    }

    /**
     * Despite the name, this toggles the delete button, which is shown whenever at least one part
     * is saved and no take is running.
     */
    private fun updateDoneButton() {
        if ((viewModel.recordState.totalDuration.value
                ?: 0) > 0 && viewModel.recordState.recording.value == false
        ) {
            binding.ivDelete.visibility = View.VISIBLE
        } else {
            binding.ivDelete.visibility = View.GONE
        }
    }

    /**
     * Resolves the picked URI to a file path. An empty path, a zero-length file or any exception
     * shows a toast, while a non-video path returns without a message. A valid file opens the clip
     * editor with clipRequestCode.
     */
    private fun importVideo(uri: Uri) {
        try {
            val path = PathUtils.getPath(context, uri)
            if (TextUtils.isEmpty(path)) {
                lifecycleActivity?.let {
                    ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
                }
                return
            }

            if (!MediaFileUtil.isVideoFile(path)) {
                return
            }

            val file = File(path)
            if (file.length() == 0L) {
                lifecycleActivity?.let {
                    ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
                }
                return
            }

            lifecycleActivity?.let {
                it.startActivityForResult(Intent(context, VideoClipActivity::class.java).apply {
                    putExtra("videoPath", path)
                }, clipRequestCode)
            }

        } catch (exception: Exception) {
            lifecycleActivity?.let {
                ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * When parts exist, back asks to delete the last part and consumes the press; otherwise the
     * base class handles it.
     */
    override fun onBackPressed(): Boolean {
        if ((viewModel.recordState.totalDuration.value ?: 0) > 0) {
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_last_part)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.deleteLastPart()
                    binding.progressView.removeLastSegment()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()

            return true
        }

        return super.onBackPressed()
    }

    override fun initView() {

        // 沉浸状态栏适配
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pushes content below the status bar; if the system dimen is not found, getIdentifier
        // returns 0 and the guideline stays at 0.
        binding.statusBarGuide.setGuidelineBegin(
            if (resourceId > 0) resources.getDimensionPixelSize(
                resourceId
            ) else 0
        )

        // 录制记录
        viewModel = getViewModel(RecordVideoViewModel::class.java)
        binding.recordState = viewModel.recordState
        binding.lifecycleOwner = this

        // Posted so the views are measured. top is record_area_top's y as a fraction of the
        // preview height, and right adds width/height. Example: a 1080x1920 preview with the area
        // at y=420 gives top 0.21875 and right 0.21875+0.5625=0.78125.
        binding.previewContainer.post {
            val top = requireView().findViewById<TextureView>(com.jalberex.video.chat.R.id.texture_preview).height.let {
                requireView().findViewById<View>(com.jalberex.video.chat.R.id.record_area_top).y / it
            }

            val width = requireView().findViewById<TextureView>(com.jalberex.video.chat.R.id.texture_preview).width.toFloat()
            val height = requireView().findViewById<TextureView>(com.jalberex.video.chat.R.id.texture_preview).height
            val right = top + width / height

            beautyFilter.rightEdge = right
            beautyFilter.topEdge = top

            stickerFilter.updateTextureCoords(top, right)
        }

        binding.ivBack.setOnClickListener {
            lifecycleActivity?.finish()
        }

        // Any value other than FRONT, including null, switches to FRONT. The button then dims to
        // half opacity for 200 ms and fades back.
        binding.ivSwitchCamera.setOnClickListener {
            viewModel.recordState.cameraId.let { data ->
                data.value = if (data.value == ICameraProxy.CameraId.FRONT) {
                    ICameraProxy.CameraId.BACK
                } else {
                    ICameraProxy.CameraId.FRONT
                }
            }

            it.animate()
                .alpha(0.5f)
                .setDuration(200)
                .withEndAction {
                    it.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                }
                .start()
        }

        // Every camera change closes and reopens the camera; the value must not be null or the
        // force unwrap throws.
        viewModel.recordState.cameraId.observe(this) {
            CameraDelegate.closeCamera()
            CameraDelegate.openCamera(it!!)
        }

        // Stops a take once it passes MAX_DURATION_MS. The recorder's success callback then saves
        // the part. A second progress observer below updates the time label.
        viewModel.recordState.progress.observe(this) {
            binding.progressView.setProgress(it ?: 0)
            if ((it ?: 0) > MAX_DURATION_MS && recording) {
                recorder?.stopRecording()
                recording = false
            }
            updateNextButton()
        }

        requireActivity().window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Only the first context builds the recorder, but the 480x480 encode size is set again on
        // every emission.
        CameraDelegate.getEglContextLiveData().observe(this) { context ->
            if (recorder == null) {
                recorder = PPRecorder(context!!).apply {
                    setRecordCallback(object : RecordCallback {
                        // Saves the finished take, resets progress to the saved total and closes
                        // the progress-bar segment. If the total passed the maximum, it shows the
                        // loader and completes at once.
                        override fun onRecordSuccess(filePath: String, duration: Long) {
                            viewModel.addPart(filePath, duration.toInt())
                            viewModel.recordState.recording.value = false
                            viewModel.recordState.progress.value = viewModel.currentDuration
                            requireView().findViewById<RecordVideoProgressView>(com.jalberex.video.chat.R.id.record_progress)
                                .endSegment()

                            if ((viewModel.recordState.progress.value ?: 0) > MAX_DURATION_MS) {
                                requireView().findViewById<ProgressBar>(com.jalberex.video.chat.R.id.pb_loading).visibility =
                                    View.VISIBLE
                                viewModel.completeRecording()
                            }
                        }

                        override fun onRecordedDurationChanged(duration: Long) {
                            // Live progress is the saved total plus the running take, for example
                            // 4000 ms saved plus 2500 ms gives 6500.
                            viewModel.recordState.progress.value = viewModel.currentDuration + duration.toInt()
                        }

                        // The failed take's time is dropped by resetting progress to the saved
                        // total, and both flags are cleared so the button can start again.
                        override fun onRecordFailed(e: Throwable?, duration: Long) {
                            recording = false
                            viewModel.recordState.recording.value = false
                            viewModel.recordState.progress.value = viewModel.currentDuration
                            lifecycleActivity?.let {
                                ToastCompat.makeText(it, R.string.permission_error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                }
            }

            recorder!!.setEncodeSize(480, 480) // 设置编码大小
        }

        // The first tap sets the LiveData and starts a take if none was issued, and a tap during a
        // take stops it. After the automatic stop at the maximum, the LiveData stays true while
        // the flag is false, so taps do nothing until the success callback resets it.
        binding.btnRecord.setOnClickListener {
            if (viewModel.recordState.recording.value == false) {
                viewModel.recordState.recording.value = true
                // 准备录制目标对象
                if (!recording) {
                    recorder?.startRecording(File(viewModel.getOutputPath()))
                    recording = true
                }

            } else if (recording) {
                recorder?.stopRecording()
                recording = false
            }
        }

        // Swaps the start/stop icon and re-evaluates all three buttons whenever the recording
        // state changes.
        viewModel.recordState.recording.observe(this) { recording ->
            recording?.let {
                binding.btnRecord.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (it) R.mipmap.record_stop else R.mipmap.record_start)
            }
            updateDoneButton()
            updateNextButton()
            updateBackButton()
        }

        // Adding or deleting a part changes the total, so progress is resynced to the saved
        // duration.
        viewModel.recordState.totalDuration.observe(this) {
            viewModel.recordState.progress.value = viewModel.currentDuration
            updateNextButton()
            updateDoneButton()
            updateBackButton()
        }

        // Whole seconds left, truncated and clamped at 0: 6500 ms gives (15000-6500)/1000 = 8, and
        // 16000 ms gives 0.
        viewModel.recordState.progress.observe(this) {
            binding.tvTimeLeft.text = String.format(
                AppUtils.getString(R.string.record_time_left),
                Math.max((MAX_DURATION_MS - (it ?: 0)).div(1000).toInt(), 0)
            )
        }
        // Seeds progress so the observers draw the initial 15 s label and progress bar.
        viewModel.recordState.progress.value = 0

        // 进度条
        binding.progressView.apply {
            setMaxDuration(MAX_DURATION_MS)
            setMinDuration(MIN_DURATION_MS)
        }

        // 结束录制
        binding.ivNext.setOnClickListener {
            // The loader stays visible until mediaPath emits.
            binding.loading.visibility = View.VISIBLE
            viewModel.completeRecording()
        }

        // Receives the final media path, opens the publish screen with it and finishes the host
        // activity; a null value throws at the force unwrap.
        viewModel.mediaPath.observe(this) {
            binding.loading.visibility = View.GONE

            lifecycleActivity?.let { activity ->
                activity.startActivity(Intent(requireContext(), RecordPublishActivity::class.java).apply {
                    putExtra("mediaPath", it!!)
                })
            }

            lifecycleActivity?.let {
                it.finish()
            }
        }

        // 删除上一段
        binding.ivDelete.setOnClickListener {
            // Unlike back, the segment leaves the progress bar only when deleteLastPart reports
            // success.
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_last_part)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (viewModel.deleteLastPart()) {
                        binding.progressView.removeLastSegment()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        }

        // 美颜面板
        binding.ivBeauty.setOnClickListener {
            beautyPanel.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            it.animate()
                .alpha(0.5f)
                .setDuration(200)
                .withEndAction {
                    it.animate()
                        .alpha(1f)
                        .setDuration(200)
                        .start()
                }
                .start()
        }

        // 打开相册
        binding.ivAlbum.setOnClickListener {
            // Goes through the permission helper, which reaches openMediaSelector only once the
            // permissions are granted.
            requestRecordPermissions()
        }
    }

    /**
     * Opens a single-video picker in a four-column grid. Videos shorter than 3000 ms are rejected
     * while the fragment is attached, since getString needs it. The first selected URI is
     * imported.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openMediaSelector() {
        PPMediaSelector.from(this@RecordFragment)
            .choose(MimeType.ofVideo(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .addFilter(object : Filter() {
                override fun constraintTypes(): Set<MimeType> {
                    return MimeType.ofAll()
                }

                override fun filter(context: Context, item: Item): IncapableCause? {
                    if (item.isVideo && item.duration < 3000L && !isDetached) {
                        return IncapableCause(getString(R.string.video_too_short))
                    }
                    return null
                }
            })
            .showSingleMediaType(true)
            .spanCount(DEFAULT_SPAN * 4)
            .countable(false)
            .maxSelectable(1)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(uris: MutableList<Uri>?, paths: MutableList<String>?) {
                    if (paths?.size ?: 0 > 0) {
                        importVideo(uris!![0])
                    }
                }

                override fun onSelectCanceled() {
                }
            })
    }

    /**
     * After a successful clip edit, opens the publish screen with the clip's path and the duration
     * of the recorded parts from the view model, then finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == clipRequestCode && resultCode == Activity.RESULT_OK) {
            lifecycleActivity?.let {
                it.startActivity(Intent(requireContext(), RecordPublishActivity::class.java).apply {
                    putExtra("mediaPath", data!!.getStringExtra("mediaPath"))
                    putExtra("duration", viewModel.currentDuration.toLong())
                })
            }
            lifecycleActivity?.let {
                it.finish()
            }
        }
    }

    /**
     * The filters are released through the render thread, where their GL resources belong; the
     * recorder is then released and cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        CameraDelegate.postToRenderThread {
            beautyFilter.release()
            stickerFilter.release()
        }

        recorder?.apply {
            release()
        }
        recorder = null
    }

    override fun onPause() {
        super.onPause()
        // The camera is held only while the fragment is in the foreground; onResume reopens it.
        CameraDelegate.closeCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to the permission helper so a granted request can continue to
        // openMediaSelector.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Reopens whichever camera the state last chose, and throws if cameraId holds null.
        CameraDelegate.openCamera(viewModel.recordState.cameraId.value!!)
    }

    /**
     * Installs the per-frame render hook and the beauty icon observer once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CameraDelegate.setRenderIntercepter {
            // Falls back to 0 when the preview texture view is no longer referenced.
            val previewWidth = CameraDelegate.getPreviewTextureRef()?.get()?.width ?: 0
            val previewHeight = CameraDelegate.getPreviewTextureRef()?.get()?.height ?: 0

            beautyFilter.setSize(previewWidth, previewHeight)
            // The preview receives this beauty-only texture; the sticker output below is used only
            // for the recorder.
            val beautyTexture = beautyFilter.onTextureRender(it)

            val longSideDegree = 180
            val result = stickerFilter.onTextureRender(beautyTexture)

            // Frames are timestamped with System.nanoTime and passed with a fixed 180-degree
            // rotation.
            if (recording) {
                recorder?.videoFrameAvailable(
                    result.textureId,
                    result.textureWidth,
                    result.textureHeight,
                    longSideDegree,
                    System.nanoTime()
                )
            }

            return@setRenderIntercepter beautyTexture
        }
        CameraDelegate.setPreviewTextureView(CameraDelegate.getPreviewTextureRef()?.get())

        // Swaps the beauty icon between on and off; a null state counts as off.
        CameraDelegate.getDataSink().getBeautyState().observe(this@RecordFragment) {
            requireView().findViewById<ImageView>(com.jalberex.video.chat.R.id.iv_beauty_icon)
                .setImageResource(if (it == true) R.mipmap.icon_beauty_on else R.mipmap.icon_beauty_off)
        }
    }
}
