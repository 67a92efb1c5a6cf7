package com.jalberex.video.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.videochat.video.R;

public abstract class FragmentAlbumEditPlayItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View apply;

    protected FragmentAlbumEditPlayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View apply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
    }

    @NonNull
    public static FragmentAlbumEditPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_play_item, root, attachToRoot);
    }

    @NonNull
    public static FragmentAlbumEditPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_album_edit_play_item, null, false);
    }

    public static FragmentAlbumEditPlayItemBinding bind(@NonNull View view) {
        return ((FragmentAlbumEditPlayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_edit_play_item));
    }
}
