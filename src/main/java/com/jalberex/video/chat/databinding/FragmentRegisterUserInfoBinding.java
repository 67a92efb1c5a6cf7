/*
 * Gives typed access to the six views with ids in the fragment_register_user_info layout, and
 * creates or attaches that binding through DataBindingUtil. Callers get an instance from inflate
 * or bind, not from the protected constructor. The concrete subclass finds each view in the
 * inflated tree and passes it up, and the final fields then hold those views for the binding's
 * whole life.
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

public abstract class FragmentRegisterUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnRandom;

    @NonNull
    public final android.widget.EditText etNickname;

    @NonNull
    public final android.widget.ImageView ivBoy;

    @NonNull
    public final android.widget.ImageView ivGirl;

    @NonNull
    public final android.widget.TextView tvBirthday;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * Each field is final and assigned once here, so the views cannot be swapped after
     * construction. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentRegisterUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnRandom, android.widget.EditText etNickname, android.widget.ImageView ivBoy, android.widget.ImageView ivGirl, android.widget.TextView tvBirthday, android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRandom = btnRandom;
        this.etNickname = etNickname;
        this.ivBoy = ivBoy;
        this.ivGirl = ivGirl;
        this.tvBirthday = tvBirthday;
        this.tvNext = tvNext;
    }

    @NonNull
    public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params either way, but the inflated tree is added to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_user_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root view are not turned into
        // params until the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_user_info, null, false);
    }

    public static FragmentRegisterUserInfoBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_register_user_info, and the default
        // component from DataBindingUtil is used.
        return ((FragmentRegisterUserInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_user_info));
    }
}
