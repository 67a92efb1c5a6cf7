/*
 * Concrete binding for item_state_end_photo_list. Its setters write straight to the photo view:
 * setAlbum loads the album's URL into it and setGender swaps its placeholder. Because they change
 * a view at once, they must run on the UI thread. setVariable routes the gender id to its setter,
 * and executeBindings only clears the dirty flags, since no view update waits for it.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemStateEndPhotoListBindingImpl extends ItemStateEndPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The photo view's ID maps to index 1; the root takes index 0.
        sViewsWithIds.put(R.id.photoImg, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemStateEndPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemStateEndPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: neither variable is watched for later changes, so a changed album or
        // gender shows only when its setter is called again.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]);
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
        // Matches the gender id only; any other id returns false.
        if (com.jalberex.video.chat.BR.gender == variableId) {
            setGender((Integer) variable);
            return true;
        }
        return false;
    }

    /** The photo: a video shows its cover (AlbumEntity.mergeUrl). */
    @Override
    public void setAlbum(@Nullable com.jalberex.video.chat.business.album.vo.AlbumEntity album) {
        this.mAlbum = album;
        // A null album passes a null URI. The change is made at once, not in executeBindings.
        photoImg.setImageURI(album == null ? null : album.getMergeUrl());
    }

    /** The placeholder shown until the photo loads follows the user's gender. */
    @Override
    public void setGender(@Nullable Integer gender) {
        this.mGender = gender;
        // placeholderBySex picks the placeholder from the gender, null included. It replaces any
        // earlier placeholder on the drawee hierarchy.
        photoImg.getHierarchy().setPlaceholderImage(com.jalberex.video.chat.util.UiExtendsKt.placeholderBySex(gender));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
