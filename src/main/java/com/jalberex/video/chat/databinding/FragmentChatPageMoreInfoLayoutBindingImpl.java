/*
 * Binds the chat-page more-info layout. The constructor maps the inflated view tree into a fixed
 * 16-slot array, hands the typed views to the parent binding and registers the included toolbar
 * binding. Setting the name marks a dirty bit and requests a rebind. The next executeBindings pass
 * writes the name into the text view in slot 1 and then runs the toolbar's own bindings. Dirty
 * bits live in mDirtyFlags and are read and changed under the instance lock, so setters and the
 * bind pass can run on different threads without losing updates.
 */
package com.jalberex.video.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.videochat.video.R;

public class FragmentChatPageMoreInfoLayoutBindingImpl extends FragmentChatPageMoreInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count given to mapBindings. Slot 0, the root, holds one
        // include, and that include's toolbar binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id fill slots 3 to 15. Slot 1 has no id entry and is reached through
        // its binding tag instead.
        sViewsWithIds.put(R.id.profileRow, 3);
        sViewsWithIds.put(R.id.sdvAvatar, 4);
        sViewsWithIds.put(R.id.textView23, 5);
        sViewsWithIds.put(R.id.tvShielding, 6);
        sViewsWithIds.put(R.id.blockSwitch, 7);
        sViewsWithIds.put(R.id.tvAutoTranlate, 8);
        sViewsWithIds.put(R.id.translationSwitch, 9);
        sViewsWithIds.put(R.id.reportRow, 10);
        sViewsWithIds.put(R.id.reportButton, 11);
        sViewsWithIds.put(R.id.textView25, 12);
        sViewsWithIds.put(R.id.followButton, 13);
        sViewsWithIds.put(R.id.blockRow, 14);
        sViewsWithIds.put(R.id.translationRow, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatPageMoreInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatPageMoreInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is field 0. Each cast
        // picks a slot, so this argument order must line up with the parent constructor's
        // parameter list.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[11]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[13]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding) bindings[2]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[1]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[12]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[8]
            , (com.jalberex.video.chat.widget.FontTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that inflation left on the root; boundView1 gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is tracked together with this one.
        setContainedBinding(this.titleBar);
        this.boundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate bit, so the first pass
        // writes the name even if setName was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and executeBindings tests it together with the
                // name bit 0x2.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also makes this binding report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39 and 3 route to name and avatar. A value of the wrong type fails the String cast
        // with ClassCastException. Any other id returns false, so the caller knows the value was
        // not consumed.
        if (39 == variableId) {
            setName((String) variable);
        }
        else if (3 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 marks the name as dirty. notifyPropertyChanged uses the same id, 39, that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mAvatar.
        this.mAvatar = Avatar;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return handleToolbarFieldChange((com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleToolbarFieldChange(com.jalberex.video.chat.databinding.CommonToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a whole-object change and sets bit 0x1. Other field ids return
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setName that arrives during the pass
        // therefore sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameJava = mName;

        // 0xa is 0x2 | 0x8. Right after construction the flags are 0x8, and 0x8 & 0xa is nonzero,
        // so the text is set. With only the toolbar bit, 0x1 & 0xa is 0 and the text is left
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, nameJava);
        }
        // The toolbar's pass runs on every call, whichever bits were set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
