/*
 * Declares a binding with two bindable variables, an int icon and a String title, and no exposed
 * views. The setters are abstract, so the subclass decides how a new value is stored and applied,
 * while the getters return the last stored values. Static helpers inflate or bind the
 * item_mine_page_function layout through DataBindingUtil.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemMinePageFunctionBinding extends ViewDataBinding {

    /**
     * Defaults to 0 until setIcon runs, and is written by the subclass setter.
     */
    @Bindable
    protected int mIcon;

    /**
     * Null until setTitle runs.
     */
    @Bindable
    protected String mTitle;

    protected ItemMinePageFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMinePageFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mine_page_function, root, attachToRoot);
    }

    @NonNull
    public static ItemMinePageFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_mine_page_function, null, false);
    }

    public static ItemMinePageFunctionBinding bind(@NonNull View view) {
        return ((ItemMinePageFunctionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_page_function));
    }

    /**
     * Also reached through setVariable with the icon id, which unboxes an Integer before the call.
     */
    public abstract void setIcon(int icon);

    public int getIcon() {
        return mIcon;
    }

    /**
     * Also reached through setVariable with the title id. Null is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
