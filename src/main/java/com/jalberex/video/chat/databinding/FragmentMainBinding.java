/*
 * Declares the views of the fragment_main layout, five ImageViews, four plain Views and one
 * TextView, plus one binding variable, the click listener. The listener is stored as a plain
 * Object; the subclass setter records it and the rebind applies it to the clickable views. Static
 * inflate and bind methods create or attach the binding for R.layout.fragment_main.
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

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View floatingRenewGift;

    @NonNull
    public final android.widget.ImageView ivHome;

    @NonNull
    public final android.widget.ImageView ivLive;

    @NonNull
    public final android.widget.ImageView ivMatch;

    @NonNull
    public final android.widget.ImageView ivMessage;

    @NonNull
    public final android.widget.ImageView ivMine;

    @NonNull
    public final android.view.View messageDot;

    @NonNull
    public final android.view.View moreCityMask;

    @NonNull
    public final android.view.View tabMessage;

    @NonNull
    public final android.widget.TextView tvUnreadCount;

    /**
     * Typed as Object, yet the implementation casts it to View.OnClickListener when bindings run,
     * so any non-null value must implement that interface.
     */
    @Nullable
    protected java.lang.Object mClickListener;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View floatingRenewGift, android.widget.ImageView ivHome, android.widget.ImageView ivLive, android.widget.ImageView ivMatch, android.widget.ImageView ivMessage, android.widget.ImageView ivMine, android.view.View messageDot, android.view.View moreCityMask, android.view.View tabMessage, android.widget.TextView tvUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingRenewGift = floatingRenewGift;
        this.ivHome = ivHome;
        this.ivLive = ivLive;
        this.ivMatch = ivMatch;
        this.ivMessage = ivMessage;
        this.ivMine = ivMine;
        this.messageDot = messageDot;
        this.moreCityMask = moreCityMask;
        this.tabMessage = tabMessage;
        this.tvUnreadCount = tvUnreadCount;
    }

    /**
     * Implementations store the value and schedule a rebind; the listener reaches the views only
     * when bindings execute.
     */
    public abstract void setClickListener(@Nullable java.lang.Object clickListener);

    @Nullable
    public java.lang.Object getClickListener() {
        // Returns the last value set, or null before any set; no cast is done here.
        return mClickListener;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, null, false);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Casts the result to this type, so the view must come from the fragment_main layout.
        return ((FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main));
    }
}
