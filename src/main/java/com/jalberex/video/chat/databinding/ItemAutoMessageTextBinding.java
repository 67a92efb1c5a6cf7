package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class ItemAutoMessageTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.view.View model;

    @NonNull
    public final android.widget.TextView tvChange;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvText;

    protected ItemAutoMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, android.view.View model, android.widget.TextView tvChange, android.widget.TextView tvDelete, android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.model = model;
        this.tvChange = tvChange;
        this.tvDelete = tvDelete;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemAutoMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_text, root, attachToRoot);
    }

    @NonNull
    public static ItemAutoMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_text, null, false);
    }

    public static ItemAutoMessageTextBinding bind(@NonNull View view) {
        return ((ItemAutoMessageTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_message_text));
    }
}
