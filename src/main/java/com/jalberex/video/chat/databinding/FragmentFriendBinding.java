/*
 * Exposes the friend layout's single included child binding as the field inward, plus the static
 * inflate and bind entry points. Both inflate overloads go through DataBindingUtil with
 * fragment_friend; the one-argument form inflates without a parent and without attaching. bind
 * wraps a view that was already inflated from that layout.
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

public abstract class FragmentFriendBinding extends ViewDataBinding {

    /**
     * Typed binding of the included common recycler-view layout; its views are reached through
     * this object, not through fields of this class.
     */
    @NonNull
    public final CommonRecyclerviewLayoutBinding inward;

    protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRecyclerviewLayoutBinding inward) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inward = inward;
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend, root, attachToRoot);
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend, null, false);
    }

    public static FragmentFriendBinding bind(@NonNull View view) {
        return ((FragmentFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_friend));
    }
}
