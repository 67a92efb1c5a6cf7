/*
 * Gives typed access to the member center screen's entry text, product list, toolbar and the
 * included VIP description layout, and creates the binding from fragment_member_center_two.
 * Inflating or binding through DataBindingUtil yields an instance whose subclass fills these final
 * fields once. vipDescLayout is itself a binding of an included layout, and no variables are
 * declared.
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

public abstract class FragmentMemberCenterTwoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView checkStandEntry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline statusBarGuideline;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final LayoutVipDescUseLogicBinding vipDescLayout;

    /**
     * Each argument is stored as given; the subclass passes them already cast in its mapping
     * order.
     */
    protected FragmentMemberCenterTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView checkStandEntry, androidx.recyclerview.widget.RecyclerView productList, androidx.constraintlayout.widget.Guideline statusBarGuideline, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, LayoutVipDescUseLogicBinding vipDescLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkStandEntry = checkStandEntry;
        this.productList = productList;
        this.statusBarGuideline = statusBarGuideline;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vipDescLayout = vipDescLayout;
    }

    @NonNull
    public static FragmentMemberCenterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member_center_two, root, attachToRoot);
    }

    @NonNull
    public static FragmentMemberCenterTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_member_center_two, null, false);
    }

    public static FragmentMemberCenterTwoBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of a
        // fragment_member_center_two tree.
        return ((FragmentMemberCenterTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member_center_two));
    }
}
