/*
 * Concrete binding for item_profile_show. mDirtyFlags uses bit 0x1 for a new album and bit 0x2 for
 * a full rebind. setAlbum and invalidateAll set their bit under a lock on this and request a
 * rebind. executeBindings then takes and clears the bits together and, when either was set and an
 * album is present, loads the album's merge url into image.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemProfileShowBindingImpl extends ItemProfileShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // image goes into slot 1 of the mapped views; slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    /**
     * Bit 0x1 marks a new album and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProfileShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemProfileShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for every id, so the album reaches this binding only through setAlbum.
        return false;
    }

    @Override
    public void setAlbum(@Nullable com.jalberex.video.chat.business.album.vo.AlbumEntity album) {
        // The field is set before the flag, so the scheduled rebind reads this album.
        this.mAlbum = album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setAlbum during the update
            // sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit in mask 0x3 triggers the update: a fresh setAlbum leaves 0x1, and 0x1 & 0x3
        // is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalberex.video.chat.business.album.vo.AlbumEntity album = mAlbum;
            // A null album leaves whatever picture image already shows; otherwise the merge url
            // string goes to setImageURI.
            if (album != null) image.setImageURI(album.getMergeUrl());
        }
    }
}
