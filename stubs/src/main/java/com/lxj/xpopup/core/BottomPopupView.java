// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): a popup whose layout sits at the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getDefaultContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
