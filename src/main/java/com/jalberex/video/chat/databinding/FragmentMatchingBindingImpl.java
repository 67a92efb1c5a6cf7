/*
 * Builds the matching screen binding from an inflated fragment_matching tree that has no included
 * layouts. mapBindings fills eight slots, the root at 0 and the seven views found by id at 1
 * through 7, and the private constructor casts those into the base class fields. The dirty flag is
 * the only binding state and executeBindings simply clears it, while setClick applies the click
 * object straight to two views looked up by id on each call.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentMatchingBindingImpl extends FragmentMatchingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdvAvatar, 1);
        sViewsWithIds.put(R.id.tvMatchPoint, 2);
        sViewsWithIds.put(R.id.tvMatchTask, 3);
        sViewsWithIds.put(R.id.tvMatchTime, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tvPlace, 6);
        sViewsWithIds.put(R.id.video, 7);
    }

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.TextureView) bindings[7]);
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
        // Only the click variable is handled; any other id returns false.
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable java.lang.Object click) {
        // Stored even when it is not a listener, so getClick returns the original object.
        this.mClick = click;
        // the layout binds android:onClick="@{click::onClick}" on the two buttons
        android.view.View.OnClickListener listener = click instanceof android.view.View.OnClickListener ? (android.view.View.OnClickListener) click : null;
        // Anything that is not a View.OnClickListener, null included, becomes null here and so
        // removes the listener from the view.
        getRoot().findViewById(R.id.imgSwitch).setOnClickListener(listener);
        getRoot().findViewById(R.id.imgInterest).setOnClickListener(listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a rebind only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
