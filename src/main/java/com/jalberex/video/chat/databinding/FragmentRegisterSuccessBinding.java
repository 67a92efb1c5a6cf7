/*
 * Declares the typed view holder for the registration-success screen. It holds an avatar image
 * view, an id text view, and next and skip text views, all assigned once at construction and with
 * no included layouts. Static factories inflate the layout through DataBindingUtil or wrap a view
 * already inflated from it. The Impl subclass resolves the four views.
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

public abstract class FragmentRegisterSuccessBinding extends ViewDataBinding {

    /**
     * Image view for the avatar; nothing is loaded into it here.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.TextView tvSkip;

    /**
     * Stores the four resolved views with no checks.
     */
    protected FragmentRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.TextView tvId, android.widget.TextView tvNext, android.widget.TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvId = tvId;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    /**
     * A non-null root provides layout params, and attachToRoot decides whether the tree joins it.
     */
    @NonNull
    public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_success, root, attachToRoot);
    }

    /**
     * Returns the root unattached and without container layout params.
     */
    @NonNull
    public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_success, null, false);
    }

    /**
     * Wraps a view inflated from this layout using the default component; the cast relies on that.
     */
    public static FragmentRegisterSuccessBinding bind(@NonNull View view) {
        return ((FragmentRegisterSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_success));
    }
}
