/*
 * Implements the preview page binding: the constructor maps the root and four views, then marks
 * the binding dirty. setVariable routes BR.click to setClick and BR.item to setItem, while
 * isSecret is reached only through its own setter, which just stores it. setClick and setItem
 * update views at once, looking up vPayMomey and btnPlayer by id on each call because they are not
 * among the mapped fields. executeBindings only clears mDirtyFlags, which it shares with
 * invalidateAll and hasPendingBindings under this object's lock.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentAlbumPreviewItemBindingImpl extends FragmentAlbumPreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 must line up with the casts in the constructor.
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.lockLayout, 2);
        sViewsWithIds.put(R.id.mConstraintLayout, 3);
        sViewsWithIds.put(R.id.tvPrivate, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentAlbumPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Checked before item; an id matching neither returns false with nothing stored.
        if (com.jalberex.video.chat.BR.click == variableId) {
            setClick((java.lang.Object) variable);
            return true;
        }
        if (com.jalberex.video.chat.BR.item == variableId) {
            setItem((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable java.lang.Object click) {
        // The casts below throw ClassCastException for a value that is not a View.OnClickListener;
        // null sets a null listener on each view found.
        this.mClick = click;
        // android:onClick="@{click}" on the unlock price and the play button.
        View pay = getRoot().findViewById(R.id.vPayMomey);
        if (pay != null) pay.setOnClickListener((View.OnClickListener) click);
        View play = getRoot().findViewById(R.id.btnPlayer);
        // The same listener serves both views, so it has to tell them apart by the View it
        // receives.
        if (play != null) play.setOnClickListener((View.OnClickListener) click);
    }

    @Override
    public void setItem(@Nullable java.lang.Object item) {
        this.mItem = item;
        // ivPhoto shows the entry's image (a locked one only its cover); vPayMomey its unlock price.
        com.jalberex.video.chat.business.album.vo.AlbumEntity album = (com.jalberex.video.chat.business.album.vo.AlbumEntity) item;
        // A value that is not an AlbumEntity has already thrown ClassCastException at the cast
        // above; null returns here with mItem cleared, while the old image and price stay on
        // screen.
        if (album == null) return;
        // Example: getLock() true loads getCoverUrl, false loads getMergeUrl.
        ivPhoto.setImageURI(album.getLock() ? album.getCoverUrl() : album.getMergeUrl());
        android.widget.TextView pay = getRoot().findViewById(R.id.vPayMomey);
        // Example: a price of 30 shows the text "30"; without a vPayMomey view the price is not
        // shown.
        if (pay != null) pay.setText(String.valueOf(album.getPrice()));
    }

    @Override
    public void setIsSecret(@Nullable java.lang.Boolean isSecret) {
        // Only stored; no view, flag or rebind is touched.
        this.mIsSecret = isSecret;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All view changes happen in the setters, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
