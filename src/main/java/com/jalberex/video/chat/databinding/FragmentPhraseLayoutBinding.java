/*
 * Provides the entry points for the phrase layout's binding, which exposes no view fields and no
 * variables and so holds only the root view. The inflate methods create the view tree from
 * R.layout.fragment_phrase_layout, and bind wraps a tree that already exists. Each returns the
 * concrete subclass through DataBindingUtil.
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

public abstract class FragmentPhraseLayoutBinding extends ViewDataBinding {

    protected FragmentPhraseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPhraseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phrase_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentPhraseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the returned root is detached and has no layout params from a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_phrase_layout, null, false);
    }

    public static FragmentPhraseLayoutBinding bind(@NonNull View view) {
        return ((FragmentPhraseLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phrase_layout));
    }
}
