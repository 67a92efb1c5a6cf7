/*
 * Gives typed access to the fragment_album_preview layout: a content view, the ViewPager and a
 * status bar guideline, plus the pager adapter bound as a variable. Views arrive through the
 * constructor from the subclass's mapping. setAdapter is left to the subclass, which stores the
 * adapter and hands it to mViewPager, and getAdapter returns that stored value. The static inflate
 * and bind methods go through DataBindingUtil.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View contentLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager mViewPager;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    /**
     * Set only through setAdapter; stays null until then.
     */
    @Nullable
    protected com.jalberex.video.chat.business.album.preview.AlbumPreviewPagerAdapter mAdapter;

    /**
     * The three views come from the subclass in mapped order.
     */
    protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentLayout, androidx.viewpager.widget.ViewPager mViewPager, androidx.constraintlayout.widget.Guideline statusBarGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.mViewPager = mViewPager;
        this.statusBarGuideline = statusBarGuideline;
    }

    /**
     * Implemented in the subclass, which passes the adapter straight to mViewPager.
     */
    public abstract void setAdapter(@Nullable com.jalberex.video.chat.business.album.preview.AlbumPreviewPagerAdapter adapter);

    @Nullable
    public com.jalberex.video.chat.business.album.preview.AlbumPreviewPagerAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_preview, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_preview, null, false);
    }

    /**
     * view must be the root of an inflated fragment_album_preview layout for the cast to hold.
     */
    public static FragmentAlbumPreviewBinding bind(@NonNull View view) {
        return ((FragmentAlbumPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_preview));
    }
}
