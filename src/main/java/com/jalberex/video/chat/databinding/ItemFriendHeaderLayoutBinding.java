/*
 * Abstract binding for the friend header row. It exposes the avatar, the user name and location
 * texts, and the ageLayout, sexBg, moIcon and videoIcon views as public fields. It holds the
 * FriendItem set as dataset and provides inflate and bind factories through DataBindingUtil.
 * Subclasses implement setDataset, and getDataset returns what was stored last.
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

public abstract class ItemFriendHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View ageLayout;

    @NonNull
    public final android.widget.ImageView moIcon;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvAvatar;

    @NonNull
    public final android.widget.ImageView sexBg;

    @NonNull
    public final android.widget.TextView tvLocal;

    @NonNull
    public final android.widget.TextView userName;

    @NonNull
    public final android.widget.ImageView videoIcon;

    /**
     * The order of the view arguments here must match the casts in the subclass constructor.
     */
    protected ItemFriendHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View ageLayout, android.widget.ImageView moIcon, com.facebook.drawee.view.SimpleDraweeView sdvAvatar, android.widget.ImageView sexBg, android.widget.TextView tvLocal, android.widget.TextView userName, android.widget.ImageView videoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLayout = ageLayout;
        this.moIcon = moIcon;
        this.sdvAvatar = sdvAvatar;
        this.sexBg = sexBg;
        this.tvLocal = tvLocal;
        this.userName = userName;
        this.videoIcon = videoIcon;
    }

    /**
     * Null until a dataset is set, and it can be set back to null.
     */
    @Nullable
    protected unnamed.FriendItem mDataset;

    public abstract void setDataset(@Nullable unnamed.FriendItem dataset);

    @Nullable
    public unnamed.FriendItem getDataset() {
        return mDataset;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static ItemFriendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_friend_header_layout, root, attachToRoot);
    }

    @NonNull
    public static ItemFriendHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_friend_header_layout, null, false);
    }

    /**
     * Wraps an already inflated view of this layout with the default component.
     */
    public static ItemFriendHeaderLayoutBinding bind(@NonNull View view) {
        return ((ItemFriendHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_friend_header_layout));
    }
}
