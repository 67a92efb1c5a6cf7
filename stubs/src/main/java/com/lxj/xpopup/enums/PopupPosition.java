// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): where an attached or drawer popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
