package com.jalberex.video.chat.util

import android.content.Context
import android.widget.ImageView

import com.jalberex.video.chat.business.message.im.ChatCenter
import com.videochat.video.R

import unnamed.SayHiStatusChangeListener

/**
 * 打招呼管理器
 * 统一管理打招呼状态和图标显示
 */
object SayHiManager {

    /**
     * Listeners are kept in the order they were added, and the same one can be added twice.
     */
    private val listeners = ArrayList<SayHiStatusChangeListener>()

    fun addListener(sayHiStatusChangeListener: SayHiStatusChangeListener) {
        listeners.add(sayHiStatusChangeListener)
    }

    fun removeListener(sayHiStatusChangeListener: SayHiStatusChangeListener) {
        // Only the first matching entry is removed, so a listener added twice stays registered
        // once.
        val index = listeners.indexOf(sayHiStatusChangeListener)
        if (index >= 0) {
            listeners.removeAt(index)
        }
    }

    /** The greeting state with that user changed (2 = greeted): the listeners hear it. */
    fun setSayHiState(vid: Long, status: Int) = notifyStatusChanged(vid, status)

    fun notifyStatusChanged(vid: Long, status: Int) {
        // The list is iterated directly, so a listener must not add or remove listeners inside
        // onStatusChanged.
        listeners.forEach {
            it.onStatusChanged(vid, status)
        }
    }

    /**
     * 设置打招呼按钮图标
     * 状态 1 显示 ic_mine_hello，其他状态显示 ic_mine_go_conversation
     *
     * @param imageView ImageView 实例
     * @param status 打招呼状态
     */
    /** The same as setSayHiIcon(this, status), for callers that import it as an extension. */
    @JvmName("setSayHiIconOf") fun ImageView.setSayHiIcon(status: Int?) = setSayHiIcon(this, status)

    fun setSayHiIcon(imageView: ImageView, status: Int?) {
        // Only status 1 shows the hello icon. Statuses 2 and 3, null and unknown values all show
        // the conversation icon.
        when (status) {
            1 -> {
                imageView.setImageResource(R.mipmap.ic_mine_hello)
            }

            2 -> {
                imageView.setImageResource(R.mipmap.ic_mine_go_conversation)
            }

            3 -> {
                imageView.setImageResource(R.mipmap.ic_mine_go_conversation)
            }

            else -> {
                imageView.setImageResource(R.mipmap.ic_mine_go_conversation)
            }
        }
    }

    /**
     * 处理打招呼状态对应的点击行为：
     * - 状态 1：触发 onSendCallListener
     * - 其他状态：vid 有效时打开详情页
     *
     * @param context Context
     * @param status 打招呼状态
     * @param vid 用户 ID
     * @param avatarUrl 用户头像 URL
     * @param userName 用户名
     * @param onSendCallListener 状态为 1 时的回调
     */
    fun handleStatusClick(
        context: Context,
        status: Int?,
        vid: Long?,
        avatarUrl: String?,
        userName: String?,
        onSendCallListener: () -> Unit = {}
    ) {
        // Status 1 only calls onSendCallListener and never opens the profile. Every other status,
        // including null, opens it.
        when (status) {
            1 -> {
                onSendCallListener()
            }

            2 -> {
                // A null or 0 vid counts as no user and nothing happens. A null avatar or name is
                // passed on as an empty string.
                if (vid != null && vid != 0L) {
                    ProfileNavigator.openChatPage(context, vid, avatarUrl ?: "", userName ?: "")
                }
            }

            3 -> {
                if (vid != null && vid != 0L) {
                    ProfileNavigator.openChatPage(context, vid, avatarUrl ?: "", userName ?: "")
                }
            }

            else -> {
                // 打开详情页
                if (vid != null && vid != 0L) {
                    ProfileNavigator.openChatPage(context, vid, avatarUrl ?: "", userName ?: "")
                }
            }
        }
    }

    /**
     * 设置 Profile 页面聊天按钮图标
     *
     * 图标映射：
     * - 状态 1：ic_profile_hi（挥手图标）
     * - 其他状态：icon_message_chat_btn（聊天气泡图标）
     *
     * @param imageView ImageView 实例
     * @param status 打招呼状态
     */
    fun setChatButtonIcon(imageView: ImageView, status: Int?) {
        // The mapping matches setSayHiIcon, using the profile page icons.
        when (status) {
            1 -> {
                imageView.setImageResource(R.mipmap.ic_profile_hi)
            }

            2 -> {
                imageView.setImageResource(R.mipmap.icon_message_chat_btn)
            }

            3 -> {
                imageView.setImageResource(R.mipmap.icon_message_chat_btn)
            }

            else -> {
                imageView.setImageResource(R.mipmap.icon_message_chat_btn)
            }
        }
    }

    /**
     * 解析打招呼状态
     * 状态为 2 且 ChatCenter 中存在该用户时，将状态转换为 3
     *
     * @param status 原始打招呼状态
     * @param vid 用户 ID
     * @return 解析后的打招呼状态, null
     */
    fun resolveStatus(status: Int?, vid: Long?): Int? {
        // Only status 2 can change, becoming 3 when ChatCenter.hasVisitor(vid) is true. Null and
        // other values are returned unchanged.
        return when (status) {
            2 -> {
                if (vid != null && ChatCenter.hasVisitor(vid)) {
                    3
                } else {
                    status
                }
            }

            else -> {
                status
            }
        }
    }
}
