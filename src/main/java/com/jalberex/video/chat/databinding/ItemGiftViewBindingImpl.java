/*
 * Binding for item_gift_view that locates twelve child views by id in one pass over the inflated
 * tree and passes them to the base constructor, which stores them in final fields. The layout has
 * no variables. After the initial invalidateAll, the only work left is clearing mDirtyFlags in
 * executeBindings.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemGiftViewBindingImpl extends ItemGiftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is keyed to a slot in the bindings array; slots 1 to 12 follow the field order
        // and slot 0 is kept for the root. For example, R.id.giftName maps to 8, and bindings[8]
        // is cast to TextView and passed as giftName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addView, 1);
        sViewsWithIds.put(R.id.compareCombo, 2);
        sViewsWithIds.put(R.id.context, 3);
        sViewsWithIds.put(R.id.gift1, 4);
        sViewsWithIds.put(R.id.giftAvatar, 5);
        sViewsWithIds.put(R.id.giftImage, 6);
        sViewsWithIds.put(R.id.giftLayout, 7);
        sViewsWithIds.put(R.id.giftName, 8);
        sViewsWithIds.put(R.id.giftNum, 9);
        sViewsWithIds.put(R.id.giftNumView, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.vipIcon, 12);
    }

    private long mDirtyFlags = -1L;

    public ItemGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids registered above, so adding an id
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order; the slot numbers here must
        // agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the binding can be found from the view again.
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
        return false;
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
