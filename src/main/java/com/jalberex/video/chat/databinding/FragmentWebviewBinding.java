/*
 * Exposes the back view and the WebView of the fragment_webview layout as final fields, set once
 * by the constructor. The static inflate and bind helpers go through DataBindingUtil, which builds
 * the concrete binding for this layout.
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

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View backView;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The concrete binding fills the fields in this argument order.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backView, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view stays unattached, and root only gives layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_webview, root, attachToRoot);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_webview, null, false);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        // The view must come from the fragment_webview layout, because the result is cast to this
        // type.
        return ((FragmentWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_webview));
    }
}
