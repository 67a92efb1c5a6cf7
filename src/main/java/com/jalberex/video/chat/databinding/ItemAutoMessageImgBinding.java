/*
 * Abstract binding for item_auto_message_img that exposes a text box, an album image with its
 * delete view, a delete label and a text label, plus one nullable AutoMessageModel variable. The
 * concrete subclass locates those views and implements setModel; static inflate and bind helpers
 * reach it through DataBindingUtil using the layout id.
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

public abstract class ItemAutoMessageImgBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText3;

    /**
     * Backing value for getModel, written by the subclass's setModel; null until then.
     */
    @Nullable
    protected com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel mModel;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAlbum;

    @NonNull
    public final android.view.View sdvAlbumDelete;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvText;

    /**
     * The subclass passes slots 1, 3, 4, 5 and 6 here in this order.
     */
    protected ItemAutoMessageImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText3, com.facebook.drawee.view.SimpleDraweeView sdvAlbum, android.view.View sdvAlbumDelete, android.widget.TextView tvDelete, android.widget.TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText3 = editText3;
        this.sdvAlbum = sdvAlbum;
        this.sdvAlbumDelete = sdvAlbumDelete;
        this.tvDelete = tvDelete;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemAutoMessageImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_img, root, attachToRoot);
    }

    @NonNull
    public static ItemAutoMessageImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes in the XML are ignored by the inflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_auto_message_img, null, false);
    }

    public static ItemAutoMessageImgBinding bind(@NonNull View view) {
        return ((ItemAutoMessageImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_auto_message_img));
    }

    /**
     * The subclass's version stores the model without requesting a rebind.
     */
    public abstract void setModel(@Nullable com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel model);

    @Nullable
    public com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel getModel() {
        return mModel;
    }
}
