/*
 * Typed handle to the views of the fragment_pay_status layout, plus one nullable entity object.
 * The static inflate and bind methods pass that layout to DataBindingUtil. A concrete subclass
 * such as FragmentPayStatusBindingImpl hands each view to the constructor, which stores it in a
 * final field that callers then read directly.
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

public abstract class FragmentPayStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bindPhoneTip;

    @NonNull
    public final android.view.View bottomBackground;

    @NonNull
    public final android.widget.TextView btnAction;

    @NonNull
    public final android.widget.TextView failTips;

    @NonNull
    public final android.widget.ImageView ivStatus;

    @NonNull
    public final android.widget.TextView orderInfo;

    @NonNull
    public final android.widget.TextView productLabel;

    @NonNull
    public final android.widget.TextView serviceLink;

    /**
     * The included toolbar layout is held as its own binding object rather than as a View, so its
     * views are reached through toolbarLayout's fields.
     */
    @NonNull
    public final CommonToolbarLayoutBinding toolbarLayout;

    @NonNull
    public final android.widget.TextView tvProcess;

    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Holds whatever setEntity was last given and is null until then; any type is accepted because
     * it is declared as Object.
     */
    @Nullable
    protected java.lang.Object mEntity;

    /**
     * Only subclasses call this. The base class takes the root view and local field count, then
     * each view argument is stored unchanged into the field of the same name.
     */
    protected FragmentPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bindPhoneTip, android.view.View bottomBackground, android.widget.TextView btnAction, android.widget.TextView failTips, android.widget.ImageView ivStatus, android.widget.TextView orderInfo, android.widget.TextView productLabel, android.widget.TextView serviceLink, CommonToolbarLayoutBinding toolbarLayout, android.widget.TextView tvProcess, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneTip = bindPhoneTip;
        this.bottomBackground = bottomBackground;
        this.btnAction = btnAction;
        this.failTips = failTips;
        this.ivStatus = ivStatus;
        this.orderInfo = orderInfo;
        this.productLabel = productLabel;
        this.serviceLink = serviceLink;
        this.toolbarLayout = toolbarLayout;
        this.tvProcess = tvProcess;
        this.tvStatus = tvStatus;
    }

    /**
     * Abstract so the subclass decides what storing an entity involves;
     * FragmentPayStatusBindingImpl only writes mEntity.
     */
    public abstract void setEntity(@Nullable java.lang.Object entity);

    @Nullable
    public java.lang.Object getEntity() {
        return mEntity;
    }

    /**
     * root may be null; with attachToRoot true the inflated tree is added to root, and the
     * one-argument overload is this call with null and false.
     */
    @NonNull
    public static FragmentPayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pay_status, root, attachToRoot);
    }

    @NonNull
    public static FragmentPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pay_status, null, false);
    }

    /**
     * For a view already inflated from fragment_pay_status; it uses the default binding component
     * and casts the result to this type.
     */
    public static FragmentPayStatusBinding bind(@NonNull View view) {
        return ((FragmentPayStatusBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pay_status));
    }
}
