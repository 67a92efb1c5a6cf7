/*
 * Abstract binding for fragment_video_red_envelope_layout with no exposed views or variables;
 * inflate and bind go through DataBindingUtil, which returns the concrete subclass chosen for the
 * layout.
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

public abstract class FragmentVideoRedEnvelopeLayoutBinding extends ViewDataBinding {

    protected FragmentVideoRedEnvelopeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentVideoRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_red_envelope_layout, root, attachToRoot);
    }

    @NonNull
    public static FragmentVideoRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the root detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video_red_envelope_layout, null, false);
    }

    public static FragmentVideoRedEnvelopeLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return ((FragmentVideoRedEnvelopeLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_red_envelope_layout));
    }
}
