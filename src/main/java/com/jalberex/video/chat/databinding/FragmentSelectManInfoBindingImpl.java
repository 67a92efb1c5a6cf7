/*
 * Holds the views of one layout and passes a single click listener to six of them. The constructor
 * collects 25 views from the inflated tree, clears the binding tags of those six views and the
 * root, then calls invalidateAll. setOnClickListener, or setVariable with id 10, stores the
 * listener, sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under this object's lock and hands the listener to the six views.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentSelectManInfoBindingImpl extends FragmentSelectManInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 7 to 24 of the bindings array, the views found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolBar, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tvAge, 9);
        sViewsWithIds.put(R.id.rangeSeekBar, 10);
        sViewsWithIds.put(R.id.dotUserHeight, 11);
        sViewsWithIds.put(R.id.goUserHeight, 12);
        sViewsWithIds.put(R.id.tvUserHeight, 13);
        sViewsWithIds.put(R.id.dotUserWeight, 14);
        sViewsWithIds.put(R.id.goUserWeight, 15);
        sViewsWithIds.put(R.id.tvUserWeight, 16);
        sViewsWithIds.put(R.id.dotUserEducation, 17);
        sViewsWithIds.put(R.id.goUserEducation, 18);
        sViewsWithIds.put(R.id.tvUserEducation, 19);
        sViewsWithIds.put(R.id.dotUserProfession, 20);
        sViewsWithIds.put(R.id.goUserProfession, 21);
        sViewsWithIds.put(R.id.tvUserProfession, 22);
        sViewsWithIds.put(R.id.goInterestList, 23);
        sViewsWithIds.put(R.id.llInterestList, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSelectManInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 is the root, slots 1 to 6 are not in the id table so mapBindings fills
        // them from the views' own binding tags, and slots 7 to 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSelectManInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (com.jaygoo.widget.RangeSeekBar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // These six tagged views are the ones that later receive the listener; their tags are
        // cleared once mapBindings has read them.
        this.country.setTag(null);
        this.editEducation.setTag(null);
        this.editHeight.setTag(null);
        this.editInterest.setTag(null);
        this.editProfession.setTag(null);
        this.editWeight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it instead of OR-ing loses nothing,
                // because executeBindings treats a pending 0x1 the same way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is known here; any other id changes nothing and returns false.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.onClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs while the views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // Either bit triggers the update. Example: after setOnClickListener(l) the flags are 0x1,
        // and 0x1 & 0x3 = 1, so all six views get l; after invalidateAll, 0x2 & 0x3 = 2 gives the
        // same result. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.country.setOnClickListener(onClickListener);
            this.editEducation.setOnClickListener(onClickListener);
            this.editHeight.setOnClickListener(onClickListener);
            this.editInterest.setOnClickListener(onClickListener);
            this.editProfession.setOnClickListener(onClickListener);
            this.editWeight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
