package unnamed

/** The popup builder the match screens use (XPopup.Builder(context)...asCustom(view).show()). */
typealias PopupFactory = com.lxj.xpopup.XPopup
