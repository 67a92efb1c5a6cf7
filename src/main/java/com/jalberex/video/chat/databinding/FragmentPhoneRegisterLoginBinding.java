/*
 * Typed handle to the nine views of the fragment_phone_register_login layout: two EditText inputs,
 * a CountDownTextView from the login phone package, and text, image and container views. The
 * static inflate and bind methods go through DataBindingUtil with that layout. A concrete subclass
 * supplies each view to the constructor, which stores it in a final field that callers read
 * directly. There are no binding variables.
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

public abstract class FragmentPhoneRegisterLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etMobilePhone;

    @NonNull
    public final android.widget.EditText etVerifyCode;

    @NonNull
    public final android.widget.ImageView ivAreaCodeArrow;

    /**
     * Declared as a plain View, so only View methods are reachable here without a cast.
     */
    @NonNull
    public final android.view.View llAreaCode;

    @NonNull
    public final android.widget.TextView tvAreaCode;

    @NonNull
    public final android.widget.TextView tvCountryName;

    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * Typed as CountDownTextView, so that class's own methods can be called on this field without
     * casting.
     */
    @NonNull
    public final com.jalberex.video.chat.business.login.phone.CountDownTextView tvSendCode;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments arrive in the same alphabetical order as the fields, after the three base
     * arguments, and each is stored unchanged.
     */
    protected FragmentPhoneRegisterLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etMobilePhone, android.widget.EditText etVerifyCode, android.widget.ImageView ivAreaCodeArrow, android.view.View llAreaCode, android.widget.TextView tvAreaCode, android.widget.TextView tvCountryName, android.widget.TextView tvNext, com.jalberex.video.chat.business.login.phone.CountDownTextView tvSendCode, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobilePhone = etMobilePhone;
        this.etVerifyCode = etVerifyCode;
        this.ivAreaCodeArrow = ivAreaCodeArrow;
        this.llAreaCode = llAreaCode;
        this.tvAreaCode = tvAreaCode;
        this.tvCountryName = tvCountryName;
        this.tvNext = tvNext;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    /**
     * root may be null; attachToRoot true adds the inflated tree to root, and the one-argument
     * overload passes null and false.
     */
    @NonNull
    public static FragmentPhoneRegisterLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_register_login, root, attachToRoot);
    }

    @NonNull
    public static FragmentPhoneRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phone_register_login, null, false);
    }

    /**
     * For a view already inflated from fragment_phone_register_login; the result is cast to this
     * type.
     */
    public static FragmentPhoneRegisterLoginBinding bind(@NonNull View view) {
        return ((FragmentPhoneRegisterLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_register_login));
    }
}
