/*
 * Gives typed access to the four views of fragment_first_protocol: a continue control held as a
 * plain View, an agreement CheckBox and two TextViews. The constructor sets all four once from the
 * view tree. Instances come from the static inflate and bind methods, which go through
 * DataBindingUtil to create the concrete subclass.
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

public abstract class FragmentFirstProtocolBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View btnContinue;

    @NonNull
    public final android.widget.CheckBox cbAgree;

    @NonNull
    public final android.widget.TextView tvDescribe;

    @NonNull
    public final android.widget.TextView tvProtocol;

    /**
     * The argument order must match the order in which the subclass reads views from its bindings
     * array, slots 1 to 4.
     */
    protected FragmentFirstProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnContinue, android.widget.CheckBox cbAgree, android.widget.TextView tvDescribe, android.widget.TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cbAgree = cbAgree;
        this.tvDescribe = tvDescribe;
        this.tvProtocol = tvProtocol;
    }

    /**
     * Passing the parent lets the layout's root take layout params from it, even when attachToRoot
     * is false.
     */
    @NonNull
    public static FragmentFirstProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_first_protocol, root, attachToRoot);
    }

    @NonNull
    public static FragmentFirstProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_first_protocol, null, false);
    }

    public static FragmentFirstProtocolBinding bind(@NonNull View view) {
        return ((FragmentFirstProtocolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_first_protocol));
    }
}
