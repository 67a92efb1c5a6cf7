// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): the options a popup is shown with (set through XPopup.Builder).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    /** Whether a list popup closes after an item is clicked. */
    public Boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
}
