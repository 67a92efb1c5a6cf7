/*
 * Previews a local video, checks its length against a limit that depends on the launch mode, pulls
 * a cover frame, and then passes the video and cover on according to that mode. initView reads the
 * path and mode from the host activity's intent, sets up the toolbar and limit, then calls
 * loadVideoInfo, which binds the player, measures the duration and starts cover extraction on a
 * background thread. The clip and cover-selection screens report back through onActivityResult,
 * which replaces videoPath or coverPath. The publish button either opens RecordPublishActivity,
 * returns both paths to the caller, or runs cover upload, then video upload, then the view model's
 * submit call. videoPath, lastPath, coverPath and uploadedCoverUrl are the state these steps
 * share.
 */
package com.jalberex.video.chat.business.album.publish

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.AlbumPlayerManager
import com.jalberex.video.chat.business.album.edit.AlbumEditViewModel
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.record.clip.VideoClipActivity
import com.jalberex.video.chat.business.record.coverselect.VideoCoverSelectActivity
import com.jalberex.video.chat.business.record.publish.RecordPublishActivity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentVideoPublishBinding
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.util.Utils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.DialogUtil
import unnamed.ImageCompressor
import javax.inject.Inject
import unnamed.ToastCompat
import unnamed.UploadManager
import unnamed.UriUtils
import com.jalberex.video.chat.base.lifecycleActivity

