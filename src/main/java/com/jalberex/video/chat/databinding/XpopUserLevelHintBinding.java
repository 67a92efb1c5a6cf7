/*
 * Base type for the binding of R.layout.xpop_user_level_hint. Callers inflate the layout through
 * either inflate overload or wrap an existing view with bind; each call goes through
 * DataBindingUtil, which creates XpopUserLevelHintBindingImpl.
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

public abstract class XpopUserLevelHintBinding extends ViewDataBinding {

    protected XpopUserLevelHintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static XpopUserLevelHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.xpop_user_level_hint, root, attachToRoot);
    }

    @NonNull
    public static XpopUserLevelHintBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.xpop_user_level_hint, null, false);
    }

    public static XpopUserLevelHintBinding bind(@NonNull View view) {
        // Uses the default component; the cast fails if the view came from another layout.
        return ((XpopUserLevelHintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.xpop_user_level_hint));
    }
}
