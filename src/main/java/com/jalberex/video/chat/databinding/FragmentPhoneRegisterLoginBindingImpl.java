/*
 * Concrete binding for fragment_phone_register_login. A static table gives each of the nine id'd
 * views a slot from 1 to 9, mapBindings fills a 10-slot array with the root at slot 0, and the
 * constructor casts each slot into the parent's field. No view carries a binding expression and no
 * variables exist, so the dirty-flag methods only track whether a pass has run.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentPhoneRegisterLoginBindingImpl extends FragmentPhoneRegisterLoginBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, tvSendCode goes to slot 8, which the constructor casts to
        // CountDownTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobilePhone, 1);
        sViewsWithIds.put(R.id.etVerifyCode, 2);
        sViewsWithIds.put(R.id.ivAreaCodeArrow, 3);
        sViewsWithIds.put(R.id.llAreaCode, 4);
        sViewsWithIds.put(R.id.tvAreaCode, 5);
        sViewsWithIds.put(R.id.tvCountryName, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
        sViewsWithIds.put(R.id.tvSendCode, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true before any pass; later only bit 0
     * is set or cleared.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneRegisterLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneRegisterLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. A cast throws ClassCastException if the view in a slot is not of
        // the declared type, for example if the view at slot 1 were not an EditText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jalberex.video.chat.business.login.phone.CountDownTextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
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
        // No variables in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is the whole pass, which makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
