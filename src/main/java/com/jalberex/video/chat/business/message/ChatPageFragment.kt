package com.jalberex.video.chat.business.message

import androidx.lifecycle.MutableLiveData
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
    private var pageCount = 0

    override fun getLayoutId2(): Int = R.layout.fragment_chat_page

    fun getChatUserProfile(): BriefProfileEntity? = chatUser

    fun getLastLoadTime(): Long = lastLoadTime

    fun isNotFirstPage(): Boolean = pageCount > 1

    /** Loads the page of messages older than the first one shown. */
    fun scrollToUnread() {
        val uid = chatUser?.id ?: return
        val oldest = adapter.getItems().firstOrNull { it.msgId.isNotEmpty() }?.receiveTime ?: return
        val older = ChatCenter.getChatEntities(uid, oldest, PAGE_SIZE)
        lastLoadTime = System.currentTimeMillis()
        if (older.isNotEmpty()) {
            pageCount++
            adapter.addItemsFirst(older)
        }
    }

    override fun initView() {
        chatUser = arguments?.getParcelable("bundle_key_chat_user_info")
            ?: arguments?.getString("bundle_key_chat_user_info_by_json")?.let {
                Gson().fromJson(it, BriefProfileEntity::class.java)
            }
        val uid = chatUser?.id ?: 0L
        adapter.briefProfileValue = chatUser
        binding.tvChatTitle.text = chatUser?.username ?: ""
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
        pageCount = 1
        lastLoadTime = System.currentTimeMillis()
        scrollToBottom()
        ChatCenter.clearIMBadge(uid)
        ChatCenter.chatEntityLiveData.observe(viewLifecycleOwner) { entity ->
            if (entity == null || entity.chatWithId != uid) return@observe
            val index = adapter.getItems().indexOfFirst { it.isSameChatEntity(entity) }
            if (index >= 0) {
                adapter.setItem(index, entity)
            } else {
                adapter.addItem(entity)
                scrollToBottom()
            }
        }
    }

    private fun scrollToBottom() {
        if (adapter.itemCount > 0) binding.rvChat.scrollToPosition(adapter.itemCount - 1)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private val envelopeOpen = MutableLiveData<ChatEntity>()
        private val pageEvent = MutableLiveData<String>()

        /** Set when a video red envelope was opened, so the page updates its row. */
        fun envelopeOpenEvent(): MutableLiveData<ChatEntity> = envelopeOpen

        /** Page commands from its dialogs ("close" when the Q&A dialog closes). */
        fun getInstance(): MutableLiveData<String> = pageEvent
    }
}
