/*
 * Declares the typed holder for rating_label: one check box plus a bindable LabelEntity variable.
 * The subclass writes the label's name into the check box text. The setter is abstract so the
 * subclass can mark the binding dirty, while getLabel just returns the stored field.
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

import com.jalberex.video.chat.business.profile.vo.LabelEntity;
import com.videochat.video.R;

public abstract class RatingLabelBinding extends ViewDataBinding {

    /**
     * Its text is driven by the label's name once bindings execute, so direct setText calls are
     * overwritten on the next pass.
     */
    @NonNull
    public final android.widget.CheckBox labelCheckBox;

    @Bindable
    protected LabelEntity mLabel;

    protected RatingLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox labelCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelCheckBox = labelCheckBox;
    }

    /**
     * Callers should use this setter rather than the field, since only the setter schedules a
     * rebind.
     */
    public abstract void setLabel(@Nullable LabelEntity label);

    @Nullable
    public LabelEntity getLabel() {
        return mLabel;
    }

    /**
     * With attachToRoot false, the parent supplies layout params only, as a list adapter needs.
     */
    @NonNull
    public static RatingLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_label, root, attachToRoot);
    }

    @NonNull
    public static RatingLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rating_label, null, false);
    }

    /**
     * The cast holds only when the view was inflated from rating_label.
     */
    public static RatingLabelBinding bind(@NonNull View view) {
        return ((RatingLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rating_label));
    }
}
