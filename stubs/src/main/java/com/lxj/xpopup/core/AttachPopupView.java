// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): a popup placed next to the view given by XPopup.Builder.atView (below it, or above when popupPosition is Top or the anchor is in the screen's lower half), inside the screen's width; centred when there is none.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return popupInfo != null && popupInfo.atView != null ? Gravity.TOP | Gravity.START : Gravity.CENTER;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        params.leftMargin = params.width > 0 ? Math.max(0, Math.min(location[0], screenWidth - params.width)) : location[0];   // kept on the screen
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // as XPopup: above the anchor when asked, or when the anchor lies in the lower half of the screen
        if (popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && location[1] + anchor.getHeight() / 2 > screenHeight / 2)) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = Math.max(0, screenHeight - location[1]);
        } else {
            params.topMargin = location[1] + anchor.getHeight();
        }
    }
}
