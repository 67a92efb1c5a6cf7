/*
 * Abstract binding for item_chat_system_message_layout: it exposes systemTxt and
 * systemWithdrawnTxt as final fields, holds the item variable and provides the static inflate and
 * bind paths. The subclass passes the two views from its id lookup into the constructor and
 * implements setItem.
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

public abstract class ItemChatSystemMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView systemTxt;

    /**
     * Typed as a plain View, so only View members are available on it without a cast.
     */
    @NonNull
    public final android.view.View systemWithdrawnTxt;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * Both views are assigned once here and never replaced for the life of the binding.
     */
    protected ItemChatSystemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView systemTxt, android.view.View systemWithdrawnTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.systemTxt = systemTxt;
        this.systemWithdrawnTxt = systemWithdrawnTxt;
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_system_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not resolved against any parent,
        // and the view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_system_message_layout, null, false);
    }

    public static ItemChatSystemMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSystemMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_system_message_layout));
    }
}
