/*
 * Declares the view handles and the ChatEntity variable for the sent text message item layout,
 * including the send, translation and content views. It also provides static helpers to inflate or
 * attach the layout through DataBindingUtil. The constructor stores the ten mapped views in final
 * fields in a fixed order that the implementation must match. The entity is set by the
 * implementation's setItem and read through getItem.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemChatSendTextMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivSendMessage;

    @NonNull
    public final android.view.View llTranslateContainer;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView sendStrategyTime;

    @NonNull
    public final android.widget.TextView sendStrategyTxt;

    @NonNull
    public final android.widget.ImageView translateFailedIcon;

    @NonNull
    public final android.view.View translateLine;

    @NonNull
    public final android.view.View translateLoading;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView viewText;

    /**
     * Null until setItem runs; getItem returns it unchanged.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Arguments must come in this order, because the implementation passes mapped slots 1 to 10
     * positionally. Several share a type, so a swap would compile yet assign the wrong view.
     */
    protected ItemChatSendTextMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSendMessage, android.view.View llTranslateContainer, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView sendStrategyTime, android.widget.TextView sendStrategyTxt, android.widget.ImageView translateFailedIcon, android.view.View translateLine, android.view.View translateLoading, android.widget.TextView tvContent, android.widget.TextView viewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSendMessage = ivSendMessage;
        this.llTranslateContainer = llTranslateContainer;
        this.sdvAvatar = sdvAvatar;
        this.sendStrategyTime = sendStrategyTime;
        this.sendStrategyTxt = sendStrategyTxt;
        this.translateFailedIcon = translateFailedIcon;
        this.translateLine = translateLine;
        this.translateLoading = translateLoading;
        this.tvContent = tvContent;
        this.viewText = viewText;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSendTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_text_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSendTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller adds the root to a container, and parent layout
        // parameters are not applied at inflation.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_send_text_message_layout, null, false);
    }

    public static ItemChatSendTextMessageLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return ((ItemChatSendTextMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_send_text_message_layout));
    }
}
