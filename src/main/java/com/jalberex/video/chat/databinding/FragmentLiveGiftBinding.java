/*
 * Abstract binding for the live gift layout with no view fields and no variables. Its static
 * inflate and bind factories load or wrap R.layout.fragment_live_gift through DataBindingUtil and
 * cast the result to this type.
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

public abstract class FragmentLiveGiftBinding extends ViewDataBinding {

    protected FragmentLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_gift, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the returned root is detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_gift, null, false);
    }

    public static FragmentLiveGiftBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with whatever default component DataBindingUtil
        // currently holds.
        return ((FragmentLiveGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_gift));
    }
}
