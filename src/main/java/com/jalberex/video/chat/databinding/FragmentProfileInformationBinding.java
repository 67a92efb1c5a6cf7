/*
 * Exposes the profile information layout's action button, footer and info text, plus the binding
 * of an included layout, inviteCompleteInfo, through which the nested views are reached. One
 * variable, profile, is held in mProfile as a plain Object; getProfile reads it and the abstract
 * setProfile is where a subclass stores it. inflate and bind obtain the concrete subclass for
 * R.layout.fragment_profile_information through DataBindingUtil.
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

public abstract class FragmentProfileInformationBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View actionButton;

    @NonNull
    public final android.view.View footer;

    @NonNull
    public final android.widget.TextView infoText;

    /**
     * This field is a whole binding rather than a view; its views are reached through its own
     * fields, and it is created together with this binding.
     */
    @NonNull
    public final ItemCompleteInformationLayoutBinding inviteCompleteInfo;

    @Nullable
    protected java.lang.Object mProfile;

    protected FragmentProfileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View actionButton, android.view.View footer, android.widget.TextView infoText, ItemCompleteInformationLayoutBinding inviteCompleteInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.footer = footer;
        this.infoText = infoText;
        this.inviteCompleteInfo = inviteCompleteInfo;
    }

    public abstract void setProfile(@Nullable java.lang.Object profile);

    @Nullable
    public java.lang.Object getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_information, root, attachToRoot);
    }

    @NonNull
    public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_information, null, false);
    }

    public static FragmentProfileInformationBinding bind(@NonNull View view) {
        return ((FragmentProfileInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_information));
    }
}
