/*
 * Exposes the views of the unregister screen in privacy settings (a confirm button, an agreement
 * checkbox and two text views) as typed final fields. The constructor stores the four views handed
 * in by the subclass, and the static inflate and bind methods obtain that subclass for
 * R.layout.fragment_privacy_setting_unregister through DataBindingUtil. The binding declares no
 * variables, so nothing in it links the checkbox state to the button.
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

public abstract class FragmentPrivacySettingUnregisterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.CheckBox cbAgree;

    @NonNull
    public final android.widget.TextView tvCareful;

    @NonNull
    public final android.widget.TextView tvLogoutPrompt;

    /**
     * Arguments are assigned in parameter order, and the subclass must pass its slots in that same
     * order for each view to reach the right field.
     */
    protected FragmentPrivacySettingUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.CheckBox cbAgree, android.widget.TextView tvCareful, android.widget.TextView tvLogoutPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cbAgree = cbAgree;
        this.tvCareful = tvCareful;
        this.tvLogoutPrompt = tvLogoutPrompt;
    }

    @NonNull
    public static FragmentPrivacySettingUnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_setting_unregister, root, attachToRoot);
    }

    @NonNull
    public static FragmentPrivacySettingUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_setting_unregister, null, false);
    }

    public static FragmentPrivacySettingUnregisterBinding bind(@NonNull View view) {
        return ((FragmentPrivacySettingUnregisterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_setting_unregister));
    }
}
