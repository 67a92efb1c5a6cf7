/*
 * Exposes eight views of item_voice_gift as final fields and holds one LiveGiftEntity item
 * variable. The views are costCoin, costContainer, countDownTv, descV, marqueeIv, nameTv, sdvGift
 * and vipIv. The subclass fills every field once, in slot order, from the inflated tree, and it
 * implements setItem. getItem returns whatever was last stored, either by setItem or by
 * setVariable with the item id. Because the layout binds nothing from the item, callers write gift
 * data into these views themselves. Instances come from either inflate overload or from bind on an
 * existing root.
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

public abstract class ItemVoiceGiftBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View costCoin;

    @NonNull
    public final android.widget.TextView costContainer;

    @NonNull
    public final android.widget.TextView countDownTv;

    @NonNull
    public final android.view.View descV;

    @NonNull
    public final android.widget.ImageView marqueeIv;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvGift;

    @NonNull
    public final android.widget.ImageView vipIv;

    /**
     * Null until set; holds the gift entity last passed in, not a copy made here.
     */
    @Nullable
    protected com.jalberex.video.chat.business.gift.vo.LiveGiftEntity mItem;

    /**
     * Parameters arrive in slot order 1 to 8, matching the id map in the subclass; reordering one
     * side without the other would put views in the wrong fields.
     */
    protected ItemVoiceGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View costCoin, android.widget.TextView costContainer, android.widget.TextView countDownTv, android.view.View descV, android.widget.ImageView marqueeIv, android.widget.TextView nameTv, com.facebook.drawee.view.SimpleDraweeView sdvGift, android.widget.ImageView vipIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costCoin = costCoin;
        this.costContainer = costContainer;
        this.countDownTv = countDownTv;
        this.descV = descV;
        this.marqueeIv = marqueeIv;
        this.nameTv = nameTv;
        this.sdvGift = sdvGift;
        this.vipIv = vipIv;
    }

    /**
     * The subclass only stores the entity; the views are not refreshed from it.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.gift.vo.LiveGiftEntity item);

    @Nullable
    public com.jalberex.video.chat.business.gift.vo.LiveGiftEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemVoiceGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_voice_gift, root, attachToRoot);
    }

    /**
     * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
     */
    @NonNull
    public static ItemVoiceGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_voice_gift, null, false);
    }

    /**
     * Wraps an existing item_voice_gift root using the default binding component.
     */
    public static ItemVoiceGiftBinding bind(@NonNull View view) {
        return ((ItemVoiceGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_voice_gift));
    }
}
