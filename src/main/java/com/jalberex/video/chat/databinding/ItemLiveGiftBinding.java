/*
 * Abstract binding for item_live_gift that exposes five views: a Fresco SimpleDraweeView named
 * giftImage, three plain Views named giftLayout, marqueeView and tagView, and a TextView named
 * priceText. A subclass passes the views in through the constructor, and the static helpers
 * inflate or bind the layout through DataBindingUtil.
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

public abstract class ItemLiveGiftBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftImage;

    /**
     * Typed only as View, so callers that need a specific widget must cast it themselves.
     */
    @NonNull
    public final android.view.View giftLayout;

    @NonNull
    public final android.view.View marqueeView;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.view.View tagView;

    /**
     * Each view is stored in a final field here, so the references stay fixed for the binding's
     * lifetime.
     */
    protected ItemLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView giftImage, android.view.View giftLayout, android.view.View marqueeView, android.widget.TextView priceText, android.view.View tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
        this.marqueeView = marqueeView;
        this.priceText = priceText;
        this.tagView = tagView;
    }

    @NonNull
    public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_gift, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_gift, null, false);
    }

    public static ItemLiveGiftBinding bind(@NonNull View view) {
        // The cast assumes the view came from item_live_gift.
        return ((ItemLiveGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_gift));
    }
}
