/*
 * Records a short video in segments over a live camera preview, or picks one from the gallery, and
 * hands the resulting file to the publish screen. CameraDelegate supplies the preview and an EGL
 * context, from which one PPRecorder is built. The render interceptor feeds camera textures to
 * that recorder while the local isRecording flag is set. RecordVideoViewModel keeps the segment
 * state in LiveData (recording, recordedTime, segmentCount, cameraId, recordedPath), and observers
 * turn every change into button alpha, visibility and progress updates. finishRecording in the
 * view model ends in recordedPath, which opens VideoPublishActivity; an OK result from it is
 * passed back to the host activity, which then closes.
 */
package com.jalberex.video.chat.business.record.reward

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.publish.VideoPublishActivity
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.record.RecordVideoProgressView
import com.jalberex.video.chat.business.record.RecordVideoViewModel
import com.jalberex.video.chat.databinding.FragmentRecordRewardBinding
import com.jalberex.video.chat.databinding.WindowBeautifyConfigBinding
import com.jalberex.video.chat.util.MediaFileUtil
import com.jalberex.video.chat.util.UiExtends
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
import com.facebook.drawee.backends.pipeline.Fresco
import com.videochat.video.R
import java.io.File
import unnamed.BeautifyPopupWindow
import unnamed.CameraDelegate
import unnamed.DialogUtil
import permissions.dispatcher.RuntimePermissions
import unnamed.PermissionHelper
import permissions.dispatcher.NeedsPermission
import unnamed.ToastCompat
import com.jalberex.video.chat.base.getLifecycleActivity

@RuntimePermissions
class RecordRewardFragment : BaseSimpleFragment<FragmentRecordRewardBinding>() {

    // 设置最大录像时间 单位是毫秒
    fun setMaxDuration(duration: Int) {
        maxDuration = duration
    }

    // 设置最小录像时间 单位是毫秒
    fun setMinDuration(duration: Int) {
        minDuration = duration
    }

    /**
     * Upper bound in milliseconds on total recorded time. initView replaces it with 15 s or 30 s
     * according to the launch mode, so a value set before initView runs does not survive.
     */
    private var maxDuration = 30000

    fun getMaxDuration() = maxDuration

    /**
     * Lower bound in milliseconds. It gates the next button, the too-short toast and the gallery
     * filter, and is replaced only when the launch intent carries MIN_TIME.
     */
    private var minDuration = 5000

    fun getMinDuration() = minDuration

    /**
     * Created once, on the first EGL context emitted by CameraDelegate. It stays null until then,
     * so every use is null-safe, and onDestroy releases it.
     */
    private var recorder: PPRecorder? = null

    private lateinit var viewModel: RecordVideoViewModel

    //表示是否隐藏上传提示
    private var hintHidden = false

    /**
     * Lazy, so the popup and its binding are inflated only on the first tap of the beauty icon.
     */
    private val beautifyPopup: BeautifyPopupWindow by lazy {
        val binding = WindowBeautifyConfigBinding.inflate(layoutInflater)
        BeautifyPopupWindow(binding).apply {
            setOwner(this@RecordRewardFragment)
        }
    }


    override fun onEmptyHook() {

    }

