/*
 * Lets the user compose a voice post: hold a button to record up to 30 seconds of audio, attach up
 * to three images, add text capped by a length filter of 120, then publish. A touch listener on
 * the record button drives a state value in stateLiveData (0 idle, 1 recording, 2 recorded), and
 * its observer redraws the record area, while a Timer and a CountDownTimer feed the volume meter
 * and the time limit. Publishing runs in a fixed order: each image is compressed and uploaded one
 * at a time, then the voice file is uploaded, and only then is the post sent through
 * LoverRecordViewModel. The publish button stays disabled until at least one image and a kept
 * recording both exist.
 */
package com.jalberex.video.chat.business.loverrecord

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.belderia.pepper.proto.DynamicAdd
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentLoverRecordBinding
import com.jalberex.video.chat.util.AudioPlayer
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.util.getScreenHeight
import com.jalberex.video.chat.util.showAnimatedImage
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import java.io.File
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.jetbrains.anko.toast
import com.jalberex.video.chat.util.FileUtils
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject
import unnamed.LoverRecordPermissions
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import unnamed.FileUploader
import unnamed.VoiceRecorder
import unnamed.compressImage
import unnamed.showDialog
import com.jalberex.video.chat.base.lifecycleActivity

@RuntimePermissions
class LoverRecordFragment : BaseSimpleFragment<FragmentLoverRecordBinding>(),
    View.OnClickListener {
    private val tag = "LoverRecordFragment"
    val maxTextLength = 120
    val maxVoiceSeconds = 30
    val maxImageCount = 3
    /**
     * Holds only the images the user picked, never the adapter's seeded entry, so its size is what
     * counts toward the three-image limit and the send check.
     */
    var mediaList = ArrayList<MediaEntity>()
    private val recorder: VoiceRecorder by lazy { VoiceRecorder() }
    private val mediaPlayer: AudioPlayer by lazy { AudioPlayer() }

    /**
     * Written with 0 every 100 ms while recording; the observer ignores the value and uses each
     * tick only as a signal to read the recorder's amplitude.
     */
    val levelLiveData = MutableLiveData<Int>()
    /**
     * Starts at 0 so the first ACTION_DOWN passes its state check and the observer draws the idle
     * layout on first observe.
     */
    val stateLiveData = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * Set to true on ACTION_DOWN and by ACTION_MOVE when the finger is below 75% of the screen
     * height. While true, the level observer draws the live meter; while false, it shows the
     * withdraw icon.
     */
    var inCancelArea = false
    private var levelTimer: Timer? = null
    private var levelTask: TimerTask? = null
    /**
     * Kept apart from recordStartTimeValue: this one only feeds the under-one-second check in
     * finishRecording, while the other drives the elapsed-seconds label and is reset to 0 by state
     * 0.
     */
    private var recordStartTime = 0L
    var recordStartTimeValue = 0L
    /**
     * Holds the recording's file path from ACTION_DOWN until the file is discarded. The state 0
     * observer sets it to an empty string, so emptiness here means there is no kept recording.
     */
    var tempVoicePath: String? = null

    var countDownTimer: CountDownTimer? = null
    /**
     * Set when the countdown ends so the finger's later ACTION_UP does not call finishRecording a
     * second time.
     */
    private var isTimeUp = false
    /**
     * Once the last 10 seconds begin, this stops ACTION_MOVE from replacing the countdown tip with
     * the cancel text.
     */
    private var showWarning = false
    /**
     * Updated on every DOWN and MOVE so onFinish can rebuild an up event at the finger's current
     * height.
     */
    private var lastRawY = 0f

    @Inject
    lateinit var vm: LoverRecordViewModel
    var adapter: LoverEditAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_lover_record
    }

    companion object {
        fun newInstance(): LoverRecordFragment {
            return LoverRecordFragment()
        }
    }
    override fun onEmptyHook() {
    }

    override fun initView() {
        val binding = binding
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).setNavigationClickListener {
            // Asks before leaving only if something has been entered: a picked image, a recording
            // path or text. In that dialog the ok action only dismisses it and the cancel action
            // goes back.
            if (mediaList.size > 0 || !tempVoicePath.isNullOrEmpty() || !binding.mEditText.getText()
                    .isNullOrEmpty()
            ) {
                val title = getString(R.string.lover_record_give_up_title)
                val content = getString(R.string.lover_record_give_up_message)
                val okText = getString(R.string.lover_record_give_up_ok)
                val cancelText = getString(R.string.lover_record_give_up_cancel)
                showDialog(
                    title,
                    content,
                    okText,
                    {
                        it.dismiss()
                    },
                    cancelText,
                    {
                        lifecycleActivity?.onBackPressed()
                    }
                )
            } else {
                lifecycleActivity?.onBackPressed()
            }
        }

        // Binds click handlers per item: add opens the picker for new images, remove drops the
        // entity from both mediaList and the adapter, and replace opens the picker limited to one
        // image for that position.
        adapter = LoverEditAdapter(context!!, maxImageCount) { adapterBinding, data, position, holder ->
            adapterBinding.lifecycleOwner = this
            adapterBinding.ivAdd.setOnClickListener {
                openMediaPicker()
            }

            adapterBinding.ivRemove.setOnClickListener {
                mediaList.remove(data)
                adapter?.removeItem(data)
                updateSendButton()
            }

            adapterBinding.tvReplace.setOnClickListener {
                openMediaPicker(position)
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context!!, 3)

        // The adapter is seeded with one entity whose albumId is null and which is never put into
        // mediaList, so it is not counted or uploaded.
        val placeholder = MediaEntity().apply {
            this.albumId = null
        }
        adapter?.setData(mutableListOf(placeholder))

        binding.mEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
            }
        })

        binding.mEditText.filters = arrayOf<InputFilter>(
            EditAutographLengthFilter(maxTextLength)
        )

        binding.image.setOnClickListener(this)

        binding.ivDelete.setOnClickListener(this)

        binding.btnPublish.setOnClickListener(this)

        binding.tvMaxDuration.text = "/$maxVoiceSeconds"

        // Returning true below consumes every event, so this listener keeps receiving MOVE and UP
        // after DOWN.
        binding.ivRecord.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    val value = stateLiveData.value
                    if (value != null) {
                        // A new recording starts only from state 0. Pressing again while in state
                        // 2 does nothing until the kept recording is deleted.
                        if (value == 0) {
                            showWarning = false
                            isTimeUp = false
                            val duration = maxVoiceSeconds * 1000L
                            countDownTimer = object : CountDownTimer(duration, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    PPLog.d(tag, "${millisUntilFinished}")
                                    // Example: at millisUntilFinished 9400 the tip shows 9400 /
                                    // 1000 + 1 = 10 seconds, so the count reads 10 down to 1
                                    // rather than 9 down to 0.
                                    if (millisUntilFinished <= 10 * 1000L) {
                                        showWarning = true
                                        // 剩余10秒时显示提示
                                        lifecycleActivity?.runOnUiThread {
                                            binding.tvRecordTip.text =
                                                try {
                                                    Utils.getString(
                                                        R.string.chat_voice_max_lenght
                                                    ).format(
                                                        millisUntilFinished / 1000 + 1
                                                    )
                                                } catch (e: Exception) {
                                                    PPLog.e("$e")
                                                    ""
                                                }
                                        }
                                    }
                                }

                                override fun onFinish() {
                                    // 倒计时结束，自动结束录制
                                    isTimeUp = true
                                    // This passes an event at the finger's last known position, so
                                    // the keep/discard check uses where the finger is now.
                                    val upEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, lastRawY, 0)
                                    finishRecording(upEvent)
                                    upEvent.recycle()
                                }
                            }
                            countDownTimer?.start()

                            recordStartTime = System.currentTimeMillis()
                            lastRawY = event.rawY
                            // The file name is the current time in milliseconds, placed under the
                            // record directory for the user's uid.
                            tempVoicePath = "${Utils.getRecordPath(
                                UserConfigs.uidLong.toString()
                            )}${System.currentTimeMillis()}"
                            binding.tvRecordTip.visibility = View.VISIBLE
                            binding.ivVolume.visibility = View.VISIBLE
                            recorder.startRecord(tempVoicePath!!, 2, 3)
                            inCancelArea = true
                            levelTimer = Timer()
                            levelTask = object : TimerTask() {
                                override fun run() {
                                    levelLiveData.postValue(0)
                                }
                            }
                            // First tick after 100 ms, then every 100 ms, until finishRecording or
                            // onDestroy cancels the timer.
                            levelTimer?.schedule(levelTask, 100, 100)

                            recordStartTimeValue = System.currentTimeMillis()
                            stateLiveData.value = 1
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val value = stateLiveData.value
                    if (value != null) {
                        if (value == 1 ) {
                            lastRawY = event.rawY
                            // The line is 75% of screen height. For a 2000 px screen that is 1500,
                            // so rawY 1600 marks the keep area and 1200 the discard area. Without
                            // an activity the line falls to 0, and any positive rawY counts as
                            // keep.
                            if (event.rawY > lifecycleActivity?.let {
                                    getScreenHeight(it) * 0.75f
                                } ?: 0.0F) {
                                if (!showWarning) {
                                    binding.tvRecordTip.text =
                                        resources.getString(R.string.chat_cancel_send)
                                }
                                inCancelArea = true
                            } else {
                                inCancelArea = false
                                binding.tvRecordTip.text =
                                    resources.getString(R.string.chat_move_up_cancel_send)
                                binding.ivVolume.setImageResource(R.mipmap.im_icon_withdraw)
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val value = stateLiveData.value
                    if (value != null) {
                        // Skipped after the countdown has already finished the recording.
                        // Cancelling first stops onFinish from firing after a manual release.
                        if (value == 1 && !isTimeUp) {
                            countDownTimer?.cancel()
                            finishRecording(event)
                       }
                    }
                }
            }
            true
        }

        // Amplitude maps to six icons: below 50 gives record_0, 50–54 record_1, 55–64 record_2,
        // 65–74 record_3, 75–79 record_4, and 80 or more record_5. For example, 70 shows record_3.
        levelLiveData.observe(this) { level ->
            if (inCancelArea) {
                // Whole seconds since recordStartTimeValue followed by two quote marks; 4500 ms
                // shows as 4''.
                binding.tvDuration.text =
                    "${(System.currentTimeMillis() - recordStartTimeValue) / 1000}''"
                val amplitude = recorder.getAmplitude()
                if (amplitude < 50) {
                    binding.ivVolume.setImageResource(R.mipmap.record_0)
                } else if (amplitude < 55) {
                    binding.ivVolume.setImageResource(R.mipmap.record_1)
                } else if (amplitude < 65) {
                    binding.ivVolume.setImageResource(R.mipmap.record_2)
                } else if (amplitude < 75) {
                    binding.ivVolume.setImageResource(R.mipmap.record_3)
                } else if (amplitude < 80) {
                    binding.ivVolume.setImageResource(R.mipmap.record_4)
                } else {
                    binding.ivVolume.setImageResource(R.mipmap.record_5)
                }
            } else {
                binding.ivVolume.setImageResource(R.mipmap.im_icon_withdraw)
            }
        }

        stateLiveData.observe(this) { state ->
            when (state) {
                // Clears the recording path and elapsed time and restores the idle record button.
                // updateSendButton then disables publishing because the path is now empty.
                0 -> {
                    recordStartTimeValue = 0
                    tempVoicePath = ""
                    binding.tvDuration.text = ""

                    binding.tvRecordHint.visibility = View.VISIBLE
                    binding.ivRecord.setImageResource(R.mipmap.icon_lover_record)
                    binding.ivRecord.setBackgroundResource(R.drawable.circle_lover_record)

                    binding.llRecording.visibility = View.GONE
                    binding.image.visibility = View.GONE
                    binding.ivVoice?.setImageResource(0)
                    binding.ivDelete.setImageResource(0)
                    updateSendButton()
                }
                1 -> {
                    binding.ivRecord.setImageResource(R.mipmap.icon_lover_record_press)
                    binding.ivRecord.setBackgroundResource(R.drawable.circle_lover_record_press)
                    binding.llRecording.visibility = View.VISIBLE
                    binding.ivDelete.setImageResource(0)
                }
                // Shows the playback and delete controls for the kept recording and rechecks the
                // send button, which now depends only on whether an image exists.
                2 -> {
                    binding.tvRecordHint.visibility = View.GONE
                    binding.ivRecord.setImageResource(R.mipmap.icon_lover_record_end)
                    binding.ivRecord.setBackgroundResource(R.drawable.circle_lover_record_end)
                    binding.llRecording.visibility = View.GONE
                    binding.image.visibility = View.VISIBLE
                    binding.ivVoice?.setImageResource(R.mipmap.icon_voice_white)
                    binding.ivDelete.setImageResource(R.mipmap.icon_lover_close)
                    updateSendButton()
                }
            }
        }

        // Matches what updateSendButton sets when nothing is ready yet.
        binding.btnPublish.isClickable = false
        binding.btnPublish.isEnabled = false
        binding.btnPublish.alpha = 0.5f
    }

    fun updateSendButton() {
        // Both conditions are required: an image alone or a recording alone leaves the button
        // disabled at half alpha.
        val canSend = mediaList.isNotEmpty() && !tempVoicePath.isNullOrEmpty()
        view?.findViewById<TextView>(com.jalberex.video.chat.R.id.btnPublish)!!.isClickable = canSend
        view?.findViewById<TextView>(com.jalberex.video.chat.R.id.btnPublish)!!.isEnabled = canSend
        view?.findViewById<TextView>(com.jalberex.video.chat.R.id.btnPublish)!!.alpha = if (canSend) 1f else 0.5f
    }

    /**
     * Called by a manual ACTION_UP or by the countdown's onFinish. It stops the meter, then picks
     * one of three outcomes: too short, kept, or discarded.
     */
    private fun finishRecording(event: MotionEvent) {
        inCancelArea = false
        levelTimer?.cancel()
        view?.findViewById<TextView>(com.jalberex.video.chat.R.id.tvRecordTip)?.visibility =
            View.GONE
        view?.findViewById<ImageView>(com.jalberex.video.chat.R.id.ivVolume)!!.visibility =
            View.GONE
        // Under one second the file is not deleted here; it is only reset to state 0, whose
        // observer clears tempVoicePath.
        if (System.currentTimeMillis() - recordStartTime < 1000) {
            recorder.stopRecord()
            stateLiveData.postValue(0)
            lifecycleActivity?.toast(R.string.chat_record_too_short)
        } else {
            // Release below the 75% line keeps the recording: the label shows the player's reading
            // of the file's duration and the state moves to 2.
            if (event.rawY > lifecycleActivity?.let { getScreenHeight(it) * 0.75f } ?: 0.0F) {
                recorder.stopRecord()
                val voiceDuration =
                    view?.findViewById<TextView>(com.jalberex.video.chat.R.id.tvDuration)!!
                voiceDuration.text = "${mediaPlayer.getDuration(tempVoicePath!!)}''"
                stateLiveData.postValue(2)
            } else {
                stateLiveData.postValue(0)
                recorder.stopRecord()
                val voiceFile = File(tempVoicePath)
                if (voiceFile.exists()) {
                    // The file is removed from disk now. Clearing tempVoicePath drops the reference.
                    voiceFile.delete()
                }
                tempVoicePath = ""
            }
        }
    }

    /**
     * With position -1 the picker adds images; the cap is the remaining room, so with one image
     * picked it allows 3 - 1 = 2. With a position it allows exactly one, used to replace that
     * item.
     */
    fun openMediaPicker(position: Int = -1) {// 打开文件选择器
        PPMediaSelector.from(this) // 设置选择的资源类型：图片
            .choose(MimeType.ofImage(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.videochat.video.fileprovider")
            )
            // 每行展示 3 个条目
            .spanCount(3)
            // 设置最大可选数量
            .maxSelectable(if (position == -1) (maxImageCount - mediaList.size) else 1)
            .countable(false)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(
                    uris: List<Uri>?,
                    paths: List<String>?
                ) {
                    // If either list is missing, nothing changes and the send button is not
                    // rechecked.
                    if (paths == null || uris == null) {
                        return
                    }

                    // Converting the selection through the view model keeps entity construction
                    // out of the fragment; each result lands in both mediaList and the adapter.
                    val selectedMediaList: ArrayList<MediaEntity> = vm.toMediaEntities(paths, uris)
                    if (position == -1) {
                        for (uri in selectedMediaList) {
                            mediaList.add(uri)
                        }

                        adapter?.addData(selectedMediaList)
                    } else {
                        // On replace, the new uri and coverUrl are copied into the existing entity
                        // at that index, so the object in mediaList stays the same one.
                        val newUri = selectedMediaList[0]
                        for ((index, data) in mediaList.withIndex()) {
                            if (index == position) {
                                data.uri = newUri.uri
                                data.coverUrl = newUri.coverUrl
                            }
                        }

                        adapter?.updateItem(position, newUri)
                    }

                    updateSendButton()
                }

                override fun onSelectCanceled() {
                }

            })
    }

    /**
     * Final step of the publish chain, reached only after every image has a realUrl. The voice URL
     * becomes the cdn URL, and the image URLs go as a JSON array string such as ["u1","u2"]. The
     * duration is read again from the local voice file.
     */
    fun publishDynamic(coverStr: String) {
        val jsonArray = JSONArray()
        for (entity in mediaList) {
            jsonArray.put(entity.realUrl)
        }
        vm.addDynamic(
            DynamicAdd.DynamicAddReq.newBuilder().apply {
                setContent(view?.findViewById<EditText>(com.jalberex.video.chat.R.id.mEditText)!!.text.toString())
                setCdnUrl(coverStr)
                setCoveryUrl(jsonArray.toString())
                // 2: 录音动态
                setDynamicType(2)
                setDuration(mediaPlayer.getDuration(tempVoicePath!!).toLong())
            }.build()
        ).observe(this) {
            // Loading is dismissed on success and error only; any other status leaves it showing.
            // A response code of 0 closes the screen with RESULT_OK, and any other code goes to
            // Utils.handleErrorCode.
            when (it?.status) {
                ApiState.SUCCESS -> {
                    dismissLoading()
                    if (it.data?.code == 0) {
                        lifecycleActivity?.toast(R.string.publish_success)
                        lifecycleActivity?.setResult(Activity.RESULT_OK)
                        lifecycleActivity?.finish()
                    } else {
                        Utils.handleErrorCode(
                            this@LoverRecordFragment,
                            it.data?.code
                        )
                    }
                }

                ApiState.ERROR -> {
                    dismissLoading()
                    lifecycleActivity?.toast(R.string.publish_failed)
                }

                else -> {}
            }
        }
    }

    /**
     * Runs once all images are uploaded. It ends the chain with a toast if there is no recording;
     * otherwise the upload URL is passed to publishDynamic on the UI thread.
     */
    fun uploadVoice() {
        if (tempVoicePath.isNullOrEmpty()) {
            dismissLoading()
            lifecycleActivity?.toast(R.string.error_upload_lover_to_service)
            return
        }
        FileUploader.upload(
            UploadPresigeUrl.PresigeUrlReq.newBuilder().apply {
                setUid(UserConfigs.uid!!)
                // The object key is the user's uid as a string, the same key used for image
                // uploads.
                setObjectKey(UserConfigs.uid!!.toString())
                // 8: 音频
                setUploadType(8)
                setFileType("mp3")
            }.build(),
            tempVoicePath!!,
            { url, _ ->
                lifecycleActivity?.runOnUiThread {
                    publishDynamic(url)
                }
            },
            { e ->
                PPLog.d("上传录音出错:${e?.message}")
                lifecycleActivity?.runOnUiThread {
                    lifecycleActivity?.toast(R.string.upload_service_fail)
                    dismissLoading()
                }
            }
        )
    }

    /**
     * Uploads the images one per call: it finds the first entity without a realUrl, uploads it,
     * stores the URL and calls itself again. With three images that makes three uploads, then
     * uploadVoice. Entities already holding a realUrl are skipped, so a later attempt resumes
     * where a failure stopped.
     */
    fun uploadSelectedMedia() {
        val firstCoverMedia = mediaList.firstOrNull {
            it.realUrl.isNullOrEmpty()
        }
        if (firstCoverMedia == null) {
            uploadVoice()
            return
        }

        val compressUri = firstCoverMedia.coverUrl?.removePrefix("file://")
        if (compressUri.isNullOrEmpty() || !FileUtils.isFileExists(compressUri)) {
            dismissLoading()
            lifecycleActivity?.toast(R.string.album_upload_path_fail)
            return
        }

        val newUri = context!!.compressImage(
            firstCoverMedia.uri!!, compressUri
        )
        // The upload only starts when compression returned data; the compressed path, not the
        // original, is what gets uploaded.
        newUri.data?.let {
            val updatedFilePath = it
            FileUploader.upload(
                UploadPresigeUrl.PresigeUrlReq.newBuilder().apply {
                    setUid(UserConfigs.uid!!)
                    setObjectKey(UserConfigs.uid!!.toString())
                    // 7: 封面
                    setUploadType(7)
                    setFileType(
                        Utils.getFileExtension(
                            context!!,
                            firstCoverMedia.uri!!
                        )
                    )
                }.build(),
                updatedFilePath,
                { realUrl, filePath ->
                    firstCoverMedia.realUrl = realUrl
                    // The recursion goes back to the UI thread because the upload callback may
                    // arrive on another thread and the next step touches views and dialogs.
                    lifecycleActivity?.runOnUiThread {
                        uploadSelectedMedia()
                    }
                },
                { e ->
                    PPLog.d("上传封面出错:${e?.message}")
                    lifecycleActivity?.runOnUiThread {
                        lifecycleActivity?.toast(R.string.upload_service_fail)
                        dismissLoading()
                    }
                }
            )
        }

        // A compression error stops the chain with its own toast, after the data branch above has
        // had its chance to run.
        if (newUri.error != null) {
            dismissLoading()
            lifecycleActivity?.toast(R.string.album_upload_compress_error)
            return
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            // Publishing asks for confirmation first; the ok action shows loading and starts the
            // upload chain, and every terminal branch of that chain dismisses the loading.
            R.id.btnPublish -> {
                showDialog(
                    content = getString(R.string.lover_record_publish_title),
                    okListener = {
                        showLoading()
                        uploadSelectedMedia()
                    },
                    cancelText = ""
                )
            }

            // Deleting the recording removes the file, then posts state 0, whose observer clears
            // the path and restores the idle layout. Any exception here is only logged.
            R.id.ivDelete -> {
                try {
                    val voiceFile = File(tempVoicePath)
                    if (voiceFile.exists()) {
                        voiceFile.delete()
                    }
                    stateLiveData.postValue(0)
                    mediaPlayer.stop()
                } catch (e: Exception) {
                    PPLog.e("$e")
                }
            }

            // Tapping the voice view toggles playback of the kept recording. On completion the
            // player is stopped and the static icon is restored; the error callback returns true.
            com.quavalin.ppim.R.id.image -> {
                if (!tempVoicePath.isNullOrEmpty()) {
                    if (mediaPlayer.isPlaying()) {
                        resetVoiceIcon()
                        mediaPlayer.stop()
                    } else {
                        showVoiceAnimation()
                        mediaPlayer.play(
                            tempVoicePath!!,
                            { it: MediaPlayer ->
                                mediaPlayer.stop()
                                resetVoiceIcon()
                            },
                            { mp, what, extra -> true }
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps the static voice icon for the animated one while playback runs; resetVoiceIcon puts
     * the static icon back.
     */
    fun showVoiceAnimation() {
        val ivVoice =
            view?.findViewById<SimpleDraweeView>(com.jalberex.video.chat.R.id.ivVoice)
        if (ivVoice != null) {
            ivVoice.showAnimatedImage(
                R.mipmap.profile_voice_anim
            )
        }
    }

    fun resetVoiceIcon() {
        val ivVoice =
            view?.findViewById<SimpleDraweeView>(com.jalberex.video.chat.R.id.ivVoice)
        ivVoice?.setImageResource(R.mipmap.icon_voice_white)
    }

    /**
     * Timers are cancelled first so no tick or onFinish runs against a fragment being torn down.
     * After that, the player and recorder are released.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        levelTimer?.cancel()
        super.onDestroy()
        mediaPlayer.release()

        recorder.release()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Hands the permission result to LoverRecordPermissions, which routes it to the granted or
        // denied method below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LoverRecordPermissions.onRequestPermissionsResult(
            this,  requestCode, grantResults
        )
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onRecordPermissionGranted() {
        view?.findViewById<ImageView>(com.jalberex.video.chat.R.id.image)!!.isEnabled = true
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onRecordPermissionDenied() {
        lifecycleActivity?.toast(R.string.permission_open_error)
        view?.findViewById<ImageView>(com.jalberex.video.chat.R.id.image)!!.isEnabled = false
    }
}
