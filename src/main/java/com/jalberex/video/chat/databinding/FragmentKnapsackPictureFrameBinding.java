/*
 * Typed handle on the fragment_knapsack_picture_frame layout: two drawee image views, a content
 * container, an included empty-state binding, a refresh container with its list, and a text
 * button. Beyond the views it carries one variable, the action object, stored in mAction by the
 * subclass's setAction and read back through getAction. Instances come from the static inflate and
 * bind factories, which go through DataBindingUtil with this layout id.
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

public abstract class FragmentKnapsackPictureFrameBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPic;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPicFrame;

    @NonNull
    public final android.view.View layoutContent;

    @NonNull
    public final LayoutPersonListEmptyBinding layoutEmpty;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMallPic;

    @NonNull
    public final android.widget.TextView tvPicBtn;

    protected FragmentKnapsackPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView ivPic, com.facebook.drawee.view.SimpleDraweeView ivPicFrame, android.view.View layoutContent, LayoutPersonListEmptyBinding layoutEmpty, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvMallPic, android.widget.TextView tvPicBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivPicFrame = ivPicFrame;
        this.layoutContent = layoutContent;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
        this.rvMallPic = rvMallPic;
        this.tvPicBtn = tvPicBtn;
    }

    /**
     * Holds the last value given to setAction, or null before any call; it is typed Object, so the
     * compiler does not check what kind of action is stored.
     */
    @Nullable
    protected java.lang.Object mAction;

    /**
     * The subclass both stores the value and wires it to a view, so callers set the action here
     * instead of assigning mAction.
     */
    public abstract void setAction(@Nullable java.lang.Object action);

    @Nullable
    public java.lang.Object getAction() {
        return mAction;
    }

    @NonNull
    public static FragmentKnapsackPictureFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_picture_frame, root, attachToRoot);
    }

    @NonNull
    public static FragmentKnapsackPictureFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_knapsack_picture_frame, null, false);
    }

    public static FragmentKnapsackPictureFrameBinding bind(@NonNull View view) {
        return ((FragmentKnapsackPictureFrameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_knapsack_picture_frame));
    }
}
