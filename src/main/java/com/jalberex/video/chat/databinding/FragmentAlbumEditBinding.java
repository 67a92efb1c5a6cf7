/*
 * Abstract binding for the album edit screen. It exposes two RecyclerViews, pageRecycler and
 * thumbRecycler, plus a privacy icon, text and container view. It also declares two adapter
 * variables whose fields back the getters. Callers hand adapters to the abstract setters, and the
 * implementation decides how they reach the RecyclerViews. Static inflate and bind helpers resolve
 * the concrete class by the fragment_album_edit layout id.
 */
package com.jalberex.video.chat.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentAlbumEditBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pageRecycler;

    @NonNull
    public final android.widget.ImageView privacyIcon;

    /**
     * Typed as plain View, so only View methods are available on privacyLayout without a cast.
     */
    @NonNull
    public final android.view.View privacyLayout;

    @NonNull
    public final android.widget.TextView privacyText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbRecycler;

    /**
     * Views are stored in slot order: pageRecycler, privacyIcon, privacyLayout, privacyText,
     * thumbRecycler.
     */
    protected FragmentAlbumEditBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView pageRecycler, android.widget.ImageView privacyIcon, android.view.View privacyLayout, android.widget.TextView privacyText, androidx.recyclerview.widget.RecyclerView thumbRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageRecycler = pageRecycler;
        this.privacyIcon = privacyIcon;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.thumbRecycler = thumbRecycler;
    }

    /** The bound pageAdapter (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.base.ListCommonAdapter<?, com.jalberex.video.chat.business.album.vo.MediaEntity> mPageAdapter;

    /**
     * Returns the last value passed to setPageAdapter, or null before any call. The first type
     * argument is a wildcard, so callers know only the MediaEntity item type.
     */
    @Nullable
    public com.jalberex.video.chat.base.ListCommonAdapter<?, com.jalberex.video.chat.business.album.vo.MediaEntity> getPageAdapter() {
        return mPageAdapter;
    }

    /**
     * Accepts any ListCommonAdapter over MediaEntity items; null is allowed by the annotation.
     */
    public abstract void setPageAdapter(@Nullable com.jalberex.video.chat.base.ListCommonAdapter<?, com.jalberex.video.chat.business.album.vo.MediaEntity> pageAdapter);

    /** The bound thumbAdapter (a data-binding variable). */
    @Nullable
    protected com.jalberex.video.chat.business.album.edit.AlbumEditAdapter mThumbAdapter;

    /**
     * Returns the last value passed to setThumbAdapter, or null if there was none.
     */
    @Nullable
    public com.jalberex.video.chat.business.album.edit.AlbumEditAdapter getThumbAdapter() {
        return mThumbAdapter;
    }

    /**
     * Narrower than the page variable: only an AlbumEditAdapter is accepted.
     */
    public abstract void setThumbAdapter(@Nullable com.jalberex.video.chat.business.album.edit.AlbumEditAdapter thumbAdapter);

    @NonNull
    public static FragmentAlbumEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like every inflate overload here, the result is typed to this abstract class, not to the
        // concrete implementation.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit, null, false);
    }

    public static FragmentAlbumEditBinding bind(@NonNull View view) {
        // The cast assumes the view tree came from fragment_album_edit.
        return ((FragmentAlbumEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_edit));
    }
}
