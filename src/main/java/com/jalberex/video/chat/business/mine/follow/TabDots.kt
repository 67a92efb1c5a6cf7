package com.jalberex.video.chat.business.mine.follow

import android.view.View
import com.google.android.material.tabs.TabLayout

/** Shows (View.VISIBLE) or hides the plain dot badge on [tab]. */
fun TabLayout.setDotVisiable(tab: TabLayout.Tab, visibility: Int) {
    tab.orCreateBadge.isVisible = visibility == View.VISIBLE
}
