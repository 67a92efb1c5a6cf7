/*
 * Turns a list of ChatEntity rows into chat bubbles for a RecyclerView. getItemViewType takes each
 * row's chatType value, onCreateViewHolder maps that value to a data-binding layout and one of the
 * inner holder classes, and onBindViewHolder repeats the same mapping to call that holder's bind
 * method. Holders read shared adapter state at bind time: briefProfile for the peer's avatar,
 * name, gender and language, showStrategy, and selectedPosition for the voice row whose animation
 * plays. Taps go to the base adapter's itemClickListener with the bound item and position, while
 * the resend icon on sent rows retries a failed send through setClickHandler and handleClickLogic.
 * Some binds also write back to ChatCenter to update gift or paid state, and adding received voice
 * or video rows restarts failed downloads.
 */
package com.jalberex.video.chat.business.message.adapter

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belderia.cloud.im.proto.AigIMContent
import com.airbnb.lottie.LottieCompositionFactory
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.message.ChatMessageSender
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.ItemChatCallMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatIncomingLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveGiftMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveImgMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveSysGroupTextMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveTextMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoGiftMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveVideoMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatReceiveVoiceMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatRedPacketTipLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendGiftMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendImgMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendTextMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendVideoGiftMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendVideoMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSendVoiceMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSystemEmptyMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatSystemMessageLayoutBinding
import com.jalberex.video.chat.databinding.ItemChatUserBigMsgBinding
import com.jalberex.video.chat.databinding.ItemReceiveHelloBinding
import com.jalberex.video.chat.databinding.ItemSendHelloBinding
import com.oblevo.lib_base.vo.SensitiveType
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.AudioPlayer
import com.jalberex.video.chat.util.UiExtends
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import java.io.File
import java.util.Date
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.ChatPreviewHelper
import unnamed.ChatTimeFormatter
import unnamed.ImageUrlUtils
import unnamed.MessageDecoder
import unnamed.MessageSendType
import unnamed.RewardConfigManager
import unnamed.SensitiveFilter
import unnamed.UriUtils
import unnamed.isVipRenew

/**
 * The item type is ChatEntity, but the holder type is the plain RecyclerView.ViewHolder, so every
 * binding path has to cast or type-check the holder before calling its own bind method.
 */
class ChatListAdapter : BaseRecyclerAdapter<ChatEntity, RecyclerView.ViewHolder>() {

    /**
     * Used as the PPLog tag in this class and returned to callers by getTagName.
     */
    private val tag: String = "ChatListAdapter"

    private var displayType: Int = 0

    /**
     * The peer's profile. bindAvatar, the gift and red-envelope tips, LookOtherProfileHolder and
     * isTranslateEnabled all read it at bind time. Most of these reads use !!, so a row that needs
     * it throws NullPointerException if briefProfileValue has not been set yet.
     */
    private var briefProfile: BriefProfileEntity? = null

    /**
     * When true, several receive holders fill in and show their strategy and receive-time views.
     * Flipping it through isStrategyShown does not rebind rows that are already on screen.
     */
    private var showStrategy: Boolean = false

    /**
     * Adapter position of the voice row whose animated icon is playing. -1 means none, and the
     * selectedItemPosition setter skips notifying any negative value.
     */
    private var selectedPosition: Int = -1

    private var timestamp: Long = 0L

    /**
     * A getter rather than a stored copy, so each click reads whatever listener the base adapter
     * holds at that moment, including one set after the holders were created.
     */
    private val mOnItemClickListener get() = itemClickListener

    /**
     * Plain read-write access to timestamp. Setting it triggers no rebind.
     */
    var currentTimestamp: Long
        get() = timestamp
        set(value) {
            timestamp = value
        }

