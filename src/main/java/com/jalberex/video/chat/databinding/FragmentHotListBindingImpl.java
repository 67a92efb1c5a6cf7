/*
 * Binds the hot-list layout: it maps nine id'd views out of the inflated tree and binds one
 * variable, the adapter, to recyclerView. setAdapter, or setVariable with BR.adapter, stores the
 * adapter, sets dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the
 * flags under the lock and, when that bit was set, applies mAdapter to recyclerView. invalidateAll
 * sets the same bit, so a full invalidation reapplies the current adapter, even a null one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentHotListBindingImpl extends FragmentHotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.ivCloseGuide, 3);
        sViewsWithIds.put(R.id.marqueeView, 4);
        sViewsWithIds.put(R.id.notificationGuide, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.tvOpenNotification, 8);
        sViewsWithIds.put(R.id.txtInfoEmptyMessage, 9);
    }

    private long mDirtyFlags = -1L;

    public FragmentHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine views at 1 to 9, for example R.id.refreshLayout at
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentHotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalberex.video.chat.widget.banner.BannerLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lorsalin.live.marquee.MarqueeView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            setAdapter((com.lorsalin.live.business.live.hot.HotAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.lorsalin.live.business.live.hot.HotAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // OR-ing keeps any bit already pending instead of overwriting the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the adapter property on this binding before the rebind
        // is queued.
        notifyPropertyChanged(com.jalberex.video.chat.BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAdapter that arrives during the pass
            // sets the bit again and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: setAdapter(a) leaves the flags at 0x1, so this runs
            // recyclerView.setAdapter(a); if nothing changed since the last pass the bit is 0 and
            // the list keeps its current adapter.
            this.recyclerView.setAdapter(mAdapter);
        }
    }
}
