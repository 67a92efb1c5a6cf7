/*
 * Concrete tile binding. Construction maps the add button, delete button and thumbnail, and
 * setItem turns a MediaEntity into view state at once; setItem can be called directly or through
 * setVariable with id 25. A tile counts as the add tile when the entity's albumId is null or
 * empty; otherwise it shows the thumbnail image and the delete button. The deferred rebind only
 * clears the dirty flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumEditItemBindingImpl extends FragmentAlbumEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The add button's id is ivAdd and the thumbnail's is ivCover, so field names differ from
        // layout ids; slot order still yields addButton, deleteButton, thumb.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.deleteButton, 2);
        sViewsWithIds.put(R.id.ivCover, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentAlbumEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]);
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
        // This is the only accepted variable id; any other id returns false, so the caller knows
        // this binding lacks that variable.
        if (25 == variableId) {
            setItem((com.jalberex.video.chat.business.album.vo.MediaEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.album.vo.MediaEntity item) {
        this.mItem = item;
        // the add tile (no albumId) shows only the add button; a photo shows its picture, the delete
        // button and, when selected, the selected frame
        boolean isAdd = item != null && (item.getAlbumId() == null || item.getAlbumId().isEmpty());
        // Example: an albumId of null makes isAdd true, so addButton is VISIBLE while thumb and
        // deleteButton are GONE; a non-empty albumId reverses all three. A null item makes isAdd
        // false, so it shows thumb and delete.
        addButton.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        thumb.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        deleteButton.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // Selection comes from getSelect even on the add tile, and is false for a null item.
        thumb.setSelected(item != null && item.getSelect());
        if (item != null && !isAdd) {
            // Only photo tiles load an image: a non-null uri takes precedence, otherwise
            // getCoverUrl is used.
            if (item.getUri() != null) thumb.setImageURI(item.getUri()); else thumb.setImageURI(item.getCoverUrl());
        }
        // Marks the binding dirty after the views are already updated; the rebind that follows
        // only clears the flag.
        invalidateAll();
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
