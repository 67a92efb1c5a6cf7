/*
 * Typed handle onto the common_toolbar_layout resource, exposing six views as final fields: two
 * Toolbar instances (backIb and toolbar) and four TextView instances. The static inflate and bind
 * methods route through DataBindingUtil, which builds the concrete subclass and passes the located
 * views into the constructor.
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

public abstract class CommonToolbarLayoutBinding extends ViewDataBinding {

    /**
     * backIb is a Toolbar, not a plain View, so callers can use Toolbar methods on it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar backIb;

    @NonNull
    public final android.widget.TextView rightText;

    @NonNull
    public final android.widget.TextView titleTv;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order must match the subclass's super call, which passes array slots 1 to 6 in
     * this order.
     */
    protected CommonToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar backIb, android.widget.TextView rightText, android.widget.TextView titleTv, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIb = backIb;
        this.rightText = rightText;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_toolbar_layout, root, attachToRoot);
    }

    @NonNull
    public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; equivalent to inflate(inflater, null, false).
        return DataBindingUtil.inflate(inflater, R.layout.common_toolbar_layout, null, false);
    }

    public static CommonToolbarLayoutBinding bind(@NonNull View view) {
        // Casts the result; it is meant for a view that was inflated from common_toolbar_layout.
        return ((CommonToolbarLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_toolbar_layout));
    }
}
