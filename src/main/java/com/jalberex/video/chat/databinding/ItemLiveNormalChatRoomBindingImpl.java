/*
 * Shows a chat message's text in one TextView for the normal chat-room item. setItem stores the
 * message, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the message
 * content into the view, and it is the only place the view is written. The dirty flags are read
 * and cleared under the instance lock, so a change made during binding leaves its bit set for the
 * next pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemLiveNormalChatRoomBindingImpl extends ItemLiveNormalChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The map stays empty because the only bound view is located by its binding tag, not by a
        // registered id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemLiveNormalChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 2: slot 0 is the root and slot 1 is the text view that receives the
        // message content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLiveNormalChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag has done its job during mapBindings and is cleared so it does not stay on the
        // view.
        this.mboundView1.setTag(null);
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
        // Only the item variable is accepted. Any other id returns false, so callers can tell the
        // variable is not part of this layout.
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((com.lorsalin.live.business.vo.UIMsgEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.lorsalin.live.business.vo.UIMsgEntity item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is OR-ed in rather than assigned, so any bits already pending are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalberex.video.chat.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setItem that runs after this point
        // sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalin.live.business.vo.UIMsgEntity item = mItem;
        java.lang.String itemContent = null;
        // The mask 0x3 covers bits 0x1 and 0x2. After setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemContent null, which clears the text.
            if (item != null) {
                itemContent = item.getContent();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
        }
    }
}
