/*
 * Shows a message list in a RecyclerView using three holder kinds: a conversation row, an
 * interactive-notification header row and a notification tips bar. getItemViewType maps each
 * entity's chatWithId to a view type. onCreateViewHolder inflates the holder for that type, and
 * onBindViewHolder casts the holder back and calls its bind method. Conversation rows branch on
 * special chat ids (visitor, team, notice) to choose the title, avatar, subtitle and badge, and
 * use the entity's own name and avatar for any other id. A map keyed by profile id keeps the last
 * entity that carried a label list, so a later row for the same profile without labels can still
 * show the VIP tag.
 */
package com.jalberex.video.chat.business.message.adapter

import com.jalberex.video.chat.util.setBold
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.message.relationship.vo.ChatFromType
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.business.mine.visitor.VisitorUseCase
import com.jalberex.video.chat.databinding.ItemMessageListLayoutBinding
import com.jalberex.video.chat.databinding.ItemMessageNotificationLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.ChatPreviewHelper
import unnamed.ImageExtends
import unnamed.ImageUrlHelper
import unnamed.MessageSendType
import unnamed.NotificationHelper

class MessageListAdapter(): BaseRecyclerAdapter<MessageListEntity, RecyclerView.ViewHolder>() {

    /**
     * Set to true by onBindViewHolder each time a type-3 row is bound; this class resets it only
     * through setNotificationTipShown.
     */
    private var notificationTipShown = false

    companion object {
        const val TAG = "MessageListAdapter"
    }

    /**
     * Filled in bindItem when a row has a label list and read when a later row lacks one; its
     * initial capacity comes from items.size at construction, and no entry is ever removed here.
     */
    private val entityMap = HashMap<Long, MessageListEntity>(items.size)

