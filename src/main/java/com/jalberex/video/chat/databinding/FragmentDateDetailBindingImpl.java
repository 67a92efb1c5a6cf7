/*
 * Concrete binding for the date detail layout. mapBindings fills a five-slot array with the root
 * and the four id-marked views, which the constructor hands up. The one variable, the adapter, can
 * be set by id through setVariable. Setting it pushes it straight into the RecyclerView instead of
 * waiting for executeBindings, so executeBindings only clears the dirty flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentDateDetailBindingImpl extends FragmentDateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtInfoEmptyMessage, 4);
    }

    /**
     * All bits are set, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentDateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]);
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

    /**
     * Matches the id against BR.adapter; any other id returns false. A value of the wrong type
     * throws a ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            setAdapter((com.jalberex.video.chat.business.date.show.DateAdapter) variable);
            return true;
        }
        return false;
    }

    /**
     * Applies the adapter at once, without marking the binding dirty or requesting a rebind.
     * Passing null stores null and removes the list's adapter.
     */
    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.business.date.show.DateAdapter adapter) {
        this.mAdapter = adapter;
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply here, because setAdapter already writes the only variable through to the
     * view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
