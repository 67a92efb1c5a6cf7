/*
 * Abstract binding for dialog_login_error that exposes its title and OK text views. Its bind and
 * inflate helpers all resolve to ViewDataBinding with R.layout.dialog_login_error, and they use
 * the default component when none is passed.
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

import com.videochat.video.R;

public abstract class DialogLoginErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views ready-made from DialogLoginErrorBindingImpl, and does no lookup of its own.
   */
  public DialogLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  public static DialogLoginErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast depends on the binding made for
    // this layout id.
    return (DialogLoginErrorBinding)bind(component, view, R.layout.dialog_login_error);
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload, so parent handling happens in a single
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLoginErrorBinding)inflateInternal(inflater, R.layout.dialog_login_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return (DialogLoginErrorBinding)inflateInternal(inflater, R.layout.dialog_login_error, null, false, component);
  }
}
