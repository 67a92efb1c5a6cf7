package com.jalberex.video.chat.business.message

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.business.message.adapter.ChatType
import com.jalberex.video.chat.business.message.adapter.QAListAdapter
import com.jalberex.video.chat.business.message.dialog.AddPhraseFragment
import com.jalberex.video.chat.business.message.dialog.ChatSayHiDialog
import com.jalberex.video.chat.business.message.dialog.GetGiftFragment
import com.jalberex.video.chat.business.message.dialog.GetVideoEnvelopeFragment
import com.jalberex.video.chat.business.message.dialog.GiftFragment
import com.jalberex.video.chat.business.message.dialog.QAMessageFragment
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.util.AppUtils
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.util.AudioPlayer
import unnamed.AudioRecorder
import unnamed.BriefProfileDao
import unnamed.ChatEntityFactory
import unnamed.MessageSendType
import unnamed.OnItemClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.adapter.ChatListAdapter
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.message.vm.MessageViewModel
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.databinding.FragmentChatPageBinding
import com.videochat.video.R

/**
 * The one-to-one chat with the user in the arguments ("bundle_key_chat_user_info" as a
 * BriefProfileEntity, or "bundle_key_chat_user_info_by_json" as its JSON): the stored messages,
 * newer ones as they arrive, and a text input that sends through ChatCenter.
 */
class ChatPageFragment : BaseSimpleFragment<FragmentChatPageBinding>() {

    lateinit var giftVM: GiftViewModel
    lateinit var giftVm: GiftViewModel
    lateinit var mineVm: MineViewModel
    lateinit var messageVm: MessageViewModel

    private var chatUser: BriefProfileEntity? = null
    private val adapter = ChatListAdapter()
    private var lastLoadTime = 0L
    private var stopped = false
    private val recorder = AudioRecorder()
    /** The file the running voice recording goes to; empty while none runs. */
    var audioPath = ""

    override fun getLayoutId(): Int = R.layout.fragment_chat_page

    fun getChatUserProfile(): BriefProfileEntity? = chatUser

    fun getLastLoadTime(): Long = lastLoadTime

    /** Whether stored rows older than the oldest one shown remain. */
    fun isNotFirstPage(): Boolean = (ChatCenter.messageDao?.countEarlier(chatUser?.id ?: 0L, oldestShown()) ?: 0) > 0

    private fun oldestShown(): Long = adapter.getItems().firstOrNull { it.msgId.isNotEmpty() }?.receiveTime ?: Long.MAX_VALUE

    /** Loads the page of messages older than the first one shown. */
    fun scrollToUnread() {
        val uid = chatUser?.id ?: return
        val oldest = adapter.getItems().firstOrNull { it.msgId.isNotEmpty() }?.receiveTime ?: return
        val older = ChatCenter.getChatEntities(uid, oldest, PAGE_SIZE)
        lastLoadTime = System.currentTimeMillis()
        if (older.isNotEmpty()) adapter.addItemsFirst(older)
    }

