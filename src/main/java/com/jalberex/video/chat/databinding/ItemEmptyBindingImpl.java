/*
 * Binds the empty-state item to an item object that holds an icon resource and a text. setVariable
 * routes the click and item ids to their setters. setItem stores the item, sets a dirty bit and
 * schedules a rebind. executeBindings then clears the flags and, for a non-null item, copies its
 * icon and text to two views found by tag. The flags are read and written under this object's
 * lock.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemEmptyBindingImpl extends ItemEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only rootLayout has an id, in slot 3; slots 1 and 2 hold the tagged icon and text views.
        sViewsWithIds.put(R.id.rootLayout, 3);
    }

    private long mDirtyFlags = -1L;
    // the icon and the text of the item (no ids: bound by tag)
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Returns true only for the click and item ids, which tells the caller the variable was
        // taken.
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable java.lang.Object click) {
        // Stores the value only; no dirty bit is set and no rebind is scheduled.
        this.mClick = click;
    }

    @Override
    public void setItem(@Nullable java.lang.Object item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, while invalidateAll sets 0x1 instead;
            // executeBindings clears both.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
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
        // android:src="@{item.iconId}", android:text="@{item.itemText}"
        com.common.game.vo.EmptyItem item = (com.common.game.vo.EmptyItem) mItem;
        // A null item leaves the icon and text as they were, and a value that is not an EmptyItem
        // fails the cast above with ClassCastException.
        if (item != null) {
            mboundView1.setImageResource(item.getIconId());
            mboundView2.setText(item.getItemText());
        }
    }
}
