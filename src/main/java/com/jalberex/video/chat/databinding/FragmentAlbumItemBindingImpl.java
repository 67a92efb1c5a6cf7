/*
 * Implements the album grid cell binding: the constructor maps only the root, marks the binding
 * dirty and requests a pass. setVariable accepts only BR.item with a non-null AlbumEntity and
 * loads its image into the ivPhoto view, found by id on each call rather than kept as a field. The
 * dirty flag, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings, which changes no views.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumItemBindingImpl extends FragmentAlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapping keeps only the root.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;

    public FragmentAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // The cell shows the entry's image (a locked one only its cover).
        if (com.jalberex.video.chat.BR.item != variableId || variable == null) return false;
        // A value of any other type throws ClassCastException here; a null value has already
        // returned false. Example: a locked entry loads getCoverUrl, an unlocked one getMergeUrl.
        com.jalberex.video.chat.business.album.vo.AlbumEntity album = (com.jalberex.video.chat.business.album.vo.AlbumEntity) variable;
        ((com.facebook.drawee.view.SimpleDraweeView) getRoot().findViewById(R.id.ivPhoto)).setImageURI(album.getLock() ? album.getCoverUrl() : album.getMergeUrl());
        // True tells the caller the variable was taken, even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a field change never schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else runs because setVariable has already updated the image.
            mDirtyFlags = 0;
        }
    }
}
