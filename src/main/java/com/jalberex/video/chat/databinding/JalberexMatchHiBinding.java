/*
 * Abstract binding for one layout that exposes no child views and declares no variables. Callers
 * get an instance from either inflate overload or from bind, and DataBindingUtil picks the
 * concrete subclass.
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

public abstract class JalberexMatchHiBinding extends ViewDataBinding {

    protected JalberexMatchHiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JalberexMatchHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root as part of inflation.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_hi, root, attachToRoot);
    }

    @NonNull
    public static JalberexMatchHiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params take effect only when the caller adds the
        // view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_hi, null, false);
    }

    public static JalberexMatchHiBinding bind(@NonNull View view) {
        // Uses the default binding component and casts the result to this type.
        return ((JalberexMatchHiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_hi));
    }
}
