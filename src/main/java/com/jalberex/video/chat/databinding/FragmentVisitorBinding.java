/*
 * Declares the typed view handles and the adapter variable for the visitor list screen, whose
 * layout has an empty-message text, a swipe-to-refresh container and a recycler view. The static
 * inflate and bind helpers pass layout creation to DataBindingUtil, which returns the concrete
 * binding. That concrete binding implements the abstract setAdapter, and getAdapter only reads the
 * stored field back.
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

public abstract class FragmentVisitorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView txtInfoEmptyMessage;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Holds the adapter last passed to setAdapter and is null until then. It is typed on the row
     * binding and the visitor entity each row shows.
     */
    @Nullable
    protected com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity> mAdapter;

    protected FragmentVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtInfoEmptyMessage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtInfoEmptyMessage = txtInfoEmptyMessage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores the adapter and schedules a pass that attaches it to recyclerView.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity> adapter);

    @Nullable
    public com.jalberex.video.chat.base.ListCommonAdapter<FragmentVisitorItemBinding, com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity> getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is left
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor, root, attachToRoot);
    }

    @NonNull
    public static FragmentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_visitor, null, false);
    }

    public static FragmentVisitorBinding bind(@NonNull View view) {
        // The view must come from the fragment_visitor layout, because the result is cast to this
        // type.
        return ((FragmentVisitorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_visitor));
    }
}
