/*
 * Gives typed access to the fragment_message_gift_layout view tree through two nested bindings,
 * one for each included layout. The static factories either inflate the layout through
 * DataBindingUtil or wrap a view that was already inflated from it. Both fields are final and set
 * only in the constructor, so a subclass must hand over both nested bindings when it is built.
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

public abstract class FragmentMessageGiftLayoutBinding extends ViewDataBinding {

    /**
     * FragmentMessageGiftLayoutBindingImpl fills this from slot 1 of its mapped bindings, and
     * fills giftPanel from slot 2.
     */
    @NonNull
    public final LayoutGiftBottomChatBinding bottomBar;

    @NonNull
    public final LayoutGiftPanelBinding giftPanel;

    protected FragmentMessageGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGiftBottomChatBinding bottomBar, LayoutGiftPanelBinding giftPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.giftPanel = giftPanel;
    }

    @NonNull
    public static FragmentMessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_gift_layout, root, attachToRoot);
    }

    /**
     * Returns the tree detached, because the parent is null and attachToRoot is false.
     */
    @NonNull
    public static FragmentMessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_gift_layout, null, false);
    }

    public static FragmentMessageGiftLayoutBinding bind(@NonNull View view) {
        return ((FragmentMessageGiftLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_message_gift_layout));
    }
}
