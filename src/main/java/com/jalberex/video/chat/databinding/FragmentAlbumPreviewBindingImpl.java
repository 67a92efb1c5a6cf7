/*
 * Implements the album preview binding: the constructor maps the root and three views, then marks
 * the binding dirty. setAdapter, called directly or through setVariable with BR.adapter, stores
 * the adapter and sets it on mViewPager at once without touching the dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock, and
 * executeBindings only clears it.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumPreviewBindingImpl extends FragmentAlbumPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the casts in the constructor: 1 is the content view, 2 the
        // pager and 3 the guideline.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
        sViewsWithIds.put(R.id.statusBarGuideline, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentAlbumPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        if (com.jalberex.video.chat.BR.adapter == variableId) {
            // Any value that is not an AlbumPreviewPagerAdapter throws ClassCastException here;
            // null is passed through.
            setAdapter((com.jalberex.video.chat.business.album.preview.AlbumPreviewPagerAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.jalberex.video.chat.business.album.preview.AlbumPreviewPagerAdapter adapter) {
        // Example: passing null leaves the pager with no adapter, and a new adapter replaces the
        // previous one.
        this.mAdapter = adapter;
        // app:adapter="@{adapter}" on mViewPager.
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a field change never schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The adapter is applied in setAdapter, so this pass has no view work.
            mDirtyFlags = 0;
        }
    }
}
