/*
 * Binds an icon and a title to the two views in slots 1 and 2. Each setter stores its value, sets
 * its own dirty bit, notifies property listeners and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then updates only the views whose bit, or the invalidate-all
 * bit 0x4, is set. A rebind runs once after construction with 0x4 set, so both views receive the
 * initial values (icon 0 and a null title) unless setters run first.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberex.video.chat.BR;
import com.jalberex.video.chat.util.UiExtends;
import com.videochat.video.R;

public class ItemMinePageFunctionBindingImpl extends ItemMinePageFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    // views: the icon in slot 1, the title in slot 2
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts at -1 and is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemMinePageFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two views held by the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMinePageFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Clearing the tags on the bound views, as on the root, runs before setRootTag attaches
        // this binding.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, separate from the per-variable bits 0x1 and 0x2, and
            // both update masks include it.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.icon == variableId) {
            // The value is cast to Integer and unboxed, so null here throws NullPointerException
            // and another type throws ClassCastException.
            setIcon((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown ids fall through here and return false without touching either variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // OR keeps any bits already pending. For example, setIcon after setTitle leaves 0x3,
            // and one pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, while the view update waits for the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets bit 0x2, which only the title mask 0x6 includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so a pass uses the latest stored values even
        // if a bit was set by an earlier setter.
        int icon = mIcon;
        String title = mTitle;
        // For example, after only setTitle the flags are 0x2, and 0x2 & 0x5 is 0, so the icon view
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives the raw int from mIcon, which is 0 if setIcon was never called.
            UiExtends.setImageResource(this.mboundView1, icon);
        }
        // With flags 0x2, 0x2 & 0x6 is 2, so the title is applied. With 0x4 from invalidateAll,
        // both this check and the icon check pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title is passed through unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
