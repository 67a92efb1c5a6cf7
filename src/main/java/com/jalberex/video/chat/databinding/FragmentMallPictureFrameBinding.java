/*
 * Declares the fragment_mall_picture_frame views, two SimpleDraweeViews, a RecyclerView, a
 * SwipeRefreshLayout, a TextView, a plain View and an included empty-list binding, plus one
 * variable, click. click is held as an Object; the implementation's setter turns it into the click
 * handler of tvPicBtn, so the field and the handler change together. Static inflate and bind
 * methods create the binding for this layout.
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

public abstract class FragmentMallPictureFrameBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View contentGroup;

    /**
     * Nested binding for the included empty layout; its views are reached through it, not directly
     * from this class.
     */
    @NonNull
    public final LayoutListEmptyBinding emptyView;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPic;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPicFrame;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMallPic;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView tvPicBtn;

    /**
     * Typed Object, but the implementation casts it to MallPictureFrameFragment.BuyClickAction
     * when tvPicBtn is clicked, so a non-null value of another type fails only at click time.
     */
    @Nullable
    protected java.lang.Object mClick;

    protected FragmentMallPictureFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentGroup, LayoutListEmptyBinding emptyView, com.facebook.drawee.view.SimpleDraweeView ivPic, com.facebook.drawee.view.SimpleDraweeView ivPicFrame, androidx.recyclerview.widget.RecyclerView rvMallPic, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvPicBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.emptyView = emptyView;
        this.ivPic = ivPic;
        this.ivPicFrame = ivPicFrame;
        this.rvMallPic = rvMallPic;
        this.swipeRefresh = swipeRefresh;
        this.tvPicBtn = tvPicBtn;
    }

    /**
     * Implementations apply the value to tvPicBtn at once rather than on the next rebind.
     */
    public abstract void setClick(@Nullable java.lang.Object click);

    @Nullable
    public java.lang.Object getClick() {
        // Returns the last value passed to setClick, or null before any call.
        return mClick;
    }

    @NonNull
    public static FragmentMallPictureFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mall_picture_frame, root, attachToRoot);
    }

    @NonNull
    public static FragmentMallPictureFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mall_picture_frame, null, false);
    }

    public static FragmentMallPictureFrameBinding bind(@NonNull View view) {
        // The default component may be null, and the cast assumes the view came from
        // fragment_mall_picture_frame.
        return ((FragmentMallPictureFrameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mall_picture_frame));
    }
}
