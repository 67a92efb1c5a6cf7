/*
 * Declares the abstract binding for the activity_password_reset layout. It holds seven final view
 * references, which the constructor fills once, and static factories that either inflate the
 * layout or bind a view tree inflated elsewhere. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_password_reset, and the library returns the concrete
 * subclass registered for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking versions.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.FontTextView;
import com.videochat.video.R;

public abstract class ActivityPasswordResetBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirm;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final FontTextView labelLogin;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final EditText newPassEt1;

    @NonNull
    public final EditText newPassEt2;

    @NonNull
    public final FontTextView passwordErrorTip;

    /**
     * Called by the concrete subclass with views it has already located. Some parameters carry
     * view-id style names (ivBackIcon, logoImg, tvPasswordErrorTip) while their fields drop the
     * prefix, so renaming one side leaves the other unchanged. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, AppCompatImageView ivBackIcon, FontTextView labelLogin, AppCompatImageView logoImg, EditText newPassEt1, EditText newPassEt2, FontTextView tvPasswordErrorTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.backIcon = ivBackIcon;
        this.labelLogin = labelLogin;
        this.logo = logoImg;
        this.newPassEt1 = newPassEt1;
        this.newPassEt2 = newPassEt2;
        this.passwordErrorTip = tvPasswordErrorTip;
    }

    /**
     * Binds a tree that was already inflated from this layout, such as one set with
     * setContentView, using the default component.
     */
    public static ActivityPasswordResetBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordResetBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
    }

    /**
     * Inflates without a parent, so the new root gets no layout params from a container. Use
     * inflateWithRoot when the parent is known.
     */
    @NonNull
    public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root only supplies layout
     * params for the returned tree.
     */
    @NonNull
    public static ActivityPasswordResetBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot,
          DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordResetBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityPasswordResetBinding)inflateInternal(inflater, R.layout.activity_password_reset, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPasswordResetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, the same as inflate, but with the caller's component.
        return (ActivityPasswordResetBinding)inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
    }
}
