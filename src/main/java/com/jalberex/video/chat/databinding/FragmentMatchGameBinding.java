/*
 * Declares fragment_match_game as three included layouts, each exposed as its own typed binding:
 * pre-match, match play and end state. The root has no directly bound views or variables, so all
 * view access goes through these nested bindings. Static inflate and bind methods create or attach
 * the binding for R.layout.fragment_match_game.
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

public abstract class FragmentMatchGameBinding extends ViewDataBinding {

    @NonNull
    public final LayoutMatchStateEndBinding endLayout;

    @NonNull
    public final LayoutMatchPlayBBinding matchPlayLayout;

    @NonNull
    public final LayoutPreMatchBinding preMatchLayout;

    /**
     * Parameters arrive in field-name order, which differs from the slot order the implementation
     * reads them in.
     */
    protected FragmentMatchGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMatchStateEndBinding endLayout, LayoutMatchPlayBBinding matchPlayLayout, LayoutPreMatchBinding preMatchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLayout = endLayout;
        this.matchPlayLayout = matchPlayLayout;
        this.preMatchLayout = preMatchLayout;
    }

    @NonNull
    public static FragmentMatchGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_game, root, attachToRoot);
    }

    @NonNull
    public static FragmentMatchGameBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_game, null, false);
    }

    public static FragmentMatchGameBinding bind(@NonNull View view) {
        // The default component may be null, and the cast assumes the view came from
        // fragment_match_game.
        return ((FragmentMatchGameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_match_game));
    }
}
