/*
 * Abstract binding for fragment_splash that exposes three child views as final fields and has no
 * binding variables. The concrete subclass's constructor sets those fields once, and they are not
 * null afterwards. The static inflate and bind methods pass this layout's resource id to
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

public abstract class FragmentSplashBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.widget.TextView b;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.widget.TextView b, com.facebook.drawee.view.SimpleDraweeView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, root, attachToRoot);
    }

    /**
     * Inflates detached, with no parent container.
     */
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false);
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component, instead
     * of inflating a new one.
     */
    public static FragmentSplashBinding bind(@NonNull View view) {
        return ((FragmentSplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash));
    }
}
