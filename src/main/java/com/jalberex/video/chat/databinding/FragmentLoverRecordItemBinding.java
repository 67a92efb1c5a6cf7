package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentLoverRecordItemBinding extends ViewDataBinding {

    protected FragmentLoverRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLoverRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record_item, null, false);
    }

    public static FragmentLoverRecordItemBinding bind(@NonNull View view) {
        return ((FragmentLoverRecordItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover_record_item));
    }
}
