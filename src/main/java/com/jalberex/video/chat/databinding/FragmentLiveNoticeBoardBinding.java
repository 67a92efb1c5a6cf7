/*
 * Abstract holder for the notice board layout. It exposes the notice text, a translate button, a
 * loading view and the translated title and content as public final fields filled by the
 * constructor. Static factories inflate or bind R.layout.fragment_live_notice_board through
 * DataBindingUtil. It declares no binding variables, so callers set text and visibility on the
 * fields directly.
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

public abstract class FragmentLiveNoticeBoardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView noticeContent;

    @NonNull
    public final android.view.View translateButton;

    @NonNull
    public final android.view.View translateLoading;

    @NonNull
    public final android.widget.TextView translatedContent;

    @NonNull
    public final android.widget.TextView translatedTitle;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the concrete
     * binding passes 0.
     */
    protected FragmentLiveNoticeBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noticeContent, android.view.View translateButton, android.view.View translateLoading, android.widget.TextView translatedContent, android.widget.TextView translatedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeContent = noticeContent;
        this.translateButton = translateButton;
        this.translateLoading = translateLoading;
        this.translatedContent = translatedContent;
        this.translatedTitle = translatedTitle;
    }

    @NonNull
    public static FragmentLiveNoticeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_notice_board, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_notice_board, null, false);
    }

    public static FragmentLiveNoticeBoardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return ((FragmentLiveNoticeBoardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_notice_board));
    }
}
