/*
 * Typed handle for the gift bottom bar used in chat. Five final fields expose its close and send
 * controls, the diamond text, and the discount banner with its text. The generated subclass looks
 * those views up and passes them to the protected constructor. Callers get instances through
 * inflate or bind, which route through DataBindingUtil to that subclass.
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

public abstract class LayoutGiftBottomChatBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View closeButton;

    /**
     * Declared as TextView, unlike the plain View fields, so callers can set text without a cast.
     */
    @NonNull
    public final android.widget.TextView diamondText;

    @NonNull
    public final android.view.View discountBanner;

    @NonNull
    public final android.widget.TextView discountText;

    @NonNull
    public final android.view.View sendButton;

    /**
     * Argument order matters because the subclass passes views by position. Reordering these
     * parameters without updating it silently swaps fields of the same type.
     */
    protected LayoutGiftBottomChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, android.widget.TextView diamondText, android.view.View discountBanner, android.widget.TextView discountText, android.view.View sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.diamondText = diamondText;
        this.discountBanner = discountBanner;
        this.discountText = discountText;
        this.sendButton = sendButton;
    }

    @NonNull
    public static LayoutGiftBottomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_bottom_chat, root, attachToRoot);
    }

    @NonNull
    public static LayoutGiftBottomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gift_bottom_chat, null, false);
    }

    public static LayoutGiftBottomChatBinding bind(@NonNull View view) {
        return ((LayoutGiftBottomChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_gift_bottom_chat));
    }
}
