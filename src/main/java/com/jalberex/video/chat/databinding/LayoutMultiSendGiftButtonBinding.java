/*
 * Base binding for layout_multi_send_gift_button that exposes five views: the send button, a text
 * view for the gift number, an anchor view, and v and v2. It has no bound variables. The subclass
 * supplies the views after mapping the inflated tree, and the static factories inflate the layout
 * or bind an existing view.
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

public abstract class LayoutMultiSendGiftButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View sendButton;

    @NonNull
    public final android.widget.TextView giftNumber;

    @NonNull
    public final android.view.View numberAnchor;

    @NonNull
    public final android.view.View v;

    @NonNull
    public final android.view.View v2;

    /**
     * Arguments arrive in the order of slots 1–5 of the subclass's bindings array, so reordering
     * these parameters means reordering the casts there.
     */
    protected LayoutMultiSendGiftButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View sendButton, android.widget.TextView giftNumber, android.view.View numberAnchor, android.view.View v, android.view.View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.giftNumber = giftNumber;
        this.numberAnchor = numberAnchor;
        this.v = v;
        this.v2 = v2;
    }

    /**
     * Inflates layout_multi_send_gift_button; root receives the view only when attachToRoot is
     * true, otherwise it just supplies layout parameters.
     */
    @NonNull
    public static LayoutMultiSendGiftButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_multi_send_gift_button, root, attachToRoot);
    }

    /**
     * Inflates detached and with no parent, so the root element's XML layout parameters are
     * ignored.
     */
    @NonNull
    public static LayoutMultiSendGiftButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_multi_send_gift_button, null, false);
    }

    /**
     * view must be the root of an inflated layout_multi_send_gift_button; the binding returned is
     * cast to this type.
     */
    public static LayoutMultiSendGiftButtonBinding bind(@NonNull View view) {
        return ((LayoutMultiSendGiftButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_multi_send_gift_button));
    }
}
