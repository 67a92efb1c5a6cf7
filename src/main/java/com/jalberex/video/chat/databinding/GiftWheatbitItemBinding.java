/*
 * Abstract binding for gift_wheatbit_item that holds the avatar image, index label and selection
 * frame as final fields, plus one nullable MultiGiftUserEntity item variable. The concrete
 * subclass supplies the views and implements setItem; the static inflate and bind helpers reach
 * that subclass through DataBindingUtil with the layout id.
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

public abstract class GiftWheatbitItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    @NonNull
    public final android.widget.TextView indexText;

    @NonNull
    public final android.view.View selectFrame;

    /**
     * Read by getItem; null until setItem stores a value.
     */
    @Nullable
    protected com.lorsalin.voice.vo.MultiGiftUserEntity mItem;

    /**
     * Each view argument is assigned once to a final field; nothing here checks them for null.
     */
    protected GiftWheatbitItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView avatar, android.widget.TextView indexText, android.view.View selectFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.indexText = indexText;
        this.selectFrame = selectFrame;
    }

    /**
     * The subclass also routes setVariable for BR.item here, and its version stores the value
     * without scheduling a rebind.
     */
    public abstract void setItem(@Nullable com.lorsalin.voice.vo.MultiGiftUserEntity item);

    @Nullable
    public com.lorsalin.voice.vo.MultiGiftUserEntity getItem() {
        return mItem;
    }

    @NonNull
    public static GiftWheatbitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.gift_wheatbit_item, root, attachToRoot);
    }

    @NonNull
    public static GiftWheatbitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.gift_wheatbit_item, null, false);
    }

    public static GiftWheatbitItemBinding bind(@NonNull View view) {
        return ((GiftWheatbitItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gift_wheatbit_item));
    }
}
