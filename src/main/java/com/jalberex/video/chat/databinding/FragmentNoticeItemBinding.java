/*
 * Declares the typed handle for one notice row from fragment_notice_item: two SimpleDraweeView
 * image views, three TextViews and a NoticeEntity variable. setItem is abstract. During its
 * binding pass, FragmentNoticeItemBindingImpl copies the entity's username, content, time, avatar
 * and picture into those views. These bindings are the row type of the adapter held by
 * FragmentNoticeBinding.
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
import com.jalberex.video.chat.business.mine.notice.vo.NoticeEntity;

public abstract class FragmentNoticeItemBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgPicture;

    /**
     * Set through setItem and read back by getItem. Once bound, a null value gives each text and
     * image view null.
     */
    @Nullable
    protected NoticeEntity mItem;

    protected FragmentNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView imgAvatar, android.widget.TextView tvName, android.widget.TextView tvContent, android.widget.TextView tvTime, com.facebook.drawee.view.SimpleDraweeView imgPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.imgPicture = imgPicture;
    }

    public abstract void setItem(@Nullable NoticeEntity item);

    @Nullable
    public NoticeEntity getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice_item, root, attachToRoot);
    }

    /**
     * Returns a detached tree; with no parent, no parent layout params are applied to the row's
     * root.
     */
    @NonNull
    public static FragmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notice_item, null, false);
    }

    public static FragmentNoticeItemBinding bind(@NonNull View view) {
        return ((FragmentNoticeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notice_item));
    }
}