    /**
     * Builds the debug line shown next to strategy text: the raw receiveTime, two spaces, then the
     * same instant formatted with the "kk : mm : ss" pattern, a two-digit hour of the day. A
     * receiveTime of T gives "T  hh : mm : ss".
     */
    private fun receiveTimeStr(entity: ChatEntity): String {
        val time = entity.receiveTime

        return "$time  ${
            DateFormat.format("kk : mm : ss", Date(entity.receiveTime))
        }"
    }

    /**
     * With isSend the current user's UserConfig uid, avatar and gender are used; otherwise the
     * peer's values from briefProfile. A null view does nothing.
     */
    private fun bindAvatar(view: SimpleDraweeView?, isSend: Boolean = false) {
        if (isSend) {
            view?.let {
                UiExtends.setUserAvatar(it, UserConfig.uidLong, UserConfig.avatar, UserConfig.gender)
            }
        } else {
            view?.let {
                // briefProfile!! is read three times here, so a receive-side row bound before the
                // profile is set throws instead of showing a default avatar.
                UiExtends.setUserAvatar(
                    it,
                    briefProfile!!.id,
                    briefProfile!!.avatar,
                    briefProfile!!.gender
                )
            }
        }
    }

    /**
     * Sizes a media bubble from the source dimensions held in rect's right and bottom. Both bounds
     * come from the same dpToPx(140) call and are equal, so the longer side always ends at that
     * size and the shorter side is scaled by the same factor. If the bound is 280 px, an 800 x 400
     * source becomes 280 x 140, and a 720 x 1280 source becomes 157 x 280.
     */
    private fun adjustMediaSize(view: View, rect: Rect?) {
        val maxSize = UiExtends.dpToPx(view.context!!, 140)
        val minSize = UiExtends.dpToPx(view.context!!, 140)
        val layoutParams = view.layoutParams
        // A null rect makes both sides 1, which takes the square branch and produces a square of
        // the bound size.
        var width = rect?.right ?: 1
        var height = rect?.bottom ?: 1

        // Square sources skip scaling: whatever their size, the clamps set both sides to the
        // bound.
        if (width == height) {
            if (width > maxSize) {
                width = maxSize
            }
            if (width < minSize) {
                width = minSize
            }
            height = width
        } else if (width > height) {
            if ((rect?.right ?: 0) > maxSize) {
                width = maxSize
            }
            if ((rect?.right ?: 0) < minSize) {
                width = minSize
            }
            // Scales the original height by newWidth / originalWidth to keep the aspect ratio. For
            // 800 x 400 and a bound of 280, that is 400 * (280 / 800) = 140.
            height = (height * (width.toFloat() / (rect?.right ?: 1))).toInt()
            if (height > maxSize) {
                height = minSize
            }
        } else {
            if ((rect?.bottom ?: 0) > maxSize) {
                height = maxSize
            }
            if ((rect?.bottom ?: 0) < minSize) {
                height = minSize
            }
            // Mirror of the landscape branch: width is scaled by newHeight / originalHeight. For
            // 720 x 1280 and a bound of 280, that is 720 * 0.21875 = 157.5, truncated to 157.
            width = (width * (height.toFloat() / (rect?.bottom ?: 1))).toInt()
            if (width > maxSize) {
                width = minSize
            }
        }
        // Writes the new size into the existing params and assigns them back. View.setLayoutParams
        // requests a layout pass, which changing the fields alone would not do.
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * The same sizing rules as adjustMediaSize, driven by the decoded image's width and height
     * instead of a Rect. SendImgListener and SendVideoListener call it once Fresco has the final
     * image, so the bubble is sized from the real pixels.
     */
    private fun adjustImageSize(view: View, rect: ImageInfo?) {
        val maxSize = UiExtends.dpToPx(view.context!!, 140)
        val minSize = UiExtends.dpToPx(view.context!!, 140)
        val layoutParams = view.layoutParams
        var width = rect?.width ?: 1
        var height = rect?.height ?: 1

        if (width == height) {
            if (width > maxSize) {
                width = maxSize
            }
            if (width < minSize) {
                width = minSize
            }
            height = width
        } else if (width > height) {
            if ((rect?.width ?: 0) > maxSize) {
                width = maxSize
            }
            if ((rect?.width ?: 0) < minSize) {
                width = minSize
            }
            height = (height * (width.toFloat() / (rect?.width ?: 1))).toInt()
            if (height > maxSize) {
                height = minSize
            }
        } else {
            if ((rect?.height ?: 0) > maxSize) {
                height = maxSize
            }
            if ((rect?.height ?: 0) < minSize) {
                height = minSize
            }
            width = (width * (height.toFloat() / (rect?.height ?: 1))).toInt()
            if (width > maxSize) {
                width = minSize
            }
        }
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * The row's chatType value doubles as the RecyclerView view type, which both
     * onCreateViewHolder and onBindViewHolder compare against ChatType values. A row with a null
     * chatType throws NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).chatType!!.value
    }

    // ==================== SystemEmptyMessageHolder ====================
    inner class SystemEmptyMessageHolder(val binding: ItemChatSystemEmptyMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only assigns the item. What the row shows comes from the layout's data-binding
         * expressions.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
        }
    }

    // ==================== SystemMessageHolder ====================
    inner class SystemMessageHolder(val binding: ItemChatSystemMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks the system line's text through a series of independent ifs, first on msgFromType
         * and then on cmd. A later match overwrites an earlier one. Several cmd branches also
         * change other rows through ChatCenter, and because this runs inside bind, those updates
         * repeat every time RecyclerView binds this row again, for example after scrolling back to
         * it.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            PPLog.d(tag, "该消息的msgFromType=${model.msgFromType}")
            // Reset first because the 2046 and 2041 branches below can hide systemTxt for
            // non-companion users, and a recycled holder would otherwise stay hidden for the next
            // row.
            binding.systemTxt.visibility = View.VISIBLE
            // Within this msgFromType only cmd 2059 and 2008 set text. Any other cmd leaves
            // whatever the text already held.
            if (MessageSendType.TIPS_BUY_RELATIONSHIP == model.msgFromType) {
                when (model.cmd) {
                    2059 -> {
                        binding.systemTxt.text =
                            binding.systemTxt.context.resources.getString(R.string.chat_add_friend_sucess)
                    }

                    2008 -> {
                        // The cast throws ClassCastException if a 2008 row carries any other
                        // payload type.
                        val msg = model.msg as AigIMContent.DrawGiftMsg
                        // The sender is compared with the peer's id. When the peer sent the gift,
                        // the integral value is shown; otherwise the received-gift string is
                        // formatted with the peer's username.
                        if (msg.giftSenderUid == briefProfile!!.id) {
                            binding.systemTxt.text = String.format(
                                AppUtils.getString(R.string.chat_get_gift_integral_exp),
                                msg.integral
                            )
                        } else {
                            binding.systemTxt.text = String.format(
                                AppUtils.getString(R.string.chat_get_gift_received),
                                briefProfile!!.username
                            )
                        }
                    }
                }
            }

            // The text comes from ChatTimeFormatter applied to the row's receiveTime.
            if (MessageSendType.TIPS_TIME == model.msgFromType) {
                val date = Date(model.receiveTime)
                binding.systemTxt.text = ChatTimeFormatter.formatTime(date)
            }
            if (MessageSendType.TIPS_WITHDRAWN == model.msgFromType) {
                binding.systemTxt.text =
                    binding.systemTxt.context.resources.getString(R.string.message_withdrawn)
            }
            if (MessageSendType.TIPS_FIRE_SECRET == model.msgFromType) {
                // cmd 2039 and 2037 share the chat_fire_secret string, while 2044 uses
                // red_envelope_destory.
                when (model.cmd) {
                    2039,
                    2037 -> {
                        binding.systemTxt.text =
                            binding.systemTxt.context.resources.getString(R.string.chat_fire_secret)
                    }

                    2044 -> {
                        binding.systemTxt.text =
                            binding.systemTxt.context.resources.getString(R.string.red_envelope_destory)
                    }
                }
            }
            if (MessageSendType.TIPS_FIRST == model.msgFromType) {
                binding.systemTxt.text =
                    binding.systemTxt.context.resources.getString(R.string.chat_first_tips)
            }
            // Besides the text, this type gives systemTxt the white rounded background and hides
            // systemWithdrawnTxt.
            if (MessageSendType.TIPS_STRATEGY_LETTER == model.msgFromType) {
                PPLog.d(tag, "进入了策略信显示")
                binding.systemTxt.text =
                    binding.systemTxt.context.resources.getString(R.string.chat_system_mail)
                binding.systemTxt.visibility = View.VISIBLE
                binding.systemWithdrawnTxt.visibility = View.GONE
                binding.systemTxt.setBackgroundResource(R.drawable.common_rect_12dp_white_bg)
            }
            // The cmd checks from here on do not look at msgFromType, so for these cmds they
            // override any text set above. For 2010 the string depends on whether the gift sender
            // is the current user.
            if (2010 == model.cmd) {
                val msg = model.msg as AigIMContent.QuitGiftMsg
                binding.systemTxt.text = binding.systemTxt.context.resources.getString(
                    if (msg.giftSenderUid == UserConfig.uidLong) R.string.back_gift_msg_for_send
                    else R.string.back_gift_msg_for_get
                )
            }
            // 视频红包相关 过期
            if (2045 == model.cmd) {
                val msg = model.msg as AigIMContent.MsgVideoRedPacketRefund
                binding.systemTxt.text =
                    binding.systemTxt.context.resources.getString(R.string.chat_video_envelop_back)
                PPLog.d(tag, "视频红包过期${msg.transactionId}")
                // Scans every entity ChatCenter holds for rows tied to the refunded transaction
                // and marks each match as overdue. A null result skips the scan.
                val iterator = ChatCenter.getAllChatEntities()
                if (iterator != null) {
                    for (entity in iterator) {
                        // The current user's own rows are matched on msgId, and other rows on the
                        // transactionId inside a MsgVideoRedPacket payload. A row with any other
                        // payload yields null here.
                        val transactionId = if (entity.isOneself) {
                            entity.msgId
                        } else {
                            (entity.msg as? AigIMContent.MsgVideoRedPacket)?.transactionId
                        }
                        if (transactionId == msg.transactionId) {
                            // The status records which side the overdue packet belongs to:
                            // FRIEND_OVERDUE for the user's own rows, OTHER_OVERDUE otherwise.
                            entity.giftStatus = if (entity.isOneself) {
                                MessageSendType.GIFT_STATUS_FRIEND_OVERDUE
                            } else {
                                MessageSendType.GIFT_STATUS_OTHER_OVERDUE
                            }
                            // Saves and notifies once per matching entity, so several matches
                            // produce several notifications.
                            ChatCenter.saveAndNotifyChatEntity(entity)
                        }
                    }
                }
            }
            if (2047 == model.cmd) {
                val msg = model.msg as AigIMContent.MsgVideoRedPacketDraw
                binding.systemTxt.text =
                    binding.systemTxt.context.resources.getString(R.string.chat_gift_picked)
                PPLog.d(tag, "礼物红包送礼方收到视频")
                // Only rows whose msgId equals the draw's transactionId are updated, and all of
                // them get GIFT_STATUS_MEMBER_RECEIVED whoever sent them.
                val iterator = ChatCenter.getAllChatEntities()
                if (iterator != null) {
                    for (entity in iterator) {
                        val transactionId = entity.msgId
                        if (transactionId == msg.transactionId) {
                            entity.giftStatus = MessageSendType.GIFT_STATUS_MEMBER_RECEIVED
                            ChatCenter.saveAndNotifyChatEntity(entity)
                        }
                    }
                }
            }
            if (2046 == model.cmd) {
                val msg = model.msg as AigIMContent.MsgVideoRedPacketDraw
                // The string is formatted with the point value carried in the draw message.
                binding.systemTxt.text = String.format(
                    AppUtils.getString(R.string.chat_video_envelop_draw),
                    msg.point
                )
                if (!UserConfig.isCompanion()) {
                    binding.systemTxt.visibility = View.GONE ///普通用户不展示视频红包领取的提示消息
                }else{
                    binding.systemTxt.visibility = View.VISIBLE
                }
                PPLog.d(tag, "礼物红包主播方发送视频成功")
                // Unlike the 2047 scan, this one matches only rows whose payload is a
                // MsgVideoRedPacket with the same transactionId, and marks them
                // GIFT_STATUS_OTHER_RECEIVED.
                val iterator = ChatCenter.getAllChatEntities()
                if (iterator != null) {
                    for (entity in iterator) {
                        var transactionId = (entity.msg as? AigIMContent.MsgVideoRedPacket)?.transactionId
                        if (transactionId == msg.transactionId) {
                            entity.giftStatus = MessageSendType.GIFT_STATUS_OTHER_RECEIVED
                            ChatCenter.saveAndNotifyChatEntity(entity)
                        }
                    }
                }
            }
            if (2041 == model.cmd) {
                // The income string is formatted with the message's point value, and the line is
                // shown only to companion users.
                val msg = model.msg as AigIMContent.MsgReadSecret
                binding.systemTxt.text =
                    String.format(AppUtils.getString(R.string.message_secret_income), msg.point)
                if (!UserConfig.isCompanion()) {
                    binding.systemTxt.visibility = View.GONE ///不是主播的时候不展示
                }else{
                    binding.systemTxt.visibility = View.VISIBLE
                }
                // Looks up the entity that msg.msgId points to and marks it paid, so its own row
                // rebinds with the paid label. If no entity matches, nothing changes.
                val chatEntityByMsgId = ChatCenter.getChatEntity(msg.msgId)
                if (chatEntityByMsgId != null) {
                    chatEntityByMsgId.hasPaid = true
                    ChatCenter.saveAndNotifyChatEntity(chatEntityByMsgId)
                }
            }
        }
    }

    // ==================== ReceiveTextMessageHolder ====================
    inner class ReceiveTextMessageHolder(val binding: ItemChatReceiveTextMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder. They read binding.item and adapterPosition at
         * click time, so after recycling they report whichever row is bound now, not the row that
         * was bound when the holder was created.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.llTranslateContainer.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.llTranslateContainer,
                    binding.item!!,
                    adapterPosition
                )
            }
            // A long press copies the row's msgId into the clipboard as its text. Returning true
            // consumes the event so no click follows.
            binding.root.setOnLongClickListener {
                val manager =
                    binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (manager != null) {
                    manager.text = getItem(adapterPosition).msgId
                }
                true
            }
        }

        /**
         * Fills the incoming text bubble for three cmd values: 2025 with a MsgQA payload, 2001
         * with a MsgTxt payload, and 2009, which shows the hello string. In the first two,
         * translateText carries the main line and systemTxt a status label or the original text,
         * depending on translateStatus and on whether isTranslateEnabled is true.
         */
        fun bindModel(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar)
            if (2025 == model.cmd) {
                val msgQA = model.msg as AigIMContent.MsgQA

                // briefTxt is hidden for each of the three cmd values handled here.
                binding.briefTxt.visibility = View.GONE
                // The failed and loading indicators are reset to GONE before the status switch,
                // which then turns on at most one of them. A status outside the four listed leaves
                // both texts as they were on the previous bind.
                if (isTranslateEnabled()) {
                    binding.translateLine.visibility = View.VISIBLE
                    binding.llTranslateContainer.visibility = View.VISIBLE
                    binding.translateFailedText.visibility = View.GONE
                    binding.translateLoading.visibility = View.GONE
                    when (model.translateStatus) {
                        // On success the label shows the look_res string and translateText shows
                        // the filtered translateContent.
                        MessageSendType.TRANSLATE_STATUS_TRANSLATE_SUCCESS -> {
                            binding.systemTxt.text =
                                binding.systemTxt.context.getString(R.string.chat_video_envelope_look_res)
                            binding.translateText.text = SensitiveFilter.filter(
                                SensitiveType.SENSITIVE_CHAT.typeCode,
                                model.translateContent
                            )
                        }

                        MessageSendType.TRANSLATE_STATUS_TRANSLATE_FAILED -> {
                            binding.translateFailedText.visibility = View.VISIBLE
                            // On failure the original question text is shown unfiltered alongside
                            // the error label.
                            binding.translateText.text = msgQA.content
                            binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatTranslateError)
                        }

                        MessageSendType.TRANSLATE_STATUS_TRANSLATING -> {
                            binding.translateLoading.visibility = View.VISIBLE
                            binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatTranslateLoding)
                        }

                        // Shows the original question, passed through SensitiveFilter, with the
                        // check-translation label.
                        MessageSendType.TRANSLATE_STATUS_RELATED_QUESTION_RESPONSE -> {
                            binding.translateText.text = SensitiveFilter.filter(
                                SensitiveType.SENSITIVE_CHAT.typeCode,
                                msgQA.content
                            )
                            binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatCheckTranslate)
                        }
                    }
                } else {
                    // With translation off, the translate container is hidden and translateText
                    // shows the filtered question content.
                    binding.translateLine.visibility = View.GONE
                    binding.llTranslateContainer.visibility = View.GONE
                    binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatCheckTranslate)
                    binding.translateText.text = SensitiveFilter.filter(
                        SensitiveType.SENSITIVE_CHAT.typeCode,
                        (model.msg as AigIMContent.MsgQA).content.toString()
                    )
                }
            } else if (2001 == model.cmd) {
                binding.briefTxt.visibility = View.GONE
                // The cast throws ClassCastException if a 2001 row carries another payload type.
                val msgTxt = model.msg as AigIMContent.MsgTxt
                if (isTranslateEnabled()) {
                    binding.translateLine.visibility = View.VISIBLE
                    binding.llTranslateContainer.visibility = View.VISIBLE
                    binding.translateFailedText.visibility = View.GONE
                    binding.translateLoading.visibility = View.GONE
                    when (model.translateStatus) {
                        // On success, systemTxt holds the original text and translateText holds
                        // the translation, each passed through SensitiveFilter.
                        MessageSendType.TRANSLATE_STATUS_TRANSLATE_SUCCESS -> {
                            binding.systemTxt.text = SensitiveFilter.filter(
                                SensitiveType.SENSITIVE_CHAT.typeCode,
                                msgTxt.content
                            )
                            binding.translateText.text = SensitiveFilter.filter(
                                SensitiveType.SENSITIVE_CHAT.typeCode,
                                model.translateContent
                            )

                            // If the translation equals the original, for example both "hello",
                            // the translate line and container are hidden again, so only one copy
                            // shows.
                            if (msgTxt.content == model.translateContent) {
                                binding.translateLine.visibility = View.GONE
                                binding.llTranslateContainer.visibility = View.GONE
                            } else {
                                binding.translateLine.visibility = View.VISIBLE
                                binding.llTranslateContainer.visibility = View.VISIBLE
                            }
                        }

                        MessageSendType.TRANSLATE_STATUS_TRANSLATE_FAILED -> {
                            binding.translateFailedText.visibility = View.VISIBLE
                            binding.translateText.text = SensitiveFilter.filter(
                                SensitiveType.SENSITIVE_CHAT.typeCode,
                                msgTxt.content
                            )
                            binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatTranslateError)
                        }

                        MessageSendType.TRANSLATE_STATUS_TRANSLATING -> {
                            binding.translateLoading.visibility = View.VISIBLE
                            // While translating, translateText shows a "..." placeholder next to
                            // the loading indicator.
                            binding.translateText.text = "..."
                            binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatTranslateLoding)
                        }

                        MessageSendType.TRANSLATE_STATUS_RELATED_QUESTION_RESPONSE -> {
                            // Null and empty translateContent are treated alike: both fall back to
                            // the original text and the check-translation label.
                            if (model.translateContent != null && model.translateContent != "") {
                                binding.translateText.text = SensitiveFilter.filter(
                                    SensitiveType.SENSITIVE_CHAT.typeCode,
                                    model.translateContent
                                )
                                binding.systemTxt.text =
                                    binding.systemTxt.context.getString(R.string.chat_video_envelope_look_res)
                            } else {
                                binding.translateText.text = SensitiveFilter.filter(
                                    SensitiveType.SENSITIVE_CHAT.typeCode,
                                    msgTxt.content
                                )
                                binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatCheckTranslate)
                            }
                            // Same duplicate check as on success. A null translateContent never
                            // equals the content, so the container stays visible in that case.
                            if (msgTxt.content == model.translateContent) {
                                binding.translateLine.visibility = View.GONE
                                binding.llTranslateContainer.visibility = View.GONE
                            } else {
                                binding.translateLine.visibility = View.VISIBLE
                                binding.llTranslateContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    binding.translateLine.visibility = View.GONE
                    binding.llTranslateContainer.visibility = View.GONE
                    binding.systemTxt.text = binding.systemTxt.context.getString(R.string.chatCheckTranslate)
                    // With translation off, the original text is shown as-is and the translate
                    // container is hidden.
                    binding.translateText.text = (model.msg as AigIMContent.MsgTxt).content.toString()
                }
            } else if (2009 == model.cmd) {
                // The hello row shows a fixed string and hides both the brief text and the
                // translate views.
                binding.briefTxt.visibility = View.GONE
                binding.translateText.setText(R.string.chat_get_hello)
                binding.translateLine.visibility = View.GONE
                binding.llTranslateContainer.visibility = View.GONE
            }
            // Strategy views are filled only while showStrategy is true. Nothing here hides them
            // again when it is false.
            if (showStrategy) {
                binding.receiveStrategyTxt.visibility = View.VISIBLE
                binding.receiveStrategyTime.visibility = View.VISIBLE
                binding.receiveStrategyTxt.text = model.strategy.toString()
                binding.receiveStrategyTime.text = receiveTimeStr(model)
            }
            // An empty listener still marks the root clickable, as View.setOnClickListener does.
            // The long press set in init stays the root's only action.
            binding.root.setOnClickListener {
            }
        }
    }

    // ==================== SendTextMessageHolder ====================
    inner class SendTextMessageHolder(val binding: ItemChatSendTextMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar and translate-container taps are forwarded with the view that was tapped, so the
         * receiver can tell the two apart by view.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.llTranslateContainer.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.llTranslateContainer,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Fills the outgoing text bubble. tvContent always shows the original MsgTxt content, and
         * viewText shows either the translation or a status label chosen from translateStatus.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)
            binding.tvContent.text = (model.msg as AigIMContent.MsgTxt).content.toString()
            // Whether the translate row shows depends only on isTranslateEnabled. The icons and
            // label below are set whatever its result.
            if (isTranslateEnabled()) {
                binding.translateLine.visibility = View.VISIBLE
                binding.llTranslateContainer.visibility = View.VISIBLE
            } else {
                binding.translateLine.visibility = View.GONE
                binding.llTranslateContainer.visibility = View.GONE
            }
            // The failed icon and loading indicator each track one translateStatus value, so at
            // most one of them is visible.
            binding.translateFailedIcon.visibility =
                if (model.translateStatus == MessageSendType.TRANSLATE_STATUS_TRANSLATE_FAILED)
                    View.VISIBLE else View.GONE
            binding.translateLoading.visibility =
                if (model.translateStatus == MessageSendType.TRANSLATE_STATUS_TRANSLATING)
                    View.VISIBLE else View.GONE
            binding.viewText.text = when (model.translateStatus) {
                MessageSendType.TRANSLATE_STATUS_TRANSLATE_SUCCESS -> {
                    // A success with a null translateContent shows an empty string rather than
                    // "null".
                    model.translateContent ?: ""
                }

                MessageSendType.TRANSLATE_STATUS_TRANSLATE_FAILED -> {
                    binding.viewText.context.getString(R.string.chatTranslateError)
                }

                MessageSendType.TRANSLATE_STATUS_TRANSLATING -> {
                    binding.viewText.context.getString(R.string.chatTranslateLoding)
                }

                MessageSendType.TRANSLATE_STATUS_RELATED_QUESTION_RESPONSE -> {
                    binding.viewText.context.getString(R.string.chatCheckTranslate)
                }

                else -> binding.viewText.context.getString(R.string.chatCheckTranslate)
            }

            // Wires the resend icon. The onReset callback reassigns the same model to the binding
            // so the layout re-reads the sendStatus that handleClickLogic has just changed.
            setClickHandler(binding.ivSendMessage, model) {
                binding.item = model
            }

            if (showStrategy) {
                binding.sendStrategyTxt.visibility = View.VISIBLE
                binding.sendStrategyTime.visibility = View.VISIBLE
                binding.sendStrategyTxt.text = model.strategy.toString()
                binding.sendStrategyTime.text = receiveTimeStr(model)
            }
        }
    }

    // ==================== ReceiveVoiceMessageHolder ====================
    inner class ReceiveVoiceMessageHolder(val binding: ItemChatReceiveVoiceMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Tapping the duration text first moves selectedItemPosition to this row, which rebinds
         * the old and new rows, then forwards the click with the root view rather than the tapped
         * text.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }

            binding.voiceTxt.setOnClickListener {
                selectedItemPosition = adapterPosition
                mOnItemClickListener?.onItemClick(
                    binding.root,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Fills the incoming voice bubble with the formatted duration, and shows the animated icon
         * only on the row matching selectedItemPosition.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar)

            // The voice_length string is formatted with the MsgVoice voiceSeconds value.
            binding.voiceTxt.text =
                String.format(
                    AppUtils.getString(R.string.voice_length),
                    (model.msg as AigIMContent.MsgVoice).voiceSeconds
                )
            // Compares against the holder's current position, so only the selected row gets the
            // gif and every other row falls back to the static black icon on its next bind.
            if (selectedItemPosition == adapterPosition) {
                UiExtends.loadGif(binding.sdvVoiceImg, R.mipmap.im_receive_voice_icon_gif)
            } else {
                binding.sdvVoiceImg.setActualImageResource(R.mipmap.icon_voice_black)
            }
            if (showStrategy) {
                binding.systemWithdrawnTxt.visibility = View.VISIBLE
                binding.receiveTime.visibility = View.VISIBLE
                binding.systemWithdrawnTxt.text = model.strategy.toString()
                binding.receiveTime.text = receiveTimeStr(model)
            }
        }
    }

    // ==================== SendVoiceMessageHolder ====================
    inner class SendVoiceMessageHolder(val binding: ItemChatSendVoiceMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same click rules as the incoming voice holder: select this row, then forward the tap
         * with the root view.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }

            binding.sendVoiceTxt.setOnClickListener {
                selectedItemPosition = adapterPosition
                mOnItemClickListener?.onItemClick(
                    binding.root,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Fills the outgoing voice bubble. The animated icon shows only for the selected row, and
         * the resend icon is wired on each bind.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)
            // The duration is rendered as the seconds followed by two apostrophes, so 5 becomes
            // "5''".
            binding.sendVoiceTxt.text = "${(model.msg as AigIMContent.MsgVoice).voiceSeconds}''"
            if (selectedItemPosition == adapterPosition) {
                UiExtends.loadGif(binding.sdvVoiceImg, R.mipmap.im_send_voice_icon_gif)
            } else {
                binding.sdvVoiceImg.setActualImageResource(R.mipmap.icon_voice_white)
            }

            setClickHandler(binding.ivSendMessage, model) {
                binding.item = model
            }
        }
    }

    // ==================== ReceiveImgMessageHolder ====================
    inner class ReceiveImgMessageHolder(val binding: ItemChatReceiveImgMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar and image taps are forwarded with the view tapped. The image has its own long
         * press as well.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sdvImg.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvImg,
                    binding.item!!,
                    adapterPosition
                )
            }
            // A long press copies the row's msgId to the clipboard, then posts the row's
            // ChatEntity on the "event_delete_img" LiveEventBus channel for whichever observer
            // listens there.
            binding.sdvImg.setOnLongClickListener {
                val manager =
                    binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (manager != null) {
                    manager.text = getItem(adapterPosition).msgId
                }
                LiveEventBus.get<Any>("event_delete_img").post(getItem(adapterPosition))
                true
            }
        }

        /**
         * Sizes the image box from the dimensions in the message, then loads the picture. For cmd
         * 2003 the original URL loads directly; for cmd 2037 a sized variant loads through a blur.
         * Other cmd values leave the image as it was.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar)
            when (model.cmd) {
                2003 -> {
                    val msgImg = model.msg as AigIMContent.MsgImg
                    // The box is sized from the original dimensions carried in the message before
                    // any pixels load, so the bubble does not jump once the image arrives.
                    adjustMediaSize(binding.viewPeripheral, Rect(0, 0, msgImg.origWight, msgImg.origHeight))
                    binding.sdvImg.setImageURI((model.msg as AigIMContent.MsgImg).origUrl)
                }

                2037 -> {
                    val secretImg = model.msg as AigIMContent.MsgSecretImg
                    adjustMediaSize(binding.viewPeripheral, Rect(0, 0, secretImg.origWight, secretImg.origHeight))
                    // The secret image is requested through ImageUrlUtils.getSizedUrl with the
                    // "_100_100" argument rather than origUrl, and is then blurred.
                    val uri = ImageUrlUtils.getSizedUrl(secretImg.origUrl, "_100_100")
                    try {
                        // A null or empty URL clears the view instead of building a request.
                        if (uri.isNullOrEmpty()) {
                            binding.sdvImg.setImageURI("")
                        } else {
                            // Fresco's IterativeBoxBlurPostProcessor takes the iteration count and
                            // the blur radius, so this runs 2 passes of radius 4 on the decoded
                            // bitmap.
                            val imageRequest = ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(uri))
                                .setPostprocessor(IterativeBoxBlurPostProcessor(2, 4))
                                .build()

                            // setOldController lets Fresco reuse the controller already attached
                            // to this recycled view instead of creating a new one.
                            binding.sdvImg.controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(binding.sdvImg.controller)
                                .setControllerListener(UiExtends.BlurControllerListener(binding.sdvImg))
                                .setImageRequest(imageRequest)
                                .build()
                        }
                    } catch (ex: Exception) {
                        // Any exception while building the request is only printed, and the view
                        // keeps its previous image.
                        ex.printStackTrace()
                    }
                }
            }

            // Strategy text and receive time are shown only while showStrategy is true.
            if (showStrategy) {
                binding.receiveSecretImgTxt.visibility = View.VISIBLE
                binding.receiveSecretImgTime.visibility = View.VISIBLE
                binding.receiveSecretImgTxt.text = model.strategy.toString()
                binding.receiveSecretImgTime.text = receiveTimeStr(model)
            }
        }
    }

    // ==================== SendImgMessageHolder ====================
    class SendImgListener(
        private val adapter: ChatListAdapter,
        private val holder: SendImgMessageHolder
    ) : BaseControllerListener<ImageInfo>() {

        /**
         * Fresco calls this once the final image is set. A null ImageInfo leaves the current size,
         * and otherwise the sent image view is resized from the decoded width and height through
         * adjustImageSize. The listener is a nested class holding the adapter explicitly, so it
         * reaches the adapter's private method through that reference.
         */
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo == null) {
                return
            }
            adapter.adjustImageSize(holder.binding.sdvImg, imageInfo)
        }
    }

    inner class SendImgMessageHolder(val binding: ItemChatSendImgMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same listener set as the received image holder, including copying the msgId and posting
         * to "event_delete_img" on a long press.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sdvImg.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvImg,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sdvImg.setOnLongClickListener {
                val manager =
                    binding.root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (manager != null) {
                    manager.text = getItem(adapterPosition).msgId
                }
                LiveEventBus.get<Any>("event_delete_img").post(getItem(adapterPosition))
                true
            }
        }

        /**
         * Chooses a URI for the sent image, sets the secret label and its background, and loads
         * the image with a listener that resizes the view once it arrives.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)

            var sendImgUri: Uri
            // A local file at mediaPath wins. Otherwise the remote origUrl for cmd 2003 or 2037 is
            // used, and any other cmd gets an empty URI.
            if (model.mediaPath != null && File(model.mediaPath).exists()) {
                sendImgUri = Uri.parse("file://${model.mediaPath}")
            } else {
                when (model.cmd) {
                    2003 -> sendImgUri = Uri.parse((model.msg as AigIMContent.MsgImg).origUrl)
                    2037 -> sendImgUri =
                        Uri.parse((model.msg as AigIMContent.MsgSecretImg).origUrl)

                    else -> sendImgUri = Uri.parse("")
                }
            }

            model.mediaPath?.let {
                UriUtils.parseMediaPath(it)?.let { uriPair ->
                    uriPair.first?.let { localUri ->
                        sendImgUri = localUri
                    }
                }
            }
            // The label shows only for cmd 2037. Its text goes by priority: send error first, then
            // unpaid, then paid.
            binding.secretImgTxt.visibility = if (model.cmd == 2037) View.VISIBLE else View.GONE
            binding.secretImgTxt.text = binding.secretImgTxt.context.resources.getString(
                if (model.sendStatus == MessageSendType.RED_ENVEOP_STATUS_SEND_ERROR) R.string.send_secret_error
                else if (!model.hasPaid) R.string.chat_secret_uncheck else R.string.chat_secret_checked
            )
            // The background follows hasPaid alone, so a failed unpaid send shows the error text
            // on the unpaid background.
            binding.secretImgTxt.setBackgroundResource(
                if (!model.hasPaid) R.drawable.common_rect_4dp_secret_uncheck_bg
                else R.drawable.common_rect_4dp_secret_checked_bg
            )

            // A new listener and controller are built on every bind, and SendImgListener resizes
            // the view only after Fresco reports the final image.
            val controllerListener = SendImgListener(this@ChatListAdapter, this)
            val controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(sendImgUri)
                .build()
            binding.sdvImg.controller = controller

            setClickHandler(binding.ivSendMessage, model) {
                binding.item = model
            }
        }
    }

    // ==================== ReceiveVideoMessageHolder ====================
    inner class ReceiveVideoMessageHolder(val binding: ItemChatReceiveVideoMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar and thumbnail taps are forwarded with the view tapped. There is no long press on
         * this holder.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sdvImg.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvImg,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Handles three cmd values. 2039 shows a blurred sized thumbnail, 2005 a plain first
         * frame, and 2044 the first frame from the response's videoInfo. Only 2039 and 2044 resize
         * the box, and only 2044 shows secretVideoTxt.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, false)
            if (model.cmd == 2039) {
                binding.secretVideoTxt.visibility = View.GONE
                val secretVedio = model.msg as AigIMContent.MsgSecretVedio
                // The thumbnail is taken from the "_100_100" sized variant of firstFrame, then
                // blurred like the secret image.
                val uri = ImageUrlUtils.getSizedUrl(secretVedio.firstFrame, "_100_100")

                try {
                    if (uri.isNullOrEmpty()) {
                        binding.sdvImg.setImageURI("")
                    } else {
                        val imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(uri))
                            .setPostprocessor(IterativeBoxBlurPostProcessor(2, 4))
                            .build()

                        binding.sdvImg.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.sdvImg.controller)
                            .setControllerListener(UiExtends.BlurControllerListener(binding.sdvImg))
                            .setImageRequest(imageRequest)
                            .build()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // content must parse as a JSON object with width and height. getString also
                // accepts numbers, so {"width":720,"height":1280} gives Rect(0, 0, 720, 1280).
                // These calls sit outside the try above.
                if (secretVedio.content != null && secretVedio.content != "") {
                    val jsonObj = JSONObject(secretVedio.content)
                    val width = jsonObj.getString("width").toInt()
                    val height = jsonObj.getString("height").toInt()
                    adjustMediaSize(binding.viewPeripheral, Rect(0, 0, width, height))
                }
            } else if (model.cmd == 2005) {
                // The plain video thumbnail is loaded without a blur postprocessor and without
                // resizing the box.
                binding.secretVideoTxt.visibility = View.GONE
                val vedio = model.msg as AigIMContent.MsgVedio
                val uri = vedio.firstFrame

                try {
                    if (uri.isNullOrEmpty()) {
                        binding.sdvImg.setImageURI("")
                    } else {
                        val imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(uri))
                            .build()

                        binding.sdvImg.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.sdvImg.controller)
                            .setControllerListener(UiExtends.BlurControllerListener(binding.sdvImg))
                            .setImageRequest(imageRequest)
                            .build()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else if (model.cmd == 2044) {
                // For 2044 secretVideoTxt is shown, and the thumbnail comes from
                // resp.videoInfo.firstFrame.
                binding.secretVideoTxt.visibility = View.VISIBLE
                val resp = model.msg as AigIMContent.MsgVideoRedPacketResp
                val uri = resp.videoInfo.firstFrame

                try {
                    if (uri.isNullOrEmpty()) {
                        binding.sdvImg.setImageURI("")
                    } else {
                        val imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(uri))
                            .build()

                        binding.sdvImg.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(binding.sdvImg.controller)
                            .setControllerListener(UiExtends.BlurControllerListener(binding.sdvImg))
                            .setImageRequest(imageRequest)
                            .build()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // The same JSON width and height rule as the 2039 branch, read from
                // videoInfo.content.
                if (resp.videoInfo.content != null && resp.videoInfo.content != "") {
                    val jsonObj = JSONObject(resp.videoInfo.content)
                    val width = jsonObj.getString("width").toInt()
                    val height = jsonObj.getString("height").toInt()
                    adjustMediaSize(binding.viewPeripheral, Rect(0, 0, width, height))
                }
            }
            if (showStrategy) {
                binding.videoStrategyTxt.visibility = View.VISIBLE
                binding.videoStrategyTime.visibility = View.VISIBLE
                binding.videoStrategyTxt.text = model.strategy.toString()
                binding.videoStrategyTime.text = receiveTimeStr(model)
            }
        }
    }

    // ==================== SendVideoMessageHolder ====================
    inner class SendVideoMessageHolder(val binding: ItemChatSendVideoMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar and thumbnail taps are forwarded with the view tapped.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sdvImg.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvImg,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * The thumbnail and labels are set only once sendStatus is SEND_VIDEO_STATUS_COMPLETE; in
         * any other state the view keeps what it held before. The resend icon is wired in every
         * state.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)
            if (model.sendStatus == MessageSendType.SEND_VIDEO_STATUS_COMPLETE) {
                var sendImgUri: Uri
                // Looks for a frame saved next to the media file as mediaPath plus ".jpg", and
                // uses it in preference to the remote firstFrame.
                val exists = File(model.mediaPath + ".jpg").exists()

                sendImgUri = if (exists) {
                    Uri.parse("file://${model.mediaPath}.jpg")
                } else if (model.cmd == 2039) {
                    Uri.parse((model.msg as AigIMContent.MsgSecretVedio).firstFrame)
                } else if (model.cmd == 2005) {
                    Uri.parse((model.msg as AigIMContent.MsgVedio).firstFrame)
                } else if (model.cmd == 2044) {
                    Uri.parse((model.msg as AigIMContent.MsgVideoRedPacketResp).videoInfo.firstFrame)
                } else {
                    Uri.parse("")
                }
                // A non-null first element from UriUtils.parseMediaPath overrides the URI chosen
                // above, as in the sent image holder.
                model.mediaPath?.let {
                    UriUtils.parseMediaPath(it)?.let { uriPair ->
                        uriPair.first?.let { localUri ->
                            sendImgUri = localUri
                        }
                    }
                }

                // 2039 shows the secret label, text and background from hasPaid, and hides
                // videoImg. 2044 hides the label and shows videoImg. Other cmd values leave both
                // views as they were.
                when (model.cmd) {
                    2039 -> {
                        binding.secretVideoTxt.visibility = View.VISIBLE
                        binding.videoImg.visibility = View.GONE

                        binding.secretVideoTxt.text = binding.secretVideoTxt.context.resources.getString(
                            if (!model.hasPaid) R.string.chat_secret_uncheck else R.string.chat_secret_checked
                        )
                        binding.secretVideoTxt.setBackgroundResource(
                            if (!model.hasPaid) R.drawable.common_rect_4dp_secret_uncheck_bg
                            else R.drawable.common_rect_4dp_secret_checked_bg
                        )
                    }

                    2044 -> {
                        binding.secretVideoTxt.visibility = View.GONE
                        binding.videoImg.visibility = View.VISIBLE
                    }
                }

                // The listener resizes sdvImg from the decoded frame once Fresco reports it.
                val videoListener = SendVideoListener(this@ChatListAdapter, this)
                val videoController = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(videoListener)
                    .setUri(sendImgUri)
                    .build()
                binding.sdvImg.controller = videoController
            }
            // Wired in every sendStatus. handleClickLogic itself acts only on failed sends.
            setClickHandler(binding.ivSendMessage, model) {
                binding.item = model
            }
        }
    }

    // ==================== SendVideoListener ====================
    class SendVideoListener(
        private val adapter: ChatListAdapter,
        private val holder: SendVideoMessageHolder
    ) : BaseControllerListener<ImageInfo>() {

        /**
         * Same role as SendImgListener, for the sent video holder: a null ImageInfo is ignored,
         * and otherwise the thumbnail view is resized from the decoded size.
         */
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (imageInfo == null) {
                return
            }
            adapter.adjustImageSize(holder.binding.sdvImg, imageInfo)
        }
    }

    // ==================== ReceiveGiftMessageHolder ====================
    inner class ReceiveGiftMessageHolder(val binding: ItemChatReceiveGiftMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap on the whole gift layout is replayed as a tap on sdvGift, so both reach the click
         * listener with sdvGift as the view.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.receiveGiftLayout.setOnClickListener {
                binding.sdvGift.performClick()
            }
            binding.sdvGift.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvGift,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Shows the gift image and name and a status line. The bubble is dimmed to half opacity
         * once giftStatus leaves GIFT_STATUS_NOT_RECEIVED.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, false)
            val msg = model.msg as AigIMContent.MsgGift
            binding.sdvGift.setImageURI(msg.giftImg)
            binding.giftName.text = msg.giftName

            binding.receiveGiftLayout.alpha =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) 1f else 0.5f
            binding.giftName.alpha =
                if (model.giftStatus != MessageSendType.GIFT_STATUS_NOT_RECEIVED) 0.5f else 1f

            // Only three statuses set text here. Any other giftStatus keeps the previous text,
            // which is still shown because of the visibility set below.
            when (model.giftStatus) {
                MessageSendType.GIFT_STATUS_NOT_RECEIVED -> binding.systemGiftStatus.setText(R.string.chat_gift_unpick)
                MessageSendType.GIFT_STATUS_OTHER_RECEIVED -> binding.systemGiftStatus.setText(R.string.gift_status_received)
                MessageSendType.GIFT_STATUS_OTHER_OVERDUE -> binding.systemGiftStatus.setText(R.string.gift_status_overdue)
            }

            // The incoming gift row never shows systemTxt, and the status line is always visible.
            binding.systemTxt.visibility = View.GONE
            binding.systemGiftStatus.visibility = View.VISIBLE
        }
    }

    // ==================== SendGiftMessageHolder ====================
    inner class SendGiftMessageHolder(val binding: ItemChatSendGiftMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same forwarding as the incoming gift: a tap on the layout is replayed on sdvGift.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sendGiftLayout.setOnClickListener {
                binding.sdvGift.performClick()
            }
            binding.sdvGift.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvGift,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Shows the gift, its price and a tip naming the peer. While the gift is unclaimed the
         * price shows; after that, a received or overdue status line replaces it.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)
            val msg = model.msg as AigIMContent.MsgGift
            binding.sdvGift.setImageURI(msg.giftImg)
            binding.giftName.text = msg.giftName
            binding.tvGiftPrice.text = msg.giftPrice.toString()

            // Attaches the list_diamond drawable to the price text through
            // UiExtends.setTextDrawable with the arguments 10 and 0.
            UiExtends.setTextDrawable(binding.tvGiftPrice, 10, R.mipmap.list_diamond, 0)

            // The tip is formatted with the peer's username, so this row also needs briefProfile
            // set.
            binding.systemTxt.text = String.format(
                AppUtils.getString(R.string.chat_send_gift_tips),
                briefProfile!!.username
            )
            // GIFT_STATUS_MEMBER_RECEIVED reads as received and any other status as overdue. The
            // line is hidden while the gift is unclaimed, so the overdue text only appears for the
            // remaining states.
            binding.systemGiftStatus.text =
                binding.systemGiftStatus.context.resources.getString(
                    if (model.giftStatus == MessageSendType.GIFT_STATUS_MEMBER_RECEIVED) R.string.gift_status_received
                    else R.string.gift_status_overdue
                )

            binding.sendGiftLayout.alpha =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) 1f else 0.5f
            binding.giftName.alpha =
                if (model.giftStatus != MessageSendType.GIFT_STATUS_NOT_RECEIVED) 0.5f else 1f

            // Price and status line are mutually exclusive, switched by the same NOT_RECEIVED
            // test.
            binding.tvGiftPrice.visibility =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) View.VISIBLE else View.GONE
            binding.systemGiftStatus.visibility =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) View.GONE else View.VISIBLE
        }
    }

    // ==================== CallStatusHolder ====================
    inner class CallStatusHolder(val binding: ItemChatCallMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the text is clickable in this holder, and the click is forwarded with that text
         * view.
         */
        init {
            binding.tvTextContent.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.tvTextContent,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Builds the call summary. Calls whose showUid is the current user get a string picked
         * from the row's chatType; other calls get ChatMessageSender.statusTxt with the message's
         * showStatus and its own chatType. This holder also serves CALL_STATUS_RIGHT_STYLE rows.
         */
        fun bindModel(model: ChatEntity) {
            binding.item = model
            // This layout always shows the current user's avatar.
            bindAvatar(binding.heardImg, true)
            val msg = model.msg as AigIMContent.Multilive
            val txt = when (ChatMessageSender.isMsgFromMySelf(msg.showUid)) {
                true -> {
                    when (model.chatType) {
                        ChatType.SYSTEM_CALL_CANCEL -> binding.tvTextContent.context.resources.getString(R.string.chat_call_cancel)
                        ChatType.SYSTEM_CALL_REFUSED -> binding.tvTextContent.context.resources.getString(R.string.chat_call_refused)
                        // Any chatType other than these three, such as CALL_STATUS_RIGHT_STYLE,
                        // falls back to the cancel string.
                        ChatType.SYSTEM_CALL_DONE -> binding.tvTextContent.context.resources.getString(R.string.chat_call_done)
                        else -> binding.tvTextContent.context.resources.getString(R.string.chat_call_cancel)
                    }
                }

                false -> ChatMessageSender.statusTxt(msg.showStatus, msg.chatType)
            }
            // The icon follows the message's chatType, not the row's: 1 picks
            // icon_phone_me_success, and any other value picks icon_video_me_success.
            if (msg.chatType == 1) {
                binding.callIcon.setImageResource(R.mipmap.icon_phone_me_success)
            } else {
                binding.callIcon.setImageResource(R.mipmap.icon_video_me_success)
            }
            binding.tvTextContent.text = txt
        }
    }

    // ==================== IncomingStatusHolder ====================
    inner class IncomingStatusHolder(val binding: ItemChatIncomingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Avatar and text taps are forwarded with the view tapped.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.tvTextContent.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.tvTextContent,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Same text rules as CallStatusHolder, but with the peer's avatar, the _other_ icon pair
         * and the strategy views. This holder also serves CALL_STATUS_LEFT_STYLE rows.
         */
        fun bindModel(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, false)
            val msg = model.msg as AigIMContent.Multilive
            val txt = when (ChatMessageSender.isMsgFromMySelf(msg.showUid)) {
                true -> {
                    when (model.chatType) {
                        ChatType.SYSTEM_CALL_CANCEL -> binding.tvTextContent.context.resources.getString(R.string.chat_call_cancel)
                        ChatType.SYSTEM_CALL_REFUSED -> binding.tvTextContent.context.resources.getString(R.string.chat_call_refused)
                        ChatType.SYSTEM_CALL_DONE -> binding.tvTextContent.context.resources.getString(R.string.chat_call_done)
                        else -> binding.tvTextContent.context.resources.getString(R.string.chat_call_cancel)
                    }
                }

                false -> ChatMessageSender.statusTxt(msg.showStatus, msg.chatType)
            }

            // A message chatType of 1 picks icon_phone_other_success, and any other value picks
            // icon_video_other_success.
            if (msg.chatType == 1) {
                binding.callIcon.setImageResource(R.mipmap.icon_phone_other_success)
            } else {
                binding.callIcon.setImageResource(R.mipmap.icon_video_other_success)
            }
            binding.tvTextContent.text = txt
            // Strategy text and receive time are shown only while showStrategy is true.
            if (showStrategy) {
                binding.receiveStrategyTxt.visibility = View.VISIBLE
                binding.receiveStrategyTime.visibility = View.VISIBLE
                binding.receiveStrategyTxt.text = model.strategy.toString()
                binding.receiveStrategyTime.text = receiveTimeStr(model)
            }
        }
    }

    // ==================== ReceiveVideoGiftMessageHolder ====================
    inner class ReceiveVideoGiftMessageHolder(val binding: ItemChatReceiveVideoGiftMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap on videoLayout is replayed on sdvGift, as in the gift holders.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.videoLayout.setOnClickListener {
                binding.sdvGift.performClick()
            }
            binding.sdvGift.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvGift,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        /**
         * Shows the red packet name from a MsgVideoRedPacket payload and dims the row once
         * giftStatus leaves GIFT_STATUS_NOT_RECEIVED.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, false)
            val msg = model.msg as AigIMContent.MsgVideoRedPacket
            binding.videoGiftName.text = msg.redpacketName

            binding.videoLayout.alpha =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) 1f else 0.5f
            binding.videoGiftName.alpha =
                if (model.giftStatus != MessageSendType.GIFT_STATUS_NOT_RECEIVED) 0.5f else 1f

            // Only three statuses set the text. Others keep the previous value.
            when (model.giftStatus) {
                MessageSendType.GIFT_STATUS_NOT_RECEIVED -> binding.systemGiftStatus.setText(R.string.chat_gift_unpick)
                MessageSendType.GIFT_STATUS_OTHER_RECEIVED -> binding.systemGiftStatus.setText(R.string.gift_status_received)
                MessageSendType.GIFT_STATUS_OTHER_OVERDUE -> binding.systemGiftStatus.setText(R.string.gift_status_overdue)
            }
            binding.systemGiftStatus.visibility = View.VISIBLE
        }
    }

    /**
     * Outgoing video red packet bubble. It shows the packet name, a tip with the peer's name and
     * an hour count, and a status line once the packet is no longer unclaimed.
     */
    inner class SendVideoGiftMessageHolder(val binding: ItemChatSendVideoGiftMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap on sendVideoLayout is replayed on sdvGift, so the click listener always sees
         * sdvGift.
         */
        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    binding.item!!,
                    adapterPosition
                )
            }
            binding.sendVideoLayout.setOnClickListener {
                binding.sdvGift.performClick()
            }
            binding.sdvGift.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvGift,
                    binding.item!!,
                    adapterPosition
                )
            }
        }

        fun bind(model: ChatEntity) {
            binding.item = model
            bindAvatar(binding.sdvAvatar, true)
            // When the entity has no decoded payload, the raw body is decoded from cmd here. The
            // cast below then requires the result to be a MsgVideoRedPacket.
            val msg = if (model.msg == null) {
                MessageDecoder.decode(model.cmd, model.body)
            } else {
                model.msg
            }
            binding.videoGiftName.text = (msg as AigIMContent.MsgVideoRedPacket).redpacketName

            val tips = AppUtils.getString(R.string.chat_video_envelop_send_tips)
            // The hour argument is 2 when expirationTime is 0, and otherwise expirationTime
            // divided by 60 twice with integer division, so 7200 gives 2 and 5400 gives 1.
            binding.systemTxt.text = String.format(
                tips,
                briefProfile!!.username, if (model.expirationTime == 0L) {
                    2L
                } else {
                    model.expirationTime?.div(60)?.div(60)
                }
            )
            // GIFT_STATUS_MEMBER_RECEIVED reads as received, and any other status as overdue. The
            // line is hidden while the packet is unclaimed.
            binding.systemGiftStatus.text =
                binding.systemGiftStatus.context.resources.getString(
                    if (model.giftStatus == MessageSendType.GIFT_STATUS_MEMBER_RECEIVED) R.string.gift_status_received
                    else R.string.gift_status_overdue
                )

            binding.sendVideoLayout.alpha =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) 1f else 0.5f
            binding.videoGiftName.alpha =
                if (model.giftStatus != MessageSendType.GIFT_STATUS_NOT_RECEIVED) 0.5f else 1f

            binding.systemGiftStatus.visibility =
                if (model.giftStatus == MessageSendType.GIFT_STATUS_NOT_RECEIVED) View.GONE else View.VISIBLE
        }
    }

    // ==================== SysGroupTextMessageHolder ====================
    inner class SysGroupTextMessageHolder(val binding: ItemChatReceiveSysGroupTextMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A tap anywhere on the row is forwarded with the root view and the bound item.
         */
        init {
            binding.root.setOnClickListener {
                mOnItemClickListener?.onItemClick(binding.root, binding.item!!, adapterPosition)
            }
        }

        /**
         * Takes the text from a GotoMsgTxt payload for cmd 2019 and from a MsgTxt payload for cmd
         * 2001. Any other cmd leaves the previous text in place.
         */
        fun bindModel(model: ChatEntity) {
            binding.item = model
            if (model.cmd == 2019) {
                binding.receiveStrategyTxt.text = (model.msg as AigIMContent.GotoMsgTxt).content.toString()
            }
            if (model.cmd == 2001) {
                binding.receiveStrategyTxt.text = (model.msg as AigIMContent.MsgTxt).content.toString()
            }
        }
    }

    // ==================== RedEnvelopeReminderMessageHolder ====================
    inner class RedEnvelopeReminderMessageHolder(val binding: ItemChatRedPacketTipLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Chooses a reminder string by msgFromType and fills it from RewardConfigManager's config,
         * the row's redEnvelopeIntegral and the peer's username. A msgFromType not listed leaves
         * the text unchanged.
         */
        fun bind(model: ChatEntity) {
            binding.item = model
            when (model.msgFromType) {
                // Fills in the bonus interval, the required reply length and the integral, and
                // turns the text colorRedPoint.
                MessageSendType.TIPS_AIG_RESPONDENT_BONUS_INTEGRAL -> {
                    binding.systemTxt.text = String.format(
                        AppUtils.getString(R.string.grab_red_envelope_power_0),
                        RewardConfigManager.getConfig().bonusIntervalSeconds,
                        RewardConfigManager.getConfig().chatReplyLength,
                        model.redEnvelopeIntegral
                    )
                    binding.systemTxt.setTextColor(
                        ContextCompat.getColor(binding.systemTxt.context, R.color.colorRedPoint)
                    )
                }

                MessageSendType.TIPS_AIG_INITIATOR_BONUS_INTEGRAL -> {
                    // Hands highlightText the formatted points string, the colorRedPoint color and
                    // the integral rendered as text.
                    binding.systemTxt.text = UiExtends.highlightText(
                        String.format(
                            AppUtils.getString(R.string.added_chat_points),
                            model.redEnvelopeIntegral
                        ),
                        ContextCompat.getColor(binding.systemTxt.context, R.color.colorRedPoint),
                        model.redEnvelopeIntegral.toString()
                    )
                }

                MessageSendType.TIPS_SEND_SUCCEED_REMIND -> {
                    // The peer's username fills three of the placeholders, with the chat interval
                    // between them. The first read tolerates a null profile, but the later !!
                    // reads do not.
                    binding.systemTxt.text = String.format(
                        AppUtils.getString(R.string.grab_red_envelope_power_1),
                        briefProfile?.username,
                        briefProfile!!.username,
                        RewardConfigManager.getConfig().chatIntervalSeconds,
                        briefProfile!!.username
                    )
                }

                MessageSendType.TIPS_SEND_TIME_OUT_REPLY_REMIND -> {
                    // This and TIPS_REPLY_TIME_OUT_REMIND share one string. This branch supplies
                    // chatIntervalSeconds, and the next one bonusIntervalSeconds.
                    binding.systemTxt.text = String.format(
                        AppUtils.getString(R.string.grab_red_envelope_response_timeout),
                        RewardConfigManager.getConfig().chatIntervalSeconds,
                        briefProfile!!.username
                    )
                }

                MessageSendType.TIPS_REPLY_TIME_OUT_REMIND -> {
                    binding.systemTxt.text = String.format(
                        AppUtils.getString(R.string.grab_red_envelope_response_timeout),
                        RewardConfigManager.getConfig().bonusIntervalSeconds,
                        briefProfile!!.username
                    )
                }

                MessageSendType.TIPS_SNATCHED-> {
                    // Formats the snatched-by-others string with the peer's username.
                    binding.systemTxt.text = String.format(AppUtils.getString(R.string.red_envelope_has_been_snatched_by_others), briefProfile!!.username)
                }

                MessageSendType.TIPS_AIG_NO_MORE_WATER_DROPS-> {
                    binding.systemTxt.text = AppUtils.getString(R.string.activation_points_are_gone)
                }
            }
        }
    }

    /**
     * A row that invites the user to open the peer's profile. The label follows the peer's gender,
     * and the tap hands on a copy of the row's entity redirected to the peer's id.
     */
    inner class LookOtherProfileHolder(val binding: ItemChatUserBigMsgBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindModel(model: ChatEntity) {
            bindAvatar(binding.sdvAvatar)
            // Only gender 1 picks the "he" string. Any other gender, or no profile at all, picks
            // the "her" string.
            if (briefProfile != null && briefProfile!!.gender == 1) {
                binding.viewProfileTxt.setText(R.string.check_he_profile)
            } else {
                binding.viewProfileTxt.setText(R.string.check_her_profile)
            }
            // The listener is set on every bind rather than in init, because it captures this
            // bind's model.
            binding.viewProfileLayout.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    model.apply {
                        // apply changes the entity itself before it is passed on: sendUid and
                        // chatWithId become the peer's id. With no profile they are left as they
                        // were.
                        val profile = briefProfile
                        if (profile != null) {
                            sendUid = profile.id
                            chatWithId = profile.id
                        }
                    },
                    adapterPosition
                )
            }
        }
    }

    /**
     * Shows a system message with an optional image. VIP-renew rows take a separate early path
     * that builds their text with ChatPreviewHelper and a fixed icon; all other rows read a
     * GotoMsgImg payload. Taps on the root are forwarded with the bound item.
     */
    inner class SysGroupMultiMessageHolder(val binding: ItemChatReceiveSysGroupMessageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                mOnItemClickListener?.onItemClick(binding.root, binding.item!!, adapterPosition)
            }
        }

        fun bindModel(model: ChatEntity) {
            binding.item = model
            // VIP-renew rows return here, so the GotoMsgImg cast below never runs for them. The
            // text uses the application context from BMApplication, which must be non-null.
            if (isVipRenew(model)) {
                binding.vipRenewTxt.text = ChatPreviewHelper.buildContent(BMApplication.getAppContext()!!, model)
                binding.vipRenewTxt.visibility = View.VISIBLE
                binding.receiveSysimg.setActualImageResource(R.mipmap.icon_vip_renew_message)
                return
            }
            val msg = model.msg as AigIMContent.GotoMsgImg
            // The image view shows only when imgUrl is non-empty, and the URL is passed on either
            // way.
            binding.receiveSysimg.visibility =
                if (msg.imgUrl != null && msg.imgUrl != "") View.VISIBLE else View.GONE
            binding.receiveSysimg.setImageURI(msg.imgUrl)
            binding.vipRenewTxt.text = msg.content
            // A gotoType of 101 shows the isVip badge, while 100 or less hides it.
            if (msg.gotoType > 100) {
                binding.isVip.visibility = View.VISIBLE
            } else {
                binding.isVip.visibility = View.GONE
            }
        }
    }

    /**
     * Outgoing hello row: a Lottie animation next to the current user's avatar.
     */
    inner class SendHelloHolder(val binding: ItemSendHelloBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Unlike most holders, this reads the item through getItem(adapterPosition) at click
            // time instead of binding.item.
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    getItem(adapterPosition),
                    adapterPosition
                )
            }
        }

        fun bindModel(model: ChatEntity) {
            binding.item = model
            // LottieCompositionFactory loads the raw resource off the caller's path and the
            // listener sets the composition once it is ready. Right-to-left layouts swap the start
            // and end animations, so the send row uses the end animation in left-to-right layouts.
            LottieCompositionFactory.fromRawRes(
                binding.root.context,
                if (AppUtils.isRtlLayout()) R.raw.say_hello_lottie_anim_start else R.raw.say_hello_lottie_anim_end
            ).addListener {
                binding.sendLottieAnim.setComposition(it)
            }
            bindAvatar(binding.sdvAvatar, true)
        }
    }

    /**
     * Incoming hello row, mirroring SendHelloHolder with the peer's avatar.
     */
    inner class ReceiveHelloHolder(val binding: ItemReceiveHelloBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.sdvAvatar.setOnClickListener {
                mOnItemClickListener?.onItemClick(
                    binding.sdvAvatar,
                    getItem(adapterPosition),
                    adapterPosition
                )
            }
        }

        fun bindModel(model: ChatEntity) {
            binding.item = model
            // The animation choice is the reverse of the send row's, so the two sides face each
            // other in either layout direction.
            LottieCompositionFactory.fromRawRes(
                binding.root.context,
                if (AppUtils.isRtlLayout()) R.raw.say_hello_lottie_anim_end else R.raw.say_hello_lottie_anim_start
            ).addListener {
                binding.receiveLottieAnim.setComposition(it)
            }
            bindAvatar(binding.sdvAvatar, false)
        }
    }

    /**
     * Maps each view type to a layout and holder. Several chatType values share one holder; for
     * example, the three SYSTEM_CALL_* types and CALL_STATUS_RIGHT_STYLE all become
     * CallStatusHolder. Any value not listed becomes a SystemEmptyMessageHolder. A new chat type
     * needs a matching branch here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        PPLog.d(tag, viewType.toString())
        val inflater = LayoutInflater.from(parent.context)
        return when {
            (viewType == ChatType.SYSTEM_TIPS.value ||
                    viewType == ChatType.SYSTEM_TIME.value ||
                    viewType == ChatType.SYSTEM_WITHDRAWN.value ||
                    viewType == ChatType.SYSTEM_FIRE_SECRET.value||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_BACK.value ||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_SEND.value ||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_DRAW.value ||
                    viewType == ChatType.SYSTEM_MARK_FRIENDSHIP.value ||
                    viewType == ChatType.SYSTEM_SECRET_INCOME.value||
                    viewType == ChatType.SYSTEM_STRATEGY_LETTER_REMINDER.value) -> {
                val binding =
                    ItemChatSystemMessageLayoutBinding.inflate(inflater, parent, false)
                SystemMessageHolder(binding)
            }

            (viewType == ChatType.RECEIVE_TEXT.value ||
                    viewType == ChatType.RECEIVE_QA.value ) -> {
                val binding =
                    ItemChatReceiveTextMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveTextMessageHolder(binding)
            }

            viewType == ChatType.SEND_TEXT.value -> {
                val binding =
                    ItemChatSendTextMessageLayoutBinding.inflate(inflater, parent, false)
                SendTextMessageHolder(binding)
            }

            viewType == ChatType.RECEIVE_VOICE.value -> {
                val binding =
                    ItemChatReceiveVoiceMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveVoiceMessageHolder(binding)
            }

            viewType == ChatType.SEND_VOICE.value -> {
                val binding =
                    ItemChatSendVoiceMessageLayoutBinding.inflate(inflater, parent, false)
                SendVoiceMessageHolder(binding)
            }

            (viewType == ChatType.RECEIVE_IMG.value || viewType == ChatType.RECEIVE_SECRET_IMG.value) -> {
                val binding =
                    ItemChatReceiveImgMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveImgMessageHolder(binding)
            }

            (viewType == ChatType.SEND_IMG.value || viewType == ChatType.SEND_SECRET_IMG.value) -> {
                val binding =
                    ItemChatSendImgMessageLayoutBinding.inflate(inflater, parent, false)
                SendImgMessageHolder(binding)
            }

            (viewType == ChatType.RECEIVE_VIDEO_FOR_ENVELOPE.value ||
                    viewType == ChatType.RECEIVE_VIDEO.value ||
                    viewType == ChatType.RECEIVE_SECRET_VIDEO.value) -> {
                val binding =
                    ItemChatReceiveVideoMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveVideoMessageHolder(binding)
            }

            (viewType == ChatType.SEND_VIDEO_FOR_ENVELOPE.value ||
                    viewType == ChatType.SEND_VIDEO.value ||
                    viewType == ChatType.SEND_SECRET_VIDEO.value) -> {
                val binding =
                    ItemChatSendVideoMessageLayoutBinding.inflate(inflater, parent, false)
                SendVideoMessageHolder(binding)
            }

            viewType == ChatType.RECEIVE_GIFT.value -> {
                val binding =
                    ItemChatReceiveGiftMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveGiftMessageHolder(binding)
            }

            viewType == ChatType.SEND_GIFT.value -> {
                val binding =
                    ItemChatSendGiftMessageLayoutBinding.inflate(inflater, parent, false)
                SendGiftMessageHolder(binding)
            }

            viewType == ChatType.RECEIVE_GOTO_TEXT.value -> {
                val binding =
                    ItemChatReceiveSysGroupTextMessageLayoutBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                SysGroupTextMessageHolder(binding)
            }

            viewType == ChatType.RECEIVE_GOTO_IMG.value -> {
                val binding =
                    ItemChatReceiveSysGroupMessageLayoutBinding.inflate(inflater, parent, false)
                SysGroupMultiMessageHolder(binding)
            }

            viewType == ChatType.RECEIVE_VIDEO_ENVELOPE.value -> {
                val binding =
                    ItemChatReceiveVideoGiftMessageLayoutBinding.inflate(inflater, parent, false)
                ReceiveVideoGiftMessageHolder(binding)
            }

            viewType == ChatType.SEND_VIDEO_ENVELOPE.value -> {
                val binding =
                    ItemChatSendVideoGiftMessageLayoutBinding.inflate(inflater, parent, false)
                SendVideoGiftMessageHolder(binding)
            }

            (viewType == ChatType.SYSTEM_CALL_CANCEL.value ||
                    viewType == ChatType.SYSTEM_CALL_REFUSED.value ||
                    viewType == ChatType.SYSTEM_CALL_DONE.value) -> {
                val binding =
                    ItemChatCallMessageLayoutBinding.inflate(inflater, parent, false)
                CallStatusHolder(binding)
            }

            (viewType == ChatType.SYSTEM_INCOMING_CANCEL.value ||
                    viewType == ChatType.SYSTEM_INCOMING_REFUSED.value ||
                    viewType == ChatType.SYSTEM_INCOMING_DONE.value) -> {
                val binding =
                    ItemChatIncomingLayoutBinding.inflate(inflater, parent, false)
                IncomingStatusHolder(binding)
            }

            (viewType == ChatType.SYSTEM_GET_RED_ENVELOPE_REMINDER.value ||
                    viewType == ChatType.SYSTEM_INCREASE_POINTS.value ||
                    viewType == ChatType.SYSTEM_REPLY_TIMED_OUT.value ||
                    viewType == ChatType.SYSTEM_REPLY_SOON.value ||
                    viewType == ChatType.SYSTEM_NO_POINTS.value) -> {
                val binding =
                    ItemChatRedPacketTipLayoutBinding.inflate(inflater, parent, false)
                RedEnvelopeReminderMessageHolder(binding)
            }

            viewType == ChatType.LOOK_OTHER_PROFILE.value -> {
                val binding =
                    ItemChatUserBigMsgBinding.inflate(inflater, parent, false)
                LookOtherProfileHolder(binding)
            }

            viewType == ChatType.RECEIVE_HELLO.value -> {
                val binding =
                    ItemReceiveHelloBinding.inflate(inflater, parent, false)
                ReceiveHelloHolder(binding)
            }

            viewType == ChatType.SEND_HELLO.value -> {
                val binding =
                    ItemSendHelloBinding.inflate(inflater, parent, false)
                SendHelloHolder(binding)
            }

            viewType == ChatType.CALL_STATUS_RIGHT_STYLE.value -> {
                val binding =
                    ItemChatCallMessageLayoutBinding.inflate(inflater, parent, false)
                CallStatusHolder(binding)
            }

            viewType == ChatType.CALL_STATUS_LEFT_STYLE.value -> {
                val binding =
                    ItemChatIncomingLayoutBinding.inflate(inflater, parent, false)
                IncomingStatusHolder(binding)
            }

            else -> {
                // Fallback for any unlisted type. onBindViewHolder calls bind on such a holder
                // only when the type is SYSTEM_EMPTY, so other unlisted types stay unbound.
                val binding =
                    ItemChatSystemEmptyMessageLayoutBinding.inflate(inflater, parent, false)
                SystemEmptyMessageHolder(binding)
            }
        }
    }

    /**
     * Repeats the type mapping from onCreateViewHolder and calls each holder's bind method with
     * the row's entity. A type that matches no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when {
            // A direct cast, unlike the other branches. It relies on onCreateViewHolder's fallback
            // producing SystemEmptyMessageHolder for this type.
            viewType == ChatType.SYSTEM_EMPTY.value -> {
                (holder as SystemEmptyMessageHolder).bind(getItem(position))
            }

            (viewType == ChatType.SYSTEM_TIPS.value ||
                    viewType == ChatType.SYSTEM_TIME.value ||
                    viewType == ChatType.SYSTEM_WITHDRAWN.value ||
                    viewType == ChatType.SYSTEM_FIRE_SECRET.value||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_SEND.value ||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_DRAW.value ||
                    viewType == ChatType.SYSTEM_VIDEO_ENVELOPE_BACK.value||
                    viewType == ChatType.SYSTEM_MARK_FRIENDSHIP.value ||
                    viewType == ChatType.SYSTEM_SECRET_INCOME.value ||
                    viewType == ChatType.SYSTEM_STRATEGY_LETTER_REMINDER.value) -> {
                // The is-checks mean a holder of the wrong class is silently skipped instead of
                // throwing, so a mismatch between the two mappings shows up as an unfilled row.
                if (holder is SystemMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.RECEIVE_TEXT.value || viewType == ChatType.RECEIVE_QA.value) -> {
                if (holder is ReceiveTextMessageHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.SEND_TEXT.value -> {
                if (holder is SendTextMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_VOICE.value -> {
                if (holder is ReceiveVoiceMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.SEND_VOICE.value -> {
                if (holder is SendVoiceMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.RECEIVE_IMG.value || viewType == ChatType.RECEIVE_SECRET_IMG.value) -> {
                if (holder is ReceiveImgMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.SEND_IMG.value || viewType == ChatType.SEND_SECRET_IMG.value) -> {
                if (holder is SendImgMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.RECEIVE_VIDEO.value ||
                    viewType == ChatType.RECEIVE_VIDEO_FOR_ENVELOPE.value ||
                    viewType == ChatType.RECEIVE_SECRET_VIDEO.value) -> {
                if (holder is ReceiveVideoMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.SEND_VIDEO.value ||
                    viewType == ChatType.SEND_VIDEO_FOR_ENVELOPE.value ||
                    viewType == ChatType.SEND_SECRET_VIDEO.value) -> {
                if (holder is SendVideoMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_GIFT.value -> {
                if (holder is ReceiveGiftMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.SEND_GIFT.value -> {
                if (holder is SendGiftMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_GOTO_TEXT.value -> {
                if (holder is SysGroupTextMessageHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_GOTO_IMG.value -> {
                if (holder is SysGroupMultiMessageHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            (viewType == ChatType.SYSTEM_CALL_CANCEL.value ||
                    viewType == ChatType.SYSTEM_CALL_REFUSED.value ||
                    viewType == ChatType.SYSTEM_CALL_DONE.value) -> {
                if (holder is CallStatusHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            (viewType == ChatType.SYSTEM_INCOMING_CANCEL.value ||
                    viewType == ChatType.SYSTEM_INCOMING_REFUSED.value ||
                    viewType == ChatType.SYSTEM_INCOMING_DONE.value) -> {
                if (holder is IncomingStatusHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_VIDEO_ENVELOPE.value -> {
                if (holder is ReceiveVideoGiftMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.SEND_VIDEO_ENVELOPE.value -> {
                if (holder is SendVideoGiftMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            (viewType == ChatType.SYSTEM_GET_RED_ENVELOPE_REMINDER.value ||
                    viewType == ChatType.SYSTEM_INCREASE_POINTS.value ||
                    viewType == ChatType.SYSTEM_REPLY_TIMED_OUT.value ||
                    viewType == ChatType.SYSTEM_REPLY_SOON.value ||
                    viewType == ChatType.SYSTEM_NO_POINTS.value) -> {
                if (holder is RedEnvelopeReminderMessageHolder) {
                    holder.bind(getItem(position))
                }
            }

            viewType == ChatType.LOOK_OTHER_PROFILE.value -> {
                if (holder is LookOtherProfileHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.SEND_HELLO.value -> {
                if (holder is SendHelloHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.RECEIVE_HELLO.value -> {
                if (holder is ReceiveHelloHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            // These two types reuse the call holders, which pick text from their fallback branches
            // because these chatType values are not among the SYSTEM_CALL_* ones.
            viewType == ChatType.CALL_STATUS_RIGHT_STYLE.value -> {
                if (holder is CallStatusHolder) {
                    holder.bindModel(getItem(position))
                }
            }

            viewType == ChatType.CALL_STATUS_LEFT_STYLE.value -> {
                if (holder is IncomingStatusHolder) {
                    holder.bindModel(getItem(position))
                }
            }
        }
    }

    /**
     * Setting the profile rebinds every row, because avatars, usernames, gender labels and
     * isTranslateEnabled are all read from it during bind. It has to be set before any row that
     * reads briefProfile!! is bound.
     */
    var briefProfileValue: BriefProfileEntity?
        get() = briefProfile
        set(value) {
            briefProfile = value
            // A full refresh rather than per-item notifications, since any visible row may depend
            // on the profile.
            notifyDataSetChanged()
        }

    /**
     * Translation is on only when the peer's language is known and differs from AppConfig's HTTP
     * language, and the user is a VIP (vipLevel above 0) or a companion. For example, a peer in
     * "ar", an app in "en" and vipLevel 0 without companion status gives false.
     */
    private fun isTranslateEnabled(): Boolean {
        return briefProfile != null &&
                briefProfile?.language != null &&
                briefProfile?.language != AppConfig.getHttpLanguageOrDefault() &&
                (UserConfig.vipLevel > 0 || UserConfig.isCompanion())
    }

    /**
     * Only stores the flag. Callers must refresh the list themselves to show or hide strategy
     * views on rows already bound.
     */
    var isStrategyShown: Boolean
        get() = showStrategy
        set(value) {
            showStrategy = value
        }

    var displayTypeValue: Int
        get() = displayType
        set(value) {
            displayType = value
        }

    /**
     * Returns the same tag used for logging.
     */
    fun getTagName(): String {
        return tag
    }

    /**
     * Adds the list through the base adapter, then restarts downloads for any received voice,
     * video or video-for-envelope row whose download failed or was cancelled. A null list is
     * passed to addItems and skips the loop.
     */
    fun addChatItems(chatEntities: List<ChatEntity>?) {
        super.addItems(chatEntities)
        chatEntities?.forEach { chatEntity ->
            if (chatEntity.chatType == ChatType.RECEIVE_VOICE ||
                chatEntity.chatType == ChatType.RECEIVE_VIDEO ||
                chatEntity.chatType == ChatType.RECEIVE_VIDEO_FOR_ENVELOPE
            ) {
                if (chatEntity.downLoadStatus == MessageSendType.DOWNLOAD_FAILED ||
                    chatEntity.downLoadStatus == MessageSendType.CANCEL_DOWNLOAD) {
                    ChatMessageSender.downloadMedia(chatEntity)
                }
            }
        }
    }

    /**
     * Single-row version of addChatItems with the same re-download rule.
     */
    fun addChatItem(chatEntity: ChatEntity) {
        super.addItem(chatEntity)

        if (chatEntity.chatType == ChatType.RECEIVE_VOICE ||
            chatEntity.chatType == ChatType.RECEIVE_VIDEO ||
            chatEntity.chatType == ChatType.RECEIVE_VIDEO_FOR_ENVELOPE
        ) {
            if (chatEntity.downLoadStatus == MessageSendType.DOWNLOAD_FAILED ||
                chatEntity.downLoadStatus == MessageSendType.CANCEL_DOWNLOAD) {
                ChatMessageSender.downloadMedia(chatEntity)
            }
        }
    }

    /**
     * Moving the selection notifies both the previous and the new row, so the old row drops its
     * animated icon and the new one picks it up on rebind. Setting -1 clears the selection and
     * notifies only the old row.
     */
    var selectedItemPosition: Int
        get() = selectedPosition
        set(newPosition) {
            val oldPosition = selectedPosition
            if (oldPosition >= 0) {
                this.notifyItemChanged(oldPosition)
            }
            selectedPosition = newPosition
            if (newPosition >= 0) {
                this.notifyItemChanged(newPosition)
            }
        }

    // Clicking the resend icon retries a message whose sending failed
    private fun setClickHandler(
        view: View,
        model: ChatEntity,
        onReset: () -> Unit = {}
    ) {
        // Replaces any earlier listener on each bind, and captures that bind's model and onReset
        // for the retry.
        view.setOnClickListener {
            handleClickLogic(model, onReset, view)
        }
    }

    /**
     * Retry only acts on rows whose sendStatus is RED_ENVEOP_STATUS_SEND_ERROR; a click on a row
     * in any other state does nothing. Any exception inside the retry, including one from File()
     * when mediaPath is null, is caught below, puts the row back in SEND_ERROR and shows the
     * send_secret_error toast.
     */
    private fun handleClickLogic(model: ChatEntity, onReset: () -> Unit, view: View) {
        if (model.sendStatus == MessageSendType.RED_ENVEOP_STATUS_SEND_ERROR) {
            try {
                when (model.chatType!!.value) {
                    // Text and hello rows resend the same entity through ChatCenter. The status is
                    // set to sending and onReset runs before the send call, so the row shows the
                    // sending state first.
                    ChatType.SEND_TEXT.value, ChatType.SEND_HELLO.value -> {
                        model.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SENDING
                        onReset()
                        ChatCenter.sendChatEntity(model)
                    }

                    ChatType.SEND_VOICE.value -> {
                        // A missing media file shows a toast and returns with sendStatus still at
                        // the error value, so the user can tap again later.
                        if (!File(model.mediaPath).exists()) {
                            Toast.makeText(
                                view.context,
                                R.string.video_get_info_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        model.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SENDING
                        onReset()
                        // Voice is resent with the "AMR" type and a duration measured from the
                        // local file by AudioPlayer.
                        ChatMessageSender.sendMediaMessage(
                            model,
                            model.mediaPath!!,
                            "AMR",
                            AudioPlayer().getDuration(model.mediaPath!!)
                        )
                    }

                    ChatType.SEND_IMG.value, ChatType.SEND_SECRET_IMG.value -> {
                        if (!File(model.mediaPath).exists()) {
                            Toast.makeText(
                                view.context,
                                R.string.video_get_info_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        model.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SENDING
                        onReset()
                        // Images are resent with the file type AppUtils.getFileType derives from
                        // the path, and a duration of 0.
                        ChatMessageSender.sendMediaMessage(
                            model,
                            model.mediaPath!!,
                            AppUtils.getFileType(view.context, Uri.parse(model.mediaPath)),
                            0
                        )
                    }

                    ChatType.SEND_VIDEO.value, ChatType.SEND_SECRET_VIDEO.value -> {
                        if (!File(model.mediaPath).exists()) {
                            Toast.makeText(
                                view.context,
                                R.string.video_get_info_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        model.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SENDING
                        onReset()
                        // Videos are resent with the derived file type and a duration measured
                        // from the file, like voice.
                        ChatMessageSender.sendMediaMessage(
                            model,
                            model.mediaPath!!,
                            AppUtils.getFileType(view.context, Uri.parse(model.mediaPath)),
                            AudioPlayer().getDuration(model.mediaPath!!)
                        )
                    }

                    // This type is not resent. The tap only shows the send_secret_error toast, and
                    // sendStatus stays unchanged.
                    ChatType.SEND_VIDEO_FOR_ENVELOPE.value -> {
                        Toast.makeText(
                            view.context,
                            R.string.send_secret_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (ex: Exception) {
                // Puts the row back into the error state and rebinds it through onReset, so the
                // resend icon returns for another attempt.
                model.sendStatus = MessageSendType.RED_ENVEOP_STATUS_SEND_ERROR
                onReset()
                Toast.makeText(
                    view.context,
                    R.string.send_secret_error,
                    Toast.LENGTH_SHORT
                ).show()
                PPLog.e(ex.toString())
            }
        }
    }
}
