/*
 * Concrete binding for dialog_permission_layout that fills the icon, title and description from a
 * PermissionEntity. setItem, or a change reported by the observed item, sets flag bit 0x1, and
 * invalidateAll sets 0x2. setItem and invalidateAll each then request a rebind. executeBindings
 * takes and clears the flags under the lock, and when either bit is set it reads the entity and
 * writes all three views. The icon comes from getIconRes when the entity is granted and from
 * getTipRes otherwise, and the local bits 0x8 and 0x4 pick which getter is read.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalberex.video.chat.business.recommend.match.permission.PermissionEntity;
import com.jalberex.video.chat.util.UiExtends;
import com.videochat.video.R;

public class DialogPermissionLayoutBindingImpl extends DialogPermissionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow needs an id lookup. Slots 0 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.sdvArrow, 4);
    }

    public DialogPermissionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root in 0, img in 1, title in 2, desc in 3 and the arrow in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setItem observer slot 0. desc is taken from slot 3 and
        // title from slot 2, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags on the four views that carry bound values, and setRootTag then
        // attaches this binding to the root.
        this.constraintLayout.setTag(null);
        this.img.setTag(null);
        this.desc.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes the views even before setItem is called.
        // With no item they get icon resource 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because 0x2 passes the same 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the one setItem reports through notifyPropertyChanged, and any other id returns
        // false without touching the item.
        if (25 == variableId) {
            // A value of another type throws ClassCastException here.
            setItem((PermissionEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PermissionEntity Item) {
        // Moves observer slot 0 from the previous item to this one, so later changes to the entity
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registration, made in setItem.
            case 0 :
                return onItemFieldChange((PermissionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChange(PermissionEntity Item, int fieldId) {
        // Only field id 0 marks the item dirty and returns true, which lets the base class request
        // a rebind. Any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means work that setItem marks during the pass is
            // kept for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean itemIsGranted = false;
            int itemTipRes = 0;
            int itemIconRes = 0;
            java.lang.String itemTitle = null;
            com.jalberex.video.chat.business.recommend.match.permission.PermissionEntity item = mItem;
            int imgResId = 0;
            java.lang.String itemDesc = null;

        // 0x3 combines the item bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, itemIsGranted stays false and both itemTitle and itemDesc stay
                // null.
                if (item != null) {
                    // read item.isGranted
                    itemIsGranted = item.getGranted();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.desc
                    itemDesc = item.getSubtitle();
                }
            // Sets one local bit so that only the getter for the chosen branch is called: granted
            // sets 0x8, otherwise 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsGranted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x8 is set above when the item is granted, so only then is getIconRes read.
        if ((dirtyFlags & 0x8L) != 0) {


                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                }
        }
        // For example, a non-null item whose getGranted is false sets 0x4, so getTipRes is read
        // and getIconRes is not.
        if ((dirtyFlags & 0x4L) != 0) {


                if (item != null) {
                    // read item.tipRes
                    itemTipRes = item.getTipRes();
                }
        }
        // Granted gives the icon resource and not granted gives the tip resource, and a null item
        // yields 0 either way.
        if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsGranted) {
                    imgResId = itemIconRes;
                }
                else {
                    imgResId = itemTipRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever 0x3 is set, even if only one entity
            // value changed.
            UiExtends.setImageResource(this.img, imgResId);
            TextViewBindingAdapter.setText(this.desc, itemDesc);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
