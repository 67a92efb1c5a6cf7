/*
 * Typed handle for the item_gift_view layout, exposing twelve child views: six plain Views, two
 * Fresco SimpleDraweeViews, three TextViews and one ImageView. The factories pass
 * R.layout.item_gift_view to DataBindingUtil. Its concrete binding finds each view and hands them
 * to the protected constructor in declaration order.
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

public abstract class ItemGiftViewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View addView;

    @NonNull
    public final android.view.View compareCombo;

    /**
     * The field named context is a View from the layout, not an Android Context.
     */
    @NonNull
    public final android.view.View context;

    @NonNull
    public final android.view.View gift1;

    /**
     * giftAvatar and giftImage use SimpleDraweeView, so callers set images on them through Fresco,
     * for example by URI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftAvatar;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftImage;

    @NonNull
    public final android.view.View giftLayout;

    @NonNull
    public final android.widget.TextView giftName;

    @NonNull
    public final android.widget.TextView giftNum;

    @NonNull
    public final android.view.View giftNumView;

    @NonNull
    public final android.widget.TextView userName;

    @NonNull
    public final android.widget.ImageView vipIcon;

    /**
     * Takes the twelve views in the same order as the fields; a subclass that swapped two
     * arguments of the same type would compile but wire the wrong views.
     */
    protected ItemGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View addView, android.view.View compareCombo, android.view.View context, android.view.View gift1, com.facebook.drawee.view.SimpleDraweeView giftAvatar, com.facebook.drawee.view.SimpleDraweeView giftImage, android.view.View giftLayout, android.widget.TextView giftName, android.widget.TextView giftNum, android.view.View giftNumView, android.widget.TextView userName, android.widget.ImageView vipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addView = addView;
        this.compareCombo = compareCombo;
        this.context = context;
        this.gift1 = gift1;
        this.giftAvatar = giftAvatar;
        this.giftImage = giftImage;
        this.giftLayout = giftLayout;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.giftNumView = giftNumView;
        this.userName = userName;
        this.vipIcon = vipIcon;
    }

    @NonNull
    public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_view, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root.
     */
    @NonNull
    public static ItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_gift_view, null, false);
    }

    /**
     * Wraps an existing item_gift_view view; all twelve fields then refer into it.
     */
    public static ItemGiftViewBinding bind(@NonNull View view) {
        return ((ItemGiftViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift_view));
    }
}
