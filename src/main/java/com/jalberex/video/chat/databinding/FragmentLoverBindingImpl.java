/*
 * Concrete binding for the lover list layout. The constructor fills a seven slot array from the
 * view tree and passes slots 1 to 6 to the superclass. The adapter variable can arrive either
 * through setAdapter or through setVariable with BR.adapter. setAdapter pushes the adapter
 * straight into recyclerView, so it takes effect without waiting for executeBindings, which only
 * clears the mask.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentLoverBindingImpl extends FragmentLoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers tie ids to constructor arguments: 4 is recyclerView, which setAdapter uses,
        // and 5 is the refresh layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipLayout, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.btnRealse, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.txtInfoEmptyMessage, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentLoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentLoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first rebind with mask 0x1. Since executeBindings writes nothing, this only
        // marks and then clears pending state.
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
        // BR.adapter is the only id accepted; any other returns false so a caller can tell the
        // variable was not handled.
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            // The cast throws ClassCastException if a non-LoverAdapter object is passed under this
            // id; null passes through.
            setAdapter((com.jalberex.video.chat.business.date.lover.LoverAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.business.date.lover.LoverAdapter adapter) {
        this.mAdapter = adapter;
        // Applied immediately rather than through the dirty mask; null removes the current adapter
        // from the RecyclerView.
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
