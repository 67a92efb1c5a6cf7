/*
 * Abstract binding for the album screen layout. It holds five id-tagged views as final public
 * fields, including a ViewPager, a SwipeRefreshLayout and a DslTabLayout, each assigned once in
 * the constructor. Static inflate and bind helpers resolve the concrete binding through
 * DataBindingUtil by the fragment_album layout id.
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

public abstract class FragmentAlbumBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager a;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout c;

    @NonNull
    public final android.widget.TextView d;

    @NonNull
    public final android.widget.TextView e;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout f;

    /**
     * Parameters arrive in slot order, 1 through 5, from the implementation and are stored
     * unchanged in that order.
     */
    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager a, androidx.swiperefreshlayout.widget.SwipeRefreshLayout c, android.widget.TextView d, android.widget.TextView e, com.jalberex.video.chat.widget.tablayout.DslTabLayout f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout params are not resolved against any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album, null, false);
    }

    public static FragmentAlbumBinding bind(@NonNull View view) {
        // Reuses an existing view tree; the cast assumes that tree came from fragment_album.
        return ((FragmentAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album));
    }
}
