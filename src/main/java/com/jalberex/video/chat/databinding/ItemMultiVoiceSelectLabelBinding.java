/*
 * Gives typed access to the label item layout, whose single named child is a TextView exposed as
 * tvName. The layout has no variables, so callers set the text on tvName themselves. The concrete
 * subclass supplies the view from its mapped array, and inflate or bind go through
 * DataBindingUtil.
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

public abstract class ItemMultiVoiceSelectLabelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * tvName is final, so it refers to the same view for the life of this binding.
     */
    protected ItemMultiVoiceSelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, root gives layout parameters only, and the caller attaches the
     * view.
     */
    @NonNull
    public static ItemMultiVoiceSelectLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_select_label, root, attachToRoot);
    }

    @NonNull
    public static ItemMultiVoiceSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_multi_voice_select_label, null, false);
    }

    /**
     * The view must be the root of the label item layout. Binding uses the default component.
     */
    public static ItemMultiVoiceSelectLabelBinding bind(@NonNull View view) {
        return ((ItemMultiVoiceSelectLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_voice_select_label));
    }
}
