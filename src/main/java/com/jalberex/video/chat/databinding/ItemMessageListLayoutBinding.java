/*
 * Declares the message-list row binding: fourteen views exposed as final fields and one nullable
 * MessageListEntity variable named item. The views reach the fields through the protected
 * constructor from a subclass that has already found them. setItem is abstract, so the subclass
 * decides how storing the item relates to rebinding, and getItem returns whatever was stored last.
 * Static inflate and bind helpers produce instances through DataBindingUtil for the
 * item_message_list_layout layout.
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

public abstract class ItemMessageListLayoutBinding extends ViewDataBinding {

    /**
     * Several fields are typed as plain View, so code needing a specific widget type must cast
     * them.
     */
    @NonNull
    public final android.view.View avatarCover;

    @NonNull
    public final android.view.View clItem;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.view.View llContent;

    @NonNull
    public final android.view.View messagePhotoFrame;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.TextView tvAge;

    @NonNull
    public final android.widget.TextView tvBadge;

    @NonNull
    public final android.widget.TextView tvChatFrom;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View vipLabelTag;

    @NonNull
    public final android.view.View visitorBadge;

    /**
     * Starts null and holds the value from the last setItem call. It is protected so the subclass
     * can write it.
     */
    @Nullable
    protected com.jalberex.video.chat.business.message.vo.MessageListEntity mItem;

    /**
     * Arguments follow the field order. A subclass passing them in another order would silently
     * swap views of the same type, such as the five TextViews.
     */
    protected ItemMessageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View avatarCover, android.view.View clItem, android.widget.ImageView ivArrow, android.widget.ImageView ivStatus, android.view.View llContent, android.view.View messagePhotoFrame, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.TextView tvAge, android.widget.TextView tvBadge, android.widget.TextView tvChatFrom, android.widget.TextView tvName, android.widget.TextView tvTime, android.view.View vipLabelTag, android.view.View visitorBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCover = avatarCover;
        this.clItem = clItem;
        this.ivArrow = ivArrow;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.messagePhotoFrame = messagePhotoFrame;
        this.sdvAvatar = sdvAvatar;
        this.tvAge = tvAge;
        this.tvBadge = tvBadge;
        this.tvChatFrom = tvChatFrom;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.vipLabelTag = vipLabelTag;
        this.visitorBadge = visitorBadge;
    }

    /**
     * The concrete binding also routes setVariable with the item variable id to this method.
     */
    public abstract void setItem(@Nullable com.jalberex.video.chat.business.message.vo.MessageListEntity item);

    @Nullable
    public com.jalberex.video.chat.business.message.vo.MessageListEntity getItem() {
        // Returns null until an item has been set, and after setItem(null).
        return mItem;
    }

    @NonNull
    public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated into root when attachToRoot is true. Otherwise root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_list_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_message_list_layout, null, false);
    }

    public static ItemMessageListLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component. The cast assumes the view came from this layout.
        return ((ItemMessageListLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_list_layout));
    }
}
