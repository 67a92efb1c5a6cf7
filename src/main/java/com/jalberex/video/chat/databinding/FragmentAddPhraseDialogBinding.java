/*
 * Abstract binding for the add-phrase dialog. It exposes the content EditText and the cancel and
 * save TextViews, and declares two nullable Integer variables, currentLength and maxLength, whose
 * fields hold whatever the implementation's setters store. The getters read those fields directly,
 * so they return null until a setter has run.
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

public abstract class FragmentAddPhraseDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Views are stored in the order the implementation's slots supply them: etContent, tvCancel,
     * tvSave.
     */
    protected FragmentAddPhraseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, android.widget.TextView tvCancel, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    /**
     * Boxed Integer, so null is a valid state meaning not yet set, and unboxing it in a caller
     * would throw.
     */
    @Nullable
    protected java.lang.Integer mCurrentLength;

    /**
     * Subclasses decide what a new value does beyond storing it.
     */
    public abstract void setCurrentLength(@Nullable java.lang.Integer currentLength);

    @Nullable
    public java.lang.Integer getCurrentLength() {
        return mCurrentLength;
    }

    @Nullable
    protected java.lang.Integer mMaxLength;

    /**
     * Same contract as setCurrentLength; nothing here checks it against currentLength.
     */
    public abstract void setMaxLength(@Nullable java.lang.Integer maxLength);

    @Nullable
    public java.lang.Integer getMaxLength() {
        return mMaxLength;
    }

    @NonNull
    public static FragmentAddPhraseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_phrase_dialog, root, attachToRoot);
    }

    @NonNull
    public static FragmentAddPhraseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_phrase_dialog, null, false);
    }

    public static FragmentAddPhraseDialogBinding bind(@NonNull View view) {
        return ((FragmentAddPhraseDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_phrase_dialog));
    }
}
