/*
 * Abstract binding for item_live_chat that exposes an included online-status binding, the root as
 * itemLayout, two more plain Views, an ImageView named flag and a TextView named text, plus a
 * LiveEntity held in mLive. The subclass builds the views and implements setLive, and getLive
 * returns the stored entity. Static helpers inflate or bind the layout through DataBindingUtil.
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

public abstract class ItemLiveChatBinding extends ViewDataBinding {

    /**
     * Nested binding for the included common_layout_small_online_status layout; its invalidation
     * and rebind are driven by the subclass.
     */
    @NonNull
    public final CommonLayoutSmallOnlineStatusBinding userStatusView;

    @NonNull
    public final android.view.View itemLayout;

    @NonNull
    public final android.view.View ivHeadBg;

    @NonNull
    public final android.view.View ivVideoChat;

    @NonNull
    public final android.widget.ImageView flag;

    @NonNull
    public final android.widget.TextView text;

    @Nullable
    protected com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity mLive;

    protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonLayoutSmallOnlineStatusBinding userStatusView, android.view.View itemLayout, android.view.View ivHeadBg, android.view.View ivVideoChat, android.widget.ImageView flag, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userStatusView = userStatusView;
        this.itemLayout = itemLayout;
        this.ivHeadBg = ivHeadBg;
        this.ivVideoChat = ivVideoChat;
        this.flag = flag;
        this.text = text;
    }

    /**
     * getLive reads only mLive, so implementations must assign it for the getter to see the value.
     */
    public abstract void setLive(@Nullable com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity live);

    @Nullable
    public com.jalberex.video.chat.business.recommend.livechat.vo.LiveEntity getLive() {
        return mLive;
    }

    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_chat, root, attachToRoot);
    }

    @NonNull
    public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_live_chat, null, false);
    }

    public static ItemLiveChatBinding bind(@NonNull View view) {
        return ((ItemLiveChatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_chat));
    }
}
