package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentAlbumEditItemBinding extends ViewDataBinding {

    protected FragmentAlbumEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAlbumEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_item, null, false);
    }

    public static FragmentAlbumEditItemBinding bind(@NonNull View view) {
        return ((FragmentAlbumEditItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_edit_item));
    }
}
