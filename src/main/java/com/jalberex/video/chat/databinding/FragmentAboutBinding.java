/*
 * Abstract binding for the about screen layout. It exposes three id-tagged views, a log upload
 * view, a debug entry and a version TextView, as final public fields set once in the constructor.
 * Static inflate and bind helpers are keyed by the fragment_about layout.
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

public abstract class FragmentAboutBinding extends ViewDataBinding {

    /**
     * btnLogUpload and debugEntry are typed as plain View, so callers get only View methods, such
     * as click listeners, without a cast.
     */
    @NonNull
    public final android.view.View btnLogUpload;

    @NonNull
    public final android.view.View debugEntry;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Argument order must match the slots the implementation passes: btnLogUpload, then
     * debugEntry, then tvVersion.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnLogUpload, android.view.View debugEntry, android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogUpload = btnLogUpload;
        this.debugEntry = debugEntry;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, null, false);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        // The cast assumes the view tree was inflated from fragment_album's sibling layout
        // fragment_about, not from any other layout id.
        return ((FragmentAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about));
    }
}
