/*
 * Abstract binding for item_chat_system_empty_message_layout, which has no id-bearing views. It
 * carries only the item variable and the static inflate and bind entry points. The subclass
 * implements setItem, and getItem returns whatever was last stored, or null.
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

public abstract class ItemChatSystemEmptyMessageLayoutBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to setItem, and is null until then.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    protected ItemChatSystemEmptyMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatSystemEmptyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, so the result is the subclass with its root tag
        // already set.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_system_empty_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatSystemEmptyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_system_empty_message_layout, null, false);
    }

    /**
     * The view must be the root of item_chat_system_empty_message_layout.
     */
    public static ItemChatSystemEmptyMessageLayoutBinding bind(@NonNull View view) {
        return ((ItemChatSystemEmptyMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_system_empty_message_layout));
    }
}
