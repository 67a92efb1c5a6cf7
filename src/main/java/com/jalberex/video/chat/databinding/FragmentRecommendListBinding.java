/*
 * Abstract binding for the recommend list layout; it exposes no views and only offers inflate and
 * bind helpers for fragment_recommend_list.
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

public abstract class FragmentRecommendListBinding extends ViewDataBinding {

    /**
     * No view fields, so only the component, root and local field count reach the superclass.
     */
    protected FragmentRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_list, null, false);
    }

    public static FragmentRecommendListBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the result is cast to this type; the
        // default binding component is used.
        return ((FragmentRecommendListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_list));
    }
}
