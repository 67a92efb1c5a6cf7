/*
 * Shows the user's current video and its review status, and lets them record and publish a
 * replacement. initView binds the entity passed in the activity intent, and the upload button
 * checks for an active phone call and then requests permissions. showRecordPage opens the
 * recording screen for a result, and onActivityResult submits the returned video and cover as a
 * MediaPublishTask. On success it deletes temporary files and reloads grade data, which rebinds
 * the view. recordResult, albumEntity and player carry state between these steps, and uploadCover
 * chains into uploadVideoFile for a two-step cover-then-video upload.
 */
package com.jalberex.video.chat.business.mine.princess.upload

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Outline
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserMediaEdit
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.mine.vo.PrincessGradeAndMediaEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.record.publish.MediaPublishTask
import com.jalberex.video.chat.business.record.reward.RecordRewardActivity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentPrincessUploadVideoBinding
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.util.startFragmentForResultWithBundle
import com.videochat.video.R
import java.io.File
import kotlin.math.ceil
import unnamed.AlbumVideoPlayer
import unnamed.FileUploader
import permissions.dispatcher.RuntimePermissions
import unnamed.ImageCompressor
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import unnamed.PrincessUploadPermissions
import unnamed.UploadTaskManager
import unnamed.UriUtils
import com.jalberex.video.chat.base.lifecycleActivity

