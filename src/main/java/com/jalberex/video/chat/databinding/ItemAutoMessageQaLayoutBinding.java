/*
 * Abstract binding for item_auto_message_qa_layout exposing a text box and a text label as final
 * fields, with no variables; its static helpers inflate or attach the layout through
 * DataBindingUtil using that id.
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

public abstract class ItemAutoMessageQaLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.TextView tvText;

    /**
     * Receives slots 1 and 2 from the subclass, in that order.
     */
    protected ItemAutoMessageQaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemAutoMessageQaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_qa_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemAutoMessageQaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent, so the XML root's layout_ attributes are dropped and
        // the view is not attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_qa_layout, null, false);
    }

    public static ItemAutoMessageQaLayoutBinding bind(@NonNull View view) {
        return ((ItemAutoMessageQaLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_message_qa_layout));
    }
}
