/*
 * Holds the live-room chat list and decides how each message is drawn. New messages go through
 * addMessage, which lets replaceWelcome merge join messages, drops duplicates, keeps the list
 * under about 500 and skips error messages before adding. getItemViewType maps each message to one
 * of three view-type ints, and onCreateViewHolder inflates the matching binding for that int. VIP
 * rows send both taps and long presses to itemClickListener and mark which one happened in the
 * root view's tag.
 */
package com.lorsalin.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belderia.chatroom.protocol.enums.EnumMsgType
import com.belderia.chatroom.protocol.msg.body.MsgNoticeBody
import com.belderia.chatroom.protocol.msg.user.User
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.ItemLiveNormalChatRoomBinding
import com.jalberex.video.chat.databinding.ItemLiveRoomChatNoticeBinding
import com.jalberex.video.chat.databinding.ItemLiveVipChatRoomBinding
import com.jalberex.video.chat.util.LevelNoticeManager
import com.google.gson.Gson
import com.lorsalin.live.business.vo.UIMsgEntity

import unnamed.ClickDebouncer

class ChatRoomAdapter :
    BaseRecyclerAdapter<UIMsgEntity, RecyclerView.ViewHolder>() {

    /**
     * These three values must stay distinct, since onCreateViewHolder compares against them and
     * gives any other value the VIP layout.
     */
    var normalViewType = 0
        private set
    val vipViewType = 1
    val noticeViewType = 2
    val logTag = "ChatRoomAdapter"
    // 增加首次发送判断
    var welcomeSent = false

    /**
     * Returns true in two cases: the message repeats the last item's content and comes from sender
     * 20001, or its sender id is -1, whatever its content. An empty list never counts as a
     * duplicate.
     */
    private fun isDuplicate(msg: UIMsgEntity):Boolean{
        if(items.isEmpty()){
            return false
        }
        //判断与最后上一条消息是否重复
        if(msg.content == items.last().content && msg.sUser?.getId() == 20001L){
            return true
        }
        if(msg.sUser?.getId() == -1L){
            return true
        }
        return false
    }

    /**
     * Returns true when the message has been handled here and addMessage must stop. With an empty
     * list it returns false before welcomeSent is checked. The first join message addressed to the
     * current user only sets welcomeSent, and later ones are dropped. A join that follows another
     * join replaces it, so three joins in a row leave only the newest.
     */
    private fun replaceWelcome(msg: UIMsgEntity):Boolean{
        if(items.isEmpty()){
            return false
        }
        //判断是否连续进房的中间态，即连续两条进场消息，只保留最新消息
        if(msg.type == UIMsgEntity.CHATROOM_USER_JOIN ){
            if(msg.rUser?.getId() == UserConfig.uid){
                if(welcomeSent){
                    return true
                }else{
                    welcomeSent = true
                }
            }
            val last = items.last()
            if(last != null && last.type == UIMsgEntity.CHATROOM_USER_JOIN){
                if(last.type != UIMsgEntity.CHATROOM_USER_JOIN){
                    return false
                }
                removeLastItem()
                addItem(msg)
                return true
            }else{
                return false
            }
        }
        return false
    }

    /**
     * Removes the oldest item and recurses until fewer than 500 remain. It runs before the add, so
     * a list of 500 drops to 499 and then returns to 500.
     */
    private fun trimHistory(){
        if(items.size >= 500){
            removeItem(0)
            trimHistory()
        }

    }

    /**
     * Example: a TEXT message from sender 20001 is drawn normal, while a GIFT from that sender is
     * drawn VIP. NOTICE gets the notice layout, and any type not listed is drawn normal.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = getItem(position)
        val msgType = msg.type
        if(
            msgType == UIMsgEntity.TEXT
            ||msgType == UIMsgEntity.CHATROOM_USER_JOIN
            ||msgType == UIMsgEntity.AT_TEXT
            ||msgType == UIMsgEntity.USER_FOLLOW_ANCHOR
            ||msgType == UIMsgEntity.GIFT
        ){
            //发送者 id 为 -1 或 20001 时，类型 1 的消息用普通样式
            if(msg.sUser?.getId() == -1L
                ||msg.sUser?.getId() == 20001L){
                if(UIMsgEntity.TEXT == msg.type){
                    return normalViewType
                }
                return vipViewType
            }else{
                return vipViewType
            }
        }else if(msgType == UIMsgEntity.NOTICE){
            return noticeViewType
        }else{
            return normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                holder.bind(getItem(position))
            }
            is VipViewHolder -> {
                holder.bind(getItem(position))
            }
            is NoticeViewHolder -> {
                holder.bindClick(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if(viewtype == normalViewType){
            val binding = ItemLiveNormalChatRoomBinding.inflate(inflater, parent, false)
            NormalViewHolder(binding)
        }else if(viewtype == noticeViewType){
            val binding = ItemLiveRoomChatNoticeBinding.inflate(inflater, parent, false)
            NoticeViewHolder(binding)
        }else{
            val binding = ItemLiveVipChatRoomBinding.inflate(inflater, parent, false)
            VipViewHolder(binding)
        }
        return holder
    }

    /**
     * Synchronized on the adapter, so concurrent calls can't interleave the checks with changes to
     * the list. Trimming runs before the error check, so an error message can still push out the
     * oldest item.
     */
    @Synchronized
    fun addMessage(msg: UIMsgEntity){
        PPLog.d("加入的消息 ---> ${msg.content}")

        if(replaceWelcome(msg)){
            return
        }

        if(isDuplicate(msg)){
            return
        }
        //消息数量达到 500 时移除最早的消息
        trimHistory()

        //判断是否为错误消息
        if(msg.isErrorMsg){
            return
        }

        //发送者 id 为 -1 时用 addItemFirst 添加
        if(msg.sUser?.getId() == -1L){
            addItemFirst(msg)
        }else{
            addItem(msg)
        }
    }

    inner class NormalViewHolder(val binding:ItemLiveNormalChatRoomBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(msg: UIMsgEntity) {
            binding.item = msg
        }
    }

    inner class VipViewHolder(val binding:ItemLiveVipChatRoomBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The root tag records the gesture, empty for a tap and "long" for a long press, so one
         * listener can branch on it. The item passed is the message set in bind.
         */
        init {
            binding.root.setOnClickListener {
                binding.root.tag = ""
                itemClickListener?.onItemClick(binding.root, binding.item!!, adapterPosition)
            }

            binding.root.setOnLongClickListener {
                binding.root.tag = "long"
                itemClickListener?.onItemClick(binding.root, binding.item!!, adapterPosition)
                // Returning true consumes the long press, so the plain click does not also fire.
                true
            }
        }

        fun bind(msg: UIMsgEntity) {
            binding.contentText.text = msg.content
            binding.item = msg
            // Join rows show the receiving user's name and other types show the sender's. A
            // missing user gives an empty name.
            binding.nameText.text = when(msg.type){
                UIMsgEntity.CHATROOM_USER_JOIN -> msg.rUser?.getName() ?: ""
                else -> msg.sUser?.getName() ?: ""
            }

            // For NOTICE live messages the level comes from receivedUser in the parsed notice
            // body. Otherwise it comes from the sender.
            val tuple: User? = when(msg.liveMessage?.getMsgType()){
                EnumMsgType.NOTICE.code -> (Gson()).fromJson(msg.liveMessage?.getBody(), MsgNoticeBody::class.java).receivedUser
                else -> msg.sUser
            }
            //本人头像使用自己更新的头像
            if(tuple?.getId() == UserConfig.uid){
                // When this is the current user and no grade is set, the grade from
                // LevelNoticeManager is written onto that User object.
                if(tuple?.getGrade() == null){
                    tuple?.grade = LevelNoticeManager.userLevel
                }
            }
            binding.levelView.setUserLevel(tuple?.getGrade())

            // Both branches are needed because a recycled view keeps its earlier visibility. A
            // null sender hides the badge.
            if(msg.sUser?.getVip() == 1){
                binding.vipBadge.visibility = View.VISIBLE
            }else{
                binding.vipBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Join and mic messages act through their receiving user, and text, follow and gift messages
     * through their sender. Other types return null.
     */
    fun getActorUser(msg: UIMsgEntity): User? {
        return when(msg.type){

            UIMsgEntity.CHATROOM_USER_JOIN, UIMsgEntity.MIC_ACTION-> msg.rUser

            UIMsgEntity.TEXT,
            UIMsgEntity.USER_FOLLOW_ANCHOR,
            UIMsgEntity.GIFT-> msg.sUser
            else -> null
        }
    }

    inner class NoticeViewHolder(val binding:ItemLiveRoomChatNoticeBinding): RecyclerView.ViewHolder(binding.root){

        fun bindClick(msg: UIMsgEntity) {
            // A new listener is set on each bind, so a recycled view calls the current message's
            // callback. It runs only when ClickDebouncer.isRapidClick(700) returns false, and a
            // null callBack does nothing.
            binding.noticeView.setOnClickListener {
                if(!ClickDebouncer.isRapidClick(700)) {
                    msg.callBack?.invoke()
                }
            }
        }
    }
}
