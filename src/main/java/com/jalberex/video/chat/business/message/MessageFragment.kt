package com.jalberex.video.chat.business.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.adapter.MessageListAdapter
import com.jalberex.video.chat.business.message.dialog.MessageEditDialogFragment
import com.jalberex.video.chat.business.message.dialog.TurnOnMessageNotificationDialog
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.business.mine.notice.NoticeActivity
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMessageBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.setVisibleOrGone
import com.jalberex.video.chat.util.startFragmentActivity
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.jalberex.video.chat.widget.AdapterDiffUtils
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.WrapContentLinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavalin.ppim.remote.AbstractLoginWrapper
import com.videochat.video.R
import java.util.LinkedList
import unnamed.BadgeManager
import unnamed.ConfigPrefs
import javax.inject.Inject
import unnamed.EnvironmentUrls
import unnamed.ImConnectionManager
import unnamed.MessageSendType
import unnamed.NotificationHelper
import unnamed.OnItemClickListener
import unnamed.PopupBuilder
import com.jalberex.video.chat.R as ChatR
import com.jalberex.video.chat.base.lifecycleActivity

class MessageFragment : BaseSimpleFragment<FragmentMessageBinding>(),
    OnItemClickListener<MessageListEntity> {
    var lastClickTime = 0L
    var badgeCursor = 0

    private var pendingScroll = false
    var scrollPosition = 0
    private var targetPosition = 0
    private val messageAdapter: MessageListAdapter by lazy {
        MessageListAdapter()
    }

    @Inject
    lateinit var listVm: MessageListViewModel

    companion object {
        private const val lastMsgEventKey = "event_local_last_msg"
        fun newInstance() = MessageFragment()

        fun postLastMsgEvent() {
            // The posted value is ignored. Any post makes a live fragment scroll to its next
            // badged row.
            LiveEventBus.get(lastMsgEventKey, Int::class.java).post(1)
        }

        /** Scrolls the message list to its next row with unread messages. */
        fun scrollToUnread() = postLastMsgEvent()

        /**
         * This flag lives in the companion object, so it is shared by every instance rather than
         * kept per fragment.
         */
        private var visibleNow = false
        fun isVisibleNow() = visibleNow

        fun updateVisibleNow(visible: Boolean) {
            visibleNow = visible
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    /**
     * 视图初始化
     */
    override fun initView() {
        with(binding) {
            containerLayout.refreshLayout.isEnabled = false
            val rvList = containerLayout.rvList
            rvList.adapter = messageAdapter.apply { setItemClickListenerNonNull(this@MessageFragment) }
            rvList.layoutManager = WrapContentLinearLayoutManager(rvList.context)
            (rvList.itemAnimator)?.changeDuration = 0
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This fires once the earlier smooth scroll toward a row below the viewport
                    // has stopped. Scrolling again now aligns the row, because it is laid out by
                    // then.
                    if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pendingScroll = false
                        scrollToPosition(rvList, targetPosition)
                    }
                }
            })
            bannerClose.setOnClickListener {
                binding.bannerClose.visibility = View.GONE
                MultiChatFragment.filterState.postValue(0)
            }
            ImConnectionManager.liveData.observe(this@MessageFragment) { code ->
                if (UserConfig.isVipOrCompanion()) {
                    // A null or any value other than 0 or 1002 shows the login-failure tip. 1002
                    // shows the reconnect tip and 0 hides it. Only VIP or companion users see
                    // this.
                    if (code == null || code != AbstractLoginWrapper.STATUS_OK) {
                        if (code == null || code != AbstractLoginWrapper.STATUS_LOGGING_IN) {
                            loginTipText.visibility = View.VISIBLE
                            loginTipText.text = getString(R.string.im_service_login_fail)
                        } else {
                            loginTipText.visibility = View.VISIBLE
                            loginTipText.text = getString(R.string.im_service_reconnect)
                        }
                    } else {
                        loginTipText.visibility = View.GONE
                    }
                }

            }
            LiveEventBus.get<Any>(lastMsgEventKey).observe(this@MessageFragment) {
                scrollToNextBadge()
            }
            listVm.chatList.observe(this@MessageFragment) { list ->
                val oldList = messageAdapter.items ;
                // 1) 计算差异
                val result = DiffUtil.calculateDiff(AdapterDiffUtils(oldList, list))
                // 2) 分发自变更
                result.dispatchUpdatesTo(messageAdapter)
                // The diff has already notified the adapter. Here the backing list is swapped
                // without a second notification so the two stay in step.
                messageAdapter.replaceItemsSilently(list)
                //3) 更新空视图
                view?.findViewById<FontTextView>(ChatR.id.emptyView)
                    ?.setVisibility(if (list.isEmpty()) View.VISIBLE else View.GONE)
            }
            checkNotificationPermission()
            LiveEventBus.get<Any>("HELP_CLICK").observe(this@MessageFragment){
                JumpUtils.openSignedWebPage()
            }
        }
    }

    /**
     *  显示通知设置弹窗
     */

    private fun checkNotificationPermission() {
        // The prompt appears only when system notifications and the app's own setting are both
        // off.
        if (!NotificationHelper.isEnabled(context!!) && !ConfigPrefs.isNotificationEnabled()) {
            PopupBuilder.Builder(context).setCancelable(true)
                .asCustom(
                    TurnOnMessageNotificationDialog(
                        context!!
                    ) {
                        // When the dialog callback runs, the self-chat entry is put at the top and
                        // made the selected entity, and the empty view is hidden.
                        val list = LinkedList<MessageListEntity>()

                        val entity = MessageListEntity()
                        entity.chatWithId = MessageSendType.selfChatId
                        listVm.setSelectedEntity(entity)
                        list.add(entity)

                        messageAdapter.addItemsFirst(list)
                        binding.containerLayout.emptyView.setVisibleOrGone(false)
                    }).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshAdapterState()
    }

    /**
     *  显示时延迟刷新消息列表
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // When the fragment is shown, the tip row and the message list are refreshed after 500
            // ms. onResume does a similar list refresh after 300 ms.
            view?.findViewById<View>(ChatR.id.containerLayout)?.postDelayed({
                refreshAdapterState()
                ChatCenter.refreshMessageList()
            }, 500)
        }
        // Visibility means not hidden, visible to the user and resumed all at once. It is
        // recomputed here, in onResume and in setUserVisibleHint, because any of the three can
        // change it.
        visibleNow = !isHidden && userVisibleHint && isResumed

    }

    /*********************************** lifecycle ********************************************/

    override fun onPause() {
        super.onPause()
        visibleNow = false
    }

    override fun onResume() {
        super.onResume()
        visibleNow = !isHidden && userVisibleHint && isResumed
        view?.findViewById<View>(ChatR.id.containerLayout)?.postDelayed({
            ChatCenter.refreshMessageList()
        }, 300)
        if (!isHidden) {
            refreshAdapterState()
        }
    }

    /**
     * 清除选中项并刷新通知提示项
     */
    private fun refreshAdapterState() {
        // The selection is cleared every time this runs, including on return from another
        // activity.
        listVm.setSelectedEntity(null)
        // The notification tip occupies row 0. It is removed when tips are off, and rebound at the
        // same position when they are on.
        if (!AppUtils.isTipEnabled() && messageAdapter.isNotificationTipShown()) {
            messageAdapter.setNotificationTipShown(false)
            messageAdapter.removeItem(0)

        } else if (AppUtils.isTipEnabled() && messageAdapter.isNotificationTipShown()) {
            messageAdapter.notifyItemChanged(0)
        }
    }

    private fun scrollToNextBadge() {
        // Click handling can decrement the cursor, so it is floored at 0 before indexing.
        if (badgeCursor < 0) {
            badgeCursor = 0
        }
        val list = ChatCenter.messageListLiveData.value?.filter {
            it.badge > 0
        }
        // The badged set can shrink between calls and leave the cursor past the end. In that case
        // nothing scrolls.
        if (list.isNullOrEmpty() || list.size <= badgeCursor) return
        val entity = list[badgeCursor]
        scrollPosition = ChatCenter.messageListLiveData.value?.indexOf(entity) ?: 0
        // The cursor walks through the badged rows in list order and wraps around. With three
        // badged rows it goes 0, 1, 2, 0.
        if (badgeCursor < list.size - 1) {
            badgeCursor++
        } else {
            badgeCursor = 0
        }
        // 控制滚动位置慢速滚动
        val rvList = binding.containerLayout.rvList
        scrollToPosition(rvList, scrollPosition)
    }

    private fun scrollToPosition(rvList: RecyclerView, scrollPosition: Int) {
        val firstVisiblePosition =
            rvList.getChildLayoutPosition(rvList.getChildAt(0))
        val lastVisiblePosition =
            rvList.getChildLayoutPosition(rvList.getChildAt(rvList.childCount - 1))
        if (scrollPosition < firstVisiblePosition) {
            // 如果目标位置在第一个可见位置的上方，直接快速滚动到目标位置
            rvList.smoothScrollToPosition(scrollPosition)
        } else if (scrollPosition > lastVisiblePosition) {
            // 如果目标位置在最后一个可见位置的下方，快速滚动到目标位置，并设置一个标志位
            rvList.smoothScrollToPosition(scrollPosition)
            targetPosition = scrollPosition
            // A follow-up scroll is queued only when the target is not the last row. The last row
            // cannot be pulled any higher, so an idle-time retry would never settle.
            pendingScroll = scrollPosition < messageAdapter.items.size - 1
        } else {
            // 如果目标位置在可见区域内，慢速滚动到目标位置
            val targetView = rvList.getChildAt(scrollPosition - firstVisiblePosition)
            if (targetView != null) {
                rvList.smoothScrollBy(0, targetView.getTop())
            }

        }
    }


    /*********************************** OnItemClickListener ********************************************/
    override fun onItemClick(v: View, t: MessageListEntity, position: Int) {
        when (v.id) {
            R.id.iv_close -> {
                BadgeManager.clearBadge()
                messageAdapter.setNotificationTipShown(false)
                // Closing the tip removes its row. The empty view returns only if no rows are left.
                messageAdapter.removeItem(position)
                if (messageAdapter.items.isEmpty()) {
                    binding.containerLayout.emptyView.setVisibleOrGone(true)
                }
            }

            R.id.iv_tips -> {
                JumpUtils.openWebPage(EnvironmentUrls.getTipsUrl(),true)
            }

            R.id.tvOpenNotification -> {
                NotificationHelper.openSettings(lifecycleActivity)
            }

            else -> {
                // Taps on TextView children open the edit dialog instead of the chat. The activity
                // must still be alive for this, and the visitor entry never gets the dialog.
                if (v is TextView) {
                    if (lifecycleActivity != null && !lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing && t.chatWithId != MessageSendType.visitorChatId) {
                        val fragment = MessageEditDialogFragment.newInstance(t)
                        fragment.show(lifecycleActivity?.supportFragmentManager!!, "")
                    }
                } else {
                    // Row taps less than 1000 ms after the previous one are ignored. This keeps a
                    // double tap from opening the chat twice.
                    if (System.currentTimeMillis() - lastClickTime <= 1000) {
                        return
                    }
                    lastClickTime = System.currentTimeMillis()
                    if (t.badge > 0) {
                        // A badged row at or above the last scroll target was opened, so the
                        // cursor steps back one. It never goes below 0.
                        if (position <= scrollPosition) {
                            badgeCursor--
                            if (badgeCursor < 0) {
                                badgeCursor = 0
                            }
                        }

                    }
                    if (t.chatWithId == MessageSendType.noticeChatId) {
                        startFragmentActivity(this, NoticeActivity::class.java)
                    } else {
                        if (t.chatWithId == MessageSendType.visitorChatId) {
                            startActivity(Intent(context, VisitorActivity::class.java))
                        } else {
                            val bundle = Bundle()
                            val entity = BriefProfileEntity()
                            entity.id = t.chatWithId
                            var userName = ""
                            if (!entity.isPPGroup) {
                                userName = t.userName
                            } else {
                                // If formatting the group name throws, the error is logged and the
                                // username stays empty.
                                try {
                                    userName = String.format(
                                        AppUtils.getString(R.string.app_group),
                                        resources.getString(com.dorrivo.pay.R.string.app_name)
                                    )
                                } catch (e: Exception) {
                                    PPLog.e(e.toString())
                                }
                            }
                            entity.username = userName
                            entity.avatar = if (!entity.isPPGroup) t.avatar else "res://2131624014"
                            entity.gender = t.gender
                            bundle.putParcelable("bundle_key_chat_user_info", entity)
                            bundle.putInt("bundle_key_chat_user_package", t.redPackage)
                            startFragmentActivityWithBundle(this, ChatPageActivity::class.java, bundle)
                        }
                    }
                    //消除指定RedDot
                    ChatCenter.clearIMBadge(t.chatWithId)
                }
            }
        }
    }

    /**
     * 更新当前可见状态
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleNow  = !isHidden && userVisibleHint && isResumed
    }

    override fun onEmptyHook() {
    }

}
