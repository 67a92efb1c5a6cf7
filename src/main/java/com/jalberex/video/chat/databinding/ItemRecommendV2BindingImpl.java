/*
 * Binds the recommendation card. Five id views are mapped into slots 1 to 5. setItem stores any
 * object, sets the dirty bit and schedules a rebind. executeBindings writes the name text only
 * when the item is a Feed.PopularUser. Any other type, and null, leaves every view untouched, so a
 * reused card keeps the name it showed before.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class ItemRecommendV2BindingImpl extends ItemRecommendV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id to the array index the private constructor casts from.
        sViewsWithIds.put(R.id.callView, 1);
        sViewsWithIds.put(R.id.genderAgeTv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.onlineStatusView, 4);
        sViewsWithIds.put(R.id.recommendUserAge, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemRecommendV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecommendV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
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
        if (com.jalberex.video.chat.BR.item == variableId) {
            // A cast to Object never fails, so any value is accepted for item.
            setItem((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable java.lang.Object item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // This class does not override requestRebind, so this is the same call the other setters
        // make.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every pass re-evaluates the item
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // instanceof is false for null, so a null item skips the write. A PopularUser with
        // username "ana" sets nameTv to "ana".
        if (mItem instanceof com.belderia.pepper.feed.rest.dto.Feed.PopularUser) {
            // A null username is passed straight to setText, which shows empty text.
            this.nameTv.setText(((com.belderia.pepper.feed.rest.dto.Feed.PopularUser) mItem).getUsername());
        }
    }
}
