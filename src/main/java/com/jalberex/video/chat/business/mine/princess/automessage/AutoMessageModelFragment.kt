/*
 * Edits the list of automatic messages (text, image, voice and question rows), which is stored as
 * JSON in UserConfig. onViewCreated loads the stored list, or four default rows, into the
 * companion messageCache and the adapter. The add buttons and row taps then change both. Image and
 * voice rows get their content later: a tap stores the row index in pendingImageIndex or
 * pendingVoiceIndex and starts the selector or recorder behind a permission check, then the result
 * callback writes the path into the row at that index. Saving writes the non-empty rows back, and
 * hasVisibleChild compares those rows with the stored string to warn about unsaved changes.
 */
package com.jalberex.video.chat.business.mine.princess.automessage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.album.vo.MediaEntity
import com.jalberex.video.chat.business.message.dialog.FemaleGuideDialog
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.business.mine.princess.automessage.adapter.AutoMessageAdapter
import com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel
import com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageType
import com.jalberex.video.chat.business.mine.princess.automessage.vo.QAMessageModel
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentAutoMessageLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.AudioPlayer
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import unnamed.DialogUtils
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject
import unnamed.OnItemClickListener
import permissions.dispatcher.NeedsPermission
import unnamed.PopupBuilder
import unnamed.ToastCompat
import unnamed.onPermissionsResult
import unnamed.pickImageFromAlbumWithPermissionCheck
import unnamed.startVoiceRecordWithPermissionCheck
import com.jalberex.video.chat.base.lifecycleActivity

@RuntimePermissions
class AutoMessageModelFragment : BaseSimpleFragment<FragmentAutoMessageLayoutBinding>(), OnItemClickListener<AutoMessageModel> {

    @Inject
    lateinit var mineVM : MineViewModel

    companion object {
        var refreshPositionKey = "refresh_position"
        /**
         * Lives in the companion, so every instance shares it and it outlives any one fragment.
         * onViewCreated replaces it, and the add, change and delete paths edit it. It is null
         * before the first view is created, and then those paths skip it.
         */
        var messageCache : MutableList<AutoMessageModel>? = null
        fun create() = AutoMessageModelFragment()
    }

    private val voicePlayer by lazy {
        AudioPlayer()
    }
    private var voiceAnimation: AnimationDrawable? = null
    val messageAdapter by lazy {
        AutoMessageAdapter()
    }
    /**
     * Resolves the string resources st_1 to st_30 by name on first use, so the fragment must have
     * a context then; getString throws if one of those names has no resource.
     */
    val textList: ArrayList<String> by lazy {
        val textList = ArrayList<String>()
        for (idx in 1..30) {
            val sIds = resources.getIdentifier("st_${idx}", "string", context?.packageName)
            textList.add(getString(sIds))
        }
        textList
    }
    /**
     * Builds 30 question models from st_qa_q1 to st_qa_q30, each with four answers and four
     * replies whose ids are derived below.
     */
    val qaList: ArrayList<QAMessageModel> by lazy {
        val qaListNew = ArrayList<QAMessageModel>()
        for (idx in 1..30) {
            val questionS = resources.getIdentifier("st_qa_q${idx}", "string", context?.packageName)
            val answerList = arrayListOf<String>()
            val replyList = arrayListOf<String>()
            for (k in 1..4) {
                // Each question owns four consecutive answer and reply ids. For example, idx=3
                // gives answerIndex=9..12, so st_qa_a9..st_qa_a12 and st_qa_r9..st_qa_r12.
                val answerIndex = (idx-1)*4+k
                val answerS = resources.getIdentifier("st_qa_a${answerIndex}", "string", context?.packageName)
                answerList.add(getString(answerS))
                val replyS = resources.getIdentifier("st_qa_r${answerIndex}", "string", context?.packageName)
                replyList.add(getString(replyS))
            }

            val question = QAMessageModel().apply {
                setQuestion(resources.getString(questionS))
                setAnswers(answerList)
                setAutoMessage(replyList)
            }
            qaListNew.add(question)
        }
        qaListNew
    }

    /**
     * Row position waiting for an image pick; the selector callback fills only the IMG row at this
     * index.
     */
    var pendingImageIndex: Int? = null
    /**
     * Row position waiting for a voice recording; onActivityResult fills only the VOICE row at
     * this index.
     */
    var pendingVoiceIndex: Int? = null
    var pendingVoiceDuration: Long? = null
    /**
     * Path of the last returned recording; tvDeleteVoice deletes the file only when the row's
     * content still equals it.
     */
    var pendingVoicePath: String? = null
    private var pendingImagePath: String? = null
    /**
     * Set when playback starts; the timer shows the whole seconds that have passed since this
     * value.
     */
    var recordStartTime: Long = 0
    private var playbackTimer: Timer? = null