    override fun initView() {
        chatUser = arguments?.getParcelable("bundle_key_chat_user_info")
            ?: arguments?.getString("bundle_key_chat_user_info_by_json")?.let {
                Gson().fromJson(it, BriefProfileEntity::class.java)
            }
        val uid = chatUser?.id ?: 0L
        adapter.briefProfileValue = chatUser
        if (chatUser?.username.isNullOrEmpty()) chatUser = DBManager.getDao(BriefProfileDao::class.java).getProfile(uid) ?: chatUser
        adapter.briefProfileValue = chatUser
        binding.tvChatTitle.text = chatUser?.username ?: ""
        val known = !chatUser?.username.isNullOrEmpty()
        if (known) chatUser?.let { ChatCenter.mergeBriefProfiles(listOf(it)) } // the Messages row's name and avatar
        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.ivMore.setOnClickListener {
            startActivity(Intent(context, ChatPageMoreInfoActivity::class.java).putExtra("bundle_key_user_id", uid.toString())
                .putExtra("bundle_key_user_name", chatUser?.username ?: "").putExtra("bundle_key_user_avatar", chatUser?.avatar ?: "")
                .putExtra("bundle_key_user_sex", chatUser?.gender ?: 1))
        }
        binding.giftButton.setOnClickListener { GiftFragment.newInstance(uid, "gift_from_chat").show(childFragmentManager, "GiftFragment") }
        binding.voiceButton.setOnClickListener { onVoiceClick(uid) }
        binding.imageButton.setOnClickListener { pickImage(uid) }
        binding.phraseButton.setOnClickListener { showPhrases(uid) }
        adapter.itemClickListener = object : OnItemClickListener<ChatEntity> {
            override fun onItemClick(v: View, t: ChatEntity, position: Int) {
                when (t.chatType) {
                    ChatType.RECEIVE_GIFT -> GetGiftFragment.newInstance(t).show(childFragmentManager, "GetGiftFragment")
                    ChatType.RECEIVE_VIDEO_ENVELOPE -> GetVideoEnvelopeFragment.newInstance(t).show(childFragmentManager, "GetVideoEnvelopeFragment")
                    ChatType.RECEIVE_QA -> QAMessageFragment.newInstance(t).show(childFragmentManager, "QAMessageFragment")
                    else -> {}
                }
            }
        }
        binding.rvChat.layoutManager = LinearLayoutManager(context)
        binding.rvChat.adapter = adapter
        binding.rvChat.addOnScrollListener(ChatPageScrollListener(binding.rvChat, this))
        binding.etInput.addTextChangedListener(ChatInputWatcher(binding, this))
        binding.sendButton.setOnClickListener {
            val text = binding.etInput.text.toString()
            if (text.isNotBlank() && uid != 0L) {
                ChatCenter.sendTxtMessage(text, uid)
                binding.etInput.setText("")
            }
        }
        adapter.replaceItems(ChatCenter.getChatEntities(uid, null, PAGE_SIZE))
        lastLoadTime = System.currentTimeMillis()
        scrollToBottom()
        ChatCenter.clearIMBadge(uid)
        adapter.getItems().lastOrNull { it.cmd == 2025 }?.let { showQA(it) }
        // a user not seen on this device (a link or push gives only the id): his name and gender from the server
        if (known) offerGreeting(uid) else messageVm.fetchBriefProfileCall(listOf(uid)).observe(viewLifecycleOwner) { res ->
            if (res == null || res.status == ApiState.LOADING) return@observe
            res.data?.list?.firstOrNull()?.let {
                chatUser = it
                ChatCenter.mergeBriefProfiles(listOf(it))
                adapter.briefProfileValue = it
                binding.tvChatTitle.text = it.username
            }
            offerGreeting(uid)
        }
        ChatCenter.chatEntityLiveData.observe(viewLifecycleOwner) { entity ->
            if (entity == null || entity.chatWithId != uid || entity.msgStatus != 0) return@observe   // a call's handled signals stay out, as in the stored list
            val index = adapter.getItems().indexOfFirst { it.isSameChatEntity(entity) }
            if (index >= 0) {
                adapter.setItem(index, entity)
            } else {
                adapter.addItem(entity)
                if (!entity.isOneself) ChatCenter.updateChatEntityAndCheckRetract(entity)   // her self-withdrawing row counts down
                scrollToBottom()
                if (entity.cmd == 2025) showQA(entity)
            }
        }
    }

