/*
 * Holds the clear button and text field of fragment_edit_name, plus two nullable integer
 * variables, count and maxCount. Callers set these through the abstract setters and read them back
 * through the getters here. Instances come from the static inflate and bind methods, which
 * delegate to DataBindingUtil so the concrete subclass supplies the setter bodies.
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

public abstract class FragmentEditNameBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View clearButton;

    @NonNull
    public final android.widget.EditText editText;

    /**
     * Backing field for getCount; written only by the subclass setter, and null until one is
     * called.
     */
    @Nullable
    protected Integer mCount;

    @Nullable
    protected Integer mMaxCount;

    protected FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View clearButton, android.widget.EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.editText = editText;
    }

    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_name, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_name, null, false);
    }

    public static FragmentEditNameBinding bind(@NonNull View view) {
        return ((FragmentEditNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_name));
    }

    /**
     * The subclass decides what setting the value does; the getter below only returns mCount.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setMaxCount(@Nullable Integer maxCount);

    @Nullable
    public Integer getMaxCount() {
        return mMaxCount;
    }
}
