/*
 * Concrete binding for the discover layout, combining two included bindings with eight views that
 * carry ids. mapBindings fills 11 slots from the tree: the root at 0, the country selector and
 * guide includes at 1 and 2 per sIncludes, and the views at 3 to 10 per sViewsWithIds. After
 * construction both includes are registered as contained bindings. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on countryLayout
 * and guildView.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Parallel arrays: the first include name goes to slot 1 with the first layout id, the
        // second to slot 2. IncludedLayouts(11) matches the 11 slots passed to mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"layout_discover_selector_country", "layout_discover_guide"},
            new int[] {1, 2},
            new int[] {R.layout.layout_discover_selector_country, R.layout.layout_discover_guide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardList, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.countryArrow, 5);
        sViewsWithIds.put(R.id.countryIcon, 6);
        sViewsWithIds.put(R.id.countryName, 7);
        sViewsWithIds.put(R.id.emptyTv, 8);
        sViewsWithIds.put(R.id.loadView, 9);
        sViewsWithIds.put(R.id.overlayView, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to fit the parent's parameter list. countryLayout comes from
        // slot 1 but is the fifth argument, and guildView comes from slot 2 but is the eighth.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (LayoutDiscoverSelectorCountryBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (LayoutDiscoverGuideBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Each include becomes a contained binding of this one, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.countryLayout);
        setContainedBinding(this.guildView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks both includes dirty before scheduling this binding's own rebind, so the next pass
        // executes them too.
        countryLayout.invalidateAll();
        guildView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first pending source: this binding's own flag, then countryLayout, then
        // guildView. Example: own flag 0, countryLayout clean and guildView pending gives true at
        // the last check.
        if (countryLayout.hasPendingBindings()) {
            return true;
        }
        if (guildView.hasPendingBindings()) {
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
        executeBindingsOn(countryLayout);
        executeBindingsOn(guildView);
    }
}
