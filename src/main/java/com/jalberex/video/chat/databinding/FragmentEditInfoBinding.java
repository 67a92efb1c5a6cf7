/*
 * Gives typed access to the fragment_edit_info layout, whose content is nine included setting-item
 * layouts. Each is exposed as its own LayoutSettingItemBinding field, from aboutMeLayout to
 * weightLayout. All nine share one binding type, so callers tell them apart only by field. The
 * subclass assigns every field once through the protected constructor.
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

public abstract class FragmentEditInfoBinding extends ViewDataBinding {

    /**
     * Each of these fields is a nested binding, not a view; its widgets are reached through its
     * own fields.
     */
    @NonNull
    public final LayoutSettingItemBinding aboutMeLayout;

    @NonNull
    public final LayoutSettingItemBinding birthdayLayout;

    @NonNull
    public final LayoutSettingItemBinding educationLayout;

    @NonNull
    public final LayoutSettingItemBinding genderLayout;

    @NonNull
    public final LayoutSettingItemBinding heightLayout;

    @NonNull
    public final LayoutSettingItemBinding nameLayout;

    @NonNull
    public final LayoutSettingItemBinding professionLayout;

    @NonNull
    public final LayoutSettingItemBinding voiceLayout;

    @NonNull
    public final LayoutSettingItemBinding weightLayout;

    /**
     * Arguments arrive in alphabetical field order, and the subclass passes slots 1 to 9 in that
     * same order; reordering the parameters would hand each field the wrong include.
     */
    protected FragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSettingItemBinding aboutMeLayout, LayoutSettingItemBinding birthdayLayout, LayoutSettingItemBinding educationLayout, LayoutSettingItemBinding genderLayout, LayoutSettingItemBinding heightLayout, LayoutSettingItemBinding nameLayout, LayoutSettingItemBinding professionLayout, LayoutSettingItemBinding voiceLayout, LayoutSettingItemBinding weightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMeLayout = aboutMeLayout;
        this.birthdayLayout = birthdayLayout;
        this.educationLayout = educationLayout;
        this.genderLayout = genderLayout;
        this.heightLayout = heightLayout;
        this.nameLayout = nameLayout;
        this.professionLayout = professionLayout;
        this.voiceLayout = voiceLayout;
        this.weightLayout = weightLayout;
    }

    @NonNull
    public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_edit_info, null, false);
    }

    public static FragmentEditInfoBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result of the inherited bind call is cast to
        // this type.
        return ((FragmentEditInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_info));
    }
}
