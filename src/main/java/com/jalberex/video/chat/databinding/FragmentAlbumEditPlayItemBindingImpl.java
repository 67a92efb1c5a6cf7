/*
 * Implements the edit-play item binding: the constructor maps the inflated views, keeps photo and
 * marks the binding dirty. setItem, reached directly or through setVariable with the id 25, stores
 * the MediaEntity, loads its picture into photo right away, then requests a rebind. Dirty state
 * lives in mDirtyFlags under this object's lock: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings only clears it, because no view update is left for the binding pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumEditPlayItemBindingImpl extends FragmentAlbumEditPlayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array holds photo; slot 0 is the root, so two slots are mapped in
        // all.
        sViewsWithIds.put(R.id.photo, 1);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to the single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlbumEditPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumEditPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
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
        // Called outside the lock; the flag is already set, so the scheduled pass sees pending
        // work.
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
        // Any other id returns false and leaves mItem unchanged.
        if (25 == variableId) {
            setItem((com.jalberex.video.chat.business.album.vo.MediaEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.album.vo.MediaEntity item) {
        // Example: an item with a non-null uri shows that uri; one with a null uri shows its cover
        // url; a null item passes null to photo.
        this.mItem = item;
        // the page shows the picked picture
        if (item != null && item.getUri() != null) photo.setImageURI(item.getUri());
        else photo.setImageURI(item == null ? null : item.getCoverUrl());
        // Only raises the dirty flag; executeBindings changes no view, so the picture set above
        // stays as it is.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings turns false; all view work already happened in
            // setItem.
            mDirtyFlags = 0;
        }
    }
}
