/*
 * Implements the sent-voice row binding: the constructor maps the tagged views into an array,
 * hands slots 1 to 4 to the parent's final fields and schedules a first pass. Setting item marks
 * bit 0x1 dirty, notifies listeners of BR.item and requests a rebind. executeBindings later takes
 * and clears the dirty bits under the instance lock; if bit 0x1 was set, it shows ivSendMessage
 * only for an item whose send status equals RED_ENVEOP_STATUS_SEND_ERROR. mDirtyFlags is the state
 * shared between the setter path and the binding pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemChatSendVoiceMessageLayoutBindingImpl extends ItemChatSendVoiceMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the four views
        // take 1 to 4 and the array needs 5 entries.
        sViewsWithIds.put(R.id.ivSendMessage, 1);
        sViewsWithIds.put(R.id.sdvAvatar, 2);
        sViewsWithIds.put(R.id.sdvVoiceImg, 3);
        sViewsWithIds.put(R.id.sendVoiceTxt, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemChatSendVoiceMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemChatSendVoiceMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which is how a later bind on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only dirty bit used here, and it covers the item variable.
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
        if (com.jalberex.video.chat.BR.item == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setItem((com.jalberex.video.chat.business.message.vo.ChatEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalberex.video.chat.business.message.vo.ChatEntity item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change callbacks registered on this binding that item changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(com.jalberex.video.chat.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so a setItem that arrives during the pass
        // marks the flag again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalberex.video.chat.business.message.vo.ChatEntity item = mItem;
            // A null item hides the icon, and GONE also frees its layout space. For example, an
            // item with status RED_ENVEOP_STATUS_SEND_ERROR gives VISIBLE, and any other status
            // gives GONE.
            ivSendMessage.setVisibility(item != null && item.getSendStatus() == unnamed.MessageSendType.RED_ENVEOP_STATUS_SEND_ERROR ? View.VISIBLE : View.GONE);
        }
    }
}
