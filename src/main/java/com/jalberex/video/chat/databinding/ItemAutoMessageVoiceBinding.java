/*
 * Holds typed references to the views of the item_auto_message_voice layout and an
 * AutoMessageModel variable for that layout. Callers get an instance from one of the static
 * inflate methods or from bind on a view that is already inflated. All three pass the layout id to
 * DataBindingUtil, which builds the concrete subclass and returns it cast to this type. The
 * subclass fills the final view fields once, in its constructor, so they never change afterwards.
 * The model is written only through the subclass's setModel and read back with getModel.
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

public abstract class ItemAutoMessageVoiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText2;

    /**
     * Starts null and stays null until setModel runs; getModel hands back this same reference.
     */
    @Nullable
    protected com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel mModel;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvDeleteVoice;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvText;

    @NonNull
    public final android.view.View voiceContent;

    @NonNull
    public final android.view.View voiceLayout;

    @NonNull
    public final android.view.View voiceRoot;

    /**
     * The subclass casts each view argument from its mapped bindings array before passing it in.
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0.
     */
    protected ItemAutoMessageVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText2, android.widget.TextView tvDelete, android.widget.TextView tvDeleteVoice, android.widget.TextView tvDuration, android.widget.TextView tvText, android.view.View voiceContent, android.view.View voiceLayout, android.view.View voiceRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText2 = editText2;
        this.tvDelete = tvDelete;
        this.tvDeleteVoice = tvDeleteVoice;
        this.tvDuration = tvDuration;
        this.tvText = tvText;
        this.voiceContent = voiceContent;
        this.voiceLayout = voiceLayout;
        this.voiceRoot = voiceRoot;
    }

    @NonNull
    public static ItemAutoMessageVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_voice, root, attachToRoot);
    }

    @NonNull
    public static ItemAutoMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved until the view is
        // added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_voice, null, false);
    }

    public static ItemAutoMessageVoiceBinding bind(@NonNull View view) {
        // The view must come from item_auto_message_voice, because the cast assumes the library
        // resolves the layout id to this binding type.
        return ((ItemAutoMessageVoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_message_voice));
    }

    public abstract void setModel(@Nullable com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel model);

    @Nullable
    public com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel getModel() {
        return mModel;
    }
}
