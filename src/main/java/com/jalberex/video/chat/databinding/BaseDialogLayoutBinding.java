/*
 * Gives typed access to the views of base_dialog_layout: tvTitle, tvDesc, flContainer and
 * tvSubmit. Its inflate and bind entry points resolve the binding through DataBindingUtil, and
 * subclasses supply the four views through the constructor.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class BaseDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    protected BaseDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, TextView tvDesc, TextView tvSubmit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. root may be null only
        // when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.base_dialog_layout, root, attachToRoot);
    }

    @NonNull
    public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.base_dialog_layout, null, false);
    }

    public static BaseDialogLayoutBinding bind(@NonNull View view) {
        // The view must be the root of a base_dialog_layout view. The binding uses the app's
        // default DataBindingComponent.
        return ((BaseDialogLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_dialog_layout));
    }
}
