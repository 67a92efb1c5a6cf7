/*
 * Holds direct references to views inside an already inflated view. The constructor looks up the
 * refresh layout, the list and the empty text under root by id once, with no data binding, dirty
 * tracking or inflation of its own.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.videochat.video.R;

/**
 * The conversation list part of fragment_message (the containerLayout group): pull-to-refresh,
 * the list and its empty text.
 */
public class LayoutMessageContainerBinding {

    @NonNull
    public final View root;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final com.jalberex.video.chat.widget.FontTextView emptyView;

    /**
     * root must already contain views with these ids. findViewById searches root and its
     * descendants and returns null for a missing id, which would leave that field null.
     */
    public LayoutMessageContainerBinding(@NonNull View root) {
        this.root = root;
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.rvList = root.findViewById(R.id.rvList);
        this.emptyView = root.findViewById(R.id.emptyView);
    }
}
