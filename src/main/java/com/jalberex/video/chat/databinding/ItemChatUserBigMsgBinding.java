/*
 * Abstract binding for item_chat_user_big_msg with no variables. It exposes sdvAvatar,
 * viewProfileLayout and viewProfileTxt as final fields and offers the static inflate and bind
 * paths. The subclass supplies the views from its id lookup.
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

public abstract class ItemChatUserBigMsgBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * Declared as View, so only View members are available on it without a cast.
     */
    @NonNull
    public final android.view.View viewProfileLayout;

    @NonNull
    public final android.widget.TextView viewProfileTxt;

    protected ItemChatUserBigMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.view.View viewProfileLayout, android.widget.TextView viewProfileTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAvatar = sdvAvatar;
        this.viewProfileLayout = viewProfileLayout;
        this.viewProfileTxt = viewProfileTxt;
    }

    @NonNull
    public static ItemChatUserBigMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the subclass instance. If attachToRoot is true, the inflated view is also added
        // to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_user_big_msg, root, attachToRoot);
    }

    @NonNull
    public static ItemChatUserBigMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_user_big_msg, null, false);
    }

    /**
     * The view must be the root of item_chat_user_big_msg.
     */
    public static ItemChatUserBigMsgBinding bind(@NonNull View view) {
        return ((ItemChatUserBigMsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_user_big_msg));
    }
}
