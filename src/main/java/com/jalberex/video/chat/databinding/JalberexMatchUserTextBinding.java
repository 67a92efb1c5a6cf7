/*
 * Abstract binding for the user text layout, with no child view fields and no variables. Instances
 * are produced by either inflate overload or by bind, and each call goes through DataBindingUtil.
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

public abstract class JalberexMatchUserTextBinding extends ViewDataBinding {

    protected JalberexMatchUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static JalberexMatchUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root as it is built.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_user_text, root, attachToRoot);
    }

    @NonNull
    public static JalberexMatchUserTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the returned root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.jalberex_match_user_text, null, false);
    }

    public static JalberexMatchUserTextBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view, then casts to this type.
        return ((JalberexMatchUserTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.jalberex_match_user_text));
    }
}
