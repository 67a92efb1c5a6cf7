/*
 * Declares the view holder for the receive text message layout: ten id views become final fields,
 * typed as the subclass casts them, the ChatEntity item is held in mItem, and the static inflate
 * and bind calls go through DataBindingUtil to get the concrete binding for this layout.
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

public abstract class ItemChatReceiveTextMessageLayoutBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers must cast it before using anything beyond View methods;
     * llTranslateContainer, translateLine and translateLoading are the same.
     */
    @NonNull
    public final android.view.View briefTxt;

    @NonNull
    public final android.view.View llTranslateContainer;

    @NonNull
    public final android.widget.TextView receiveStrategyTime;

    @NonNull
    public final android.widget.TextView receiveStrategyTxt;

    /**
     * A SimpleDraweeView from the Fresco library rather than a plain ImageView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView systemTxt;

    @NonNull
    public final android.widget.TextView translateFailedText;

    @NonNull
    public final android.view.View translateLine;

    @NonNull
    public final android.view.View translateLoading;

    @NonNull
    public final android.widget.TextView translateText;

    @Nullable
    protected com.jalberex.video.chat.business.message.vo.ChatEntity mItem;

    /**
     * The parameter order must match the cast order in the subclass constructor, which follows the
     * slot numbers in its id table: briefTxt is slot 1 and translateText is slot 10.
     */
    protected ItemChatReceiveTextMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View briefTxt, android.view.View llTranslateContainer, android.widget.TextView receiveStrategyTime, android.widget.TextView receiveStrategyTxt, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView systemTxt, android.widget.TextView translateFailedText, android.view.View translateLine, android.view.View translateLoading, android.widget.TextView translateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.briefTxt = briefTxt;
        this.llTranslateContainer = llTranslateContainer;
        this.receiveStrategyTime = receiveStrategyTime;
        this.receiveStrategyTxt = receiveStrategyTxt;
        this.sdvAvatar = sdvAvatar;
        this.systemTxt = systemTxt;
        this.translateFailedText = translateFailedText;
        this.translateLine = translateLine;
        this.translateLoading = translateLoading;
        this.translateText = translateText;
    }

    /**
     * Abstract so that each concrete binding decides how storing an item affects it.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.ChatEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemChatReceiveTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new views are added to root; when it is false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_text_message_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemChatReceiveTextMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_receive_text_message_layout, null, false);
    }

    public static ItemChatReceiveTextMessageLayoutBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_chat_receive_text_message_layout.
        return ((ItemChatReceiveTextMessageLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_receive_text_message_layout));
    }
}
