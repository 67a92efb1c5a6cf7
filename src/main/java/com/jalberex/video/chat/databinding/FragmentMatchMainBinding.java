/*
 * Gives typed access to the views of the match screen layout and creates or attaches that binding
 * through DataBindingUtil. The static inflate and bind methods all resolve against
 * R.layout.fragment_match_main, and a concrete subclass such as FragmentMatchMainBindingImpl fills
 * these final fields once from its mapped view array. Two fields hold bindings of included layouts
 * rather than plain views, so their own views are reached one level deeper. The click listener is
 * the only declared variable: setClickListener is left to the subclass, and getClickListener reads
 * back what it stored.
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

public abstract class FragmentMatchMainBinding extends ViewDataBinding {

    @NonNull
    public final com.jalberex.video.chat.widget.CountDownCircleBar barTime;

    @NonNull
    public final android.widget.TextView distanceTv;

    @NonNull
    public final android.widget.TextView freeTicketDescTv;

    @NonNull
    public final LayoutMatchPriceBinding matchPriceLayout;

    @NonNull
    public final LayoutMatchVipPriceBinding matchVipPriceLayout;

    @NonNull
    public final android.view.View priceDivider;

    @NonNull
    public final com.jalberex.video.chat.business.match.autolist.AutoPollRecyclerView rvAutoPoll;

    @NonNull
    public final android.widget.TextView tvDiamond;

    @NonNull
    public final android.widget.TextView tvOnlineCount;

    @NonNull
    public final android.widget.TextView tvStartHeart;

    @NonNull
    public final android.widget.TextView tvTicketCount;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Set only through setClickListener in the subclass; it stays null until then, and the getter
     * returns it unchanged.
     */
    @Nullable
    protected java.lang.Object mClickListener;

    /**
     * Only stores the views it is given; the caller supplies them already cast from the mapped
     * binding array, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMatchMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jalberex.video.chat.widget.CountDownCircleBar barTime, android.widget.TextView distanceTv, android.widget.TextView freeTicketDescTv, LayoutMatchPriceBinding matchPriceLayout, LayoutMatchVipPriceBinding matchVipPriceLayout, android.view.View priceDivider, com.jalberex.video.chat.business.match.autolist.AutoPollRecyclerView rvAutoPoll, android.widget.TextView tvDiamond, android.widget.TextView tvOnlineCount, android.widget.TextView tvStartHeart, android.widget.TextView tvTicketCount, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barTime = barTime;
        this.distanceTv = distanceTv;
        this.freeTicketDescTv = freeTicketDescTv;
        this.matchPriceLayout = matchPriceLayout;
        this.matchVipPriceLayout = matchVipPriceLayout;
        this.priceDivider = priceDivider;
        this.rvAutoPoll = rvAutoPoll;
        this.tvDiamond = tvDiamond;
        this.tvOnlineCount = tvOnlineCount;
        this.tvStartHeart = tvStartHeart;
        this.tvTicketCount = tvTicketCount;
        this.tvTime = tvTime;
    }

    public abstract void setClickListener(@Nullable java.lang.Object clickListener);

    @Nullable
    public java.lang.Object getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_main, root, attachToRoot);
    }

    @NonNull
    public static FragmentMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_match_main, null, false);
    }

    public static FragmentMatchMainBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of a tree inflated from
        // fragment_match_main for the cast to hold.
        return ((FragmentMatchMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_match_main));
    }
}
