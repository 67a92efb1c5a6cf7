/*
 * Fills the diamond row's amount and price text straight from a ProductInfoEntity inside
 * setProductInfo, rather than during the rebind pass. The two TextViews come from mapped slots 1
 * and 2 and are kept in private fields. executeBindings only clears the dirty flag. setVariable
 * accepts no ids, so the entity reaches the row only through setProductInfo.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemPayDiamondLayoutBindingImpl extends ItemPayDiamondLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps tvAmount to slot 1 and tvPrice to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
    }

    /**
     * These fields are private and filled only by setProductInfo. Callers never get direct access
     * to these views.
     */
    @NonNull
    private final android.widget.TextView mboundTvAmount;
    @NonNull
    private final android.widget.TextView mboundTvPrice;

    /**
     * A nonzero value means a rebind is pending. setProductInfo sets it to 1 on every call through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPayDiamondLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 holds the root at index 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPayDiamondLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        this.mboundTvAmount = (android.widget.TextView) bindings[1];
        this.mboundTvPrice = (android.widget.TextView) bindings[2];
        // Attaches this binding to the root view so that binding the same view finds it.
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
        // Returns false for every id, so the entity can be set only through setProductInfo.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only. The views were already written by setProductInfo, so the rebind
        // has nothing left to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setProductInfo(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity productInfo) {
        // The entity is stored first, so getProductInfo already returns it while the views are
        // being updated.
        this.mProductInfo = productInfo;
        // what the row's @{productInfo.amountString} and price bindings show
        mboundTvAmount.setText(productInfo == null ? null : productInfo.getAmountString());
        // The price is the currency symbol followed by the money string; for example, "$" and
        // "4.99" give "$4.99". A null entity sets null text on both views.
        mboundTvPrice.setText(productInfo == null ? null : productInfo.getCurrencySymbol() + productInfo.getMoneyString());
        // Marks the binding dirty and schedules a rebind. The text is already in place, so that
        // rebind only resets the flag.
        invalidateAll();
    }
}
