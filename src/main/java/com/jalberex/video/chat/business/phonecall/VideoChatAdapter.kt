/*
 * Shows the messages of a video call as RecyclerView rows, choosing a layout by each ChatEntity's
 * cmd value. getItemViewType returns that cmd. onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder passes the entity to the holder's bind method. The profile property holds
 * the other party's brief profile, which the text rows read for avatar, gender placeholder and the
 * language test that turns translation on. Text rows report translation taps through
 * itemClickListener and resend failed messages through ChatCenter.
 */
package com.jalberex.video.chat.business.phonecall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.ItemVideoChatGiftMessageBinding
import com.jalberex.video.chat.databinding.ItemVideoChatSystemMessageBinding
import com.jalberex.video.chat.databinding.ItemVideoChatTextMessageBinding
import com.oblevo.lib_base.vo.SensitiveType
import com.jalberex.video.chat.util.bindImageUrl
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.jalberex.video.chat.util.setUserAvatar
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.ImageUrlUtil
import unnamed.MessageSendType
import unnamed.SensitiveFilter
import unnamed.ToastCompat

class VideoChatAdapter: BaseRecyclerAdapter<ChatEntity, RecyclerView.ViewHolder>() {



    val tag = "VideoChatAdapter"


    /**
     * Every text row reads profile when it binds, so setting it rebinds the whole list; otherwise
     * rows already on screen would keep the old avatar and translation visibility.
     */
    var profile: BriefProfileEntity? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun loadAvatar(imageView: SimpleDraweeView?, isSelf: Boolean = false) {
        if (isSelf) imageView?.setUserAvatar(
            UserConfig.getUidLong(),
            UserConfig.getAvatar(),
            UserConfig.getGenderValue()
        ) else imageView?.setUserAvatar(
            profile!!.id,
            profile!!.avatar,
            profile!!.gender
        )
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The cmd is used as the view type as it is. A cmd outside 2060, 2000 and 2064 still gets
        // a text holder from onCreateViewHolder, but onBindViewHolder matches none of its branches
        // and binds nothing.
        return item.cmd
    }
    // view types are the message cmd codes: 2060 text, 2000 system, 2064 gift
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type: Int = getItemViewType(position)
        // Each branch also checks the holder's class, so a holder whose class does not match the
        // type is left unbound instead of failing on the call.
        when (type) {
            2060 -> {
                if(holder is SendTextMessageHolder){
                    holder.bindMessage(getItem(position))
                }
            }

            2000 -> {
                if(holder is SystemMessageHolder){
                    holder.bindSystem(getItem(position))
                }
            }
            2064 -> {
                if(holder is SendGiftMessageHolder){
                    holder.bindGift(getItem(position))
                }
            }
        }
    }

    /**
     * Only a 2060 message whose sendStatus is TFAILEDSECRET is resent; clicks in any other state
     * do nothing. The status becomes TINGSECRET and onStatusChanged runs before the send, so the row shows
     * "sending" first. If the send throws, a toast is shown, the error is logged and sendStatus
     * returns to TFAILEDSECRET.
     */
    private fun bindItemClick(
        view: View,
        entity: ChatEntity,
        onStatusChanged: () -> Unit = {}
    ){
        view.setOnClickListener {
            // resend a text message whose sending failed
            if (entity.sendStatus == MessageSendType.TFAILEDSECRET) {
                try {
                    if (entity.cmd == 2060) {
                        entity.sendStatus = MessageSendType.TINGSECRET
                        onStatusChanged.invoke()
                        ChatCenter.sendChatEntity(entity)
                    }
                } catch (e: Exception) {
                    // Only an exception thrown synchronously by sendChatEntity reaches this catch.
                    // A failure reported later by other code does not reset the status here.
                    entity.sendStatus = MessageSendType.TFAILEDSECRET
                    onStatusChanged.invoke()
                    ToastCompat.makeText(
                        view.context,
                        R.string.send_secret_error,
                        Toast.LENGTH_SHORT
                    ).show()

                    PPLog.e(e.toString())
                }
            }
        }
    }



    fun isOtherLanguage(): Boolean {
        // Returns true only when profile and its language are both non-null and the language
        // differs from the app's HTTP language. A null profile therefore hides the translation
        // controls.
        return this.profile?.language != null && profile?.language != AppConfig.instance.getHttpLanguageOrDefault()
    }

    /**
     * Binds text messages and owns both the translate tap and the resend tap. Translation state
     * lives on the entity, so it survives when the holder is recycled.
     */
    inner class SendTextMessageHolder(private val binding: ItemVideoChatTextMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder. It reads binding.item at click time, so it always acts
            // on the entity currently bound, not the one bound when the holder was created.
            binding.flTranslateContainer.setOnClickListener {
                // Taps are ignored while the status is TINSECRET or TISTRANSLATED. Any other
                // status, TFAILED and TISTRANSLATED_SECRET included, switches to TINSECRET and
                // shows the loading text right away. It then passes the entity and adapterPosition
                // to itemClickListener.
                if (binding.item?.translateStatus != MessageSendType.TINSECRET &&
                    binding.item?.translateStatus != MessageSendType.TISTRANSLATED
                ) {
                    binding.item?.translateStatus = MessageSendType.TINSECRET
                    binding.tvTranslate.text =
                        binding.tvTranslate.context.getString(R.string.chatTranslateLoding)
                    itemClickListener?.onItemClick(
                        binding.flTranslateContainer,
                        binding.item!!,
                        adapterPosition
                    )
                }
            }
        }
        fun bindMessage(entity: ChatEntity) {
            binding.item = entity
            // Hard cast: a 2060 entity whose msg is not a MsgMultiliveTxt throws here.
            val msg: AigIMContent.MsgMultiliveTxt = (entity.msg as AigIMContent.MsgMultiliveTxt)
            // Sets the filtered original text first. When isOtherLanguage is false this is the
            // final text; otherwise a translation branch below may replace it.
            binding.tvMessage.text = SensitiveFilter.sensitiveFilteringToggle(
                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                msg.content.toString()
            )
            // The sender is found by comparing sendUid with the current user's uid. Own messages
            // use the local gender and avatar, and others use profile, so a null profile passes
            // null values.
            binding.sdvAvatar.bindPlaceholderBySex(
                if (entity.sendUid == UserConfig.getUid()) {
                    UserConfig.getGender()
                } else {
                    profile?.gender
                }
            )
            binding.sdvAvatar.bindImageUrl(
                ImageUrlUtil.getSizedUrl(
                    if (entity.sendUid == UserConfig.getUid()) {
                        UserConfig.getAvatar()
                    } else {
                        profile?.avatar
                    }, "_200_200"
                )
            )
            // Own messages get the purple rounded background and everyone else's get the black
            // one.
            binding.llMessage.setBackgroundResource(
                if (entity.sendUid == UserConfig.getUid()) R.drawable.btn_rounded_rect_12_purple_shadow else R.drawable.btn_rounded_rect_12_black_shadow
            )
            // The container and the vTranslate view follow the same test, so both are shown or
            // both are hidden.
            binding.flTranslateContainer.visibility = if (isOtherLanguage()) View.VISIBLE else View.GONE
            binding.vTranslate.visibility = if (isOtherLanguage()) View.VISIBLE else View.GONE

            //需要翻译，还翻译
            if (isOtherLanguage()) {
                val translateStatus = entity.translateStatus
                if (translateStatus == MessageSendType.TISTRANSLATED) {
                    //已翻译 查看翻译
                    if (entity.isOneself) {
                        binding.tvTranslate.text =
                            SensitiveFilter.sensitiveFilteringToggle(
                                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                                entity.translateContent.orEmpty()
                            )
                        binding.tvMessage.text =
                            SensitiveFilter.sensitiveFilteringToggle(
                                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                                msg.content
                            )
                    } else {
                        binding.tvTranslate.text =
                            SensitiveFilter.sensitiveFilteringToggle(
                                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                                msg.content
                            )
                        binding.tvMessage.text =
                            SensitiveFilter.sensitiveFilteringToggle(
                                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                                entity.translateContent.orEmpty()
                            )
                    }
                } else if (translateStatus == MessageSendType.TFAILED) {
                    //翻译失败
                    binding.tvMessage.text =
                        SensitiveFilter.sensitiveFilteringToggle(
                            SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                            msg.content
                        )
                    // The original stays visible with the error prompt. Since TFAILED is not
                    // blocked by the tap check in init, tapping again requests a new translation.
                    binding.tvTranslate.text = binding.tvTranslate.context.getString(R.string.chatTranslateError)
                } else if (translateStatus == MessageSendType.TISTRANSLATED_SECRET) {
                    binding.tvMessage.text =
                        SensitiveFilter.sensitiveFilteringToggle(
                            SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                            msg.content
                        )
                    // Renders the same as the final else branch: the original text with the
                    // check-translate prompt.
                    binding.tvTranslate.text = binding.tvTranslate.context.getString(R.string.chatCheckTranslate)
                } else if (translateStatus == MessageSendType.TINSECRET) {
                    //翻译loding
                    if (entity.isOneself) {
                        binding.tvMessage.text =
                            SensitiveFilter.sensitiveFilteringToggle(
                                SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                                msg.content
                            )
                    } else {
                        // The other party's text is hidden behind "..." until the translation
                        // arrives, while own messages keep showing the original.
                        binding.tvMessage.text = "..."
                    }

                    binding.tvTranslate.text = binding.tvTranslate.context.getString(R.string.chatTranslateLoding)
                } else {
                    // Any other status, for example one never requested, shows the original with
                    // the prompt that invites a tap.
                    binding.tvMessage.text =
                        SensitiveFilter.sensitiveFilteringToggle(
                            SensitiveType.SENSITIVE_1V1_CALL.typeCode,
                            msg.content
                        )
                    binding.tvTranslate.text = binding.tvTranslate.context.getString(R.string.chatCheckTranslate)
                }
            }
            // The resend tap is bound to ivSendMessage. The callback assigns the same entity back
            // to binding.item, which makes the data binding re-evaluate layout expressions that
            // read the entity after sendStatus changes.
            bindItemClick(binding.ivSendMessage, entity) {
                binding.item = entity
            }
        }
        fun getBinding(): ItemVideoChatTextMessageBinding {
            return binding
        }

    }


    /**
     * Renders only the gift image. When msg is not a MsgGift, the safe cast gives null and the
     * image is not set, so a recycled view keeps whatever image an earlier bind left.
     */
    inner class SendGiftMessageHolder(private val binding: ItemVideoChatGiftMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindGift(model:ChatEntity){
            val msg: AigIMContent.MsgGift? =
                model.msg as?  AigIMContent.MsgGift
            if(msg!=null){
                binding.sdvGift.setImageURI(msg.giftImg)
            }
        }
        fun getBinding():ItemVideoChatGiftMessageBinding{
            return binding
        }
    }


    inner class SystemMessageHolder(private val binding: ItemVideoChatSystemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * All content of a system row comes from the layout's data binding on item. Nothing is set
         * by hand.
         */
        fun bindSystem(model:ChatEntity){
            binding.item = model
        }
        fun getBinding():ItemVideoChatSystemMessageBinding{
            return binding
        }
    }
    /**
     * The returned holder class must match the is-checks in onBindViewHolder, or rows of that type
     * stay empty.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            2060 -> {
                return SendTextMessageHolder(
                    ItemVideoChatTextMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent, false)
                )
            }

            2000 -> {
                return SystemMessageHolder(
                    ItemVideoChatSystemMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent, false)
                )
            }
            2064 -> {
                return SendGiftMessageHolder(
                    ItemVideoChatGiftMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent, false)
                )
            }
            else -> {
                // Unknown view types fall back to the text layout so creation never fails.
                // onBindViewHolder does not bind these rows.
                return SendTextMessageHolder(
                    ItemVideoChatTextMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent, false)
                )
            }
        }

    }

}
