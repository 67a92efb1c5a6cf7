/*
 * Declares the typed view holder for the name registration screen. It holds a bottom bar and a
 * title as included bindings, an edit text for the name, and a plain view used as the random-name
 * control, all set once in the constructor. Static factories inflate the layout through
 * DataBindingUtil or wrap a view already inflated from it. The Impl subclass resolves the views.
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

public abstract class FragmentRegisterNameBinding extends ViewDataBinding {

    @NonNull
    public final LayoutRegisterBottomBarBinding bottomBar;

    /**
     * Text field where the name is typed.
     */
    @NonNull
    public final android.widget.EditText nameInput;

    /**
     * Typed only as a View, so callers can attach click handling but get no subtype methods.
     */
    @NonNull
    public final android.view.View randomNameButton;

    @NonNull
    public final LayoutRegisterTitleBinding titleLayout;

    /**
     * Parameters are in field order, which differs from the layout's slot order.
     */
    protected FragmentRegisterNameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterBottomBarBinding bottomBar, android.widget.EditText nameInput, android.view.View randomNameButton, LayoutRegisterTitleBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.nameInput = nameInput;
        this.randomNameButton = randomNameButton;
        this.titleLayout = titleLayout;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot decides whether the tree is added
     * to it.
     */
    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_name, root, attachToRoot);
    }

    /**
     * No parent is given, so the root view is returned unattached.
     */
    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_name, null, false);
    }

    /**
     * Wraps an already inflated view with the default component; the cast assumes this layout.
     */
    public static FragmentRegisterNameBinding bind(@NonNull View view) {
        return ((FragmentRegisterNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_name));
    }
}
