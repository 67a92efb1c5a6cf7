/*
 * Lets the user caption a recorded video and publish it with its cover image. initView reads the
 * video and cover paths from the intent and binds the caption to RecordPublishViewModel. The
 * caption's LiveData drives the character counter and the publish button colour. Tapping the cover
 * opens VideoPreviewActivity. Publishing measures the clip's duration, sends a PublishRequest
 * through VideoPublisher and handles the result on the UI thread. On success it deletes the
 * temporary files, returns RESULT_OK and closes.
 */
package com.jalberex.video.chat.business.record.publish

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.record.preview.VideoPreviewActivity
import com.jalberex.video.chat.business.record.preview.VideoPreviewFragment
import com.jalberex.video.chat.databinding.FragmentRecordPublishBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import java.io.File
import unnamed.ActivityHelper
import unnamed.UriUtils
import unnamed.PublishRequest
import unnamed.VideoPublisher

class RecordPublishFragment : BaseSimpleFragment<FragmentRecordPublishBinding>() {
    /**
     * This is assigned at the start of initView, and any earlier access throws.
     */
    private lateinit var viewModel: RecordPublishViewModel

    override fun initView() {
        activity?.run {
            ActivityHelper.setupPublishWindow(this)
        }
        viewModel = getViewModel(RecordPublishViewModel::class.java)
        // This is a var because a resolved path may replace it below. Both click handlers capture
        // this variable, not its first value.
        var videoPath = activity?.intent?.getStringExtra(VideoPublishFragment.VIDEO_PATH_KEY)
        val coverPath = activity?.intent?.getStringExtra(VideoPublishFragment.COVER_PATH_KEY)
        // Prefer the path resolved through the video's URI when there is one
        val resolvedPath = videoPath?.let { UriUtils.resolveUri(it) }?.first?.let { UriUtils.getPath(it) }
        // A null at any step, or an empty result, keeps the raw extra as videoPath.
        if (!resolvedPath.isNullOrEmpty()) {
            videoPath = resolvedPath
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The cover is loaded from a file URI built from the raw cover path.
        binding.cover.setImageURI("file://$coverPath")
        // The counter shows the text length, or 0 for null. The disabled colour applies only to an
        // empty string. For example, "" shows 0 in the disabled colour, while null shows 0 in the
        // accent colour.
        viewModel.getTextLiveData().observe(this) { text ->
            binding.textCount.text = "${text?.length ?: 0}"
            if (text?.isEmpty() == true) {
                binding.publishButton.setTextColor(resources.getColor(R.color.disableColorAccent))
            } else {
                binding.publishButton.setTextColor(resources.getColor(R.color.colorAccent))
            }
        }
        binding.root.run {
            // The toolbar wraps the fragment's root view and uses the hosting activity for
            // navigation.
            BMToolBar(this, activity as BaseActivity).run {
                initDefaultNavigation()
                setTitleRes(R.string.record_publish)
            }
        }
        binding.cover.setOnClickListener {
            activity?.run {
                startActivity(
                    Intent(
                        context!!,
                        VideoPreviewActivity::class.java
                    ).apply {
                        // This passes the possibly resolved path, so the preview plays the same
                        // file that will be published.
                        putExtra(VideoPreviewFragment.VIDEO_PATH_KEY, videoPath)
                    })
            }
        }
        // post delays the work until after layout, when both heights have been measured.
        binding.container.post {
            // Give the input the height left over in the container
            val offset = binding.container.height - binding.contentLayout.height
            // For example, a container 800 px tall with content 600 px tall grows the input by 200
            // px. A negative offset shrinks it.
            binding.contentEdit.layoutParams.run {
                height += offset
            }
        }
        binding.publishButton.setOnClickListener {
            // An empty caption exits quietly, before any loading indicator appears.
            if (binding.contentEdit.text.isNullOrEmpty()) return@setOnClickListener
            showLoading()
            // The duration is measured on the main thread before the request is built. The `!!`
            // assertions throw if either path extra was missing.
            VideoPublisher.publish(
                PublishRequest(
                    videoPath!!,
                    binding.contentEdit.text.toString(),
                    getVideoDuration(videoPath!!),
                    coverPath!!,
                    PublishRequest.MediaType.VIDEO,
                    {
                        // Results are moved to the UI thread. If the activity is already gone,
                        // none of this block runs, including dismissLoading.
                        activity?.runOnUiThread {
                            dismissLoading()
                            val message = getString(R.string.publish_success)
                            activity?.run {
                                Toast.makeText(
                                    this,
                                    message,
                                    Toast.LENGTH_SHORT
                                )
                                    .apply {
                                        show()
                                    }
                            }
                            // Temporary files are deleted only after a successful publish, so a
                            // failed attempt can be retried with the same files.
                            deleteTempFiles()
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    },
                    { code ->
                        activity?.runOnUiThread {
                            // Code 0 shows a generic failure toast. Any other code goes to
                            // AppUtils.showPublishError, using the application context if the
                            // fragment is detached.
                            if (code == 0) {
                                val message = getString(R.string.publish_failed)
                                activity?.run {
                                    Toast.makeText(
                                        this,
                                        message,
                                        Toast.LENGTH_SHORT
                                    )
                                        .apply {
                                            show()
                                        }
                                }
                            } else
                                AppUtils.showPublishError(context ?: BMApplication.appContext!!, code)
                            // The loading indicator is dismissed on both failure branches, after
                            // the message is shown.
                            dismissLoading()
                        }
                    }
                )
            )
        }
    }

    fun deleteTempFiles() {
        // The video file is deleted only when ORIGINAL_KEY is explicitly false. A missing extra
        // defaults to true, so the video is kept.
        val isVideo = activity?.intent?.getBooleanExtra(VideoPublishFragment.ORIGINAL_KEY, true) == false
        if(isVideo) {
            // This deletes the raw intent path, not the URI-resolved path used for publishing.
            val videoPath = activity?.intent?.getStringExtra(VideoPublishFragment.VIDEO_PATH_KEY)
            if(videoPath.isNullOrEmpty().not()) {
                File(videoPath!!).run {
                    delete()
                }
            }
        }
        val coverPath = activity?.intent?.getStringExtra(VideoPublishFragment.COVER_PATH_KEY)
        // The cover is deleted whenever its path is non-empty, whatever ORIGINAL_KEY says. Failed
        // deletions are ignored.
        if(coverPath.isNullOrEmpty().not()) {
            File(coverPath!!).run {
                delete()
            }
        }
    }

    /**
     * This prepares an Android MediaPlayer synchronously and returns its duration in milliseconds.
     * The inner finally releases the player even on the return path. Any failure is logged and
     * returns 0.
     */
    fun getVideoDuration(path: String) : Long {
        try {
            MediaPlayer().run {
                try {
                    setDataSource(path)
                    prepare()
                    return duration.toLong()
                } finally {
                    release()
                }
            }
        }catch (e: Exception) {
            PPLog.e(e.toString())
            return 0
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_record_publish
    }

    override fun onEmptyHook() {

    }

    companion object {
        const val MEDIA_PATH_KEY = "mediaPath"
        const val COVER_PATH_KEY = "coverPath"
        const val MEDIA_TYPE_KEY = "mediaType"
        const val DURATION_KEY = "duration"
        const val RECORD_LIMIT = 100
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }
}
