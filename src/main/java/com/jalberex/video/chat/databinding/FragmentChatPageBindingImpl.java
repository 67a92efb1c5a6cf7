/*
 * Concrete binding for the chat page layout. A single mapBindings pass collects the root plus
 * eleven id'd views into an array, the constructor casts slots 1 to 11 to the base-class fields,
 * and the binding then schedules one rebind. Because no variables or observed fields exist, each
 * rebind only clears the dirty flag, and hasPendingBindings reports that flag.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentChatPageBindingImpl extends FragmentChatPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers fix where each view lands in the bindings array; for instance, phraseButton
        // at 11 becomes the last constructor argument and is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qaLlt, 1);
        sViewsWithIds.put(R.id.sendButton, 2);
        sViewsWithIds.put(R.id.tvChatTitle, 3);
        sViewsWithIds.put(R.id.rvChat, 4);
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.voiceButton, 8);
        sViewsWithIds.put(R.id.imageButton, 9);
        sViewsWithIds.put(R.id.giftButton, 10);
        sViewsWithIds.put(R.id.phraseButton, 11);
    }

    /**
     * Any non-zero value means pending; the flag starts at -1, and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is one more than the highest slot, 11, leaving room for the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentChatPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup returns it
        // instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to a later frame; executeBindings is what eventually clears the flag.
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
        // Returns false for any id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