@RuntimePermissions
class PrincessUploadVideoFragment : BaseSimpleFragment<FragmentPrincessUploadVideoBinding>(),
    View.OnClickListener, AlbumVideoPlayer.PlayerCallback {
    /**
     * Reading this before injection throws, so injection must happen before initView or any
     * observe call.
     */
    @Inject
    lateinit var vm: PrincessUploadVideoViewModel

    /**
     * Replaced on every bind of an entity that has a review status, and released in onDestroyView.
     */
    var player: AlbumVideoPlayer? = null

    /**
     * Set only in the reviewed branch of bindGradeEntity; onPause checks it before pausing
     * playback.
     */
    var albumEntity: AlbumEntity? = null
    var gradeMediaEntity: PrincessGradeAndMediaEntity? = null

    /**
     * Last Intent returned by the recording screen; deleteTempFiles reads the file paths from it.
     */
    private var recordResult: Intent? = null

    companion object {
        fun create() = PrincessUploadVideoFragment()
        /**
         * Matched in onActivityResult to pick out the recording screen's result.
         */
        const val requestCodeRecord: Int = 0x99

        /**
         * Key under which showRecordPage passes a string resource id to the recording screen.
         */
        const val backTipResKey = "BACK_TIP_RES_KEY"
    }

    /**
     * Each call registers another observer, tied to this fragment's lifecycle, on what the view
     * model returns. Only a SUCCESS whose entity has code 0 rebinds the view; other states are
     * ignored.
     */
    private fun observeGradeData() {
        vm.getPrincessGradeAndMedia().observe(this) {
            when (it.state) {
                ApiState.SUCCESS -> {
                    // A null entity or a nonzero code leaves the current view unchanged.
                    val entity = it.`data` as PrincessGradeAndMediaEntity?
                    if (entity != null && 0 == entity.code) {
                        bindGradeEntity(it.`data` as PrincessGradeAndMediaEntity?)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * When a call is in progress it shows a toast and stops before requesting permissions. The
     * flag goes to the permission helper, and showRecordPage stores a flag of the same name under
     * banAlbumKey.
     */
    private fun startRecordIfNotCalling(showRecordPagePermissionEvent: Boolean = false) {
        if (PhoneCallManager.isBusy()) {
            val message = getString(R.string.current_phonecall)
            lifecycleActivity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            return
        }
        PrincessUploadPermissions.requestUploadPermissions(this,showRecordPagePermissionEvent)
    }

    /**
     * Compresses the cover with a 256.0 limit and falls back to the original path when compression
     * yields no path. The file type is taken from the original cover path, not the compressed one.
     * A successful upload hands the cover URL to uploadVideoFile; a failure dismisses loading and
     * shows a toast on the UI thread.
     */
    private fun uploadCover(coverPath: String, videoPath: String) {
        var coverUrl = ""
        val path =
            ImageCompressor.compressPath(context!!, coverPath, 256.0).first as String?
                ?: coverPath
        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfigs.getUid())
            .setFileType(Utils.getFileExtension(context!!, Uri.parse(coverPath)))
            // 17: private album video cover
            .setUploadType(17)
            .build()
        // The success callback's second argument is ignored; only the URL is used.
        FileUploader.upload(req, path, { url, _ ->
            coverUrl = url
            uploadVideoFile(videoPath, coverUrl)
        }, {
            PPLog.d("上传视频封面失败")
            lifecycleActivity?.runOnUiThread {
                dismissLoading()
                lifecycleActivity?.let {
                    Toast.makeText(
                        it,
                        R.string.video_publish_fail,
                        Toast.LENGTH_SHORT
                    ).apply {
                        show()
                    }
                }
            }
        })
    }

    /**
     * Uploads the file as mp4, then posts to the UI thread to tell the view model the video and
     * cover URLs and observe the result. LOADING shows the spinner. SUCCESS with code 0 reloads
     * grade data, and any other code goes to Utils.handleResponseCode. ERROR shows a toast.
     */
    private fun uploadVideoFile(videoPath: String, coverUrl: String) {
        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfigs.getUid())
            .setFileType("mp4")
            // 14: album video
            .setUploadType(14)
            .build()
        FileUploader.upload(req, videoPath, { url, _ ->
            lifecycleActivity?.runOnUiThread {
                vm.uploadVideo(url, coverUrl).observe(this@PrincessUploadVideoFragment) {
                    // A null emission falls to the empty else branch.
                    when (it?.state) {
                        ApiState.SUCCESS -> {
                            dismissLoading()
                            val res = it.`data` as UserMediaEdit.UserMediaEditRes?
                            if (res != null && res.code == 0) {
                                observeGradeData()
                            }else{
                                Utils.handleResponseCode(this@PrincessUploadVideoFragment, res?.code)
                            }
                        }
                        ApiState.ERROR -> {
                            dismissLoading()
                            lifecycleActivity?.let {
                                Toast.makeText(
                                    it,
                                    R.string.video_publish_fail,
                                    Toast.LENGTH_SHORT
                                ).apply {
                                    show()
                                }
                            }
                        }
                        ApiState.LOADING -> {
                            showLoading()
                        }
                        else -> {}
                    }
                }

            }
        }, {
            PPLog.d("上传视频失败")
            lifecycleActivity?.runOnUiThread {
                dismissLoading()
                lifecycleActivity?.let {
                    Toast.makeText(
                        it,
                        R.string.video_publish_fail,
                        Toast.LENGTH_SHORT
                    ).apply {
                        show()
                    }
                }
            }
        })
    }

    /**
     * The toolbar and the click handler are set up before binding. A missing "entity" extra gives
     * null, which binds the record-video state.
     */
    override fun initView() {
        binding.let {
            BMToolBar(it.getRoot(), lifecycleActivity as BaseActivity)
                .setTitleRes(R.string.princess_upLoad_video_title)
            it.setClick(this)
        }
        gradeMediaEntity =
            lifecycleActivity?.intent?.getSerializableExtra("entity") as PrincessGradeAndMediaEntity?
        bindGradeEntity(gradeMediaEntity)
    }

    //删除临时视频
    fun deleteTempFiles() {
        // Deletes the video only when the original flag is present and false. If recordResult is
        // null or the extra is absent, the default of true keeps the file.
        if (!(recordResult?.getBooleanExtra(VideoPublishFragment.originalKey, true) ?: true)) {
            val videoPath = recordResult?.getStringExtra(VideoPublishFragment.videoPathKey)
            if (!videoPath.isNullOrEmpty()) {
                File(videoPath).delete()
            }
        }

        // The cover is deleted whenever its path is non-empty, whatever the original flag says.
        val coverPath = recordResult?.getStringExtra(VideoPublishFragment.coverPathKey)
        if (coverPath.isNullOrEmpty()) {
            return
        }
        File(coverPath).delete()
    }

    //获取视频长度
    fun getVideoDuration(path: String): Long {
        var duration = 0L
        val mMediaPlayer = MediaPlayer()
        try {
            // A non-null first element is used as a URI with the app context; a non-null second
            // element means the raw path is used as the data source.
            val source = UriUtils.parseMediaPath(path)!!
            if (source.first != null) {
                source.first?.let { mMediaPlayer.setDataSource(BMApplication.getAppContext()!!, it) }
            }
            if (source.second != null) {
                mMediaPlayer.setDataSource(path)
            }
            mMediaPlayer.prepare()
            duration = mMediaPlayer.duration.toLong()
        } catch (e: Exception) {
            PPLog.e(e.toString())
        } finally {
            mMediaPlayer.release()
        }
        return duration
    }


    @NeedsPermission(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.RECORD_AUDIO
    )
    /**
     * The result comes back to onActivityResult under requestCodeRecord. The bundle passes 10000
     * under MIN_TIME and always sets banAlbumBundleKey to true, while banAlbumKey follows the
     * caller's flag.
     */
    fun showRecordPage(showRecordPagePermissionEvent: Boolean = false) {
        val bundle = Bundle()
        bundle.putInt(VideoPublishFragment.fromKey, VideoPublishFragment.modePublishValue)
        bundle.putBoolean(VideoPublishFragment.banAlbumKey, showRecordPagePermissionEvent)

        bundle.putInt(backTipResKey, R.string.album_publish_message)
        bundle.putInt("MIN_TIME", 10 * 1000)
        bundle.putBoolean(VideoPublishFragment.banAlbumBundleKey, true)
        startFragmentForResultWithBundle(
            this,
            RecordRewardActivity::class.java,
            bundle,
            requestCodeRecord
        )

    }


    /**
     * Rounds the container's corners with an 8 dp radius converted to pixels. A reviewed entity
     * gets a player built from its realUrl and coverUrl, using empty strings when either is null.
     * The old player is released first, so only one player stays attached to the container.
     */
    fun bindGradeEntity(entity: PrincessGradeAndMediaEntity?) {
        binding.mConstraintLayout.outlineProvider = RoundOutlineProvider(Utils.dpToPx(8).toFloat())
        binding.mConstraintLayout.clipToOutline = true
        binding.tvReviewStatus.text = Utils.getReviewStatusText(entity?.reviewStatus)
        // A null entity or a null reviewStatus counts as -1, which shows the record button and
        // hides the duration, status and video info.
        if ((entity?.reviewStatus ?: -1) == -1) {
            binding.btnUpload.setBackgroundResource(R.drawable.bg_princess_upload_btn)
            binding.tvUpload.setText(R.string.record_video)
            binding.tvDuration.visibility = View.GONE
            binding.tvReviewStatus.visibility = View.GONE
            binding.layoutVideoInfo.visibility = View.GONE
        }else{
            val videoPath = entity?.realUrl?: ""
            val coverUrl = entity?.coverUrl?: ""
            albumEntity = AlbumEntity(videoPath, AlbumType.VIDEO, coverUrl)
            binding.btnUpload.setBackgroundResource(R.drawable.common_rounded_14dp_rect_blue_bg)
            binding.tvUpload.setText(R.string.update_video)
            binding.tvDuration.visibility = View.VISIBLE
            binding.tvReviewStatus.visibility = View.VISIBLE
            binding.layoutVideoInfo.visibility = View.VISIBLE
            binding.ivCover.setImageURI(entity?.coverUrl)
            player?.release()
            player = AlbumVideoPlayer()
            player?.setCallback(this)
            // Requires the fragment to be attached, because context!! throws otherwise.
            player?.init(context!!)
            player?.attach(binding.mConstraintLayout, albumEntity!!)
            player?.start()
        }
    }

    /**
     * Stores data even when it is null. An upload starts only when both the video and cover paths
     * are non-empty. On success it shows a toast, deletes temp files and reloads grade data. On
     * failure, errorCode 0 shows a generic message and any other code goes to Utils.showErrorCode.
     * Loading is dismissed in both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeRecord) {
            recordResult = data
            val videoPath = data?.getStringExtra(VideoPublishFragment.videoPathKey)
            val coverPath = data?.getStringExtra(VideoPublishFragment.coverPathKey)
            Log.e("tag", "---video:" + videoPath)
            Log.e("tag", "---cover:" + coverPath)
            if (videoPath != null && videoPath != "" && coverPath != null && coverPath != "") {
                showLoading()
                UploadTaskManager.submit(
                    MediaPublishTask(
                        videoPath, "fakevideo",
                        getVideoDuration(videoPath),
                        coverPath,
                        MediaPublishTask.MediaType.VIDEO, {
                            lifecycleActivity?.runOnUiThread {
                                dismissLoading()
                                val message = getString(R.string.publish_success)
                                lifecycleActivity?.let {
                                    Toast.makeText(
                                        it, message,
                                        Toast.LENGTH_SHORT
                                    ).apply {
                                        show()
                                    }
                                }
                                deleteTempFiles()
                                Log.e("Tag", "upload fake video success")
                                observeGradeData()
                            }


                        },
                        { errorCode: Int ->
                            Log.e("Tag", "upload fake video fail")

                            lifecycleActivity?.runOnUiThread {
                                if (errorCode == 0) {
                                    val message = getString(R.string.publish_failed)
                                    lifecycleActivity?.let {
                                        Toast.makeText(
                                            it, message,
                                            Toast.LENGTH_SHORT
                                        ).apply {
                                            show()
                                        }
                                    }
                                } else {
                                    // Falls back to the application context when the fragment has
                                    // no context.
                                    Utils.showErrorCode(context ?: BMApplication.getAppContext()!!, errorCode)
                                }

                                dismissLoading()
                            }
                        }, 3
                    )
                )
            }
        }
    }

    /**
     * Only btnUpload is handled, and it always passes true.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUpload -> {
                startRecordIfNotCalling(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is tied to the view, so it is released along with it.
        player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Compares the entity's type with AlbumType.VIDEO.type; other types keep playing.
        if (albumEntity != null && albumEntity!!.type == AlbumType.VIDEO.type) {
            player?.pause()
        }
    }

    /**
     * Clips a view to a rounded rectangle with the given radius in pixels; bindGradeEntity
     * installs it on the video container.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class RoundOutlineProvider(private var radius: Float) : ViewOutlineProvider() {

        /**
         * Sizes the outline from the view's full width and height, placed at origin 0,0. For
         * example, a 300 px wide view gets a 300 px wide rounded outline.
         */
        override fun getOutline(view: View, outline: Outline) {
            val rect = Rect()
            rect.set(0, 0, view.width, view.height)
            outline.setRoundRect(
                Rect(
                    0,
                    0,
                    rect.right - rect.left - 0,
                    rect.bottom - rect.top - 0
                ), radius
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_princess_upload_video
    }

    /**
     * Does nothing on this screen.
     */
    override fun onEmptyHook() {

    }

    /**
     * Rounds the player's milliseconds up to whole seconds and formats them with a two-digit
     * pattern. For example, 9100 ms becomes ceil(9.1) = 10 and shows "00:10", while 4000 ms shows
     * "00:04".
     */
    override fun updateTimer(timeMills: Long) {
        val videoArg = ceil(timeMills.toFloat() / 1000).toInt()
        val timer: String = if (videoArg < 10) "00:0$videoArg" else "00:$videoArg"
        binding.tvDuration.text = timer
    }

    /**
     * Passes the grant results to the helper that made the request in startRecordIfNotCalling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PrincessUploadPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
