package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class RatingLabelBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View confirmInputButton;

    @NonNull
    public final android.widget.EditText etInputText;

    @NonNull
    public final android.widget.EditText inputLayout;

    @NonNull
    public final android.view.View label;

    @NonNull
    public final android.widget.CheckBox labelCheckBox;

    @NonNull
    public final android.widget.TextView reasonText;

    @NonNull
    public final android.view.View submitButton;

    protected RatingLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View confirmInputButton, android.widget.EditText etInputText, android.widget.EditText inputLayout, android.view.View label, android.widget.CheckBox labelCheckBox, android.widget.TextView reasonText, android.view.View submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmInputButton = confirmInputButton;
        this.etInputText = etInputText;
        this.inputLayout = inputLayout;
        this.label = label;
        this.labelCheckBox = labelCheckBox;
        this.reasonText = reasonText;
        this.submitButton = submitButton;
    }

    @NonNull
    public static RatingLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_label, root, attachToRoot);
    }

    @NonNull
    public static RatingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_label, null, false);
    }

    public static RatingLabelBinding bind(@NonNull View view) {
        return ((RatingLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rating_label));
    }
}
