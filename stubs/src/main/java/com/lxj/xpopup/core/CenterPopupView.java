// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): a popup whose layout sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** The inflated layout of getImplLayoutId(). */
    protected android.view.View getContentView() {
        return getPopupImplView();
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }
}
