/*
 * Implements the avatar content binding: the constructor maps the root and image, then marks the
 * binding dirty. setItem, reached directly or through setVariable with BR.item, stores the value,
 * casts it to AlbumEntity and loads its picture into image at once. mDirtyFlags, guarded by this
 * object's lock, is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAvatarContentBindingImpl extends FragmentAvatarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds image; slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentAvatarContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAvatarContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Other ids return false and store nothing.
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable java.lang.Object item) {
        // The value is stored first; the cast below then throws ClassCastException for anything
        // that is not an AlbumEntity.
        this.mItem = item;
        // image shows the album entry's picture (a locked one only its cover).
        com.jalberex.video.chat.business.album.vo.AlbumEntity album = (com.jalberex.video.chat.business.album.vo.AlbumEntity) item;
        // Example: a locked entry loads getCoverUrl, an unlocked one getMergeUrl; null leaves the
        // image as it was.
        if (album != null) image.setImageURI(album.getLock() ? album.getCoverUrl() : album.getMergeUrl());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never schedules a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The image is set in setItem, so nothing is left to bind here.
            mDirtyFlags = 0;
        }
    }
}
