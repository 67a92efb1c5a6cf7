/*
 * Declares the fields and factories for the live over layout. The constructor stores six view
 * references once, and the protected mClickHandler holds the listener that subclasses set through
 * setClickHandler. The static inflate and bind methods obtain the concrete binding for
 * R.layout.fragment_live_over_fragment from DataBindingUtil. getClickHandler returns the stored
 * listener even before any rebind has run.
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

/**
 * The "live ended" page: host cover, message, follow button and the clickHandler variable that
 * the follow / other lives / exit buttons report to.
 */
public abstract class FragmentLiveOverFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnExit;
    @NonNull
    public final android.view.View btnFollow;
    @NonNull
    public final android.view.View btnToOther;
    /**
     * Fresco image view; no binding expression writes to it.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvBg;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvFollow;

    /**
     * Null until setClickHandler runs. One listener serves all three buttons, so the handler must
     * tell them apart by the clicked view.
     */
    @Nullable
    protected View.OnClickListener mClickHandler;

    protected FragmentLiveOverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnExit, android.view.View btnFollow, android.view.View btnToOther, com.facebook.drawee.view.SimpleDraweeView sdvBg, android.widget.TextView tvContent, android.widget.TextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnFollow = btnFollow;
        this.btnToOther = btnToOther;
        this.sdvBg = sdvBg;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * The concrete binding stores the listener and requests a rebind so it reaches the buttons.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static FragmentLiveOverFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_over_fragment, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveOverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent and not attached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_over_fragment, null, false);
    }

    public static FragmentLiveOverFragmentBinding bind(@NonNull View view) {
        return ((FragmentLiveOverFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_over_fragment));
    }
}
