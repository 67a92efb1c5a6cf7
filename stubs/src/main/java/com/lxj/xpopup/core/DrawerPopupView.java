// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): a drawer that covers one side of the screen (popupPosition Right opens it on the right, else on the left).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        return (right ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
