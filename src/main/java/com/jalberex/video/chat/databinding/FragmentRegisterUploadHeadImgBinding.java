/*
 * Declares the typed view holder for the head-image upload registration screen. It holds a bottom
 * bar and a page title as included bindings plus an upload control, three example image views and
 * a drawee image view for the head image, all fixed at construction. Static factories inflate the
 * layout through DataBindingUtil or wrap a view already inflated from it. The Impl subclass
 * supplies the views.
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

public abstract class FragmentRegisterUploadHeadImgBinding extends ViewDataBinding {

    @NonNull
    public final LayoutRegisterBottomBarBinding bottomLayout;

    /**
     * Typed only as View, so callers get click handling but no subtype-specific methods.
     */
    @NonNull
    public final android.view.View btnUpload;

    /**
     * Two bad examples and one good example are separate image views; none is loaded here.
     */
    @NonNull
    public final android.widget.ImageView ivBadExample1;

    @NonNull
    public final android.widget.ImageView ivBadExample2;

    @NonNull
    public final android.widget.ImageView ivGoodExample;

    /**
     * Drawee image view for the head image; nothing is set on it here.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivHead;

    @NonNull
    public final LayoutRegisterTitleBinding pageTitle;

    /**
     * Parameters follow field order, which differs from slot order in the subclass.
     */
    protected FragmentRegisterUploadHeadImgBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRegisterBottomBarBinding bottomLayout, android.view.View btnUpload, android.widget.ImageView ivBadExample1, android.widget.ImageView ivBadExample2, android.widget.ImageView ivGoodExample, com.facebook.drawee.view.SimpleDraweeView ivHead, LayoutRegisterTitleBinding pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnUpload = btnUpload;
        this.ivBadExample1 = ivBadExample1;
        this.ivBadExample2 = ivBadExample2;
        this.ivGoodExample = ivGoodExample;
        this.ivHead = ivHead;
        this.pageTitle = pageTitle;
    }

    /**
     * A non-null root supplies layout params, and attachToRoot decides whether the tree is added
     * to it.
     */
    @NonNull
    public static FragmentRegisterUploadHeadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_upload_head_img, root, attachToRoot);
    }

    /**
     * No parent and no attachment, so the caller places the returned root.
     */
    @NonNull
    public static FragmentRegisterUploadHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register_upload_head_img, null, false);
    }

    /**
     * Wraps a view inflated from this layout via the default component; the cast assumes that
     * layout.
     */
    public static FragmentRegisterUploadHeadImgBinding bind(@NonNull View view) {
        return ((FragmentRegisterUploadHeadImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_upload_head_img));
    }
}
