/*
 * Fills one notice row from a NoticeEntity. Five child views are mapped by id into slots 1 to 5,
 * and setItem sets bit 0x1 and requests a rebind. executeBindings takes a snapshot of the flags
 * and clears them under the lock. If the item bit or the full-refresh bit 0x2 is set, it then
 * writes all five views from the current item in one pass.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;
import com.jalberex.video.chat.business.mine.notice.vo.NoticeEntity;

public class FragmentNoticeItemBindingImpl extends FragmentNoticeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 6 passed to mapBindings covers these five ids plus the root at slot 0. The
        // constructor casts each slot to its matching view type.
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.imgPicture, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit is separate from setItem's 0x1, so the first pass after
            // construction binds the views even if no item was ever set.
            mDirtyFlags = 0x2L;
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
            setItem((NoticeEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NoticeEntity item) {
        this.mItem = item;
        synchronized(this) {
            // Using OR keeps a pending 0x2; for example, 0x2 | 0x1 = 0x3 still leads to just one
            // binding pass.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads mItem once into a local, so all five views come from the same entity even if
            // setItem runs during the pass.
            NoticeEntity item = mItem;
            // When the item is null, each setter receives null instead of being skipped.
            tvName.setText(item == null ? null : item.getUsername());
            tvContent.setText(item == null ? null : item.getContent());
            tvTime.setText(item == null ? null : item.getTime());
            imgAvatar.setImageURI(item == null ? null : item.getAvatar());
            imgPicture.setImageURI(item == null ? null : item.getPicture());
        }
    }
}
