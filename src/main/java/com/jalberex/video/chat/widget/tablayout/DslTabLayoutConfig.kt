package com.jalberex.video.chat.widget.tablayout

import android.view.View

/** Selection callbacks of a [DslTabLayout]. */
class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** (selected view, all selected views, whether the user clicked it). */
    var onSelectViewChange: (View?, List<View>, Boolean) -> Unit = { _, _, _ -> }

    @JvmName("setOnSelectViewChangeAction")
    fun setOnSelectViewChange(action: (View?, List<View>, Boolean) -> Unit) {
        onSelectViewChange = action
    }

    /** (previous index, selected indexes, whether the selected tab was selected again). */
    var onSelectIndexChange: (Int, List<Int>, Boolean) -> Unit = { _, _, _ -> }

    @JvmName("setOnSelectIndexChangeAction")
    fun setOnSelectIndexChange(action: (Int, List<Int>, Boolean) -> Unit) {
        onSelectIndexChange = action
    }
}
