/*
 * Drives a swipeable stack of live-user cards. loadData fetches a page of 10 cards for the current
 * keyword, drops reported lives on the IO dispatcher, appends the rest to a pending queue and
 * publishes an APPEND_DATA update. onCardLeft moves the top pending user to the shown list,
 * publishes REMOVE_TOP, prefetches when few cards remain and requests quick-call live info for the
 * new top card. search cancels running work, clears both lists and reloads. A message dispatcher,
 * registered in init and removed in onCleared, turns incoming quick-call messages into busy-status
 * updates.
 */
package com.jalberex.video.chat.business.discover.logic

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.msg.body.MsgQuickCallBody
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.discover.vo.RealLiveInfoVo
import com.jalberex.video.chat.business.discover.vo.RealLiveUserInfoVo
import com.jalberex.video.chat.business.recommend.vo.DiscoverCountryEntity
import com.jalberex.video.chat.live.LiveManager
import com.jalberex.video.chat.live.MessageDispatcher
import com.jalberex.video.chat.live.vo.DispatchConfig
import com.jalberex.video.chat.live.vo.DispatcherMsgVo
import com.jalberex.video.chat.live.vo.RemoteMsgVo
import com.jalberex.video.chat.util.ReportFilter
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.AppPreferences
import unnamed.ApiResponse
import unnamed.DiscoverPageWrapper
import unnamed.DiscoverRepo
import unnamed.DiscoverSwitch
import javax.inject.Inject

