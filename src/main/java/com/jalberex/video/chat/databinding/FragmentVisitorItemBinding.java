/*
 * Declares the view handles and six variables for one row of the visitor list: avatar, gender,
 * time, username, an untyped item and signature. Each variable has a protected field that a getter
 * reads back, plus an abstract setter that the concrete binding implements to store the value and
 * request a refresh. The static helpers inflate or bind the fragment_visitor_item layout through
 * DataBindingUtil.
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
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity;

public abstract class FragmentVisitorItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout itemLayout;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgAvatar;

    @NonNull
    public final android.widget.LinearLayout userInfoLayout;

    @NonNull
    public final android.widget.TextView tvUsername;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.ImageView imgGoChat;

    /**
     * Avatar image address. When it is null or empty, the row falls back to a placeholder chosen
     * by gender.
     */
    @Nullable
    protected String mAvatar;

    /**
     * Gender code. Only the value 1 selects the male images; any other value, including null,
     * selects the female ones.
     */
    @Nullable
    protected Integer mGender;

    @Nullable
    protected String mTime;

    @Nullable
    protected String mUsername;

    /**
     * Typed as Object, so any row value can be stored without a cast.
     */
    @Nullable
    protected Object mItem;

    @Nullable
    protected String mSignature;

    /**
     * Receives views the concrete binding has already found, so the argument order here must match
     * the order used there.
     */
    protected FragmentVisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout itemLayout, com.facebook.drawee.view.SimpleDraweeView imgAvatar, android.widget.LinearLayout userInfoLayout, android.widget.TextView tvUsername, android.widget.TextView tvTime, android.widget.ImageView imgGoChat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.imgAvatar = imgAvatar;
        this.userInfoLayout = userInfoLayout;
        this.tvUsername = tvUsername;
        this.tvTime = tvTime;
        this.imgGoChat = imgGoChat;
    }

    public abstract void setAvatar(@Nullable String avatar);

    @Nullable
    public String getAvatar() {
        return mAvatar;
    }

    public abstract void setGender(@Nullable Integer gender);

    @Nullable
    public Integer getGender() {
        return mGender;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setUsername(@Nullable String username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public abstract void setItem(@Nullable Object item);

    @Nullable
    public Object getItem() {
        return mItem;
    }

    public abstract void setSignature(@Nullable String signature);

    @Nullable
    public String getSignature() {
        return mSignature;
    }

    @NonNull
    public static FragmentVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_item, null, false);
    }

    public static FragmentVisitorItemBinding bind(@NonNull View view) {
        // The view must come from the fragment_visitor_item layout, because the result is cast to
        // this type.
        return ((FragmentVisitorItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_visitor_item));
    }
}
