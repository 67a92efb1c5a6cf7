/*
 * Exposes the views of item_chat_receive_sys_group_message_layout, a plain View named isVip, a
 * Fresco SimpleDraweeView image and a text view, together with a ChatEntity item variable. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which creates the
 * concrete subclass and returns it as this type. The subclass assigns the three final view fields
 * once, in its constructor. The item is set through the subclass's setItem and returned unchanged
 * by getItem.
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

public abstract class ItemChatReceiveSysGroupMessageLayoutBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View isVip;

    /**
     * A Fresco SimpleDraweeView, so its image is loaded through Fresco rather than a plain
     * ImageView setter.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveSysimg;

    @NonNull
    public final android.widget.TextView vipRenewTxt;

    /**
     * Null until the subclass's setItem runs.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The view arguments arrive already cast in this order, so reordering the parameters would
     * swap which view each field holds.
     */
    protected ItemChatReceiveSysGroupMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View isVip, com.facebook.drawee.view.SimpleDraweeView receiveSysimg, android.widget.TextView vipRenewTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isVip = isVip;
        this.receiveSysimg = receiveSysimg;
        this.vipRenewTxt = vipRenewTxt;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveSysGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the caller must add the returned root view to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_sys_group_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveSysGroupMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters are applied only once the view is added.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_sys_group_message_layout, null, false);
    }

    public static ItemChatReceiveSysGroupMessageLayoutBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from item_chat_receive_sys_group_message_layout.
        return ((ItemChatReceiveSysGroupMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_sys_group_message_layout));
    }
}