@NBSInstrumented
class VideoPublishFragment : BaseSimpleFragment<FragmentVideoPublishBinding>(),
    View.OnClickListener {
    /**
     * Built in initView; the right-hand text becomes the publish or next button.
     */
    private var toolBar: BMToolBar? = null

    /**
     * Used only by observeVideoEdit to submit the uploaded video and cover.
     */
    @Inject
    lateinit var vm: AlbumEditViewModel
    /**
     * Read from the intent extra KEY_FROM: 1 is record, 2 is publish, other values take the upload
     * path. It is 0 when the extra is absent, and that case requires a video path.
     */
    var mode: Int = 0
    var albumPlayerManager = AlbumPlayerManager()
    /**
     * Set to videoPath at the start of loadVideoInfo, sent to the clip screen, and compared with
     * videoPath to build the original flag.
     */
    var lastPath: String = ""
    var videoPath: String = ""

    /**
     * Empty until frame extraction or the cover screen fills it; the publish button does nothing
     * while it is empty.
     */
    var coverPath: String = ""
    /**
     * Written by the cover upload success callback and read by observeVideoEdit, so the cover
     * upload must finish before the video upload starts.
     */
    var uploadedCoverUrl: String = ""

    /**
     * Set in initView to 15 or 30 and compared with the duration in whole seconds.
     */
    var maxDurationSeconds = 15

    override fun onEmptyHook() {}

    /**
     * Shows a confirm dialog whose OK action finishes the host activity, and always returns true.
     */
    override fun hasVisibleChild(): Boolean {
        val message = resources.getString(R.string.album_publish_message)
        val okText = resources.getString(R.string.album_publish_pos)
        DialogUtil.showConfirmDialog(
            this,
            null,
            message,
            okText = okText,
            onOkAction = {
                lifecycleActivity?.finish()
            }
        )
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_publish
    }

    override fun initView() {
        // 设置状态栏透明
        val act = lifecycleActivity
        if (act != null) {
            ActivityHelper.setStatusBarTransparent(act)
        }
        // Falls back to 0 when the platform dimension is not found, so the guideline then sits at
        // the top edge under the transparent status bar.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android").let {
            if (it > 0) resources.getDimensionPixelSize(it) else 0
        }
        binding.guideline.setGuidelineBegin(statusBarHeight)
        videoPath = lifecycleActivity?.intent?.getStringExtra(KEY_VIDEO_PATH) ?: ""
        mode = lifecycleActivity?.intent?.getIntExtra(KEY_FROM, 0) ?: 0

        // Only mode 0 with an empty path is rejected. finish() does not return from this method,
        // so the toolbar and loadVideoInfo still run afterwards.
        if (videoPath.isEmpty() && mode == 0) {
            lifecycleActivity?.let { ToastCompat.show(it, R.string.start_activity_param_fail) }
            lifecycleActivity?.finish()
        }

        // 顶部toolBar
        toolBar = BMToolBar(binding.root, lifecycleActivity as BaseActivity).apply {
            setTitle(resources.getString(R.string.video_preview))
            titleText.setTextColor(resources.getColor(R.color.white))
            setNavigationIconRes(R.mipmap.title_back_light)
            rightText.text = activity?.resources?.getString(R.string.publish)
            rightText.setOnClickListener(this@VideoPublishFragment)
        }
        // Any non-zero mode hides the privacy toggle and starts unlocked; mode 0 starts locked.
        if (mode != 0) {
            binding.privateLayout.visibility = View.GONE
            binding.setLock(false)
        } else {
            binding.setLock(true)
        }
        binding.setClickListener(this)

        // Publish mode allows 30 seconds and labels the button publish. Record mode allows 15 and
        // labels it next. Every other mode allows 15 and labels it publish.
        when (mode) {
            MODE_RECORD -> {
                maxDurationSeconds = 15
                toolBar?.rightText?.text = context?.resources?.getString(R.string.next)
            }

            MODE_PUBLISH -> {
                maxDurationSeconds = 30
                toolBar?.rightText?.text = context?.resources?.getString(R.string.publish)
            }

            else -> {
                maxDurationSeconds = 15
                toolBar?.rightText?.text = context?.resources?.getString(R.string.publish)
            }
        }
        val maxTipsFormat = Utils.getString(R.string.video_publish_max_tips)
        // A format failure is logged and leaves the tip text empty instead of crashing the view
        // setup.
        binding.tvMaxTips.text = try {
            String.format(
                maxTipsFormat, maxDurationSeconds
            )
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }
        loadVideoInfo()
    }

    /**
     * Only RESULT_OK results are handled; a cancelled clip or cover screen leaves both paths
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CLIP) {
                // A clipped file replaces videoPath and clears the over-time flag. The player is
                // rebound with the current coverPath, because the cover is not re-extracted.
                data?.getStringExtra("mediaPath")?.let { file ->
                    binding.setOverTime(false)
                    videoPath = file
                    albumPlayerManager.setEntity(
                        AlbumEntity(
                            "file://$videoPath",
                            AlbumType.VIDEO,
                            "file://$coverPath"
                        )
                    )
                }
            } else if (requestCode == REQUEST_COVER) {
                data?.getStringExtra(KEY_COVER_PATH)?.let { file ->
                    this.coverPath = file
                    binding.ivCover.setImageURI("file://${coverPath}")
                }
            } else if (requestCode == REQUEST_PUBLISH) {
                lifecycleActivity?.setResult(Activity.RESULT_OK)
                lifecycleActivity?.finish()
            }
        }
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            // The clip screen always receives lastPath. In publish mode it is bounded to 5000 to
            // 30000 ms, matching the 30-second limit set in initView.
            R.id.vMostClip, R.id.vClip -> {
                val intent = Intent(this@VideoPublishFragment.context, VideoClipActivity::class.java)
                intent.putExtra("videoPath", lastPath)
                intent.putExtra("cut", false)
                if (mode == MODE_PUBLISH) {
                    intent.putExtra("minDuration", 5000L)
                    intent.putExtra("maxDuration", 30000L)
                }
                lifecycleActivity?.startActivityForResult(intent, REQUEST_CLIP)
            }

            // Passes both current paths so the cover screen can start from the cover that is
            // already chosen.
            R.id.vCover -> {
                val bundle = Bundle()
                bundle.putString(KEY_VIDEO_PATH, videoPath)
                bundle.putString(KEY_COVER_PATH, coverPath)
                bundle.putBoolean("fromAlbum", true)
                UiExtends.startFragmentForResultWithBundle(
                    this,
                    VideoCoverSelectActivity::class.java,
                    bundle,
                    REQUEST_COVER
                )
            }

            // With an empty coverPath, for example before background extraction has saved a frame,
            // the tap is ignored.
            R.id.tv_right -> {
                if (coverPath.isNotEmpty()) {
                    if (mode == MODE_RECORD) {
                        val bundle = Bundle()
                        bundle.putString(VIDEO_PATH_KEY, videoPath)
                        bundle.putString(KEY_COVER_PATH, coverPath)
                        // True only while videoPath still equals the value captured as lastPath in
                        // loadVideoInfo. A clip result replaces videoPath.
                        bundle.putBoolean(KEY_ORIGINAL, lastPath == videoPath)
                        UiExtends.startFragmentForResultWithBundle(
                            this,
                            RecordPublishActivity::class.java,
                            bundle,
                            REQUEST_PUBLISH
                        )
                    } else if (mode == MODE_PUBLISH) {
                        // Returns both paths to the caller instead of uploading.
                        lifecycleActivity?.let {
                            val intent = Intent().apply {
                                putExtra(KEY_VIDEO_PATH, videoPath)
                                putExtra(KEY_COVER_PATH, coverPath)
                            }
                            it.setResult(Activity.RESULT_OK, intent)
                        }
                        lifecycleActivity?.finish()
                    } else {
                        // Mode 0, mode 3 and any other mode upload here. The loading indicator
                        // stays up until showPublishFailedToast or the submit result dismisses it.
                        showLoading()
                        uploadCover()
                    }
                }
            }

            R.id.vPrivate -> {
                // Relies on lock having been set in initView; a null value would throw here.
                binding.setLock(!binding.lock!!)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Returns the duration in milliseconds, or 0 when any step throws. The inner finally releases
     * the player even when prepare fails.
     */
    private fun getVideoDuration(): Long {
        return try {
            val mediaPlayer = MediaPlayer()
            try {
                val contentUri = UriUtils.parseUri(videoPath).data
                contentUri?.let {
                    val path = UriUtils.toFilePath(it)
                    // When the parsed uri resolves to a file path, videoPath is replaced with it.
                    // lastPath is updated with the same value so it still matches videoPath.
                    if (path != null) {
                        videoPath = path
                        lastPath = path
                    }
                }
                mediaPlayer.setDataSource(videoPath)
                mediaPlayer.prepare()
                mediaPlayer.duration.toLong()
            } finally {
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
            0L
        }
    }

    fun loadVideoInfo() {
        lastPath = videoPath

        //add to player
        albumPlayerManager.bindEntity(
            binding.mConstraintLayout, AlbumEntity(
                "file://$videoPath",
                AlbumType.VIDEO,
                "file://$coverPath"
            )
        )
        // A result of 0 or less means the video could not be read, so the screen closes.
        val recordDuration = getVideoDuration()
        if (recordDuration <= 0) {
            lifecycleActivity?.let { ToastCompat.show(it, R.string.video_info_load_fail) }
            lifecycleActivity?.finish()
        } else {
            // Integer division truncates. 16500 ms gives 16 > 15 and is over time, while 15999 ms
            // gives 15 and is not.
            binding.setOverTime(recordDuration / 1000 > maxDurationSeconds)
        }
        // Extraction runs asynchronously, so the next line shows whatever coverPath holds now. The
        // background thread sets the image again once the frame is saved.
        extractCoverFrame()
        binding.ivCover.setImageURI("file://$coverPath")
        // Posting defers playback until after the current layout pass.
        binding.root.post {
            playVideoPreview()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player together with the view, because it was bound to a view inside this
        // layout.
        albumPlayerManager.release()
    }

    override fun onPause() {
        super.onPause()
        albumPlayerManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        albumPlayerManager.onResume()
    }

    /**
     * 压缩封面并上传，成功后通过 [uploadedCoverUrl] 供发布API使用
     */
    private fun uploadCover() {
        // Requires the fragment to be attached; the upload only starts from a click on the live
        // view.
        val context = this.context!!
        // The result carries either a compressed file path in data or an error; each branch below
        // handles one of them.
        val result = ImageCompressor.compressPath(
            context,
            coverPath,
            257.0
        )

        result.data?.let { compressPath ->
            UploadManager.uploadFile(
                UploadPresigeUrl.PresigeUrlReq.newBuilder()
                    .setUid(UserConfigs.getUid())
                    .setFileType(Utils.getFileExtension(this.context!!, Uri.parse(coverPath)))
                    // 13:人物相册-视频的封面 17:人物相册-私密视频封面
                    .setUploadType(if (binding.lock == true) 17 else 13)
                    .build(),
                compressPath,
                { url, _ ->
                    uploadedCoverUrl = url
                    startVideoUpload()
                },
                { _ ->
                    PPLog.d("上传视频封面失败")
                    // Failure callbacks switch to the UI thread before dismissing the loading
                    // indicator and toasting.
                    lifecycleActivity?.runOnUiThread {
                        showPublishFailedToast()
                    }
                }
            )
        }

        // A compression error ends the flow here, and no upload is attempted.
        result.error?.let {
            PPLog.d("上传视频封面失败")
            lifecycleActivity?.runOnUiThread {
                showPublishFailedToast()
            }
        }
    }

    /**
     * 开始上传视频文件，上传完成后调用发布API
     */
    private fun startVideoUpload() {
        // The file type is fixed to mp4 and the upload type to 14, whatever the lock state; only
        // the cover upload type depends on lock.
        UploadManager.uploadFile(
            UploadPresigeUrl.PresigeUrlReq.newBuilder()
                .setUid(UserConfigs.getUid())
                .setFileType("mp4")
                // 14:人物相册-视频
                .setUploadType(14)
                .build(),
            videoPath,
            { url, _ ->
                lifecycleActivity?.runOnUiThread {
                    // Switches to the UI thread before observing, because the observer is
                    // registered against this fragment's lifecycle.
                    observeVideoEdit(url)
                }
            },
            { _ ->
                PPLog.d("上传视频失败")
                lifecycleActivity?.runOnUiThread {
                    showPublishFailedToast()
                }
            }
        )
    }

    /**
     * 调用发布视频编辑API并处理结果
     */
    private fun observeVideoEdit(videoUrl: String) {
        // Sends the video URL, the stored cover URL and the lock flag. LOADING shows the
        // indicator. SUCCESS with code 0 toasts and finishes with RESULT_OK, and any other code
        // goes to Utils.showErrorCode. ERROR shows the failure toast.
        vm.submitVideoEdit(
            videoUrl,
            uploadedCoverUrl,
            binding.lock
        ).observe(this) { resource ->
            when (resource?.status) {
                ApiState.SUCCESS -> {
                    dismissLoading()
                    val response = resource?.data
                    if (response?.code == 0) {
                        lifecycleActivity?.let { ToastCompat.show(it, R.string.video_publish_success) }
                        lifecycleActivity?.setResult(Activity.RESULT_OK)
                        lifecycleActivity?.finish()
                    } else {
                        Utils.showErrorCode(this, response?.code)
                    }
                }

                ApiState.ERROR -> {
                    showPublishFailedToast()
                }

                ApiState.LOADING -> {
                    showLoading()
                }

                else -> {}
            }
        }
    }

    private fun showPublishFailedToast() {
        // Every failure path goes through here, so the loading indicator shown by the publish
        // click is always dismissed on failure.
        dismissLoading()
        lifecycleActivity?.let { ToastCompat.show(it, R.string.video_publish_fail) }
    }

    private fun extractCoverFrame() {
        // Runs on a plain thread so frame decoding does not block the UI; nothing here waits for
        // it to finish.
        Thread { extractFrameInBackground() }.start()
    }

    private fun extractFrameInBackground() {
        val context = context
        // Stops before decoding when the fragment is detached or the activity is finishing or
        // destroyed.
        if (context == null || isDetached || lifecycleActivity == null || lifecycleActivity?.isFinishing == true || lifecycleActivity?.isDestroyed == true
        ) return
        val retriever = MediaMetadataRetriever()
        // Takes the frame the retriever picks when no time is given. The finally releases the
        // retriever even when setDataSource throws, and a null frame leaves coverPath unchanged.
        val frame = try {
            retriever.setDataSource(videoPath)
            retriever.frameAtTime
        } finally {
            retriever.release()
        }
        frame?.let {
            // coverPath is written on the UI thread once the frame is saved.
            val savedPath = BitmapFileUtil.saveBitmap(context, frame, "")
            lifecycleActivity?.runOnUiThread {
                coverPath = savedPath
                // The view may already be gone by the time the frame is saved; coverPath is still
                // updated so a later publish can use it.
                if (view != null) {
                    binding.ivCover.setImageURI("file://$coverPath")
                }
            }
        }
    }

    private fun playVideoPreview() {
        // Starts preview playback by resuming the player manager.
        albumPlayerManager.onResume()
    }

    companion object {
        /**
         * Request codes for the clip, cover and publish screens; onActivityResult tells the
         * results apart by these.
         */
        private const val REQUEST_CLIP = 0x1201
        private const val REQUEST_COVER = 0x1202
        private const val REQUEST_RESERVED = 0x1203
        private const val REQUEST_PUBLISH = 0x1204
        private const val KEY_FROM = "from"
        private const val KEY_VIDEO_PATH = "videoPath"
        private const val KEY_COVER_PATH = "coverPath"
        private const val KEY_ORIGINAL = "original"
        /** RecordPublishActivity's video, under "mediaPath" (RecordPublishFragment.MEDIA_PATH_KEY) from this screen and the recorders. */
        const val VIDEO_PATH_KEY = "mediaPath"
        /**
         * Public aliases so other screens can read the cover path and original flag from the
         * bundle this fragment sends.
         */
        const val COVER_PATH_KEY = KEY_COVER_PATH
        const val ORIGINAL_KEY = KEY_ORIGINAL
        private const val KEY_BAN_ALBUM = "banAlbum"
        private const val KEY_BAN_ALBUM_BUNDLE = "BUNDLE_KEY_PRINCESS_UPLOAD_VIDEO_BAN_ALBUM"
        private const val MODE_RECORD = 1
        private const val MODE_PUBLISH = 2
        private const val MODE_OTHER = 3
        /**
         * Takes no arguments; the fragment reads its inputs from the host activity's intent in
         * initView.
         */
        fun newInstance(): VideoPublishFragment {
            return VideoPublishFragment()
        }

        /**
         * Accessor functions and JvmName properties expose the private mode values, request codes
         * and keys to other callers.
         */
        fun getModeRecordValue(): Int = MODE_RECORD
        fun getModePublishValue(): Int = MODE_PUBLISH
        fun getModeOtherValue(): Int = MODE_OTHER
        fun getRequestClipCode(): Int = REQUEST_CLIP
        fun getRequestCoverCode(): Int = REQUEST_COVER
        fun getRequestReservedCode(): Int = REQUEST_RESERVED
        fun getRequestPublishCode(): Int = REQUEST_PUBLISH
        fun getFromKey(): String = KEY_FROM
        fun getVideoPathKey(): String = KEY_VIDEO_PATH
        fun getCoverPathKey(): String = KEY_COVER_PATH
        fun getOriginalKey(): String = KEY_ORIGINAL
        fun getBanAlbumKey(): String = KEY_BAN_ALBUM
        fun getBanAlbumBundleKey(): String = KEY_BAN_ALBUM_BUNDLE
        val fromKey: String @JvmName("fromKey") get() = KEY_FROM
        val videoPathKey: String @JvmName("videoPathKey") get() = KEY_VIDEO_PATH
        val coverPathKey: String @JvmName("coverPathKey") get() = KEY_COVER_PATH
        val originalKey: String @JvmName("originalKey") get() = KEY_ORIGINAL
        val banAlbumKey: String @JvmName("banAlbumKey") get() = KEY_BAN_ALBUM
        val banAlbumBundleKey: String @JvmName("banAlbumBundleKey") get() = KEY_BAN_ALBUM_BUNDLE
        val modeRecordValue: Int @JvmName("modeRecordValue") get() = MODE_RECORD
        val modePublishValue: Int @JvmName("modePublishValue") get() = MODE_PUBLISH
        val requestReservedCode: Int @JvmName("requestReservedCode") get() = REQUEST_RESERVED
        val publishRequestCode: Int @JvmName("publishRequestCode") get() = REQUEST_PUBLISH
    }
}
