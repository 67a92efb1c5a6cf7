/*
 * Binds one country row, where a country entity set as the item variable drives the row's name
 * text and the visibility of its selection marker. setVariable stores the entity, registers it in
 * the single observed slot and raises the dirty bit. A later change on that entity reaches
 * onFieldChange, which raises the same bit, and the base class then runs executeBindings, which
 * clears the flags and rewrites both views. Every flag read and write takes the binding's monitor.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.BR;
import com.videochat.video.R;

public class ItemSelectCountryBindingImpl extends ItemSelectCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty because the two bound views are located through their binding tags, not by
        // ID, so no ID entries are needed.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind;
     * invalidateAll in the constructor narrows it to 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView name;
    private final View selected;
    private com.jalberex.video.chat.business.login.selectcountry.CountryEntity mItem;

    public ItemSelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: index 0 is the root, 1 the name TextView, 2 the selection marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching slot 0 that setVariable registers for the
        // item.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        name = (android.widget.TextView) bindings[1];
        // Clears the tags used to find these views once they are mapped.
        name.setTag(null);
        selected = (View) bindings[2];
        selected.setTag(null);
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
        // Any other id returns false. The value must be an Observable CountryEntity or null, or
        // the casts below throw.
        if (BR.item != variableId) return false;
        // the row watches its country: a pick or un-pick changes item.visibility
        updateRegistration(0, (androidx.databinding.Observable) variable);
        mItem = (com.jalberex.video.chat.business.login.selectcountry.CountryEntity) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to schedule a rebind. The field id is ignored, so
        // any property change on the item refreshes both views.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the views are written, so a change that arrives during
            // the writes sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        // @{item.country.name} and @{item.visibility}
        name.setText(mItem == null || mItem.getCountry() == null ? null : mItem.getCountry().getName());
        // A null item hides the marker with GONE; otherwise the entity's own visibility value is
        // applied unchanged, for example View.VISIBLE for the picked country.
        selected.setVisibility(mItem == null ? View.GONE : mItem.getVisibility());
    }
}
