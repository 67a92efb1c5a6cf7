/*
 * Declares the view holder for the receive voice message layout: five id views become final
 * fields, mItem holds the ChatEntity, and the inflate and bind calls get the concrete binding
 * through DataBindingUtil.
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

public abstract class ItemChatReceiveVoiceMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView receiveTime;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * A second SimpleDraweeView next to sdvAvatar, from the Fresco library.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg;

    @NonNull
    public final android.widget.TextView systemWithdrawnTxt;

    @NonNull
    public final android.widget.TextView voiceTxt;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The parameter order, receiveTime through voiceTxt, matches bindings slots 1 to 5 in the
     * subclass.
     */
    protected ItemChatReceiveVoiceMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView receiveTime, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvVoiceImg, android.widget.TextView systemWithdrawnTxt, android.widget.TextView voiceTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiveTime = receiveTime;
        this.sdvAvatar = sdvAvatar;
        this.sdvVoiceImg = sdvVoiceImg;
        this.systemWithdrawnTxt = systemWithdrawnTxt;
        this.voiceTxt = voiceTxt;
    }

    /**
     * Abstract so that each concrete binding decides what storing an item does; getItem returns
     * the stored value.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveVoiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the views are added to root; otherwise root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_voice_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveVoiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_voice_message_layout, null, false);
    }

    public static ItemChatReceiveVoiceMessageLayoutBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, and the cast assumes that view came from this
        // layout.
        return ((ItemChatReceiveVoiceMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_voice_message_layout));
    }
}
