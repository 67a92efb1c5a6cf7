/*
 * Binds a CityEntity to the city-name text under the root. setVariable accepts one variable id,
 * stores the entity, sets the single dirty flag and requests a rebind. executeBindings clears the
 * flag and writes the entity's name, or null, into the text view, which it finds by id on each
 * pass. invalidateAll uses the same flag, so construction also triggers one update, writing null
 * until an item is set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemMoreCityBindingImpl extends ItemMoreCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private com.jalberex.video.chat.business.recommend.selectcity.CityEntity mItem;

    public ItemMoreCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is mapped. The text view is found later by id, not through a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMoreCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // 25 is the item, as the adapter binds it.
        if (25 != variableId) return false;
        // A value of another type fails the cast with ClassCastException before anything is
        // stored, and null clears the item.
        mItem = (com.jalberex.video.chat.business.recommend.selectcity.CityEntity) variable;
        synchronized(this) {
            // Shares bit 0x1 with invalidateAll, so a new item and a full invalidate lead to the
            // same single update.
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than updating the text immediately.
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After clearing the flag, the pass looks up the city-name view under the root and sets
        // its text from mItem.getName(), or to null when no item is stored.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(R.id.tv_city_name)).setText(mItem == null ? null : mItem.getName());
    }
}
