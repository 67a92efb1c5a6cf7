/*
 * Concrete binding for the login and registration choice layout, with no bound variables or
 * observed fields. The constructor fills a fourteen-slot array through mapBindings using the id
 * map, then passes the thirteen views up in the parent's parameter order. It then clears the
 * root's tag and requests a first bind. The dirty flags only track whether a bind is pending;
 * executeBindings clears them without touching any view.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videochat.video.R;

public class FragmentSelectLoginRegisterBindingImpl extends FragmentSelectLoginRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are found by id; slot 0 is the root ConstraintLayout and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gLine, 1);
        sViewsWithIds.put(R.id.bgVideo, 2);
        sViewsWithIds.put(R.id.protoCheckBox, 3);
        sViewsWithIds.put(R.id.protocolTv, 4);
        sViewsWithIds.put(R.id.tv_facebook, 5);
        sViewsWithIds.put(R.id.tv_mobile_phone, 6);
        sViewsWithIds.put(R.id.tv_fast_register, 7);
        sViewsWithIds.put(R.id.tv_fast_register_icon, 8);
        sViewsWithIds.put(R.id.tvGoogleLogin, 9);
        sViewsWithIds.put(R.id.passLogin, 10);
        sViewsWithIds.put(R.id.tvGoogleLoginIcon, 11);
        sViewsWithIds.put(R.id.imgLogo, 12);
        sViewsWithIds.put(R.id.smCode, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectLoginRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLoginRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bgVideo
        // comes from slot 2, gLine from slot 1 and imgLogo from slot 12. Swapping two ImageView
        // slots such as 5 and 6 would compile and run but hand each field the wrong view.
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[10]
            , (android.widget.CheckBox) bindings[3]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.jalberex.video.chat.widget.CommonShapeButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, meaning a rebind is pending, since the layout has no
                // variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers 0 local observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass only clears the flags; no view depends on any value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