@NBSInstrumented
class DiscoverViewModel @Inject constructor(
    private val repo: DiscoverRepo
) : BaseViewModel() {
    /**
     * Sent with every card page request; only search changes it.
     */
    private var keyword: String? = null

    private val _cardUpdates = MutableLiveData<DiscoverPageWrapper<RealLiveUserInfoVo>>()
    val cardUpdates: LiveData<DiscoverPageWrapper<RealLiveUserInfoVo>> = _cardUpdates

    private val _liveInfo = MutableLiveData<RealLiveInfoVo>()
    val liveInfo: LiveData<RealLiveInfoVo> = _liveInfo

    /**
     * Holds only the latest live-info request, so a slow response for an earlier card cannot
     * overwrite the info for the current top card.
     */
    private var loadJob: Job? = null

    /**
     * pendingUsers is the queue of cards not yet swiped, with the top card at index 0; shownUsers
     * collects swiped cards and is emptied only by search.
     */
    private val pendingUsers: CopyOnWriteArrayList<RealLiveUserInfoVo> = CopyOnWriteArrayList()
    private val shownUsers: CopyOnWriteArrayList<RealLiveUserInfoVo> = CopyOnWriteArrayList()

    private val _enabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = _enabled

    private val _countries = MutableLiveData<List<DiscoverCountryEntity>>()
    val countries: LiveData<List<DiscoverCountryEntity>> = _countries

    private val _busyStatus = MutableLiveData<Int>()
    val busyStatus: LiveData<Int> = _busyStatus

    /**
     * Ignores non-remote messages and bodies that fail to parse; postValue is used so the update
     * works from whatever thread delivers the message.
     */
    private val quickCallObserver = Observer<DispatcherMsgVo> { msg ->
        if (msg !is RemoteMsgVo) {
            return@Observer
        }
        PPLog.i("Discover", "在线状态更新:${msg}")
        msg.customMsg.body?.run {
            val body = try {
                NBSGsonInstrumentation.fromJson(Gson(), this, MsgQuickCallBody::class.java)
            } catch (ex: Exception) {
                null
            } ?: return@Observer
            _busyStatus.postValue(body.busyStatus)
        }
    }

    /**
     * Registers the observer under the string form of the quick-call message code.
     */
    private val dispatcher = MessageDispatcher(DispatchConfig(1L, 1L, 1)).apply {
        addObserver(EnumMsgType.QUICK_CALL.code.toString(), quickCallObserver)
    }

    init {
        LiveManager.putDispatcher(dispatcher)
    }

    private fun loadQuickCall(user: RealLiveUserInfoVo) {
        // The previous request is cancelled before the preference check, so switching the
        // preference off also drops any request still running.
        loadJob?.cancel()
        if (!AppPreferences.isQuickCallShowOn()) {
            return
        }
        PPLog.i("Discover", "loadQuickCall:${user.uid}")
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            val result = repo.getLiveInfo(user.uid)
            if (result is ApiResponse) {
                _liveInfo.value = RealLiveInfoVo(user.uid, result.data)
            }
        }
    }

    private fun popPendingUser(): RealLiveUserInfoVo? {
        if (pendingUsers.isEmpty()) {
            return null
        }
        // Safe from an empty list only because of the isEmpty check above; the removed head
        // becomes the newest entry of shownUsers.
        val first = pendingUsers.removeAt(0)
        shownUsers.add(first)
        return first
    }

    private fun enqueueUsers(newUsers: List<RealLiveUserInfoVo>) {
        if (newUsers.isEmpty()) {
            return
        }
        pendingUsers.addAll(newUsers)
    }

    private fun prefetchIfLow() {
        // Example: with 4 pending cards, one swipe leaves 3, so another page is requested.
        if (pendingUsers.size <= 3) {
            PPLog.i("Discover", "出发预加载")
            loadData()
        }
    }

    fun loadCountry() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this coroutine runs on the IO dispatcher.
            _countries.postValue(repo.getCountryList())
        }
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = repo.getCardListData(1, 10, keyword)
            if (result is ApiResponse) {
                val data = result.data
                viewModelScope.async(Dispatchers.IO) {
                    val filtered = ReportFilter.filterReportedLives(data)
                    async(Dispatchers.Main) {
                        // 过滤后的数据写入队列
                        enqueueUsers(filtered)
                        // True only while no card update has been set yet, so the quick-call
                        // lookup for the first card runs on the first load; later pages go behind
                        // existing cards.
                        val isUpdateOnly = _cardUpdates.value == null
                        _cardUpdates.value = DiscoverPageWrapper(DiscoverAction.APPEND_DATA, filtered)
                        if (filtered.isNotEmpty() && isUpdateOnly) {
                            loadQuickCall(filtered[0])
                        }
                    }
                }
            }
        }
    }

    fun loadFirstQuickCall() {
        // Does nothing when the queue is empty.
        loadQuickCall(pendingUsers.firstOrNull() ?: return)
    }

    @MainThread
    fun onCardLeft() {
        // The card view and the queue can disagree, so an empty queue is logged and the swipe is
        // ignored.
        if (pendingUsers.isEmpty()) {
            PPLog.w("Discover", "onCardLeft,但是realData == null")
            return
        }
        val removeData = popPendingUser()
        if (removeData == null) {
            PPLog.w("Discover", "onCardLeft,删除顶层数据失败,removeData:${removeData},realData:${pendingUsers}")
            return
        }
        _cardUpdates.value = DiscoverPageWrapper(
            DiscoverAction.REMOVE_TOP, arrayListOf(removeData)
        )
        // Runs after the pop, so the threshold counts the cards still waiting.
        prefetchIfLow()
        // 后面有数据，加载下一个用户的数据
        val firstData = pendingUsers.firstOrNull()
        if (firstData == null) {
            PPLog.i("Discover", "后面没有数据了")
            return
        }
        loadQuickCall(firstData)
    }

    fun search(keyword: String?) {
        // Cancels every coroutine in the scope, including in-flight page loads and the live-info
        // request, so results for the old keyword are not appended after the reset.
        viewModelScope.coroutineContext.cancelChildren()
        this.keyword = keyword
        // REFRESH with null data tells observers to clear the cards already shown.
        _cardUpdates.postValue(
            DiscoverPageWrapper(
                DiscoverAction.REFRESH, null
            )
        )
        pendingUsers.clear()
        shownUsers.clear()
        loadData()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the registration in init, so the dispatcher stops receiving messages once
        // this model is gone.
        LiveManager.removeDispatcher(dispatcher)
    }

    fun refreshEnabled() {
        // Uses setValue, so it must be called on the main thread.
        _enabled.value = DiscoverSwitch.isEnabled()
    }
}
