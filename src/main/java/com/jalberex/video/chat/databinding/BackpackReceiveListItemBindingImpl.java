/*
 * Concrete binding for backpack_receive_list_item. Here the root ConstraintLayout is the
 * linearLayout field itself, so no separate root field exists. mapBindings fills five slots, with
 * the root at 0 and the four id-bearing views at 1 to 4. Variable id 17 goes through setGiftInfo
 * to mGiftInfo. The dirty flag is set by invalidateAll and cleared by executeBindings without any
 * view being updated.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class BackpackReceiveListItemBindingImpl extends BackpackReceiveListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Four entries only, because the root is collected into slot 0 without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_simple, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvValidPeriod, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    private long mDirtyFlags = -1L;

    public BackpackReceiveListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BackpackReceiveListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes linearLayout. tvTime is slot 4 and tvValidPeriod is slot
        // 3, following the table rather than the argument order.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[2]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[3]
            );
        // linearLayout is the root here, so its layout tag is cleared before setRootTag stores
        // this binding on root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because of the -1 initial value, and stays true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 17, cast to BackPackGiftRes.GiftInfo, and a value of another type throws
        // ClassCastException. Other ids report false.
        if (17 == variableId) {
            setGiftInfo((com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes.GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes.GiftInfo GiftInfo) {
        // Assignment only; the dirty flags stay unchanged.
        this.mGiftInfo = GiftInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without reading mGiftInfo.
            mDirtyFlags = 0;
        }
    }
}
