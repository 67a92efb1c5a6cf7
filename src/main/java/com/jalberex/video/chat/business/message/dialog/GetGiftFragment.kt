/*
 * Shows a full-screen, non-cancelable dialog in which the user accepts a received gift and must
 * reply with either a text message or a recorded voice clip. initView reads the chat entity and
 * overdue flag from the arguments that newInstance builds, then wires up the mode toggle, a
 * press-and-hold recorder, clip preview playback and the confirm button. inputMode moves between
 * text, voice and preview states. The touch listener, the countdown callbacks and
 * handleRecordRelease all read and write recording, audioPath, nearLimit and timeUp. A background
 * Timer posts to the shared amplitudeData LiveData every 100 ms so that an observer on the main
 * thread can redraw the level icon. Confirming sends the reply first and then asks GiftViewModel
 * to mark the gift as received.
 */
package com.jalberex.video.chat.business.message.dialog

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.MallIMGiftReceive
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.ChatMessageSender
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.databinding.FragmentGetGiftLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.AudioPlayer
import com.jalberex.video.chat.util.getScreenHeight
import com.jalberex.video.chat.util.hideKeyboard
import com.jalberex.video.chat.util.loadGifRes
import com.jalberex.video.chat.util.setTextDrawable
import com.videochat.video.R
import java.io.File
import java.util.Timer
import java.util.TimerTask
import unnamed.AudioRecorder
import permissions.dispatcher.RuntimePermissions
import unnamed.GetGiftFragmentPermissionsDispatcher
import unnamed.GiftStatus
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import com.jalberex.video.chat.R as ChatR
import com.jalberex.video.chat.base.getLifecycleActivity

@RuntimePermissions
class GetGiftFragment : BaseSimpleFragment<FragmentGetGiftLayoutBinding>() {

