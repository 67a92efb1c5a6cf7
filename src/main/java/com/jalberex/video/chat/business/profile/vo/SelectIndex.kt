package com.jalberex.video.chat.business.profile.vo

import androidx.databinding.BaseObservable

/**
 * The selected tab index, observable so each tab can redraw when it changes.
 */
class SelectIndex : BaseObservable() {
    var index: Int = 0
}
