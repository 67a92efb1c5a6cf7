// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): a full-width popup that opens below (or above) its anchor view, shading only the rest of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getDefaultContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        super.placeContent(params);
        params.leftMargin = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
