/*
 * Declares the abstract binding for the activity_user_pass_login screen. It holds nine final view
 * references: the id and password inputs, their clear and visibility icons, the login button and
 * the header and error views. The concrete subclass supplies these through the constructor. The
 * static factories inflate the layout or bind an existing tree. They all reach
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_user_pass_login, and the ones
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.FontEditText;
import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class ActivityUserPassLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final FontEditText etInputId;

    @NonNull
    public final FontEditText etInputPassword;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ImageView visibleIcon;

    @NonNull
    public final FontTextView labelLogin;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final FontTextView passwordErrorTip;

    /**
     * Parameters named after view ids map to shorter field names: ivBackIcon to backIcon, ivClear
     * to clearIcon, ivVisible to visibleIcon, logoImg to logo and tvPasswordErrorTip to
     * passwordErrorTip. Renaming a field does not rename its parameter.
     */
    public ActivityUserPassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, FontEditText etInputId, FontEditText etInputPassword, AppCompatImageView ivBackIcon, AppCompatImageView ivClear, ImageView ivVisible, FontTextView labelLogin, AppCompatImageView logoImg, FontTextView tvPasswordErrorTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etInputId = etInputId;
        this.etInputPassword = etInputPassword;
        this.backIcon = ivBackIcon;
        this.clearIcon = ivClear;
        this.visibleIcon = ivVisible;
        this.labelLogin = labelLogin;
        this.logo = logoImg;
        this.passwordErrorTip = tvPasswordErrorTip;
    }

    /**
     * Binds a tree already inflated from this layout, using the default component.
     */
    public static ActivityUserPassLoginBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserPassLoginBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityUserPassLoginBinding)bind(component, view, R.layout.activity_user_pass_login);
    }

    @NonNull
    public static ActivityUserPassLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root view gets no layout params from a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserPassLoginBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only to build layout params for the returned
        // tree, and the tree is not added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
          DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserPassLoginBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityUserPassLoginBinding)inflateInternal(inflater, R.layout.activity_user_pass_login, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserPassLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same null parent and false attach as inflate, but with an explicit component.
        return (ActivityUserPassLoginBinding)inflateInternal(inflater, R.layout.activity_user_pass_login, null, false, component);
    }
}
