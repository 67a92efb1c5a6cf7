/*
 * Abstract holder for the record-and-publish layout. Its constructor stores thirteen views as
 * public final fields: four ImageViews, a Fresco SimpleDraweeView, a LinearLayout, an EditText, a
 * RecyclerView and five TextViews. No binding variables are declared, so callers drive the
 * recording screen entirely through these fields. The static inflate and bind methods obtain the
 * concrete binding for R.layout.fragment_lover_record through DataBindingUtil.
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

public abstract class FragmentLoverRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnPublish;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivRecord;

    /**
     * Fresco view, unlike the plain ImageView fields, so it loads images through that library.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivVoice;

    @NonNull
    public final android.widget.ImageView ivVolume;

    @NonNull
    public final android.widget.LinearLayout llRecording;

    /**
     * An EditText view from the layout, exposed like the other fields.
     */
    @NonNull
    public final android.widget.EditText mEditText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvMaxDuration;

    @NonNull
    public final android.widget.TextView tvRecordHint;

    @NonNull
    public final android.widget.TextView tvRecordTip;

    /**
     * Each argument is stored unchanged into the same-named field, and since the fields are final
     * the thirteen references stay fixed for the binding's lifetime.
     */
    protected FragmentLoverRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPublish, android.widget.ImageView image, android.widget.ImageView ivDelete, android.widget.ImageView ivRecord, com.facebook.drawee.view.SimpleDraweeView ivVoice, android.widget.ImageView ivVolume, android.widget.LinearLayout llRecording, android.widget.EditText mEditText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDuration, android.widget.TextView tvMaxDuration, android.widget.TextView tvRecordHint, android.widget.TextView tvRecordTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.image = image;
        this.ivDelete = ivDelete;
        this.ivRecord = ivRecord;
        this.ivVoice = ivVoice;
        this.ivVolume = ivVolume;
        this.llRecording = llRecording;
        this.mEditText = mEditText;
        this.recyclerView = recyclerView;
        this.tvDuration = tvDuration;
        this.tvMaxDuration = tvMaxDuration;
        this.tvRecordHint = tvRecordHint;
        this.tvRecordTip = tvRecordTip;
    }

    @NonNull
    public static FragmentLoverRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_lover_record, attaching to root only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentLoverRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller adds the returned root to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lover_record, null, false);
    }

    public static FragmentLoverRecordBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return ((FragmentLoverRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_lover_record));
    }
}
