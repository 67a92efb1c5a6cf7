/*
 * Lists interaction notices stored under the notice chat id. loadNotices reads up to 200 entries,
 * keeps four command codes and maps each one to a NoticeEntity whose type, 1 to 4, decides how the
 * adapter's bind callback shows the row and what a tap on the row does. initView must run first
 * because it installs the adapter that loadNotices submits into, and it also marks the notice chat
 * as read. The toolbar's clear action deletes the stored messages, empties the adapter and calls
 * loadNotices again, so the empty view is recomputed from storage. The click listener classes hold
 * the fragment and the entity bound to their row.
 */
package com.jalberex.video.chat.business.mine.notice

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity
import com.jalberex.video.chat.business.mine.notice.vo.NoticeEntity
import com.jalberex.video.chat.databinding.FragmentNoticeBinding
import com.jalberex.video.chat.databinding.FragmentNoticeItemBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import androidx.databinding.ViewDataBinding
import unnamed.EmptyViewHelper
import unnamed.MessageSendType
import unnamed.WindowHelper
import unnamed.showConfirmDialog
import com.jalberex.video.chat.base.lifecycleActivity

class NoticeFragment : BaseSimpleFragment<FragmentNoticeBinding>() {
    companion object {
        fun newInstance(): NoticeFragment {
            return NoticeFragment()
        }

        @JvmStatic
        private fun onClearClick(fragment: NoticeFragment, v: View) {
            val title = fragment.getString(R.string.message_notice_title)
            val action = fragment.getString(R.string.message_list_action_delete)
            fragment.showConfirmDialog(
                content = title,
                submitText = action,
                listener = {
                    ChatCenter.deleteMessageList(MessageSendType.getNoticeChatId())
                    fragment.binding.adapter?.submitList(null)
                    fragment.loadNotices()
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice
    }
    override fun onEmptyHook() {}

    /**
     * The position of each entry matters, because type 2050 notices store indexes into this list.
     * The list is lazy, so the getString calls run on first use, inside loadNotices.
     */
    val hints by lazy {
        arrayListOf(
            getString(R.string.complete_avatar),
            getString(R.string.complete_age),
            getString(R.string.edit_height),
            getString(R.string.edit_weight),
            getString(R.string.edit_education),
            getString(R.string.edit_profession),
            getString(R.string.edit_autograph)
        )
    }

    override fun initView() {
        val activity = lifecycleActivity
        activity?.let { WindowHelper.initStatusBar(it) }
        // Opening the screen clears the notice chat's unread count before anything is shown.
        ChatCenter.clearUnread(MessageSendType.getNoticeChatId())
        // The cast fails if the fragment has no activity or the activity is not a BaseActivity.
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).apply {
            setTitleRes(R.string.message_notice)
            setNavigationIconRes(R.mipmap.icon_back_jalberex)
            // If the toolbar has no right text view, the screen has no clear action.
            getRightText()?.let {
                it.text = getString(R.string.message_notice_clear)
                it.setOnClickListener { v ->
                    onClearClick(this@NoticeFragment, v)
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = ListCommonAdapter<FragmentNoticeItemBinding, Any>(
            R.layout.fragment_notice_item, 25)
        // Each row's binding is typed here, because the adapter is declared over Any.
        adapter.setOnItemBindListener(object : ListCommonAdapter.OnItemBindListener<Any> {
            override fun onBind(
                binding: ViewDataBinding,
                item: Any, position: Int
            ) {
                // The cast holds because loadNotices submits only NoticeEntity items.
                val vo = item as NoticeEntity
                (binding as FragmentNoticeItemBinding).let { sub ->
                    sub.setLifecycleOwner(this@NoticeFragment)
                    // Secret media (1) and dynamic like (4) notices carry a picture, so the image
                    // view is shown for them and hidden for types 2 and 3.
                    when (vo.type) {
                        1 -> sub.imgPicture.visibility = View.VISIBLE
                        2 -> sub.imgPicture.visibility = View.GONE
                        3 -> sub.imgPicture.visibility = View.GONE
                        4 -> sub.imgPicture.visibility = View.VISIBLE
                    }
                    // New listeners are created on every bind and capture the current vo, so a
                    // recycled row acts on the item now bound to it.
                    sub.root.setOnClickListener(ItemClickListener(this@NoticeFragment,vo))
                    sub.imgAvatar.setOnClickListener(AvatarClickListener(vo,this@NoticeFragment))
                }
            }
        })
        binding.setAdapter(adapter)
        loadNotices()
    }

    @NBSInstrumented
    class ItemClickListener(val fragment: NoticeFragment, val vo: NoticeEntity): View.OnClickListener {
        override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            fragment.onItemClick(vo)
            NBSActionInstrumentation.onClickEventExit()
        }

    }

    @NBSInstrumented
    class AvatarClickListener(val vo: NoticeEntity, val fragment: NoticeFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            NBSActionInstrumentation.onClickEventEnter(v, this)
            // A notice without a vid makes the avatar tap do nothing.
            vo.vid?.let {
                // The non-null assertion throws if the fragment is detached when the tap arrives.
                JumpUtils.openProfileWithFlag(fragment.context!!, it)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Reads at most 200 stored entries of the notice chat, then filters them, so fewer than 200
     * notices may be listed.
     */
    fun loadNotices(){
        // Only follow, secret media, material complete and dynamic like notices are listed
        val list = ChatCenter.getChatEntities(MessageSendType.getNoticeChatId(), null, 200).filter {
            it.cmd == 2050
                    || it.cmd == 2004
                    || it.cmd == 2048
                    || it.cmd == 2051
        }
        // An entry whose msg is not the class its cmd expects still yields a NoticeEntity with
        // default fields, and its row is still submitted.
        val newList = list.map { vo ->
            val entity = NoticeEntity()
            when(vo.cmd){
                2004 -> {
                    if (vo.msg is AigIMContent.FollowMsg){
                        val msg = vo.msg as AigIMContent.FollowMsg
                        entity.avatar = msg.sAvatar
                        entity.vid = msg.followSid
                        entity.username = msg.followSUserName
                        entity.content = msg.msgContent
                        entity.time = AppUtils.formatTime(vo.receiveTime)
                        entity.type = 2
                    }

                }
                2048 -> {
                    if (vo.msg is AigIMContent.MsgSecretMedia){
                        val msg = vo.msg as AigIMContent.MsgSecretMedia
                        entity.picture = msg.imgUrl
                        entity.avatar = msg.avatar
                        // Unlike the other branches, this one converts sUid with toLong before
                        // storing it.
                        entity.vid = msg.sUid.toLong()
                        entity.username = msg.sUserName
                        entity.content = msg.content
                        entity.time = AppUtils.formatTime(vo.receiveTime)
                        entity.type = 1
                    }
                }
                2050 -> {
                    if (vo.msg is AigIMContent.MsgMaterialComplete){
                        val msg = vo.msg as AigIMContent.MsgMaterialComplete
                        entity.avatar = msg.avatar
                        entity.vid = msg.uid
                        entity.username = msg.userName
                        // content is a comma separated list of indexes into hints
                        val list = msg.content.split(",")
                        val sb = StringBuffer()
                        // A separator is added after every item but the last, even if that item
                        // was skipped. For example, "0, 3,9" gives the avatar hint, a comma, the
                        // weight hint and a trailing comma, because 9 is out of range.
                        list.forEachIndexed { index, s ->
                            val i = s.trim().toIntOrNull()
                            if (i != null && i >= 0 && i<hints.size){
                                sb.append(hints[i])
                            }
                            if (index!=list.size-1){
                                sb.append(",")
                            }
                        }
                        // If the format string does not accept the argument, the error is logged
                        // and the notice shows empty content.
                        entity.content = try {
                            String.format(AppUtils.getString(R.string.notice_type_complete), sb.toString())
                        } catch (e: Exception) {
                            PPLog.e(e.toString())
                            ""
                        }
                        entity.time = AppUtils.formatTime(vo.receiveTime)
                        entity.type = 3
                    }
                }
                2051 -> {
                    if (vo.msg is AigIMContent.MsgDynamicLike){
                        val msg = vo.msg as AigIMContent.MsgDynamicLike
                        entity.avatar = msg.avatar
                        entity.vid = msg.likeUid
                        entity.username = msg.userName
                        entity.content = getString(R.string.notice_type_like)
                        // The dynamic's id is stored as a string.
                        entity.videoId = msg.dynamicId.toString()
                        entity.picture = msg.videoCoverUrl
                        entity.time = AppUtils.formatTime(vo.receiveTime)
                        entity.type = 4
                    }
                }
            }
            entity
        }.toList()
        // An empty result shows the "no data" message without touching the adapter. After a clear,
        // the adapter was already emptied by the clear listener.
        if (newList.isEmpty()){
            EmptyViewHelper.updateEmptyView(this,binding.txtInfoEmptyMessage,1,true,R.string.interactive_no_data)
        }else{
            binding.adapter?.submitList(newList)
            // The empty state is decided from the adapter's item count after submitList, not from
            // newList.
            EmptyViewHelper.updateEmptyView(this,binding.txtInfoEmptyMessage,1,binding.adapter?.itemCount==0,R.string.interactive_no_data)
        }
    }

    /**
     * Type 1 opens a preview of the picture, passing an empty string if it is null. Type 2 opens
     * the sender's profile, falling back to 0 when vid is null. Type 3 opens profile editing. Type
     * 4 and an unfilled entity (type not set by loadNotices) do nothing.
     */
    fun onItemClick(vo: NoticeEntity){
        when(vo.type){
            1 -> {
                (vo.picture?:"").let {
                    with(JumpUtils) {
                        this@NoticeFragment.openPreviewWithDeadline(arrayListOf(AlbumEntity(it, AlbumType.PTOTO)))
                    }
                }
            }
            2 -> JumpUtils.openProfileWithFlag(context!!, vo.vid ?: 0L)
            3 -> UiExtends.startFragmentActivity(this, EditInfoActivity::class.java)
            else -> {}
        }
    }

}
