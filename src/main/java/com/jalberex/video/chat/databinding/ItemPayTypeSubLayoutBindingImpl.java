/*
 * Binds the pay-type sub-row. It maps eight slots, gives five views to the base class as public
 * fields and keeps the name and image views privately. setPayType fills those two views from the
 * entity's channel and URL string, then marks the binding dirty. executeBindings only resets
 * mDirtyFlags, and setVariable refuses every id, so the entity reaches the row only through
 * setPayType.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemPayTypeSubLayoutBindingImpl extends ItemPayTypeSubLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvName takes slot 5 and sdvImg takes slot 7. They sit among the public views rather than
        // after them, so slot numbers are not in field order.
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.sdvImg, 7);
        sViewsWithIds.put(R.id.btnTransparent, 1);
        sViewsWithIds.put(R.id.channelDescription, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        // container at 4 and selectedIndicator at 6 must match the indexes the private constructor
        // casts.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.selectedIndicator, 6);
    }

    /**
     * These fields are private and written only by setPayType.
     */
    @NonNull
    private final android.widget.TextView mboundTvName;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundSdvImg;

    /**
     * Nonzero means a rebind is pending. The flag becomes 1 after each setPayType call and returns
     * to 0 in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemPayTypeSubLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers slots 0 through 7, and 7 (sdvImg) is the largest slot in the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPayTypeSubLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public views are passed in slot order 1, 2, 3, 4 and 6, skipping 5, which goes to
        // the private tvName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Slots 5 and 7 hold the name text and the image view, as mapped above.
        this.mboundTvName = (android.widget.TextView) bindings[5];
        this.mboundSdvImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        // Stores this binding on the root view so that it can be found from the view later.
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
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only, because the views already hold the values that setPayType wrote.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setPayType(@Nullable com.jalberex.video.chat.business.pay.vo.PayTypeEntity payType) {
        // Stored first, so getPayType returns the new entity as soon as the views update.
        this.mPayType = payType;
        // what the row's @{payType.channel} and @{payType.urlString} bindings show
        mboundTvName.setText(payType == null ? null : payType.getChannel());
        // Passes the entity's URL string to the image view. A null entity clears the name text and
        // passes a null URL.
        mboundSdvImg.setImageURI(payType == null ? null : payType.getUrlString());
        // Marks the binding dirty and requests a rebind that only clears the flag.
        invalidateAll();
    }
}
