/*
 * Declares the typed view holder for the gender registration screen. It holds a title and a
 * navigation bar as included bindings plus two text views for the female and male choices, all
 * assigned once at construction. Static factories inflate the layout through DataBindingUtil or
 * wrap a view already inflated from it. The Impl subclass supplies the resolved views.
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

public abstract class FragmentRegisterGenderBinding extends ViewDataBinding {

    /**
     * Title row held as a child binding.
     */
    @NonNull
    public final LayoutRegisterTitleBinding clTitleContainer;

    /**
     * Navigation bar held as a child binding.
     */
    @NonNull
    public final LayoutRegisterBottomBarBinding layoutNavigation;

    @NonNull
    public final android.widget.TextView tvFemale;

    @NonNull
    public final android.widget.TextView tvMale;

    /**
     * Just stores the references; it does no lookup of its own.
     */
    protected FragmentRegisterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterTitleBinding clTitleContainer, LayoutRegisterBottomBarBinding layoutNavigation, android.widget.TextView tvFemale, android.widget.TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleContainer = clTitleContainer;
        this.layoutNavigation = layoutNavigation;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot chooses whether the tree is added
     * to it.
     */
    @NonNull
    public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_gender, root, attachToRoot);
    }

    /**
     * No parent is given and nothing is attached, leaving placement to the caller.
     */
    @NonNull
    public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_gender, null, false);
    }

    /**
     * Wraps a view already inflated from this layout using the default component; the cast relies
     * on that.
     */
    public static FragmentRegisterGenderBinding bind(@NonNull View view) {
        return ((FragmentRegisterGenderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_gender));
    }
}
