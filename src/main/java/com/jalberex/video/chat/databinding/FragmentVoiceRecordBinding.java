/*
 * Holds typed handles to the eleven views of the voice record layout: five button views, two
 * layout containers, a TextureView and the TextViews tvDuration, tvRecordTip and tvRevert. No
 * binding variables are declared. These final fields, set once by the constructor, and the static
 * inflate and bind helpers, which go through DataBindingUtil, make up the whole interface.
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

public abstract class FragmentVoiceRecordBinding extends ViewDataBinding {

    /**
     * The button fields are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnDelete;

    @NonNull
    public final android.view.View btnPlay;

    @NonNull
    public final android.view.View btnRecord;

    @NonNull
    public final android.view.View btnSend;

    @NonNull
    public final android.view.View layoutDemo;

    @NonNull
    public final android.view.View layoutRevert;

    /**
     * Typed as TextureView rather than View, so callers get its surface methods directly.
     */
    @NonNull
    public final android.view.TextureView textureView;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvRecordTip;

    @NonNull
    public final android.widget.TextView tvRevert;

    /**
     * Arguments must arrive in this field order, because the concrete binding passes them by
     * index.
     */
    protected FragmentVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnClose, android.view.View btnDelete, android.view.View btnPlay, android.view.View btnRecord, android.view.View btnSend, android.view.View layoutDemo, android.view.View layoutRevert, android.view.TextureView textureView, android.widget.TextView tvDuration, android.widget.TextView tvRecordTip, android.widget.TextView tvRevert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnPlay = btnPlay;
        this.btnRecord = btnRecord;
        this.btnSend = btnSend;
        this.layoutDemo = layoutDemo;
        this.layoutRevert = layoutRevert;
        this.textureView = textureView;
        this.tvDuration = tvDuration;
        this.tvRecordTip = tvRecordTip;
        this.tvRevert = tvRevert;
    }

    @NonNull
    public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view stays detached, and root only gives layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_voice_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_voice_record, null, false);
    }

    public static FragmentVoiceRecordBinding bind(@NonNull View view) {
        // The view must belong to the fragment_voice_record layout, because the result is cast to
        // this type.
        return ((FragmentVoiceRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_record));
    }
}
