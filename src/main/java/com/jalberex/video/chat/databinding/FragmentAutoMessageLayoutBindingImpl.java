/*
 * Implements the auto message screen binding with an included toolbar. Static setup records that
 * the toolbar layout is included at slot 1 and maps eleven view ids to slots 2 to 12. The
 * constructor casts those slots into fields and registers the toolbar binding as contained. Each
 * dirty-state method also reaches into the toolbar binding: invalidateAll invalidates it,
 * hasPendingBindings checks it, and executeBindings runs it after clearing this binding's own flag
 * under this object's lock.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAutoMessageLayoutBindingImpl extends FragmentAutoMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root view that holds the include, and its included layout goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImageButton, 2);
        sViewsWithIds.put(R.id.addPanel, 3);
        sViewsWithIds.put(R.id.addPanelMask, 4);
        sViewsWithIds.put(R.id.addQaButton, 5);
        sViewsWithIds.put(R.id.addTextButton, 6);
        sViewsWithIds.put(R.id.addVoiceButton, 7);
        sViewsWithIds.put(R.id.hidePanelButton, 8);
        sViewsWithIds.put(R.id.messageList, 9);
        sViewsWithIds.put(R.id.saveButton, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.showPanelButton, 12);
    }

    private long mDirtyFlags = -1L;

    public FragmentAutoMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 the toolbar binding, and 2 to 12 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAutoMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, unlike the other bindings here; onFieldChange below
        // still returns false for any change.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (CommonToolbarLayoutBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar binding as contained in this one, so the data binding library
        // routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Without this the toolbar would keep stale values after a full invalidation.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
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
        // Runs the toolbar's own pass after this binding's flag is cleared; this binding has no
        // views of its own to update.
        executeBindingsOn(toolbarLayout);
    }
}
