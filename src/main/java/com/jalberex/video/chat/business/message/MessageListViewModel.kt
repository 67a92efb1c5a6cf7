/*
 * Turns the shared conversation list from ChatCenter into the list shown on screen. An observer
 * added in init receives each update, and handleMessages filters it on a background coroutine: it
 * drops id 0 and reported users, requests profiles for reserved ids that lack one, resolves
 * pending chat-origin codes by country, then puts the self entry and the selected entity first
 * before posting. A newer update cancels the running job so only the latest list is posted, and
 * onCleared removes the observer that init registered.
 */
package com.jalberex.video.chat.business.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.UserBatchProfileGet
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.relationship.vo.ChatFromType
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.ReportFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.ChatPreviewHelper
import unnamed.ConversationEntity
import unnamed.MessageRepository
import unnamed.MessageSendType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class MessageListViewModel @Inject constructor(val repository: MessageRepository) :
    BaseViewModel() {

    /**
     * Declared read-only but built as MutableLiveData, and written within this class only through
     * postLiveValue, which the background job calls.
     */
    val chatList: LiveData<List<MessageListEntity>> = MutableLiveData()

    /**
     * Latest filtering coroutine, kept so that a newer or empty list can cancel it.
     */
    private var job: Job? = null

    /**
     * When set, it is inserted at index 0 of every posted non-empty list, ahead of the self entry.
     */
    private var selectedEntity: MessageListEntity? = null

    private val messageObserver: Observer<List<MessageListEntity>> =
        Observer<List<MessageListEntity>> {
            handleMessages(it)
        }

    init {
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        ChatCenter.messageListLiveData.observeForever(messageObserver)
    }

    fun setSelectedEntity(selectedEntity: MessageListEntity?) {
        this.selectedEntity = selectedEntity
    }

    fun getSelectedEntity(): MessageListEntity? {
        return selectedEntity
    }

    private fun handleMessages(list: List<MessageListEntity>?) {
        // Null or empty input skips the background job; the running job is cancelled so it stops
        // at ensureActive instead of posting older data, and the result is either a lone self
        // entry or an empty list.
        if (list.isNullOrEmpty()) {
            job?.cancel()
            if (isSelfEntryEnabled()) {
                chatList.postLiveValue(listOf(createSelfEntity()))
            } else {
                chatList.postLiveValue(ArrayList<MessageListEntity>())
            }
            return
        }
        if (job?.isActive == true) {
            job?.cancel()
        }
        job = viewModelScope.launch(Dispatchers.IO) {
            // Any entry whose chatWithId is a key of this map is dropped, as is any entry with id
            // 0.
            val blackReportMap = ReportFilter.getReportedUsers()
            val entities = list.filter { entity ->
                val chatWithId = entity.chatWithId
                chatWithId != 0L && !blackReportMap.containsKey(chatWithId)
            }.toMutableList()
            // Reserved ids other than the notice and system chats that still have no profile; for
            // reserved ids 5 and 7 where only 7 has a profile, the result is [5].
            val invalidSystemIds = entities.filter { entity ->
                ChatPreviewHelper.isReservedId(entity.chatWithId) &&
                        !listOf(
                            MessageSendType.noticeChatId(),
                            MessageSendType.systemChatId()
                        ).contains(entity.chatWithId) &&
                        entity.profile == null
            }.map { it.chatWithId }
            if (invalidSystemIds.isNotEmpty()) {
                // Launched as a separate coroutine and not awaited, so this pass still posts those
                // entries without profiles.
                fetchUserProfiles(invalidSystemIds)
            }
            val needAffirm = entities.filter { entity ->
                entity.chatFrom == ChatFromType.CHAT_FROM_NEED_AFFIRM_AGAIN.typeCode &&
                        entity.profile != null
            }

            // Each pending-confirmation entry becomes same-city if its profile country equals
            // UserConfig.countryCode, otherwise recommend, and the new code is sent to ChatCenter
            // as well as set on the entity.
            needAffirm.forEach { entity ->
                if (entity.profile!!.country == UserConfig.countryCode) {
                    entity.chatFrom = ChatFromType.CHAT_FROM_SAME_CITY.typeCode
                } else {
                    entity.chatFrom = ChatFromType.CHAT_FROM_RECOMMEND.typeCode
                }
                val item = ConversationEntity().apply {
                    uid = entity.profile!!.id
                    chatFrom = entity.chatFrom!!
                }
                ChatCenter.updateChatFrom(item)
            }

            updateSelfEntry(entities)

            selectedEntity?.let {
                entities.add(0, it)
            }
            // Throws if a newer update cancelled this job, so a stale list never overwrites a
            // newer one.
            ensureActive()
            chatList.postLiveValue(entities)
        }
    }

    /**
     * 确保自己的条目位于列表的第一个位置。
     */
    private fun updateSelfEntry(list: MutableList<MessageListEntity>) {
        // Only the first self entry found is moved; when the self entry is disabled, an existing
        // one is removed instead.
        val selfEntity = list.firstOrNull { isSelfEntity(it) }
        if (isSelfEntryEnabled()) {
            if (selfEntity == null) {
                list.add(0, createSelfEntity())
            } else {
                list.remove(selfEntity)
                list.add(0, selfEntity)
            }
        } else if (selfEntity != null) {
            list.remove(selfEntity)
        }
    }

    private fun createSelfEntity(): MessageListEntity {
        return MessageListEntity().apply {
            chatWithId = MessageSendType.selfChatId()
        }
    }

    private fun isSelfEntity(entity: MessageListEntity): Boolean {
        return entity.chatWithId == MessageSendType.selfChatId()
    }

    private fun isSelfEntryEnabled(): Boolean {
        // The self entry appears only when UserConfig.getGender() returns 2.
        return UserConfig.getGender() == 2
    }

    override fun onCleared() {
        super.onCleared()
        ChatCenter.messageListLiveData.removeObserver(messageObserver)
    }

    /**
     * Runs the batch request on viewModelScope and ignores its result here; it is cancelled
     * together with the ViewModel.
     */
    fun fetchUserProfiles(uids: List<Long>) {
        // 创建请求
        val request = UserBatchProfileGet.UserBatchProfileGetReq
            .newBuilder()
            .addAllUids(uids)
            .setQueryLabels(1)
            .build()

        viewModelScope.launch {
            repository.getBaseUserProfileInfoCor(request)
        }

    }
}
