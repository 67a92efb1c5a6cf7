/*
 * Implements the contributor row binding: the constructor maps eight slots, hands slots 2 to 5 to
 * the parent, keeps the text views at 6 and 7 privately and schedules a first pass. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the bits under the lock; when bit 0x1 was set, it writes the username and sent-diamond count
 * into the two text views and loads the avatar into minePhotoFrame. A null bean clears both texts
 * and passes a null avatar.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemContributorBindingImpl extends ItemContributorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bean, 1);
        sViewsWithIds.put(R.id.followButton, 2);
        sViewsWithIds.put(R.id.mine_photo_frame, 3);
        // Slots 1 to 5 are the id-bearing views, and slots 6 and 7 hold the two text views without
        // ids, hence the total of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.rankText, 4);
        sViewsWithIds.put(R.id.userLevel, 5);
    }

    /**
     * Private text views bound from the bean, whose numbers match their slots in the bindings
     * array.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    private long mDirtyFlags = -1L;

    public ItemContributorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemContributorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalberex.video.chat.widget.UserLevelView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Slots 6 and 7 come from the same array mapBindings filled, and the casts fail if the
        // layout places other view types there.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
    public void setBean(@Nullable com.lorsalin.live.contributor.vo.ContributorEntity bean) {
        this.mBean = bean;
        synchronized(this) {
            // Only one bit is used, so any bean change rebinds all three values.
            mDirtyFlags |= 0x1L;
        }
        // No notifyPropertyChanged call is made, so property-change callbacks on this binding are
        // not told that bean changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start as null, so a null bean leaves both texts empty and the avatar argument
        // null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalin.live.contributor.vo.ContributorEntity bean = mBean;
        java.lang.String beanUsername = null;
        java.lang.String beanSendDiamond = null;
        java.lang.String beanAvatar = null;

        // The row shows the contributor's name, avatar and the diamonds sent in this live.
        if ((dirtyFlags & 0x1L) != 0) {
            if (bean != null) {
                beanUsername = bean.getUsername();
                // String.valueOf turns the count into text. For example, a count of 120 shows as
                // "120".
                beanSendDiamond = java.lang.String.valueOf(bean.getSendDiamond());
                beanAvatar = bean.getAvatar();
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSendDiamond);
            // Receives null when there is no bean, and how null is handled is left to ImageLoader.
            unnamed.ImageLoader.Companion.loadAvatar(this.minePhotoFrame, beanAvatar);
        }
    }
}
