/*
 * Base binding type for the fragment_chat_page_more_info_layout layout. It exposes fourteen view
 * references plus titleBar, the binding of an included common toolbar layout. It also holds two
 * nullable String variables, name and avatar, whose setters are abstract and left to the generated
 * subclass. The getters here just read back the protected fields mName and mAvatar. Instances come
 * from the static inflate and bind helpers through DataBindingUtil.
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

public abstract class FragmentChatPageMoreInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat translationSwitch;

    @NonNull
    public final android.view.View blockRow;

    @NonNull
    public final android.view.View translationRow;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView reportButton;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView followButton;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView reportRow;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat blockSwitch;

    @NonNull
    public final android.view.View profileRow;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    /**
     * This is not a view but the binding of an included layout, so its views are reached through
     * this object's own fields.
     */
    @NonNull
    public final com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding titleBar;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView boundView1;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView textView23;

    @NonNull
    public final android.view.View textView25;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvAutoTranlate;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView tvShielding;

    /**
     * Backing field for the name variable; it is protected so the subclass setter can write it,
     * and it stays null until a value is stored.
     */
    @Nullable
    protected String mName;

    /**
     * Backing field for the avatar variable; like mName, it stays null until a value is stored.
     */
    @Nullable
    protected String mAvatar;

    protected FragmentChatPageMoreInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat translationSwitch, android.view.View blockRow, android.view.View translationRow, com.jalberex.video.chat.widget.FontTextView reportButton, com.jalberex.video.chat.widget.FontTextView followButton, com.jalberex.video.chat.widget.FontTextView reportRow, androidx.appcompat.widget.SwitchCompat blockSwitch, android.view.View profileRow, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding titleBar, com.jalberex.video.chat.widget.FontTextView boundView1, com.jalberex.video.chat.widget.FontTextView textView23, android.view.View textView25, com.jalberex.video.chat.widget.FontTextView tvAutoTranlate, com.jalberex.video.chat.widget.FontTextView tvShielding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.translationSwitch = translationSwitch;
        this.blockRow = blockRow;
        this.translationRow = translationRow;
        this.reportButton = reportButton;
        this.followButton = followButton;
        this.reportRow = reportRow;
        this.blockSwitch = blockSwitch;
        this.profileRow = profileRow;
        this.sdvAvatar = sdvAvatar;
        this.titleBar = titleBar;
        this.boundView1 = boundView1;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.tvAutoTranlate = tvAutoTranlate;
        this.tvShielding = tvShielding;
    }

    /**
     * Abstract, so how a new value is stored and how the views are refreshed both come from the
     * generated subclass.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        // Returns whatever was last stored in mName, which may be null.
        return mName;
    }

    public abstract void setAvatar(@Nullable String avatar);

    @Nullable
    public String getAvatar() {
        // Returns the last stored avatar string, or null if none has been set.
        return mAvatar;
    }

    @NonNull
    public static FragmentChatPageMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the generated subclass for this layout, so the abstract setters
        // can be called on the result.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page_more_info_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentChatPageMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chat_page_more_info_layout, null, false);
    }

    public static FragmentChatPageMoreInfoLayoutBinding bind(@NonNull View view) {
        // Binding an existing view of this layout yields the same typed object, including the
        // nested titleBar binding.
        return ((FragmentChatPageMoreInfoLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_page_more_info_layout));
    }
}
