/*
 * Provides the entry points for the main_prompt_dialog layout, which exposes no views with ids, so
 * the binding has no view fields. Instances come from inflating the layout through either inflate
 * method or from wrapping an existing view with bind. DataBindingUtil creates the concrete object
 * in each case.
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

public abstract class MainPromptDialogBinding extends ViewDataBinding {

    protected MainPromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.main_prompt_dialog, root, attachToRoot);
    }

    @NonNull
    public static MainPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.main_prompt_dialog, null, false);
    }

    public static MainPromptDialogBinding bind(@NonNull View view) {
        return ((MainPromptDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_prompt_dialog));
    }
}
