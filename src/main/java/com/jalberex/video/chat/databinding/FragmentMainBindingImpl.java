/*
 * Binds the ten fragment_main views to the base fields and applies the single click-listener
 * variable to the clickable views. Setting the listener, directly or through setVariable, stores
 * it, raises dirty bit 0x2 and requests a rebind; executeBindings then clears all dirty bits and
 * sets that one listener on six views. The dirty bits only signal that a rebind is due, because
 * executeBindings reapplies the listener whatever bits are set.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10 after the root in slot 0, which is why mapBindings is sized 11.
        sViewsWithIds.put(R.id.floatingRenewGift, 1);
        sViewsWithIds.put(R.id.ivHome, 2);
        sViewsWithIds.put(R.id.ivLive, 3);
        sViewsWithIds.put(R.id.ivMatch, 4);
        sViewsWithIds.put(R.id.ivMessage, 5);
        sViewsWithIds.put(R.id.ivMine, 6);
        sViewsWithIds.put(R.id.messageDot, 7);
        sViewsWithIds.put(R.id.moreCityMask, 8);
        sViewsWithIds.put(R.id.tabMessage, 9);
        sViewsWithIds.put(R.id.tvUnreadCount, 10);
    }

    /**
     * Bit 0x1 marks a full invalidate and bit 0x2 a new click listener; -1 at construction marks
     * everything dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slots 7 to 9 are passed as plain View, so those ids may belong to any widget
        // type without breaking the casts.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]);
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
        // BR.clickListener is the generated id for the clickListener variable; only that id is
        // accepted.
        if (com.jalberex.video.chat.BR.clickListener == variableId) {
            setClickListener((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable java.lang.Object clickListener) {
        // Stored without a cast, so a value of the wrong type is accepted here and fails only when
        // executeBindings casts it.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only schedules the rebind; the views keep their old listener until it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the listener is read, so a setClickListener call during
            // this pass marks the binding dirty again and is applied on the next pass.
            mDirtyFlags = 0;
        }
        // The five tabs (tags 0..4) call the click listener.
        android.view.View.OnClickListener listener = (android.view.View.OnClickListener) mClickListener;
        // Every view gets the same listener instance, so the listener has to tell the views apart
        // itself, for example by id; a null listener removes the handler from all of them.
        this.ivMatch.setOnClickListener(listener);
        this.ivHome.setOnClickListener(listener);
        this.ivLive.setOnClickListener(listener);
        this.ivMessage.setOnClickListener(listener);
        this.tabMessage.setOnClickListener(listener);
        this.ivMine.setOnClickListener(listener);
    }
}
