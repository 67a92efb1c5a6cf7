// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): the states of a popup.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
