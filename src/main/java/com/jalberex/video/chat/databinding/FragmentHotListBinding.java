/*
 * Declares typed handles to the nine views of the hot-list layout and one bindable variable,
 * adapter, which feeds the recycler list. The subclass implements setAdapter, which stores the
 * value in mAdapter and schedules a rebind; getAdapter just returns what was last set, or null
 * before any call. The static inflate overloads build the binding through DataBindingUtil for
 * fragment_hot_list, the one-argument form without parent or attachment, and bind wraps a view
 * already inflated from that layout. View fields are final and set once by the protected
 * constructor.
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

public abstract class FragmentHotListBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.widget.banner.BannerLayout bannerLayout;

    @NonNull
    public final android.view.View headerLayout;

    @NonNull
    public final android.widget.ImageView ivCloseGuide;

    @NonNull
    public final com.lorsalin.live.marquee.MarqueeView marqueeView;

    @NonNull
    public final android.view.View notificationGuide;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvOpenNotification;

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    /**
     * Written only through setAdapter; the rebind pass reads it to set recyclerView's adapter, so
     * assigning it directly would skip that update because no dirty bit gets set.
     */
    @Nullable
    protected com.lorsalin.live.business.live.hot.HotAdapter mAdapter;

    /**
     * Parameters follow bindings slots 1 to 9 in the subclass, bannerLayout first and
     * txtInfoEmptyMessage last.
     */
    protected FragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.banner.BannerLayout bannerLayout, android.view.View headerLayout, android.widget.ImageView ivCloseGuide, com.lorsalin.live.marquee.MarqueeView marqueeView, android.view.View notificationGuide, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvOpenNotification, android.widget.TextView txtInfoEmptyMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.headerLayout = headerLayout;
        this.ivCloseGuide = ivCloseGuide;
        this.marqueeView = marqueeView;
        this.notificationGuide = notificationGuide;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvOpenNotification = tvOpenNotification;
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
    }

    /**
     * Abstract so the subclass can pair storing the value with marking it dirty and requesting a
     * rebind.
     */
    public abstract void setAdapter(@Nullable com.lorsalin.live.business.live.hot.HotAdapter adapter);

    @Nullable
    public com.lorsalin.live.business.live.hot.HotAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hot_list, root, attachToRoot);
    }

    @NonNull
    public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hot_list, null, false);
    }

    public static FragmentHotListBinding bind(@NonNull View view) {
        return ((FragmentHotListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hot_list));
    }
}
