/*
 * Declares the typed view fields for the multi-chat fragment layout and the static entry points
 * that create or attach a binding for it. The inflate overloads all lead to
 * ViewDataBinding.inflateInternal with the fragment_multi_chat layout id, and the bind overloads
 * lead to ViewDataBinding.bind. When no binding component is passed, the default one is used. The
 * layout declares no variables, so the class exposes only views.
 */
package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalberex.video.chat.widget.CommonTabLayout;
import com.videochat.video.R;

public abstract class FragmentMultiChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView customerSearchIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView redPacketTipsText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies each view already cast from its mapped slot. The fields are final, so
   * they stay fixed for the life of the binding.
   */
  public FragmentMultiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editButton, ImageView customerSearchIcon, ImageView helpIcon,
      ConstraintLayout mConstraintLayout, CommonTabLayout tabLayout, TextView redPacketTipsText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.customerSearchIcon = customerSearchIcon;
    this.helpIcon = helpIcon;
    this.mConstraintLayout = mConstraintLayout;
    this.tabLayout = tabLayout;
    this.redPacketTipsText = redPacketTipsText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiChatBinding>inflateInternal(inflater, R.layout.fragment_multi_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiChatBinding>inflateInternal(inflater, R.layout.fragment_multi_chat, null, false, component);
  }

  public static FragmentMultiChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build for the view; the cast narrows the
    // result to this type.
    return (FragmentMultiChatBinding)bind(component, view, R.layout.fragment_multi_chat);
  }
}
