/*
 * Declares the view holder for the receive video message layout: six id views become final fields,
 * mItem holds the ChatEntity, and the static inflate and bind methods obtain the concrete binding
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

public abstract class ItemChatReceiveVideoMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * A second SimpleDraweeView next to sdvAvatar; both come from the Fresco library.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvImg;

    /**
     * Typed as View, not TextView, so callers must cast it before using any text method;
     * viewPeripheral is the same.
     */
    @NonNull
    public final android.view.View secretVideoTxt;

    @NonNull
    public final android.widget.TextView videoStrategyTime;

    @NonNull
    public final android.widget.TextView videoStrategyTxt;

    @NonNull
    public final android.view.View viewPeripheral;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The six views arrive in the order of the subclass id table, sdvAvatar first and
     * viewPeripheral last.
     */
    protected ItemChatReceiveVideoMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvImg, android.view.View secretVideoTxt, android.widget.TextView videoStrategyTime, android.widget.TextView videoStrategyTxt, android.view.View viewPeripheral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.sdvImg = sdvImg;
        this.secretVideoTxt = secretVideoTxt;
        this.videoStrategyTime = videoStrategyTime;
        this.videoStrategyTxt = videoStrategyTxt;
        this.viewPeripheral = viewPeripheral;
    }

    /**
     * Each subclass decides what storing the item does; getItem returns whatever was last put in
     * mItem.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveVideoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout params and the views are not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_video_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveVideoMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_video_message_layout, null, false);
    }

    public static ItemChatReceiveVideoMessageLayoutBinding bind(@NonNull View view) {
        // Uses the default component, and the cast holds only for a view inflated from this
        // layout.
        return ((ItemChatReceiveVideoMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_video_message_layout));
    }
}
