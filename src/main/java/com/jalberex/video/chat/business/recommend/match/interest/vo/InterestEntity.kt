/*
 * Models one interest tag for data binding, where realRes is derived from select: changing select
 * notifies both properties so bound views swap between the selected and unselected resource ids.
 */
package com.jalberex.video.chat.business.recommend.match.interest.vo

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belderia.pepper.proto.ConfigSysTagsGet
import com.jalberex.video.chat.BR
import com.jalberex.video.chat.util.ProfileTextHelper

class InterestEntity :
    BaseObservable {
    @get:Bindable
    var realRes: Int? = null
        get() = if (select) resSelected else resUnselect

    var resSelected: Int = 0
    var resUnselect: Int = 0
    var id: Int? = null
    @get:Bindable
    var select: Boolean = false
        set(value) {
            // Skipping an unchanged value avoids sending redundant change notifications to bound
            // views.
            if (value == field) return
            field = value
            notifyPropertyChanged(BR.select)
            notifyPropertyChanged(BR.realRes)
        }

    var name: String? = null

    constructor(tag: ConfigSysTagsGet.SysTag) : super() {
        select = tag.choose
        id = tag.id
        ProfileTextHelper.loadInterestResources(this)
    }

    constructor(name: String) : super() {
        this.name = name
    }
}