    /**
     * Back handling, which always returns true. When at least one segment exists, it only offers
     * to delete the last segment and does not leave the screen. Otherwise, publish mode asks for
     * confirmation first, using the intent's BACK_TIP_RES_KEY string or reward_give_up when that
     * is 0, and every other mode finishes the activity at once.
     */
    override fun hasVisibleChild(): Boolean {
        if ((viewModel.recordState.segmentCount.value ?: 0) > 0) {
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_last_part)
                .setPositiveButton(R.string.ok) { _, _ -> onDeleteConfirmed() }
                .setNegativeButton(R.string.cancel, null).create().show();
            return true
        }
        when (getLifecycleActivity()?.intent?.getIntExtra(
                VideoPublishFragment.fromKey,
                0
            ) ?: 0) {
            VideoPublishFragment.modePublishValue -> {
                var tips =  getLifecycleActivity()?.intent?.getIntExtra(
                    "BACK_TIP_RES_KEY",
                    0) ?: 0
                if (tips == 0) tips = R.string.reward_give_up

                DialogUtil.showConfirmDialog(
                    this,
                    message = resources.getString(tips),
                    positiveText = resources.getString(R.string.album_publish_pos),
                    onPositive = { _ -> getLifecycleActivity()?.finish() })
            }
            else -> {
                getLifecycleActivity()?.finish()
            }
        }
        return true
    }

    /**
     * Passes the launch mode, the album-ban flag and the video path on to the publish screen, and
     * starts it with requestReservedCode so that onActivityResult can recognise its result.
     */
    fun navigateToPublish(path: String) {
        val banAlbum = getLifecycleActivity()?.intent?.getBooleanExtra(
            VideoPublishFragment.banAlbumKey, false
        ) ?: false
        val fromValue =
            getLifecycleActivity()?.intent?.getIntExtra(VideoPublishFragment.fromKey, 0) ?: 0

        val bundle = Bundle().apply {
            putInt(VideoPublishFragment.fromKey, fromValue)
            putBoolean(VideoPublishFragment.banAlbumKey, banAlbum)
            putString(VideoPublishFragment.videoPathKey, path)
        }
        UiExtends.startFragmentForResultWithBundle(
            this,
            VideoPublishActivity::class.java,
            bundle,
            VideoPublishFragment.requestReservedCode
        )
    }

    /**
     * Sets up every listener and LiveData observer. The view model must be assigned before any
     * observer or click handler that reads it can run.
     */
    override fun initView() {
        // 修复沉浸式
        binding.statusBarGuideline.setGuidelineBegin(
            resources.getIdentifier("status_bar_height", "dimen", "android")
                .takeIf { it > 0 }?.let {
                    // getIdentifier returns 0 when the system dimen is missing, and takeIf then
                    // gives a guideline offset of 0 instead of an invalid lookup.
                    resources.getDimensionPixelSize(it)
                } ?: 0
        )

        val banAlbum = getLifecycleActivity()?.intent?.getBooleanExtra(
            VideoPublishFragment.banAlbumKey, false
        )

        // 仅短视频录制
        val from = getLifecycleActivity()?.intent?.getIntExtra(VideoPublishFragment.fromKey, 0) ?: 0
        when (from) {
            // Record and publish modes pick 15 s and 30 s; any other mode falls back to 15 s.
            VideoPublishFragment.modeRecordValue -> maxDuration = 15 * 1000
            VideoPublishFragment.modePublishValue -> maxDuration = 30 * 1000
            else -> maxDuration = 15 * 1000
        }
        // 禁用相册时弱化底部上传提示
        if (banAlbum == true) {
            // Only dims the tip. Taps on it are ignored separately, in the permissionTip listener
            // below.
            binding.permissionTip.alpha = 0.3f
        }

        viewModel = getViewModel(RecordVideoViewModel::class.java)
        binding.recordState = viewModel.recordState
        // Needed so that the data-bound layout observes recordState LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        // 返回确认提示
        var backTips = getLifecycleActivity()?.intent?.getIntExtra("BACK_TIP_RES_KEY", 0) ?: 0

        // [-返回-]
        binding.backButton.setOnClickListener {
            // In both branches an active segment is stopped before the activity finishes, so the
            // recorder is not left running. Publish mode first asks for confirmation.
            when (from) {
                VideoPublishFragment.modePublishValue -> {
                    if (backTips == 0) backTips = R.string.reward_give_up
                    DialogUtil.showConfirmDialog(this,
                        message = resources.getString(backTips),
                        positiveText = resources.getString(R.string.album_publish_pos),
                        onPositive = { _ ->
                            if (viewModel.recordState.recording.value == true)
                                recorder?.stopRecording()

                            getLifecycleActivity()?.finish()
                        })
                }
                else -> {
                    if (viewModel.recordState.recording.value == true)
                        recorder?.stopRecording()

                    getLifecycleActivity()?.finish()
                }
            }
        }

        // [-切换相机-]
        binding.switchCameraButton.setOnClickListener {
            // Toggles between FRONT and BACK. Reopening the camera happens in the cameraId
            // observer, not here.
            val cameraId = viewModel.recordState.cameraId
            cameraId.value =
                if (cameraId.value == ICameraProxy.CameraId.FRONT) ICameraProxy.CameraId.BACK else ICameraProxy.CameraId.FRONT
            it.animate()
                .setDuration(200)
                .alpha(0.5f)
                .withEndAction { it.animate().setDuration(200).alpha(1f).start() }
                .start()
        }

        // 区分相机
        viewModel.recordState.cameraId.observe(this) { cameraId ->
            CameraDelegate.closeCamera()
            // cameraId must never hold null here. The old camera is closed first, so only one is
            // open at a time.
            CameraDelegate.openCamera(cameraId!!)
        }

        // 录制时长变化处理
        viewModel.recordState.recordedTime.observe(this) { durationMs ->
            binding.progressView.setProgress(durationMs ?: 0)

            // 超过限制
            if ((durationMs ?: 0) > getMaxDuration()) {
                // 如果正在录制
                if (isRecording) {
                    // 显示转圈视图
                    binding.loadingView.visibility = View.VISIBLE
                    // 结束录制
                    recorder?.stopRecording()
                    // Reaching the limit stops recording once. For example, with a 15000 ms limit,
                    // a report of 15040 ms stops the recorder and clears isRecording, so later
                    // ticks skip this branch. onRecordSuccess then triggers the upload.
                    isRecording = false
                }
            }
            // Progress changes can cross minDuration, which decides whether the next button is
            // enabled.
            updateNextButtonAlpha()
        }

        // 设置相机不休眠
        requireActivity().window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Can fire more than once. Only the first context builds the recorder, but the encode size
        // is set again on every emission.
        CameraDelegate.getEglContextLiveData().observe(this) { context ->
            if (recorder == null) {
                recorder = PPRecorder(context!!).apply {
                    setRecordCallback(object : RecordCallback {
                        override fun onRecordSuccess(filePath: String, duration: Long) {
                            // The view model stores the finished segment. After that,
                            // currentBaseDuration gives the new committed total, which replaces
                            // the live value.
                            viewModel.onRecordFinished(filePath, duration.toInt())
                            viewModel.recordState.recording.value = false
                            viewModel.recordState.recordedTime.value = viewModel.currentBaseDuration()

                            // Freezes the just-recorded span as a segment in the progress view. It
                            // is looked up by id because the callback may run after the view is
                            // gone, and then does nothing.
                            view?.findViewById<RecordVideoProgressView>(ResourceIds.ViewIds.recordProgressView)?.commitSegment()

                            viewModel.recordState.recordedTime.value?.let {

                                // A segment that pushed the total past maxDuration, such as 30100
                                // ms against 30000, starts the upload with no tap on the next
                                // button.
                                if (it > getMaxDuration()) {
                                    view?.findViewById<ProgressBar>(ResourceIds.ViewIds.recordLoadingView)
                                        ?.visibility =
                                        View.VISIBLE
                                    // 自动视频上传
                                    viewModel.finishRecording()
                                }
                            }
                        }

                        // A failed segment is not added. The displayed time falls back to the
                        // committed total, and the loading spinner shown at the limit is hidden
                        // again.
                        override fun onRecordFailed(e: Throwable?, duration: Long) {
                            isRecording = false
                            viewModel.recordState.recording.value = false
                            viewModel.recordState.recordedTime.value = viewModel.currentBaseDuration()
                            view?.findViewById<ProgressBar>(ResourceIds.ViewIds.recordLoadingView)
                                ?.visibility = View.GONE
                        }

                        override fun onRecordedDurationChanged(duration: Long) {
                            // Live time is the committed total plus the current segment. For
                            // example, 8000 ms of earlier segments plus 3000 ms of the current one
                            // shows 11000.
                            viewModel.recordState.recordedTime.value = viewModel.currentBaseDuration() + duration.toInt()
                        }
                    })
                }
            }
            // Without a non-null context on the first emission, the !! here would throw.
            recorder!!.setEncodeSize(720, 1280)
        }
        // [-录制-]
        binding.recordButton.setOnClickListener {
            binding.hintView.visibility = View.GONE
            // 开始录制
            if (viewModel.recordState.recording.value == false) {
                // Setting the LiveData first and then checking the plain isRecording flag means a
                // second fast tap cannot start a second recording into a new output path.
                viewModel.recordState.recording.value = true
                // Save start state to distinguish multi-click
                if (!isRecording) {
                    recorder?.startRecording(File(viewModel.nextOutputPath()))
                    isRecording = true
                }
            } else {
                // 停止录制
                if (isRecording) {
                    recorder?.stopRecording()
                    isRecording = false
                    // Checks recordedTime against minDuration when the segment stops. The total
                    // may still exclude the segment just stopped, because the committed value is
                    // only updated in onRecordSuccess.
                    showTooShortToast()
                }
            }
        }
        // The button drawable follows the recording state. The three update helpers keep the
        // delete button, next button and permission tip consistent with it.
        viewModel.recordState.recording.observe(this) {
            it?.let { recording ->
                binding.recordButton.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (recording) R.mipmap.record_stop else R.mipmap.record_start
                )
            }
            updateRedoVisibility()
            updateNextButtonAlpha()
            updateDeleteVisibility()
        }

        viewModel.recordState.segmentCount.observe(this) {
            // Adding or removing a segment resets the shown time to the committed total, so
            // deleting a segment moves the progress back.
            viewModel.recordState.recordedTime.value = viewModel.currentBaseDuration()
            updateNextButtonAlpha()
            updateRedoVisibility()
            updateDeleteVisibility()
        }

        // 初始化进度
        viewModel.recordState.recordedTime.value = 0
        // 可能设定了最小时间
        if (requireActivity().intent.hasExtra("MIN_TIME")) {
            // The default of 5000 is only a fallback. hasExtra has already confirmed that the key
            // is present.
            minDuration = requireActivity().intent.getIntExtra("MIN_TIME", 5000)
        }
        binding.progressView.let {
            // Must follow the duration assignments above, or the progress view would keep stale
            // limits.
            it.setMaxDuration(getMaxDuration())
            it.setMinDuration(getMinDuration())
        }

        // [-下一步-]
        binding.nextButton.setOnClickListener {
            // Alpha is used as the enabled state: only updateNextButtonAlpha sets it to 1, so a
            // dimmed button ignores taps.
            if (it.alpha != 1f) return@setOnClickListener

            // 显示转圈视图
            binding.loadingView.visibility = View.VISIBLE
            // 自动视频上传
            viewModel.finishRecording()
        }
        viewModel.recordedPath.observe(this) { filePath ->
            binding.loadingView.visibility = View.GONE
            // Both the manual next tap and the automatic upload at the limit reach publishing
            // through this one observer.
            navigateToPublish(filePath!!)
        }
        // [-删除-]
        binding.deleteButton.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_last_part)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (viewModel.deleteLastSegment()) {
                        // The progress view is only trimmed when the view model reports a
                        // deletion, so the two segment counts stay in step.
                        binding.progressView.removeLastSegment()
                    }
                }
                .setNegativeButton(R.string.cancel, null).create().show();
        }

        // [-美颜-]
        binding.beautyIcon.setOnClickListener {
            beautifyPopup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            it.animate()
                .setDuration(200)
                .alpha(0.5f)
                .withEndAction { it.animate().setDuration(200).alpha(1f).start() }
                .start()
        }

        // 是否隐藏底部上传提示
        hintHidden = getLifecycleActivity()?.intent?.getBooleanExtra(
            VideoPublishFragment.banAlbumBundleKey,
            false
        )
            ?: false
        // 设置提示
        if (hintHidden) {
            // hintHidden is read again in updateDeleteVisibility, so the tip stays hidden when the
            // segment state changes later.
            binding.permissionTip.visibility = View.GONE
        }
        binding.permissionTip.setOnClickListener {
            // With the album banned, the tip is inert. Otherwise it is the entry point to the
            // permission request.
            if (banAlbum == true) return@setOnClickListener
            PermissionHelper.requestPermissions(this)
        }

        // Runs for every preview frame. Frames reach the encoder only between a start and a stop,
        // with a nanosecond timestamp, and the texture is returned as it is so the preview keeps
        // drawing.
        CameraDelegate.setRenderIntercepter { texture ->
            if (isRecording) {
                recorder?.videoFrameAvailable(
                    texture.textureId,
                    texture.textureHeight,
                    texture.textureWidth,
                    0,
                    System.nanoTime()
                )
            }
            texture
        }

        CameraDelegate.setPreviewTextureView(binding.previewView)

        CameraDelegate.getDataSink().getBeautyState().observe(this) {
            binding.beautyIcon.setImageResource(
                if (it == true) R.mipmap.icon_beauty_on else R.mipmap.icon_beauty_off
            )
        }

        // Clears Fresco's memory caches one second after setup, while the camera is opening.
        binding.root.postDelayed({
            Fresco.getImagePipeline().clearMemoryCaches()
        }, 1000)
    }

    /**
     * Warns only when the displayed total is below minDuration, with a null time counted as 0. For
     * example, 3000 ms against 5000 ms warns, and 5000 ms does not.
     */
    private fun showTooShortToast() {
        val duration = viewModel.recordState.recordedTime.value
        if ((duration ?: 0) < minDuration) {
            getLifecycleActivity()?.let {
                ToastCompat.show(
                    it,
                    R.string.record_duration_shorter,
                    Toast.LENGTH_SHORT,
                    "makeText(this, message, Toast.LENGTH_SHORT)\n        .apply {\n            show()\n        }"
                )
            }
        }
    }

    /**
     * Despite its name, this controls the permission tip. The tip shows only with no segments and
     * no recording in progress, and never while hintHidden is set.
     */
    private fun updateDeleteVisibility() {
        if ((viewModel.recordState.segmentCount.value ?: 0) == 0 &&
            viewModel.recordState.recording.value == false
        ) {
            if (!hintHidden)
                binding.permissionTip.visibility = View.VISIBLE
        } else
            binding.permissionTip.visibility = View.GONE
    }

    /**
     * All three conditions must hold for full alpha. For example, 2 segments with 6000 ms and
     * minDuration 5000 enables the button, while exactly 5000 ms does not, because the comparison
     * is strict.
     */
    private fun updateNextButtonAlpha() {
        if ((viewModel.recordState.segmentCount.value ?: 0) > 0 &&
            (viewModel.recordState.recordedTime.value ?: 0) > minDuration &&
            viewModel.recordState.recording.value == false
        ) {
            binding.nextButton.alpha = 1.0f
        } else
            binding.nextButton.alpha = 0.5f
    }

    /**
     * The delete button is shown only when a finished segment exists and nothing is recording.
     */
    private fun updateRedoVisibility() {
        if ((viewModel.recordState.segmentCount.value ?: 0) > 0 && viewModel.recordState.recording.value == false)
            binding.deleteButton.visibility = View.VISIBLE
        else
            binding.deleteButton.visibility = View.GONE
    }

    /**
     * Called from the back dialog. Unlike the delete button handler, it trims the progress view
     * without checking the view model's result.
     */
    private fun onDeleteConfirmed() {
        viewModel.deleteLastSegment()
        binding.progressView.removeLastSegment()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the recorder and drops the reference, so a late EGL emission would build a new
        // one.
        recorder?.release()
        recorder = null
    }

    /**
     * Resolves the picked Uri to a file path. An empty path or an existing zero-length file shows
     * a failure toast. A non-empty existing file goes to publish, and a path that does not exist
     * is ignored without any message. Any exception shows the same failure toast.
     */
    private fun processPickedVideo(it: Uri) {
        try {
            val path = PathUtils.getPath(context, it)
            if (TextUtils.isEmpty(path)) {
                getLifecycleActivity()?.let {
                    ToastCompat.makeText(
                        it,
                        R.string.album_upload_path_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (MediaFileUtil.isExistingFile(path)) {
                val file = File(path)
                if (file.length() == 0L) {
                    getLifecycleActivity()?.let {
                        ToastCompat.makeText(
                            it,
                            R.string.album_upload_path_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else navigateToPublish(path)
            }
        } catch (e: Exception) {
            getLifecycleActivity()?.let {
                ToastCompat.show(
                    it,
                    R.string.album_upload_path_fail,
                    Toast.LENGTH_SHORT,
                    "makeText(this, message, Toast.LENGTH_SHORT)\n        .apply {\n            show()\n        }"
                )
            }
        }
    }

    /**
     * Only an OK result from the publish request is passed to the host activity, which then
     * finishes. Other results leave the recorder open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == VideoPublishFragment.requestReservedCode) {
                getLifecycleActivity()?.setResult(Activity.RESULT_OK, data)
                getLifecycleActivity()?.finish()
            }
        }
    }

    @NeedsPermission(
        value = [
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ]
    )
    /**
     * Opens a single-select video picker with 4 columns. The filter rejects videos shorter than
     * minDuration, and every "5" in the message is replaced by the minimum in whole seconds, so
     * 8000 ms gives "8".
     */
    fun chooseVideo() {
        PPMediaSelector.from(this)
            .choose(MimeType.ofVideo(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .addFilter(object : Filter() {
                override fun constraintTypes(): Set<MimeType> {
                    return MimeType.ofAll()
                }

                override fun filter(context: Context, item: Item): IncapableCause? {
                    return if (item.isVideo && item.duration < this@RecordRewardFragment.getMinDuration()) {
                        val strMsg: String =
                            getString(R.string.video_too_short)

                        IncapableCause(
                            strMsg.replace(
                            "5",
                            (this@RecordRewardFragment.getMinDuration()/1000).toString()))

                    } else null
                }
            })
            .showSingleMediaType(true)
            .spanCount(4)
            .countable(false)
            .maxSelectable(1)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(
                    uriList: MutableList<Uri>?,
                    pathList: MutableList<String>?
                ) {
                    if (pathList != null && pathList.size > 0) {
                        // Only the first Uri is used, which matches maxSelectable(1).
                        processPickedVideo(uriList!![0])
                    }
                }

                override fun onSelectCanceled() {
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Reopens the camera that was closed in onPause. cameraId must already hold a value, or
        // the !! throws.
        CameraDelegate.openCamera(viewModel.recordState.cameraId.value!!)
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the fragment leaves the foreground. onResume opens it
        // again.
        CameraDelegate.closeCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results on so the helper can finish the request started from the
        // permission tip.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * A plain flag set on the main thread at start and stop. The render interceptor and the
     * duration limit check it directly instead of waiting for the recording LiveData, which
     * changes at other times.
     */
    private var isRecording: Boolean = false

    override fun getLayoutId() = R.layout.fragment_record_reward
}
