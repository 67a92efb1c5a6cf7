/*
 * Binds the friend header row to a FriendItem. mapBindings finds the root and seven id-tagged
 * views in slots 1 to 7, and the constructor hands all seven to the parent. setDataset stores the
 * item and, when it is not null, writes its user name and country to the two text views at once.
 * It does not touch the dirty flag, so executeBindings only clears what invalidateAll set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemFriendHeaderLayoutBindingImpl extends ItemFriendHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the alphabetical order of the ids here, and each constructor cast must read
        // the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ageLayout, 1);
        sViewsWithIds.put(R.id.moIcon, 2);
        sViewsWithIds.put(R.id.sdvAvatar, 3);
        sViewsWithIds.put(R.id.sexBg, 4);
        sViewsWithIds.put(R.id.tvLocal, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.videoIcon, 7);
    }

    private long mDirtyFlags = -1L;

    public ItemFriendHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFriendHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]);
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
        // Every variable id is refused, so dataset can only be set through setDataset.
        return false;
    }

    @Override
    public void setDataset(@Nullable unnamed.FriendItem dataset) {
        // A null dataset is stored but leaves the texts from the previous item on screen.
        this.mDataset = dataset;
        if (dataset != null) { // the name and country the row shows
            userName.setText(dataset.getUsername());
            tvLocal.setText(dataset.getCountry());
        }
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
