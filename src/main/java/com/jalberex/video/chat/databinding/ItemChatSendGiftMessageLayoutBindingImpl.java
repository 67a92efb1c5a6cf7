/*
 * Builds the sent gift message binding from an inflated root. It maps seven identified views plus
 * the root into an array, passes them in a fixed order to the parent's fields and marks the
 * binding dirty. setItem keeps the entity only, and executeBindings updates no view and only
 * clears the pending flag, so this layout's content is not driven by the item here.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemChatSendGiftMessageLayoutBindingImpl extends ItemChatSendGiftMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The index each id gets here is the slot the constructor reads back, so adding or
        // reordering ids means changing both places and the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giftName, 1);
        sViewsWithIds.put(R.id.sdvAvatar, 2);
        sViewsWithIds.put(R.id.sdvGift, 3);
        sViewsWithIds.put(R.id.sendGiftLayout, 4);
        sViewsWithIds.put(R.id.systemGiftStatus, 5);
        sViewsWithIds.put(R.id.systemTxt, 6);
        sViewsWithIds.put(R.id.tvGiftPrice, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemChatSendGiftMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatSendGiftMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
            // Reports pending work while any dirty bit is set; after construction this stays true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((com.jalberex.video.chat.business.message.vo.ChatEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item) {
        this.mItem = item;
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
