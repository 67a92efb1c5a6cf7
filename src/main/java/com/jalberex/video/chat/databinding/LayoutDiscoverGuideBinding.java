/*
 * Typed entry points for the discover-guide layout. Both inflate overloads and bind return a
 * binding with no view fields or variables, and DataBindingUtil creates the concrete subclass.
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

public abstract class LayoutDiscoverGuideBinding extends ViewDataBinding {

    protected LayoutDiscoverGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_guide, root, attachToRoot);
    }

    @NonNull
    public static LayoutDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_guide, null, false);
    }

    public static LayoutDiscoverGuideBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component, and
        // casts the result to this type.
        return ((LayoutDiscoverGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_discover_guide));
    }
}