    /**
     * Picks one of the 30 texts uniformly, with an index from 0 to 29.
     */
    fun getRandomText(): String {
        val index = Random.nextInt(textList.size)
        return textList[index]
    }

    /**
     * Returns the shared model from qaList itself; callers turn it into JSON at once.
     */
    fun getRandomQaMessage(): QAMessageModel {
        val index = Random.nextInt(qaList.size)
        return qaList[index]
    }

    override fun initView() {
        binding.apply {
            toolbarLayout.toolbarTitle.text = getString(R.string.message_manager)
            toolbarLayout.toolbar.setNavigationOnClickListener {
                lifecycleActivity?.onBackPressed()
            }
            // Every row tap reaches this fragment through onItemClick.
            messageList.setAdapter(messageAdapter.also { it.setItemClickListenerNonNull(this@AutoMessageModelFragment) })
            messageList.layoutManager = LinearLayoutManager(messageList.context)
            messageList.isNestedScrollingEnabled = false
            saveButton.setOnClickListener {
                // Saving needs at least one row with non-empty content; the rows with content are
                // kept as the stored string the back check compares. Otherwise a toast is shown,
                // and nothing happens if the activity is already gone.
                if (messageAdapter.items.any { it.content != "" }) {
                    // hasVisibleChild uses the same filter and Gson form, so after a save the two
                    // strings match until the next edit; the profile is then fetched again for the
                    // current uid.
                    UserConfig.saveAutoMessage(Gson().toJson(messageAdapter.items.filter { it.content != "" }))
                    mineVM.fetchProfile(UserConfig.getUidLong())
                } else {
                    ToastCompat.show(lifecycleActivity ?: return@setOnClickListener, R.string.save_less_1, Toast.LENGTH_SHORT)
                }
            }
            // The panel and its mask are always shown and hidden together.
            showPanelButton.setOnClickListener {
                if (addPanel.visibility == View.GONE) {
                    addPanel.visibility = View.VISIBLE
                    addPanelMask.visibility = View.VISIBLE
                }
            }
            hidePanelButton.setOnClickListener {
                if (addPanel.visibility == View.VISIBLE) {
                    addPanel.visibility = View.GONE
                    addPanelMask.visibility = View.GONE
                    // After the panel collapses, the listener scrolls to the bottom on the next
                    // layout pass so the end of the list stays in view.
                    addPanel.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            addPanel.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        }
                    })
                }
            }
            addTextButton.setOnClickListener {
                addTextMessage()
            }
            addImageButton.setOnClickListener {
                addMessage(AutoMessageType.IMG)
            }
            addVoiceButton.setOnClickListener {
                addMessage(AutoMessageType.VOICE)
            }
            addQaButton.setOnClickListener {
                addQaMessage()
            }
        }
        LiveEventBus.get(refreshPositionKey, Int::class.java).observe(this) {
        }
    }

    /**
     * Adds an empty IMG or VOICE row, to be filled later by the image or voice flow. The row goes
     * into both the adapter and messageCache, so a position from onItemClick points to the same
     * row in each.
     */
    fun addMessage(mediaType: AutoMessageType) {
        val autoMessage = AutoMessageModel().apply {
            this.type = mediaType
        }
        messageAdapter.addItem(autoMessage)
        messageCache?.add(autoMessage)
    }

    /**
     * A QA row keeps the whole question model as a JSON string in content.
     */
    fun addQaMessage() {
        val autoMessage = AutoMessageModel().apply {
            this.type = AutoMessageType.QA
            this.content = Gson().toJson(getRandomQaMessage())
        }
        messageAdapter.addItem(autoMessage)
        messageCache?.add(autoMessage)
    }

    fun addTextMessage() {
        val autoMessage = AutoMessageModel().apply {
            this.type = AutoMessageType.TEXT
            this.content = getRandomText()
        }
        messageAdapter.addItem(autoMessage)
        messageCache?.add(autoMessage)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun pickImageFromAlbum() {
        // Only one item can be picked. ShortVideoFilter rejects short videos, and camera capture
        // writes through the named file provider authority.
        PPMediaSelector.from(this)
                .choose(MimeType.ofAll(), true, false)
                .theme(R.style.MediaSelector_Theme)
                .addFilter(ShortVideoFilter())
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider"))
                .spanCount(3)
                .maxSelectable(1)
                .countable(false)
                .select(object : SelectionListener {
                    override fun onSelectSucceeded(files: List<Uri>?, paths: List<String>?) {
                        if (files == null || paths == null) return
                        if (AppUtils.isRemotePath(AppUtils.getRealPath(context!!, files[0]))) return
                        if (paths[0].startsWith("file://")) return
                        pendingImagePath = "file://${paths[0]}"
                        // Every row is redrawn, but only an IMG row at pendingImageIndex takes the
                        // new path; if that index now holds another type, nothing is written.
                        for ((index, em) in messageAdapter.items.withIndex()){
                            if (em.type == AutoMessageType.IMG && pendingImageIndex != null && index == pendingImageIndex){
                                em.content = pendingImagePath ?: ""
                            }
                            messageAdapter.notifyItemChanged(index)
                        }
                    }

                    override fun onSelectCanceled() {

                    }
                })
    }

    fun buildMediaEntities(paths: List<String>, files: List<Uri>): ArrayList<MediaEntity> {
        val mediaEntityList = ArrayList<MediaEntity>()
        val len = paths.size
        if (len > 0) {
            var index = 0
            do {
                val realPath = "file://${paths[index]}"
                mediaEntityList.add(MediaEntity(realPath, files[index]))
                index++
            } while (index < len)
        }
        return mediaEntityList
    }

    @RequiresApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startVoiceRecord() {
        // Opens the recorder in demo mode with an empty preview path; request code 200 sends the
        // result to onActivityResult.
        startActivityForResult(Intent(context, VoiceRecordActivity::class.java).apply {
            putExtra("previewPath", "")
            putExtra(VoiceRecordFragment.EXTRA_RECORD_TYPE, VoiceRecordFragment.RECORD_TYPE_DEMO)
        }, 200)
    }

    override fun onEmptyHook() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recording changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                200 -> {
                    pendingVoicePath = data?.getStringExtra("mediaPath")
                    // A missing duration extra gives 0.
                    pendingVoiceDuration = data?.getLongExtra("duration", 0)
                    for ((index, em) in messageAdapter.items.withIndex()){
                        // This matches rows the same way as the image flow: only a VOICE row at
                        // pendingVoiceIndex takes the path and duration, while every row is
                        // redrawn.
                        if (em.type == AutoMessageType.VOICE && pendingVoiceIndex != null && pendingVoiceIndex!! == index){
                            em.content = pendingVoicePath!!
                            em.recordingDuration = pendingVoiceDuration
                        }
                        messageAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_message_layout
    }

    /**
     * Releasing here stops playback and timer ticks once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        voicePlayer.release()
        playbackTimer?.cancel()
        playbackTimer = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes grant results on so the permission-checked calls can go ahead once access is
        // granted.
        onPermissionsResult(requestCode, grantResults)
    }

    override fun hasVisibleChild(): Boolean {
        // Returns true after showing a confirm dialog when the non-empty rows differ from the
        // saved string, and false otherwise; the dialog's confirm button finishes the activity.
        // When the stored value is empty, any row with content makes the JSON differ, so the
        // default text and QA rows already bring up the dialog.
        return if (Gson().toJson(messageAdapter.items.filter { it.content != "" }) != UserConfig.getAutoMessage()) {
            PopupBuilder.Builder(context)
                    .setCancelable(true)
                    .asCustom(FemaleGuideDialog(context!!, getString(R.string.select_man_indo_back_tips), null, getString(R.string.gift_dialog_ok), {
                        lifecycleActivity?.finish()
                    }, false))
                    .show()
            true
        } else {
            false
        }
    }

    fun startVoiceAnimation(sImageView: SimpleDraweeView?) {
        // The visible animation comes from loading the animated resource into the view;
        // voiceAnimation is started or stopped only when it is set.
        sImageView?.let { UiExtends.loadResourceImage(it, R.mipmap.profile_voice_anim) }
        voiceAnimation?.start()
    }

    fun stopVoiceAnimation(sImageView: SimpleDraweeView?) {
        sImageView?.setImageResource(R.mipmap.icon_voice_white)
        voiceAnimation?.stop()
    }

    /**
     * Runs on a Timer thread, first after 100 ms and then every second, and posts the text update
     * to the main thread. The label shows whole elapsed seconds, so 2500 ms gives 2''. The Timer
     * is kept so that stopping, completion, error and onDestroy can cancel it.
     */
    private fun startDurationTimer(voiceDuration: TextView?) {
        recordStartTime = System.currentTimeMillis()
        playbackTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    appExecutors.mainThread().execute {
                        voiceDuration?.text = "${(System.currentTimeMillis()-recordStartTime)/1000}''"
                    }
                }
            }, 100, 1000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-empty saved string is parsed back into rows. Otherwise four defaults are built: a
        // random text, an empty image, an empty voice and a random QA.
        messageCache = if (UserConfig.getAutoMessage() != "") {
            Gson().fromJson(UserConfig.getAutoMessage(), object : TypeToken<MutableList<AutoMessageModel>>(){}.type)
        } else {
            arrayListOf(
                    AutoMessageModel().apply { this.type = AutoMessageType.TEXT; this.content = getRandomText() },
                    AutoMessageModel().apply { this.type = AutoMessageType.IMG },
                    AutoMessageModel().apply { this.type = AutoMessageType.VOICE },
                    AutoMessageModel().apply { this.type = AutoMessageType.QA; this.content = Gson().toJson(getRandomQaMessage()) }
            )
        }
        messageAdapter.replaceItems(messageCache)
    }

    override fun onItemClick(view: View, item: AutoMessageModel, position: Int) {
        // The focus request runs for every tap. Tag and id are then checked in two separate whens,
        // so one view can match a case in each.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        when (view.tag) {
            "delete" -> {
                // Deletion waits for confirmation, then removes the row from messageCache and
                // rebuilds the adapter from it, so the cache decides which rows remain.
                DialogUtils.showConfirmDialog(this,
                        null,
                        "",
                        getString(R.string.message_list_action_delete),
                        {messageCache?.removeAt(position); messageAdapter.replaceItems(messageCache)},
                        getString(R.string.cancel))
            }
            "change" -> {
                // A TEXT row gets another random text; any other type gets a new random QA as
                // JSON.
                val content = if (item.type == AutoMessageType.TEXT) getRandomText() else Gson().toJson(getRandomQaMessage())
                item.content = content
                messageAdapter.setItem(position, item)
                messageCache?.set(position, item)
            }
        }
        when(view.id){
            R.id.sdvAlbum -> {
                // Opens the row's image path as a single photo preview.
                val albumEntity = AlbumEntity(item.content, AlbumType.PTOTO)
                JumpUtils.openPreviewWithDeadline(this, arrayListOf(albumEntity))
            }
            R.id.tvDeleteVoice -> {
                try {
                    // Clearing content turns the row back into an empty voice row. If
                    // pendingVoicePath is null, File throws after the row is already cleared, and
                    // the catch logs it.
                    val ownRecording = item.content == pendingVoicePath
                    item.content = ""
                    messageAdapter.setItem(position, item)
                    messageCache?.set(position, item)
                    val originalAudioFile = File(pendingVoicePath)
                    // The recording file is removed at this point, when it is this row's own.
                    if (ownRecording && originalAudioFile.exists()) originalAudioFile.delete()
                    voicePlayer.stop()
                    pendingVoicePath = ""
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                }
            }
            R.id.sdvAlbumDelete -> {
                try {
                    // Unlike the voice case, the file is only marked for deletion when the process
                    // exits. The file used is the one at the last picked path, not the row's
                    // content.
                    item.content = ""
                    messageAdapter.setItem(position, item)
                    messageCache?.set(position, item)
                    val originalImageFile = File(pendingImagePath)
                    if (originalImageFile.exists()) originalImageFile.deleteOnExit()
                    pendingImagePath = ""
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                }
            }
            R.id.voiceRoot -> {
                //设置播放时间
                val sdv = view.findViewById<SimpleDraweeView>(R.id.sdvPlayVoice)
                val voiceDuration = view.findViewById<TextView>(R.id.tvTime)
                // A tap toggles playback. While playing, it stops and resets the label to 0'';
                // otherwise it starts the timer and the animation and plays the row's content.
                if (voicePlayer.isPlaying()) {
                    stopVoiceAnimation(sdv)
                    voiceDuration?.text = "0''"
                    playbackTimer?.cancel()
                    playbackTimer = null
                    voicePlayer.stop()
                } else {
                    startDurationTimer(voiceDuration)
                    startVoiceAnimation(sdv)
                    // The completion and error callbacks reset the same animation, label and timer
                    // state.
                    voicePlayer.play(item.content, { mp ->
                        stopVoiceAnimation(sdv)
                        voiceDuration?.text = "0''"
                        playbackTimer?.cancel()
                        playbackTimer = null
                        voicePlayer.stop()
                    }, { mp, what, extra ->
                        stopVoiceAnimation(sdv)
                        voiceDuration?.text = "0''"
                        playbackTimer?.cancel()
                        playbackTimer = null
                        voicePlayer.stop()
                        true
                    })
                }
            }
            R.id.editText2 -> {
                // Recording is refused during a phone call; if the activity is gone, the tap is
                // ignored.
                if (PhoneCallManager.isBusy()) {
                    val message: String = getString(R.string.current_phonecall)
                    ToastCompat.show(lifecycleActivity ?: return, message, Toast.LENGTH_SHORT)
                } else {
                    // The index is stored before the permission check because the result arrives
                    // later, in onActivityResult.
                    pendingVoiceIndex = position
                    startVoiceRecordWithPermissionCheck()
                }
            }
            R.id.editText3 -> {
                pendingImageIndex = position
                pickImageFromAlbumWithPermissionCheck()
            }

            else -> {}
        }
    }
}
