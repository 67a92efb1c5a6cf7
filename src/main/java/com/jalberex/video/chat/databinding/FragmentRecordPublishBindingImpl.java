/*
 * Concrete binding for the publish screen. Six view ids get slots 1 to 6, mapBindings fills a
 * seven-slot array with the root at 0, and the private constructor casts the slots into the
 * base-class fields. setViewModel stores the view model, attaches one TextWatcher to the text
 * input the first time it runs, and raises the dirty flags; each later edit pushes the full text
 * into whichever view model is current. executeBindings writes nothing into the views and only
 * clears the flags.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentRecordPublishBindingImpl extends FragmentRecordPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here must match the casts in the private constructor, from container at 1 to
        // textCount at 6.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.contentEdit, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.publishButton, 5);
        sViewsWithIds.put(R.id.textCount, 6);
    }

    /**
     * Set on the first setViewModel call, so later calls reuse the same watcher instead of
     * stacking another on the input.
     */
    private boolean mTextWatched = false;

    private long mDirtyFlags = -1L;

    public FragmentRecordPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRecordPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalberex.video.chat.business.record.publish.RecordPublishViewModel viewModel) {
        // Stored before the watcher is attached, because the watcher reads this field on each
        // edit.
        this.mViewModel = viewModel;
        // android:text="@={viewModel.textLiveData}": what is typed goes to the view model
        if (!mTextWatched) {
            // The flag is raised before the listener is added, so there is one watcher per binding
            // however often a view model is set.
            mTextWatched = true;
            contentEdit.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(android.text.Editable s) {
                    // Reads mViewModel at edit time. After setViewModel(A), typing hi sends "hi"
                    // to A; after a later setViewModel(B), the next edit goes to B; with null, the
                    // edit is dropped. The whole current text is sent each time, not just the
                    // change.
                    if (mViewModel != null) mViewModel.getTextLiveData().setValue(s.toString());
                }
            });
        }
        // Raises the dirty flags and schedules a rebind. executeBindings only clears them, so
        // nothing flows from the view model back into the input.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock, ending the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
