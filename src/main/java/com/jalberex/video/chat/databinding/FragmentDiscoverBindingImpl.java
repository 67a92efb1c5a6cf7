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
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_discover_selector_country", "layout_discover_guide", "common_layout_online_status"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_discover_selector_country, R.layout.layout_discover_guide, R.layout.common_layout_online_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardList, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.countryArrow, 6);
        sViewsWithIds.put(R.id.countryIcon, 7);
        sViewsWithIds.put(R.id.countryName, 8);
        sViewsWithIds.put(R.id.emptyTv, 9);
        sViewsWithIds.put(R.id.liveViewContainer, 10);
        sViewsWithIds.put(R.id.loadView, 11);
        sViewsWithIds.put(R.id.nameTv, 12);
        sViewsWithIds.put(R.id.overlayView, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (LayoutDiscoverSelectorCountryBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (LayoutDiscoverGuideBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (CommonLayoutOnlineStatusBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.countryLayout);
        setContainedBinding(this.guildView);
        setContainedBinding(this.statusView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        countryLayout.invalidateAll();
        guildView.invalidateAll();
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countryLayout.hasPendingBindings()) {
            return true;
        }
        if (guildView.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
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
        executeBindingsOn(statusView);
    }
}
