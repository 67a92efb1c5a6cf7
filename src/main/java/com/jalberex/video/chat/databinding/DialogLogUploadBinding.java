/*
 * Abstract binding for the dialog_log_upload layout that exposes its wheel picker and its cancel
 * and confirm text views as final fields. Every bind and inflate helper ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_log_upload, and uses the default
 * component when the caller passes none. DialogLogUploadBindingImpl finds the views and passes
 * them to the constructor.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalberex.video.chat.widget.wheel.WheelView;
import com.videochat.video.R;

public abstract class DialogLogUploadBinding extends ViewDataBinding {
  @NonNull
  public final WheelView timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only stores the views it is given. DialogLogUploadBindingImpl locates them in the inflated
   * tree and passes a local field count of 0, since it observes nothing.
   */
  public DialogLogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView timePicker, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static DialogLogUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one, and the cast relies
    // on the binding made for this layout id being of this type.
    return (DialogLogUploadBinding)bind(component, view, R.layout.dialog_log_upload);
  }

  @NonNull
  public static DialogLogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, then returns
    // the binding for the new tree.
    return (DialogLogUploadBinding)inflateInternal(inflater, R.layout.dialog_log_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached and the
    // caller must add it to a container.
    return (DialogLogUploadBinding)inflateInternal(inflater, R.layout.dialog_log_upload, null, false, component);
  }
}
