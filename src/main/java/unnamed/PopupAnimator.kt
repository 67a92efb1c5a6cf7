package unnamed

/** XPopup's popup animator, by the name the popup subclasses use. */
typealias PopupAnimator = com.lxj.xpopup.animator.PopupAnimator