    /**
     * Holds the interactive-notification row, whose title, icon, arrow and white background are
     * fixed; only the subtitle and the badge visibility depend on the entity.
     */
    inner class HeaderHolder(val binding: ItemMessageListLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Dereferences binding.item with !!, so bind must have run before the row can be
                // clicked.
                itemClickListener?.onItemClick(
                    binding.root,
                    binding.item!!,
                    adapterPosition
                )
                // Tracking runs after the click callback here, while ViewHolder tracks before
                // calling it; chatFrom and chatWithId are sent as strings, or null when unset.
                BuriedPointManager.track("message_stranger",
                    binding.item?.chatFrom?.toString(),
                    binding.item?.chatWithId?.toString())
            }
        }

        fun bind(model: MessageListEntity) {
            binding.item = model
            binding.tvName.setText(R.string.interactive_notification)
            binding.ivStatus.setVisibility(View.GONE)
            binding.ivArrow.setVisibility(View.VISIBLE)
            binding.tvTime.setVisibility(View.GONE)
            binding.sdvAvatar.setActualImageResource(R.mipmap.im_interactive_notification)
            binding.clItem.setBackgroundResource(R.color.white)
            if (model.lastChatEntity == null) {
                binding.tvAge.setText(R.string.message_notice_no_notification)
            } else {
                // The four checks are independent ifs, so a content type matching none of them
                // leaves whatever tvAge text the recycled view already held.
                model.lastChatEntity?.let {
                    if (it.msg is AigIMContent.FollowMsg) {
                        binding.tvAge.setText(R.string.message_notice_new_type2)
                    }
                    if (it.msg is AigIMContent.MsgSecretMedia) {
                        binding.tvAge.setText(R.string.message_notice_new_type1)
                    }
                    if (it.msg is AigIMContent.MsgMaterialComplete) {
                        binding.tvAge.setText(R.string.message_notice_new_type3)
                    }
                    if (it.msg is AigIMContent.MsgDynamicLike) {
                        binding.tvAge.setText(R.string.message_notice_new_type4)
                    }
                }
            }
            // Only the badge's visibility is set here; its text is not touched in this holder.
            if (model.badge > 0) {
                binding.tvBadge.setVisibility(View.VISIBLE)
            } else {
                binding.tvBadge.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Holds a regular conversation row; bindItem is the entry point and calls getTitle,
     * bindSelfAvatar and bindChatFromLabel.
     */
    inner class ViewHolder(val binding: ItemMessageListLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                BuriedPointManager.track("message_stranger",
                    binding.item?.chatFrom?.toString(),
                    binding.item?.chatWithId?.toString()
                )
                itemClickListener?.onItemClick(
                    binding.root,
                    binding.item!!,
                    adapterPosition
                )
            }
            // A long press reuses onItemClick but passes tvAge instead of the root view, which is
            // how the listener can tell it apart from a plain click; returning true consumes the
            // event.
            binding.root.setOnLongClickListener {
                itemClickListener?.onItemClick(binding.tvAge, binding.item!!, adapterPosition)
                true
            }
        }

        /**
         * Chooses the avatar by chatWithId. The visitor id gets the last visitor's blurred avatar
         * or a blurred sex placeholder with the cover shown, team and notice ids get fixed icons,
         * and any other id loads entity.avatar over a gender placeholder.
         */
        private fun bindSelfAvatar(entity: MessageListEntity) {
            // The cover is hidden for every non-visitor row so a recycled view that last showed
            // the visitor row does not keep it.
            if (entity.chatWithId != MessageSendType.visitorId()) {
                binding.avatarCover.setVisibility(View.GONE)
            }
            if (entity.chatWithId == MessageSendType.visitorId()) {
                val visitorEntity = VisitorUseCase.get()?.lastVisitor
                val meEntity =  VisitorUseCase.get()?.lastVisitor
                if (meEntity != null) {
                    val avatarUrl = visitorEntity?.avatar
                    // A missing gender becomes 0, and only 1 picks the man icon, so 0, 2 or any
                    // other value gives the woman icon.
                    val sex = visitorEntity?.gender ?: 0
                    binding.avatarCover.setVisibility(View.VISIBLE)
                    val avatarPlaceholderResId = if (sex == 1) {
                        R.mipmap.default_man_icon
                    } else {
                        R.mipmap.default_woman_icon
                    }
                    if (avatarUrl.isNullOrEmpty()) {
                        val view = binding.sdvAvatar
                        try {
                            // Fresco's IterativeBoxBlurPostProcessor takes iterations and radius,
                            // so this is 2 passes at radius 16; any exception while building is
                            // printed and swallowed, leaving the previous image in place.
                            val request = ImageRequestBuilder.newBuilderWithResourceId(avatarPlaceholderResId)
                                .setPostprocessor(IterativeBoxBlurPostProcessor(2, 16))
                                .build()
                            // Passing the old controller lets Fresco reuse it when the view is
                            // recycled; the listener receives the view so it can react when
                            // loading finishes.
                            view.controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(view.controller)
                                .setControllerListener(UiExtends.ResourceBlurListener(view))
                                .setImageRequest(request)
                                .build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // The placeholder here uses the row entity's gender, not the visitor's
                        // gender used for the resource fallback above.
                        UiExtends.bindPlaceholderBySex(binding.sdvAvatar, entity.gender)
                        val imageUrl: String = avatarUrl ?: ""
                        val view = binding.sdvAvatar
                        try {
                            if (avatarUrl.isNullOrEmpty()) {
                                view.setImageURI("")
                            } else {
                                // In this branch avatarUrl is non-empty, so uri is a parsed Uri
                                // rather than null.
                                val uri = imageUrl.takeIf { it.isNotEmpty() }?.let {
                                    android.net.Uri.parse(it)
                                }
                                val request = ImageRequestBuilder.newBuilderWithSource(uri)
                                    .setPostprocessor(IterativeBoxBlurPostProcessor(2, 16))
                                    .build()

                                view.controller = Fresco.newDraweeControllerBuilder()
                                    .setOldController(view.controller)
                                    .setControllerListener(UiExtends.UrlBlurListener(view))
                                    .setImageRequest(request)
                                    .build()
                            }
                        } catch (e: Exception) {
                            // 忽略异常
                            e.printStackTrace()
                        }

                    }
                } else {
                    // With no last visitor, the row shows a plain default icon and no cover.
                    binding.avatarCover.setVisibility(View.GONE)
                    binding.sdvAvatar.setActualImageResource(R.mipmap.icon_10005_default)
                }
            } else if (entity.chatWithId == MessageSendType.teamId()) {
                binding.sdvAvatar.setActualImageResource(R.mipmap.icon_team_default)
            } else if (entity.chatWithId == MessageSendType.noticeId()) {
                binding.sdvAvatar.setActualImageResource(R.mipmap.icon_notice_default)
            } else {
                UiExtends.bindPlaceholderBySex(binding.sdvAvatar, entity.gender)
                ImageExtends.loadImage(binding.sdvAvatar, entity.avatar)
            }
        }

        /**
         * Returns the row title. For the visitor id the count is capped, for example 150 gives
         * "99+ ", 7 gives "7 " and a null count gives "0 ", which fills the format string. The
         * team id fills app_group with the app name and returns "" if formatting throws, the
         * notice id uses a fixed string, and any other id uses userName.
         */
        fun getTitle(model: MessageListEntity): String {
            var pre = ""
            if (model.chatWithId == MessageSendType.visitorId()) {
                if ((VisitorUseCase.get()?.nativeVisitorCount?.value ?: 0) > 99) {
                    pre = "99+ "
                } else {
                    pre = (VisitorUseCase.get()?.nativeVisitorCount?.value ?: 0).toString() + " "
                }
                return BMApplication.context!!.getString(R.string.ad_message_vistor_title, pre)
            } else if(model.chatWithId == MessageSendType.teamId()) {
                val format = AppUtils.getString(R.string.app_group)
                val appName = BMApplication.context!!.getString(com.dorrivo.pay.R.string.app_name)
                return try {
                    String.format(format, appName)
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
            } else if(model.chatWithId == MessageSendType.noticeId()) {
                return BMApplication.context!!.getString(R.string.message_notice)
            } else {
                return model.userName
            }
        }

        /**
         * For the team id it sets the launcher icon and returns early. Otherwise it sets a gender
         * placeholder and loads the avatar URL after ImageUrlHelper applies the "_150_150" size
         * suffix; an empty URL sets an empty URI instead.
         */
        fun loadAvatar(model: MessageListEntity) {
            if (model.chatWithId == MessageSendType.teamId()) {
                binding.sdvAvatar.setActualImageResource(R.mipmap.ic_launcher_round)
                return
            }
            UiExtends.bindPlaceholderBySex(binding.sdvAvatar, model.gender)
            val imageUrl: String = model.avatar ?: ""
            val view = binding.sdvAvatar
            try {
                if (imageUrl.isNullOrEmpty()) {
                    view.setImageURI("")
                } else {
                    val uri = ImageUrlHelper.getSizedUrl(imageUrl, "_150_150")
                    view.setImageURI(uri)
                }
            } catch (e: Exception) {
                // 忽略异常
                e.printStackTrace()
            }
        }

        /**
         * Only the match, recommend and same-city codes show a label; the default code, the
         * need-affirm-again code and any unknown code hide it.
         */
        fun bindChatFromLabel(model: MessageListEntity) {
            if (model.chatFrom == ChatFromType.CHAT_FROM_DEFAULT.typeCode) {
                binding.tvChatFrom.setVisibility(View.GONE)
            } else if (model.chatFrom == ChatFromType.CHAT_FROM_MATCH.typeCode) {
                binding.tvChatFrom.setVisibility(View.VISIBLE)
                binding.tvChatFrom.setText(binding.tvChatFrom.context.getText(R.string.chat_from_type1))
            } else if (model.chatFrom == ChatFromType.CHAT_FROM_RECOMMEND.typeCode) {
                binding.tvChatFrom.setVisibility(View.VISIBLE)
                binding.tvChatFrom.setText(binding.tvChatFrom.context.getText(R.string.chat_from_type2))
            } else if (model.chatFrom == ChatFromType.CHAT_FROM_SAME_CITY.typeCode) {
                binding.tvChatFrom.setVisibility(View.VISIBLE)
                binding.tvChatFrom.setText(binding.tvChatFrom.context.getText(R.string.chat_from_type3))
            } else if (model.chatFrom == ChatFromType.CHAT_FROM_NEED_AFFIRM_AGAIN.typeCode) {
                binding.tvChatFrom.setVisibility(View.GONE)
            } else {
                binding.tvChatFrom.setVisibility(View.GONE)
            }
        }

        /**
         * binding.item is set first so the click listeners see the current entity, and the
         * subtitle text is set before the visibility checks below, which read tvAge.text.
         */
        fun bindItem(model: MessageListEntity) {
            binding.item = model
            // The visitor row has a fixed subtitle; every other row previews its last message
            // through ChatPreviewHelper.
            binding.tvAge.setText(
                if (model.chatWithId == MessageSendType.visitorId()) {
                    BMApplication.context!!.getString(R.string.ad_message_vistor_subtitle)
                } else {
                    ChatPreviewHelper.getPreviewText(binding.tvAge.context, model.lastChatEntity)
                }
            )
            binding.tvName.setText(getTitle(model))
            if (model.chatWithId == MessageSendType.visitorId()) {
                binding.tvName.setTextColor(ContextCompat.getColor(binding.tvName.context, R.color.color_7654FF))
                binding.tvName.setBold(true)
            } else {
                binding.tvName.setTextColor(ContextCompat.getColor(binding.tvName.context, R.color.text_title_color))
                binding.tvName.setBold(false)
            }
            // Alpha is reset to 1 on each bind so a value changed elsewhere on a recycled view
            // does not carry over.
            binding.llContent.setAlpha(1.0f)
            bindSelfAvatar(model)

            // The photo frame is set from model.avatar for every row, including rows with the
            // special ids.
            ImageExtends.setCustomImageUrl(binding.messagePhotoFrame, model.avatar)
            // Falls back to the cache. For example, if profile 42 was bound earlier with labels
            // and is now bound with a null labelList, the tag is drawn from the cached profile. A
            // null profile looks up key 0L, and a cache miss hides the tag.
            if (model.profile?.labelList == null) {
                val entity = entityMap.get(model.profile?.id ?: 0L);
                if (entity?.profile != null) {
                    ImageExtends.setVipLabel(binding.vipLabelTag, entity!!.profile!!.userType?.toInt() ?: -1, entity!!.profile!!.labelList)
                } else {
                    binding.vipLabelTag.setVisibility(View.GONE)
                }
            } else {
                // This branch runs only when both profile and labelList are non-null, so the key
                // is the real profile id and the !! below holds.
                entityMap.put(model.profile?.id ?: 0L, model)
                ImageExtends.setVipLabel(binding.vipLabelTag, model.profile!!.userType?.toInt() ?: -1, model.profile!!.labelList)
            }
            // Any topFlag other than the unpinned flag gets the pinned background colour.
            if (model.topFlag == MessageSendType.unpinnedFlag()) {
                binding.clItem.setBackgroundResource(R.color.white)
            } else {
                binding.clItem.setBackgroundResource(R.color.be_top_bg)
            }
            bindChatFromLabel(model)
            // An empty preview hides the subtitle, and because the time check below reads the same
            // text, it also hides the time.
            binding.tvAge.setVisibility(if (binding.tvAge.text.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            })
            binding.tvTime.setVisibility(if (binding.tvAge.text.isEmpty() || model.chatWithId == MessageSendType.visitorId()) {
                View.GONE
            } else {
                View.VISIBLE
            })
            // The two badges never show together: visitor rows use visitorBadge, other rows use
            // tvBadge, and a badge of 0 or less hides both.
            if (model.badge > 0 && model.chatWithId != MessageSendType.visitorId()) {
                binding.tvBadge.setVisibility(View.VISIBLE)
            } else {
                binding.tvBadge.setVisibility(View.GONE)
            }
            if (model.badge > 0 && model.chatWithId == MessageSendType.visitorId()) {
                binding.visitorBadge.setVisibility(View.VISIBLE)
            } else {
                binding.visitorBadge.setVisibility(View.GONE)
            }
        }


    }

    /**
     * Every click target passes items[0] as the entity, not the item at adapterPosition, so items
     * must be non-empty when the bar is tapped. The tracked type is 3 for the open button, 6 for
     * the tips icon and 5 for the close icon.
     */
    inner class NotificationTipsHolder(val binding: ItemMessageNotificationLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvOpenNotification.setOnClickListener {
                BuriedPointManager.track(
                    "pushopen_click",
                    "2",
                    type = 3
                )
                itemClickListener?.onItemClick(binding.tvOpenNotification, items[0], adapterPosition)
            }
            binding.ivTips.setOnClickListener {
                BuriedPointManager.track(
                    "pushopen_click",
                    "2",
                    type = 6
                )
                itemClickListener?.onItemClick(binding.ivTips, items[0], adapterPosition)
            }
            binding.ivClose.setOnClickListener {
                BuriedPointManager.track(
                    "pushopen_click",
                    "2",
                    type = 5
                )
                itemClickListener?.onItemClick(binding.ivClose, items[0], adapterPosition)
            }
        }
         /**
          * Runs on every bind of the tips row, so the "pushopen_arrive" event is tracked each time
          * the row is rebound, not only the first time; the open button follows
          * NotificationHelper.showOpenButton().
          */
         fun showTipContent() {
             binding.tvContent.setText(BMApplication.context!!.resources.getString(R.string.notification_tips_content_user))
             binding.ivClose.setVisibility(View.VISIBLE)
             binding.tvOpenNotification.setVisibility(if (NotificationHelper.showOpenButton()) {
                 View.VISIBLE
             } else {
                 View.GONE
             })
             BuriedPointManager.track(
                 "pushopen_arrive",
                 "2",
                 type = 1
             )
         }
    }

    fun isNotificationTipShown(): Boolean = notificationTipShown

    fun setNotificationTipShown(shown: Boolean) {
        notificationTipShown = shown
    }

    // 3: notification tips bar, 2 and 1: regular conversation rows
    override fun getItemViewType(position: Int): Int {
        // A systemId row becomes the tips bar (3) only while AppUtils.isNotificationTipsEnabled()
        // is true and otherwise type 2; types 1 and 2 both bind through ViewHolder.
        val chatWithId = getItem(position).chatWithId
        return when {
            chatWithId == MessageSendType.notificationTipsId() -> 3
            chatWithId == MessageSendType.systemId() -> {
                if (AppUtils.isNotificationTipsEnabled()) 3 else 2
            }
            else -> 1
        }
    }

    /**
     * Each cast depends on onCreateViewHolder having built the matching holder for the same type;
     * a type other than 0 or 3 goes to ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as HeaderHolder).bind(
                   getItem(position)
                )
            }
            3 -> {
                // The flag is set before the content is filled, and it is set again on every
                // rebind of the row.
                notificationTipShown = true
                PPLog.d(TAG, "显示了通知提示条")
                (holder as NotificationTipsHolder).showTipContent()
            }
            else -> {
                (holder as ViewHolder).bindItem(
                    getItem(position)
                )
            }
        }
    }

    /**
     * Type 0 inflates the header, 3 the tips bar, and anything else, in practice 1 or 2, the
     * conversation layout shared with HeaderHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderHolder(ItemMessageListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> NotificationTipsHolder(ItemMessageNotificationLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ViewHolder(ItemMessageListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
