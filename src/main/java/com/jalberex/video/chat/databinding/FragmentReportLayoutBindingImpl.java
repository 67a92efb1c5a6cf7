/*
 * Concrete binding for fragment_report_layout that also drives the binding of the included toolbar
 * layout. mapBindings builds the toolbar binding from the include table, and each lifecycle call
 * here forwards to it. invalidateAll invalidates both bindings, hasPendingBindings reports either
 * one's pending state, and executeBindings clears this binding's flag and then executes the
 * toolbar binding.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentReportLayoutBindingImpl extends FragmentReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that root slot 0 contains one include of common_toolbar_layout whose binding
        // goes in slot 1. That is why the id'd views start at slot 2.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.ivReupload, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.sdvShot, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.tvSubmit, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 is the toolbar binding, and 2 to 7 are the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the toolbar's binding object rather than a View, which is why it is
        // cast to CommonToolbarLayoutBinding. The local field count passed here is 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (CommonToolbarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Links the included toolbar binding to this one as its container, before the first
        // invalidateAll reaches it.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so both rebind together.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending here, even when this binding's own
        // flag is 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // Runs the toolbar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(includeToolbar);
    }
}
