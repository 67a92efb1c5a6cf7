/*
 * Binds the recharge row. The constructor maps the sale image plus the amount and price text
 * views, keeps the two text views in private fields, and invalidates once. setProduct writes the
 * texts right away rather than in executeBindings, then calls invalidateAll, whose pass only
 * clears the dirty flag. The displayed texts therefore follow the last setProduct call, and a
 * plain rebind does not rewrite them.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemRechargeLayoutBindingImpl extends ItemRechargeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvAmount and tvPrice go into slots 2 and 3 and get no public field.
        sViewsWithIds.put(R.id.ivSale, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
    }

    /**
     * Assigned once in the constructor from slot 2 and used by setProduct.
     */
    @NonNull
    private final android.widget.TextView mboundTvAmount;
    @NonNull
    private final android.widget.TextView mboundTvPrice;

    private long mDirtyFlags = -1L;

    public ItemRechargeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRechargeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundTvAmount = (android.widget.TextView) bindings[2];
        this.mboundTvPrice = (android.widget.TextView) bindings[3];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the product can only be set through setProduct.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setProduct(@Nullable com.jalberex.video.chat.business.pay.vo.ProductInfoEntity product) {
        // Because setText runs directly in this method, it must be called on the thread that owns
        // the views.
        this.mProduct = product;
        // what the row's @{product.amountString} and price bindings show
        mboundTvAmount.setText(product == null ? null : product.getAmountString());
        // The symbol is placed before the money string with no separator, so "$" and "4.99" give
        // "$4.99". A null part is concatenated as the text "null".
        mboundTvPrice.setText(product == null ? null : product.getCurrencySymbol() + product.getMoneyString());
        // Runs after the texts are set, and the resulting pass clears the flag without touching
        // them again.
        invalidateAll();
    }
}