    /** A page covered by another screen (stopped) got only the last of what arrived meanwhile: its rows come from the store
     *  again, from the oldest one shown on (a page at least). */
    override fun onStart() {
        super.onStart()
        if (stopped) {
            val uid = chatUser?.id ?: 0L
            val shown = ChatCenter.messageDao?.let { it.countEarlier(uid, Long.MAX_VALUE) - it.countEarlier(uid, oldestShown()) } ?: 0
            adapter.replaceItems(ChatCenter.getChatEntities(uid, null, maxOf(PAGE_SIZE, shown)))
            scrollToBottom()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /** The page shown (resumed) holds the id: a second page of her chat over it, or the one beneath coming back, takes it. */
    override fun onResume() {
        super.onResume()
        MessageNotificationManager.lastChatId = chatUser?.id ?: 0L   // her messages here raise no system notification
    }

    override fun onPause() {
        super.onPause()
        if (MessageNotificationManager.lastChatId == chatUser?.id) MessageNotificationManager.lastChatId = 0   // unless a newer chat page took it
        ChatCenter.clearIMBadge(chatUser?.id ?: 0L)   // what arrived while it was shown has been read
    }

    override fun onDestroy() {
        if (audioPath.isNotEmpty()) {
            recorder.stopRecord()
            audioPath = ""
        }
        super.onDestroy()
    }

    private fun offerGreeting(uid: Long) {
        if (adapter.getItems().none { it.isOneself } && ChatCenter.getGreetStatus(uid) != 2) {
            ChatSayHiDialog.newInstance(arguments?.getInt("buldle_key_like_status") ?: 0, chatUser?.gender ?: 0).also { dialog ->
                // the server records the greeting, then greet puts the hello row in the chat
                dialog.setCallback { lifecycleScope.launch { messageVm.sameRespository.greet(uid, 2) }; dialog.dismiss() }
            }.show(childFragmentManager, "ChatSayHiDialog")
        }
    }

    /** Offers the answers of an unanswered strategy question under the list. */
    private fun showQA(entity: ChatEntity) {
        val qa = entity.msg as? AigIMContent.MsgQA ?: return
        if (entity.qaReadFlag == MessageSendType.readFlag()) return
        binding.qaLlt.layoutManager = LinearLayoutManager(context)
        binding.qaLlt.adapter = QAListAdapter().apply {
            addItems(qa.labelsList)
            itemClickListener = QAOptionClickListener(entity, this@ChatPageFragment, binding, binding.qaLlt)
        }
        binding.qaLlt.visibility = View.VISIBLE
    }

    /** The first tap starts a voice message (after the microphone is allowed), the second sends it. */
    private fun onVoiceClick(uid: Long) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
        } else if (audioPath.isEmpty()) {
            audioPath = AppUtils.getVoicePath(uid.toString()) + System.currentTimeMillis()
            recorder.startRecord(audioPath)
            binding.voiceButton.setText(R.string.chat_voice_stop_send)
        } else {
            recorder.stopRecord()
            ChatCenter.createVoiceEntity(audioPath, uid).also {
                val duration = AudioPlayer().getDuration(audioPath)
                it.msg = AigIMContent.MsgVoice.newBuilder().setVoiceSeconds(duration).build()
                ChatCenter.saveChatEntity(it)
                ChatMessageSender.sendVoice(it, audioPath, "AMR", duration)
            }
            audioPath = ""
            binding.voiceButton.setText(R.string.chat_voice)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) onVoiceClick(chatUser?.id ?: 0L)
    }

    private fun pickImage(uid: Long) {
        PPMediaSelector.from(this).choose(MimeType.ofImage(), true, false).capture(true)
            .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider")).maxSelectable(1)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(uris: MutableList<android.net.Uri>?, pathList: MutableList<String>?) {
                    val path = pathList?.firstOrNull() ?: return
                    ChatEntityFactory.createFileEntity(path, uid, 2003).also {
                        ChatCenter.saveChatEntity(it)
                        ChatMessageSender.sendMediaMessage(it, path, AppUtils.getFileType(requireContext(), android.net.Uri.fromFile(java.io.File(path))), 0)
                    }
                }

                override fun onSelectCanceled() {}
            })
    }

    /** The quick phrases: one is sent as it is; the last entry adds a phrase. */
    private fun showPhrases(uid: Long) {
        val phrases = ChatCenter.getPhraseList().orEmpty()
        val items = phrases.map { it.phraseContent } + getString(R.string.chat_add_phrase)
        AlertDialog.Builder(context).setItems(items.toTypedArray()) { _, which ->
            if (which < phrases.size) ChatCenter.sendTxtMessage(phrases[which].phraseContent, uid)
            else AddPhraseFragment.newInstance().show(childFragmentManager, "AddPhraseFragment")
        }.show()
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) binding.rvChat.scrollToPosition(adapter.itemCount - 1)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_RECORD = 41
        private val envelopeOpen = MutableLiveData<ChatEntity>()
        private val pageEvent = MutableLiveData<String>()

        /** Set when a video red envelope was opened, so the page updates its row. */
        fun envelopeOpenEvent(): MutableLiveData<ChatEntity> = envelopeOpen

        /** Page commands from its dialogs ("close" when the Q&A dialog closes). */
        fun getInstance(): MutableLiveData<String> = pageEvent
    }
}
