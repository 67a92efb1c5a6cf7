/*
 * Gives typed access to the four views of the layout_vip_desc_use_logic layout: a RadioGroup, a
 * RecyclerView and two text views. Callers get an instance by inflating the layout with one of the
 * two inflate methods or by wrapping an existing view with bind. In every case DataBindingUtil
 * creates the concrete object behind this abstract type. The fields are final and are set once in
 * the constructor.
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

public abstract class LayoutVipDescUseLogicBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup rgIndicator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipDesc;

    @NonNull
    public final android.widget.TextView tvVipDesc;

    @NonNull
    public final android.widget.TextView tvVipDescSec;

    protected LayoutVipDescUseLogicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioGroup rgIndicator, androidx.recyclerview.widget.RecyclerView rvVipDesc, android.widget.TextView tvVipDesc, android.widget.TextView tvVipDescSec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgIndicator = rgIndicator;
        this.rvVipDesc = rvVipDesc;
        this.tvVipDesc = tvVipDesc;
        this.tvVipDescSec = tvVipDescSec;
    }

    @NonNull
    public static LayoutVipDescUseLogicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_vip_desc_use_logic, root, attachToRoot);
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root attributes are not
     * turned into LayoutParams until the caller adds the view to a parent.
     */
    @NonNull
    public static LayoutVipDescUseLogicBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_vip_desc_use_logic, null, false);
    }

    public static LayoutVipDescUseLogicBinding bind(@NonNull View view) {
        return ((LayoutVipDescUseLogicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_vip_desc_use_logic));
    }
}
