/*
 * Concrete binding for item_video_chat_text_message. Seven child views are located by ID and
 * handed to the base class. The only expression the item drives shows ivSendMessage when the
 * entity's send status is TFAILEDSECRET and hides it otherwise. setItem, also reached through
 * setVariable, stores the entity, raises dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock and applies the visibility when the
 * bit was set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemVideoChatTextMessageBindingImpl extends ItemVideoChatTextMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index of each view in the bindings array, 1 to 7, in constructor argument order; the
        // tv_message ID feeds the tvMessage field.
        sViewsWithIds.put(R.id.flTranslateContainer, 1);
        sViewsWithIds.put(R.id.ivSendMessage, 2);
        sViewsWithIds.put(R.id.llMessage, 3);
        sViewsWithIds.put(R.id.sdvAvatar, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tvTranslate, 6);
        sViewsWithIds.put(R.id.vTranslate, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemVideoChatTextMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemVideoChatTextMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]);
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
        if (com.jalberex.video.chat.BR.item == variableId) {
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
        notifyPropertyChanged(com.jalberex.video.chat.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: a status change inside the same entity shows only after setItem is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under one lock puts a concurrent setItem either in this pass or
            // in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jalberex.video.chat.business.message.vo.ChatEntity item = mItem;
            // For example, status TFAILEDSECRET gives VISIBLE; any other status, or a null item,
            // gives GONE, so each new item re-evaluates the image.
            ivSendMessage.setVisibility(item != null && item.getSendStatus() == unnamed.MessageSendType.TFAILEDSECRET ? View.VISIBLE : View.GONE);
        }
    }
}
