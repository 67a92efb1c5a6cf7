/*
 * Holds one match-history record as plain fields. Only the selection flag is observable, so
 * data-bound views refresh when it toggles.
 */
package com.jalberex.video.chat.business.history.vo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalberex.video.chat.BR

class MatchedEntity : BaseObservable() {
    var age = 0
    var avater = ""
    var country = ""
    var gender = 0
    var id: Long = 0
    var matchTime: Long = 0
    var matchedUid: Long = 0
    var nickName = ""
    var vip = 0

    @get:Bindable
    var select = false
        set(value) {
            // Ignoring an unchanged value avoids a redundant change notification.
            if (value == field) return
            field = value
            notifyPropertyChanged(BR.select)
        }

}
