/*
 * Abstract holder for the live end layout. It exposes the blur view, close button and contributor
 * list as public final fields set once by the constructor. It keeps a nullable LiveEndViewModel
 * reference that subclasses assign through setViewModel, and its static inflate and bind factories
 * resolve to the concrete binding through DataBindingUtil.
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

public abstract class FragmentLiveEndBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.widget.LiveBlurView blurView;

    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contributorList;

    protected FragmentLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.LiveBlurView blurView, android.view.View btnClose, androidx.recyclerview.widget.RecyclerView contributorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.btnClose = btnClose;
        this.contributorList = contributorList;
    }

    /**
     * Read back by getViewModel; null until setViewModel runs.
     */
    @Nullable
    protected com.lorsalin.live.LiveEndViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.lorsalin.live.LiveEndViewModel viewModel);

    @Nullable
    public com.lorsalin.live.LiveEndViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLiveEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_live_end; when attachToRoot is true the new views are added
        // to root, otherwise root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_end, root, attachToRoot);
    }

    @NonNull
    public static FragmentLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_live_end, null, false);
    }

    public static FragmentLiveEndBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout using the default binding component held
        // by DataBindingUtil.
        return ((FragmentLiveEndBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_end));
    }
}
