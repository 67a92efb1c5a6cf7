/*
 * Concrete album edit binding. Construction maps five tagged views into the parent's fields. Each
 * adapter setter then stores its adapter and hands it straight to its RecyclerView, pageAdapter to
 * pageRecycler and thumbAdapter to thumbRecycler, before marking the binding dirty. The deferred
 * rebind only clears that flag, so the views change when a setter runs, not in executeBindings.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumEditBindingImpl extends FragmentAlbumEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // In the private constructor, slot 2 is cast to ImageView, slot 3 (privacyLayout) to plain
        // View and slot 4 to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageRecycler, 1);
        sViewsWithIds.put(R.id.privacyIcon, 2);
        sViewsWithIds.put(R.id.privacyLayout, 3);
        sViewsWithIds.put(R.id.privacyText, 4);
        sViewsWithIds.put(R.id.thumbRecycler, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentAlbumEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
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
        // Returns false for every id, so the adapters cannot be set through the generic variable
        // path; callers must use setPageAdapter and setThumbAdapter.
        return false;
    }

    @Override
    public void setPageAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<?, com.jalberex.video.chat.business.album.vo.MediaEntity> pageAdapter) {
        // The field is written before the view, so getPageAdapter matches what pageRecycler shows
        // once this method returns.
        this.mPageAdapter = pageAdapter;
        // app:adapter="@{pageAdapter}"
        pageRecycler.setAdapter(pageAdapter);
        // Dirties the binding so hasPendingBindings reports true; a null adapter has already
        // detached any current one from pageRecycler.
        invalidateAll();
    }

    @Override
    public void setThumbAdapter(@Nullable com.jalberex.video.chat.business.album.edit.AlbumEditAdapter thumbAdapter) {
        this.mThumbAdapter = thumbAdapter;
        // app:adapter="@{thumbAdapter}"
        thumbRecycler.setAdapter(thumbAdapter);
        // Same pattern as setPageAdapter: the adapter is live on thumbRecycler before the rebind
        // is even requested.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag changes here; both adapters were applied in their setters.
            mDirtyFlags = 0;
        }
    }
}
