/*
 * Typed handle onto dialog_common_red_envelop_reminder, carrying no child view fields and no
 * variables, only the root from the base class. Its inflate and bind helpers hand this layout id
 * to DataBindingUtil, which builds the concrete subclass.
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

public abstract class DialogCommonRedEnvelopReminderBinding extends ViewDataBinding {

    protected DialogCommonRedEnvelopReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCommonRedEnvelopReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null but attachToRoot is false, root only supplies layout params for
        // the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_red_envelop_reminder, root, attachToRoot);
    }

    @NonNull
    public static DialogCommonRedEnvelopReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_red_envelop_reminder, null, false);
    }

    public static DialogCommonRedEnvelopReminderBinding bind(@NonNull View view) {
        // Cast to this type; expects a view from this layout.
        return ((DialogCommonRedEnvelopReminderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_red_envelop_reminder));
    }
}
