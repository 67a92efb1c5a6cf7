/*
 * Observable row model that pairs a country with a selected flag. Setting the flag also drives a
 * separate visibility property, which is VISIBLE when selected and GONE otherwise. Each property
 * notifies its binding only when its value actually changes.
 */
package com.jalberex.video.chat.business.login.selectcountry

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalberex.video.chat.BR
import com.belderia.pepper.proto.CountryList

class CountryEntity : BaseObservable() {

    var country: CountryList.Country? = null

    @get:Bindable
    var select: Boolean = false
        set(value) {
            // This runs before the equality check, so visibility follows select even when the same
            // value is assigned again.
            visibility = if (value) View.VISIBLE else View.GONE
            if (field == value) return
            field = value
            notifyPropertyChanged(BR.select)
        }

    @get:Bindable
    var visibility: Int = View.GONE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyPropertyChanged(BR.visibility)
        }

}
