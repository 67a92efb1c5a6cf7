/*
 * Concrete binding for fragment_same_city_item that holds one variable, a SameCityEntity item, and
 * writes that item's username into nameTv. setVariable stores the item, sets the dirty bit and
 * asks for a rebind. executeBindings later clears the flag and copies the name when an item is
 * present. These methods share mDirtyFlags under the instance lock.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentSameCityItemBindingImpl extends FragmentSameCityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callVideoImg, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        // Slots 1 to 4 follow the root at slot 0, so mapBindings needs 5.
        sViewsWithIds.put(R.id.sameCityAgeFtv, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentSameCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSameCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (com.jalberex.video.chat.BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not a SameCityEntity, while
            // null is stored as is.
            mItem = (com.jalberex.video.chat.business.intracity.vo.SameCityEntity) variable;
            synchronized(this) {
                // OR-ing keeps any bits that are already set.
                mDirtyFlags |= 0x1L;
            }
            // Schedules executeBindings, which is where mItem is read.
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Written by setVariable and read by executeBindings; it stays null until the first set.
     */
    @Nullable
    private com.jalberex.video.chat.business.intracity.vo.SameCityEntity mItem;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag bits are not checked. With a null item, nameTv keeps whatever text it already
        // had.
        if (mItem != null) {
            this.nameTv.setText(mItem.getUsername());
        }
    }
}
