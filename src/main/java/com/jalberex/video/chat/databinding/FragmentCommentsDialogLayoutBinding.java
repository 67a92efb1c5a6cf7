/*
 * Gives typed access to the four text views of the fragment_comments_dialog_layout layout, plus
 * static ways to inflate it or bind an existing instance. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated forms, which hand this layout
 * id to ViewDataBinding.inflateInternal or the superclass bind. The root view has no field here;
 * only the Impl subclass keeps a reference to it.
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

public abstract class FragmentCommentsDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive in the order cancel, content, OK, tips, and the subclass must match this order
   * when casting its slots.
   */
  public FragmentCommentsDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvContent, TextView tvOK, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOK = tvOK;
    this.tvTips = tvTips;
  }

  /**
   * Inflates with no parent container, using the default component.
   */
  @NonNull
  public static FragmentCommentsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate paths that take a parent argument end here, which pins the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentCommentsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_comments_dialog_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentCommentsDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentsDialogLayoutBinding)bind(component, view, R.layout.fragment_comments_dialog_layout);
  }
}
