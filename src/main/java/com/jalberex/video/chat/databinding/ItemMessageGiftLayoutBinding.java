/*
 * Exposes the three views of the item_message_gift_layout layout (a SimpleDraweeView and two
 * TextViews) as public final fields, plus static inflate and bind helpers. DataBindingUtil returns
 * a concrete subclass that supplies the views through the protected constructor. No variables are
 * declared.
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

public abstract class ItemMessageGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The views arrive already found in the inflated tree, in this parameter order, and stay fixed
     * once assigned.
     */
    protected ItemMessageGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView sdvGift, android.widget.TextView nameTv, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvGift = sdvGift;
        this.nameTv = nameTv;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemMessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message_gift_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemMessageGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_gift_layout, null, false);
    }

    public static ItemMessageGiftLayoutBinding bind(@NonNull View view) {
        // The default binding component is used, and the cast expects a view from this layout.
        return ((ItemMessageGiftLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_gift_layout));
    }
}
