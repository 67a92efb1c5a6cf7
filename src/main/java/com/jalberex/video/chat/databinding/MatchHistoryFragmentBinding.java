/*
 * Holds typed references to the seven id-bearing views of match_history_fragment: three plain
 * views, an image view, a text view and two ViewPagers. Callers create it by inflating the layout
 * through one of the two inflate methods, or by wrapping an already inflated tree with bind.
 * DataBindingUtil builds the concrete binding behind this abstract type either way. The fields are
 * final and are assigned once in the constructor, in the order the concrete class passes them.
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

public abstract class MatchHistoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View contentBackground;

    @NonNull
    public final android.view.View emptyHint;

    @NonNull
    public final android.widget.ImageView emptyImage;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final androidx.viewpager.widget.ViewPager iconPager;

    @NonNull
    public final android.view.View touchArea;

    @NonNull
    public final androidx.viewpager.widget.ViewPager userPager;

    /**
     * The seven views must arrive in this parameter order, since each is stored in the field at
     * the same position. Swapping two arguments of the same type would still compile but would put
     * views in the wrong fields.
     */
    protected MatchHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View contentBackground, android.view.View emptyHint, android.widget.ImageView emptyImage, android.widget.TextView emptyText, androidx.viewpager.widget.ViewPager iconPager, android.view.View touchArea, androidx.viewpager.widget.ViewPager userPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBackground = contentBackground;
        this.emptyHint = emptyHint;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.iconPager = iconPager;
        this.touchArea = touchArea;
        this.userPager = userPager;
    }

    @NonNull
    public static MatchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_fragment, root, attachToRoot);
    }

    @NonNull
    public static MatchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_fragment, null, false);
    }

    public static MatchHistoryFragmentBinding bind(@NonNull View view) {
        return ((MatchHistoryFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.match_history_fragment));
    }
}
