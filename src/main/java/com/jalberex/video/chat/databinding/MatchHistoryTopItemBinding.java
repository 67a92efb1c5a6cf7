/*
 * Declares the typed holder for the match_history_top_item layout. It exposes one icon view and an
 * untyped item variable. Its static factories inflate or attach that layout through
 * DataBindingUtil, which returns the concrete subclass.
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

public abstract class MatchHistoryTopItemBinding extends ViewDataBinding {

    /**
     * Resolved by id when the layout is bound, and final, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView historyIcon;

    /**
     * Holds whatever object setItem last received; it is null until the first call.
     */
    @Nullable
    protected java.lang.Object mItem;

    protected MatchHistoryTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView historyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyIcon = historyIcon;
    }

    /**
     * Abstract so the subclass decides whether storing an item also schedules a rebind.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    /**
     * Passing a parent with attachToRoot false gives the root layout params from the parent
     * without adding it as a child.
     */
    @NonNull
    public static MatchHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_top_item, root, attachToRoot);
    }

    @NonNull
    public static MatchHistoryTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.match_history_top_item, null, false);
    }

    /**
     * Only valid on a view inflated from match_history_top_item; the cast assumes that layout.
     */
    public static MatchHistoryTopItemBinding bind(@NonNull View view) {
        return ((MatchHistoryTopItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.match_history_top_item));
    }
}
