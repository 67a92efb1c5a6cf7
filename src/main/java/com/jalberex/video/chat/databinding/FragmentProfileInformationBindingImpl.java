/*
 * Binds the profile information layout, which includes a nested layout whose binding sits in slot
 * 4 next to three plain views in slots 1 to 3. The static IncludedLayouts tells mapBindings to
 * build that nested binding, and the constructor registers it as a contained binding. Both pending
 * checks and binding passes then cover the two bindings. The profile variable is only stored, and
 * executeBindings clears this binding's flag and then runs any pending work of the nested one.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentProfileInformationBindingImpl extends FragmentProfileInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 0, the root, contains one include of
        // item_complete_information_layout, whose binding goes into slot 4.
        sIncludes.setIncludes(0,
            new String[] {"item_complete_information_layout"},
            new int[] {4},
            new int[] {R.layout.item_complete_information_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.infoText, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentProfileInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProfileInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ItemCompleteInformationLayoutBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.inviteCompleteInfo);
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
        // Also reports pending work when only the nested binding is dirty, for example after its
        // own invalidateAll, even when this flag is 0.
        if (inviteCompleteInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.jalberex.video.chat.BR.profile == variableId) {
            setProfile((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable java.lang.Object profile) {
        this.mProfile = profile;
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
        // Runs after this binding's flag is cleared, so the nested views are brought up to date in
        // the same pass.
        executeBindingsOn(inviteCompleteInfo);
    }
}
