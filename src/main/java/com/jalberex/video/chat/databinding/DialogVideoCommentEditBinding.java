/*
 * Entry points for the video comment edit dialog layout. The inflate overloads and bind return
 * this abstract type, and DataBindingUtil picks the concrete instance by layout id. The layout
 * exposes no id-tagged views or variables here.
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

public abstract class DialogVideoCommentEditBinding extends ViewDataBinding {

    protected DialogVideoCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video_comment_edit, root, attachToRoot);
    }

    @NonNull
    public static DialogVideoCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root to a view hierarchy
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video_comment_edit, null, false);
    }

    public static DialogVideoCommentEditBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component; the cast assumes the view
        // came from this layout.
        return ((DialogVideoCommentEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_comment_edit));
    }
}
