/*
 * A linear layout manager whose horizontal scrolling can be switched off at run time by a flag
 * that starts out on.
 */
package com.jalberex.video.chat.business.record.clip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollToggleLayoutManager extends LinearLayoutManager {

    private boolean scrollable = true;

    public ScrollToggleLayoutManager(Context context) {
        super(context);
    }

    public void setScrollable(boolean canScroll) {
        scrollable = canScroll;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so setScrollable(false) blocks horizontal scrolling even in a
        // horizontal layout, and true only restores what the inherited check allows; vertical
        // scrolling is not gated by the flag.
        return scrollable && super.canScrollHorizontally();
    }
    public ScrollToggleLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollToggleLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
