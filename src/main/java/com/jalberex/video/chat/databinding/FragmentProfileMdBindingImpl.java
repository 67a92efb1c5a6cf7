package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public class FragmentProfileMdBindingImpl extends FragmentProfileMdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.headView, 3);
        sViewsWithIds.put(R.id.imgGoChat, 4);
        sViewsWithIds.put(R.id.moreView, 5);
        sViewsWithIds.put(R.id.msgClick, 6);
        sViewsWithIds.put(R.id.nextBg, 7);
        sViewsWithIds.put(R.id.nextImg1, 8);
        sViewsWithIds.put(R.id.nextImg2, 9);
        sViewsWithIds.put(R.id.nextImg3, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.topBackView, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.vipUserLabel, 15);
    }

    private long mDirtyFlags = -1L;

    public FragmentProfileMdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentProfileMdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.TextView) bindings[15]);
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
        if (com.jalberex.video.chat.BR.profile == variableId) {
            setProfile((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable java.lang.Object profile) {
        this.mProfile = profile;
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
    }
}