    /**
     * Holds state that is shared by every instance: the amplitude tick LiveData and the
     * dialog-showing flag.
     */
    companion object {

        /**
         * newInstance writes these keys and initView reads them back. A missing key leaves
         * chatEntity null and overdue false.
         */
        const val ARG_CHAT_ENTITY = "bundle_key_chat_entity"

        const val ARG_OVERDUE_STATUS = "bundle_key_overdue_status"

        // 振幅数据
        val amplitudeData: MutableLiveData<Int> = MutableLiveData()

        /**
         * Holds one value for the whole process. setDialogShowing sets it, and onDetach resets it
         * to false.
         */
        private var sDialogShowing = false

        fun isDialogShowing() = sDialogShowing

        fun setDialogShowing(isShowing: Boolean) {
            sDialogShowing = isShowing
        }

        /**
         * overdue defaults to false, which gives the normal reply flow. Passing true turns the
         * dialog into a notice whose confirm button only dismisses it.
         */
        fun newInstance(entity: ChatEntity, overdue: Boolean = false): GetGiftFragment {
            val fragment: GetGiftFragment = GetGiftFragment()
            val args: Bundle = Bundle()
            args.putParcelable(ARG_CHAT_ENTITY, entity)
            args.putBoolean(ARG_OVERDUE_STATUS, overdue)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * These are the values inputMode can hold. Preview is reached only from handleRecordRelease,
     * when a recording is kept.
     */
    val STATE_TEXT = 1

    val STATE_VOICE = 2

    val STATE_PREVIEW = 4

    /**
     * The dialog starts in text mode, so confirm sends etInput unless the toggle has been used.
     */
    var inputMode = STATE_TEXT

    var cancelled = false

    var chatEntity: ChatEntity? = null

    var overdue: Boolean = false

    @Inject
    lateinit var vm: GiftViewModel

    private val TAG = "GetGiftFragment"

    /**
     * Created on first use and released in onDestroy. Each press starts a new recording to a new
     * audioPath.
     */
    private val recorder: AudioRecorder by lazy {
        AudioRecorder()
    }
    var countDownTimer: CountDownTimer? = null

    /**
     * Becomes true once the countdown enters its last 10 s. In the keep zone, ACTION_MOVE then
     * leaves the remaining-time prompt in place instead of overwriting it.
     */
    private var nearLimit: Boolean = false

    /**
     * The countdown's onFinish sets this, so the ACTION_UP that follows does not call
     * handleRecordRelease a second time.
     */
    private var timeUp: Boolean = false

    private var recordStartTime: Long = 0

    private val player by lazy {
        AudioPlayer()
    }

    /**
     * An empty string means there is no usable clip. Confirm in voice mode refuses to send while
     * it is empty.
     */
    var audioPath: String = ""

    /**
     * While this is true, the amplitude observer samples the recorder. ACTION_MOVE sets it from
     * the finger position, and handleRecordRelease clears it.
     */
    var recording = false
    private var amplitudeTimer: Timer? = null
    private var amplitudeTask: TimerTask? = null

    override fun initView() {
        // Every later use of chatEntity goes through !!, so the arguments must carry an entity or
        // those calls throw.
        chatEntity = arguments?.getParcelable(ARG_CHAT_ENTITY)
        overdue = arguments?.getBoolean(ARG_OVERDUE_STATUS, false) ?: false
        binding.apply {
            (chatEntity?.msg as? AigIMContent.MsgGift)?.let { gift ->
                giftImgIv.setImageURI(gift.giftImg)
                tvPrice.setTextDrawable(12, R.mipmap.list_diamond)
                giftNameTv.text = gift.giftName
                tvPrice.text = gift.giftPrice.toString()
            }
            // An overdue gift hides the input and the toggle, and relabels confirm. Confirm then
            // only dismisses the dialog.
            if (overdue) {
                overdueParent.visibility = View.VISIBLE
                etInput.visibility = View.INVISIBLE
                toggleIv.visibility = View.INVISIBLE
                confirmBtn.text = resources.getString(R.string.gift_dialog_ok)
            }
            // Text goes to voice: show the hold-to-talk button and check permissions. Voice goes
            // back to text. Preview goes back to voice after deleting the kept clip.
            toggleIv.setOnClickListener {
                when (inputMode) {
                    STATE_TEXT -> {
                        toggleIv.setImageResource(R.mipmap.im_keyboard)
                        voiceTv.visibility = View.VISIBLE
                        inputMode = STATE_VOICE
                        // The dispatcher calls enableSend once both permissions are held.
                        // Otherwise it requests them, and the answer comes back through
                        // onRequestPermissionsResult.
                        GetGiftFragmentPermissionsDispatcher.enableSendWithPermissionCheck(this@GetGiftFragment)
                        getLifecycleActivity()?.apply {
                            hideKeyboard()
                        }
                    }

                    STATE_VOICE -> {
                        toggleIv.setImageResource(R.mipmap.im_speak)
                        voiceTv.visibility = View.GONE
                        inputMode = STATE_TEXT
                        // Text mode needs no permission, so this undoes any disable left by a
                        // denied permission request.
                        confirmBtn.isEnabled = true
                    }

                    // Discarding the preview deletes the file and clears audioPath. This makes
                    // confirm in voice mode show the empty toast until a new clip is kept.
                    STATE_PREVIEW -> {
                        toggleIv.setImageResource(R.mipmap.im_keyboard)
                        voiceTv.setText(R.string.get_gift_pass_say)
                        soundPlayFL.visibility = View.GONE
                        val file = File(audioPath)
                        if (file.exists()) {
                            file.delete()
                        }
                        audioPath = ""
                        inputMode = STATE_VOICE
                        cancelled = false
                    }
                }
            }
            // A press starts recording and a 60 s countdown. Moving the finger switches between
            // the keep and cancel zones. Releasing the finger, or the countdown running out, hands
            // off to handleRecordRelease.
            voiceTv.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        voiceTv.text = resources.getString(R.string.chat_unpress_send)
                        voiceTv.setBackgroundResource(R.drawable.common_rounded_rect_gray_bg)
                        nearLimit = false
                        timeUp = false
                        // Runs for up to 60 s and ticks every second. When it finishes it ends the
                        // recording as if the finger had been lifted.
                        countDownTimer = object : CountDownTimer(60_000, 1000) {
                            // Copies the down event, because the framework may reuse the original
                            // after dispatch. onFinish needs a valid event to pass to
                            // handleRecordRelease.
                            private val downEvent = MotionEvent.obtain(event)
                            override fun onTick(millisUntilFinished: Long) {
                                PPLog.d(TAG, millisUntilFinished.toString())
                                if (millisUntilFinished <= 10_000) {
                                    nearLimit = true
                                    getLifecycleActivity()?.runOnUiThread {
                                        touchPromptTv.text = try {
                                            val vm_tip = AppUtils.getString(R.string.chat_voice_max_lenght)
                                            // The seconds shown are rounded up. For example,
                                            // millisUntilFinished 9400 gives 9400/1000 + 1 = 10.
                                            String.format(vm_tip, (millisUntilFinished / 1000) + 1)
                                        } catch (ex: Exception) {
                                            PPLog.e(ex.toString())
                                            ""
                                        }
                                    }
                                }
                            }

                            override fun onFinish() {
                                timeUp = true
                                // The copied down event supplies rawY here, so a time-out keeps or
                                // discards the clip based on where the press began.
                                handleRecordRelease(downEvent)
                            }
                        }
                        countDownTimer?.start()
                        recordStartTime = System.currentTimeMillis()
                        // The file name is the voice directory for chatWithId with the current
                        // time in milliseconds appended, so each press writes to a new file.
                        audioPath = AppUtils.getVoicePath(chatEntity!!.chatWithId.toString()) + System.currentTimeMillis()
                        touchPromptTv.visibility = View.VISIBLE
                        recordIv.visibility = View.VISIBLE
                        recorder.startRecord(audioPath)
                        recording = true

                        // 每100ms触发一次振幅刷新
                        amplitudeTimer = Timer()
                        // postValue hands each tick to the main thread, where the observer can
                        // safely touch views. The posted value itself is ignored.
                        amplitudeTask = object : TimerTask() {
                            override fun run() {
                                amplitudeData.postValue(0) // 触发更新
                            }
                        }
                        // The first tick fires 100 ms after the press, not immediately.
                        amplitudeTimer!!.schedule(amplitudeTask, 100, 100)
                    }

                    // If the countdown has already run out, onFinish has done the release and only
                    // the button's look is reset here.
                    MotionEvent.ACTION_UP -> {
                        voiceTv.text = resources.getString(R.string.message_press_say)
                        voiceTv.setBackgroundResource(R.drawable.common_rounded_rect_light_gray_bg)
                        if (!timeUp) {
                            countDownTimer?.cancel()
                            handleRecordRelease(event)
                        }
                    }

                    // Positions lower than 60% of the screen height keep the clip. For example, on
                    // a 2000 px screen a finger at rawY 1500 keeps it and one at 900 cancels it.
                    // Without an activity the threshold is 0, so every position keeps.
                    MotionEvent.ACTION_MOVE -> {
                        val rawY = event.rawY
                        if (rawY > (getLifecycleActivity()?.getScreenHeight()?.times(0.6F) ?: 0F)) {
                            if (!nearLimit) {
                                touchPromptTv.text = resources.getString(R.string.chat_cancel_send)
                            }
                            recording = true
                        } else {
                            recording = false
                            touchPromptTv.text = resources.getString(R.string.chat_move_up_cancel_send)
                            recordIv.setImageResource(R.mipmap.im_icon_withdraw)
                        }
                    }
                }
                // Consuming every event, including ACTION_DOWN, is what makes the later MOVE and
                // UP events reach this listener.
                true
            }
            // Plays the kept clip with an animated icon. The completion callback stops the player
            // and restores the static icon.
            soundPlayFL.setOnClickListener {
                sdvVoiceImg.loadGifRes(R.mipmap.im_receive_voice_icon_gif)
                player.play(audioPath, { mp ->
                    player.stop()
                    sdvVoiceImg.setActualImageResource(R.mipmap.im_receive_voice_icon)
                }, { mp, what, extra ->
                    true
                })
            }
            // Rejects an empty reply with a toast. Otherwise it sends the text or voice message,
            // and only after that requests the gift receipt.
            confirmBtn.setOnClickListener {
                if (overdue) {
                    dismiss()
                    return@setOnClickListener
                }
                if (inputMode == STATE_TEXT) {
                    if (etInput.text.isEmpty()) {
                        getLifecycleActivity()?.let {
                            Toast.makeText(it, R.string.get_gift_text_is_empty, Toast.LENGTH_SHORT)
                                .apply {
                                    show()
                                }
                        }
                        return@setOnClickListener
                    }
                    // The text message is handed to ChatCenter before the receipt request, so it
                    // is sent whatever that request returns.
                    ChatCenter.sendText(etInput.text.toString(), chatEntity!!.chatWithId)
                } else {
                    if (audioPath == "") {
                        getLifecycleActivity()?.let {
                            Toast.makeText(it, R.string.get_gift_text_is_empty, Toast.LENGTH_SHORT)
                                .apply {
                                    show()
                                }
                        }
                        return@setOnClickListener
                    }
                    // The voice entity is saved locally before sending. Its duration comes from
                    // the player reading the file at audioPath.
                    ChatCenter.createVoiceEntity(audioPath, chatEntity!!.chatWithId).also {
                        ChatCenter.saveChatEntity(it)
                        ChatMessageSender.sendVoice(it, audioPath, "AMR", player.getDuration(audioPath))
                    }
                }
                // Each confirm tap starts its own request and registers a new observer, which is
                // tied to this fragment's lifecycle.
                vm.receiveGift(chatEntity!!.chatWithId).observe(this@GetGiftFragment) {
                    if (it?.status == ApiState.SUCCESS && it.data != null) {
                        val res = (it.data as MallIMGiftReceive.IMGiftReceiveRes)
                        // Only code 0 updates the receive time, marks the entity received,
                        // persists it and dismisses the dialog. Any other code goes to
                        // handleErrorCode and leaves the dialog open.
                        if (res.code == 0) {
                            ChatCenter.updateGiftReceiveTime(chatEntity!!.chatWithId, res.receiveTime)
                            chatEntity!!.giftStatus = GiftStatus.received
                            ChatCenter.saveChatEntity(chatEntity!!)
                            dismiss()
                        } else {
                            AppUtils.handleErrorCode(context!!, res.code)
                        }
                    }
                }
            }
        }
        // Maps each amplitude reading to one of six level icons. For example, 60 is not below 50
        // or 55 but is below 65, so record_2 is shown. 80 or more shows record_5. When not
        // recording, the withdraw icon is shown instead.
        amplitudeData.observe(this) {
            if (recording) {
                val amplitude = recorder.getAmplitude()
                val iconResId = view?.findViewById<View>(ChatR.id.recordIv) as ImageView
                when {
                    amplitude < 50 -> {
                        iconResId.setImageResource(R.mipmap.record_0)
                    }
                    amplitude < 55 -> {
                        iconResId.setImageResource(R.mipmap.record_1)
                    }
                    amplitude < 65 -> {
                        iconResId.setImageResource(R.mipmap.record_2)
                    }
                    amplitude < 75 -> {
                        iconResId.setImageResource(R.mipmap.record_3)
                    }
                    amplitude < 80 -> {
                        iconResId.setImageResource(R.mipmap.record_4)
                    }
                    else -> {
                        iconResId.setImageResource(R.mipmap.record_5)
                    }
                }
            } else {
                (view?.findViewById<View>(ChatR.id.recordIv) as ImageView).setImageResource(R.mipmap.im_icon_withdraw)
            }
        }
    }

    /**
     * Called by the generated dispatcher once both permissions are granted. It re-enables confirm
     * so a voice reply can be sent.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun enableSend() {
        (view?.findViewById<View>(ChatR.id.confirmBtn) as TextView).isEnabled = true
    }

    /**
     * Cancelling the countdown first stops onFinish from calling handleRecordRelease after the
     * recorder and player are released.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        
        // 停止振幅检测
        amplitudeTimer?.cancel()
        amplitudeTimer = null
        
        recorder.release()
        player.release()
        super.onDestroy()
    }

    /**
     * Resets the shared flag so isDialogShowing reports false once this instance is detached.
     */
    override fun onDetach() {
        super.onDetach()
        sDialogShowing = false
    }

    /**
     * Forwards the result to the generated dispatcher, which then calls enableSend or
     * onRecordPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        GetGiftFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onEmptyHook() {
    }

    fun isFullScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_get_gift_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! requires the fragment to be shown as a dialog with a window.
        val window = dialog?.window!!
        // Back presses and outside taps cannot close the dialog, so it closes only through
        // confirm.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        window.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val mDisplayMetrics = DisplayMetrics()
            val mDisplay = getLifecycleActivity()!!.windowManager.defaultDisplay
            mDisplay.getMetrics(mDisplayMetrics)
            val layoutParams = attributes
            // The window fills the screen, with a transparent background and no decor padding,
            // anchored at the bottom.
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = layoutParams
        }
    }

    /**
     * After a permanent denial the confirm button stays disabled until text mode is chosen again.
     */
    @OnNeverAskAgain(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun onRecordPermissionDenied() {
        getLifecycleActivity()?.let {
            Toast.makeText(it, R.string.permission_open_error, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
        (view?.findViewById<View>(ChatR.id.confirmBtn) as TextView).isEnabled = false
    }

    /**
     * Decides the fate of a finished recording. Under 1000 ms it stops the recorder, discards the
     * file, shows a toast and returns before the position check. Otherwise a release below 60% of
     * the screen height keeps the clip
     * for preview, and a release above it deletes the file and clears audioPath.
     */
    private fun handleRecordRelease(event: MotionEvent) {
        // Clearing the flag stops the amplitude observer from sampling this recording any further.
        recording = false
        // Each press creates a new Timer, since a cancelled Timer cannot be scheduled again.
        amplitudeTimer?.cancel()
        (view?.findViewById<View>(ChatR.id.timerTextView) as TextView).visibility = View.GONE
        (view?.findViewById<View>(ChatR.id.recordIv) as ImageView).visibility = View.GONE
        // Measured from the press. For example, a release after 800 ms counts as too short and the
        // clip is dropped.
        val duration = System.currentTimeMillis() - recordStartTime
        if (duration < 1000) {
            recorder.stopRecord()
            File(audioPath).delete()
            audioPath = ""
            getLifecycleActivity()?.let {
                Toast.makeText(it, R.string.chat_record_too_short, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            return
        }
        val rawY = event.rawY
        // Uses the same 60% threshold as ACTION_MOVE. On a time-out, rawY is the press position
        // taken from the copied down event.
        if (rawY > (getLifecycleActivity()?.getScreenHeight()?.times(0.6F) ?: 0F)) {
            recorder.stopRecord()
            inputMode = STATE_PREVIEW
            (view?.findViewById<View>(ChatR.id.imageView4) as ImageView).setImageResource(R.mipmap.im_withdraw)
            (view?.findViewById<View>(ChatR.id.soundPlayFL) as ConstraintLayout).visibility = View.VISIBLE
            (view?.findViewById<View>(ChatR.id.lengthTv) as TextView).text = "${player.getDuration(audioPath)}''"
        } else {
            recorder.stopRecord()
            val file = File(audioPath)
            if (file.exists()) {
                file.delete()
            }
            audioPath = ""
        }
    }
}
