/*
 * Exposes the views of the match record screen as typed fields and creates the binding from
 * fragment_match_record, either by inflating or by binding an existing view. The fields are filled
 * once by a subclass constructor from the mapped view array and never change afterwards.
 * titleContainer is the binding of an included toolbar layout, so its views are reached through
 * that object, and no variables are declared, so nothing is bound from data.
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

public abstract class FragmentMatchRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnMatched;

    @NonNull
    public final android.widget.TextView btnMiss;

    @NonNull
    public final androidx.viewpager.widget.ViewPager recordPage;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    @NonNull
    public final com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout;

    @NonNull
    public final CommonToolbarLayoutBinding titleContainer;

    /**
     * Copies each supplied view into its final field; the arguments arrive already cast and in the
     * order the subclass maps them.
     */
    protected FragmentMatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnMatched, android.widget.TextView btnMiss, androidx.viewpager.widget.ViewPager recordPage, androidx.constraintlayout.widget.Guideline statusBarGuideline, com.jalberex.video.chat.widget.tablayout.DslTabLayout tabLayout, CommonToolbarLayoutBinding titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMatched = btnMatched;
        this.btnMiss = btnMiss;
        this.recordPage = recordPage;
        this.statusBarGuideline = statusBarGuideline;
        this.tabLayout = tabLayout;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static FragmentMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated tree is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_record, null, false);
    }

    public static FragmentMatchRecordBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of a fragment_match_record
        // tree for the cast to hold.
        return ((FragmentMatchRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_match_record));
    }
}
