/*
 * Binds item_chat_receive_img_message_layout: it exposes two text views, an avatar and a main
 * image, both Fresco SimpleDraweeViews, a plain View named viewPeripheral, and a ChatEntity item
 * variable. Instances come from the inflate methods or from bind, which DataBindingUtil resolves
 * by layout id into the concrete subclass. That subclass sets the final view fields once, in its
 * constructor, in the order of the constructor's parameters. The item is written by the subclass's
 * setItem and read back unchanged by getItem.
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

public abstract class ItemChatReceiveImgMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView receiveSecretImgTime;

    @NonNull
    public final android.widget.TextView receiveSecretImgTxt;

    /**
     * A Fresco SimpleDraweeView, so its image is set through Fresco, for example with setImageURI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvImg;

    /**
     * Typed as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewPeripheral;

    /**
     * Stays null until setItem is called.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The subclass fills these parameters from bindings slots 1 to 5 in this order, so the
     * positions must stay aligned with those slots.
     */
    protected ItemChatReceiveImgMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView receiveSecretImgTime, android.widget.TextView receiveSecretImgTxt, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.facebook.drawee.view.SimpleDraweeView sdvImg, android.view.View viewPeripheral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiveSecretImgTime = receiveSecretImgTime;
        this.receiveSecretImgTxt = receiveSecretImgTxt;
        this.sdvAvatar = sdvAvatar;
        this.sdvImg = sdvImg;
        this.viewPeripheral = viewPeripheral;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveImgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller attaches
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_img_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveImgMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout parameters are not resolved until it is added
        // to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_img_message_layout, null, false);
    }

    public static ItemChatReceiveImgMessageLayoutBinding bind(@NonNull View view) {
        // Valid only for a view inflated from item_chat_receive_img_message_layout, because the
        // returned binding is cast to this type.
        return ((ItemChatReceiveImgMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_img_message_layout));
    }
}
