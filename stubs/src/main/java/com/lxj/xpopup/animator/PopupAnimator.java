// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): show/dismiss animation of a popup's content (this stand-in shows and hides at once).
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator() {
    }

    public PopupAnimator(View target) {
        this.targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
