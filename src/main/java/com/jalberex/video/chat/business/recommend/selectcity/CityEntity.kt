/*
 * Wraps one selectable country or country group for a data-bound list. Both proto constructors map
 * onto actionType and strResId, and the select flag raises a binding change only when its value
 * changes.
 */
package com.jalberex.video.chat.business.recommend.selectcity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.RankingCountryGroupList
import com.jalberex.video.chat.BR

class CityEntity(var actionType: String, var strResId: String) : BaseObservable() {
    @get:Bindable
    var select: Boolean = false
        set(value) {
            // Returning early on an unchanged value avoids a needless rebind.
            if (value == field) return
            field = value
            notifyPropertyChanged(BR.select)
        }
    var imageResId: Int = 0
    /** actionType holds the country (group) code, strResId its name. */
    val code: String get() = actionType
    val countryCode: String get() = actionType
    val name: String get() = strResId

    constructor(country: CountryList.Country) : this(country.code, country.name)

    /**
     * The numeric group id is turned into a string so groups and countries share the same
     * actionType field.
     */
    constructor(rankingCountryGroupInfo: RankingCountryGroupList.CountryGroupInfo) : this(rankingCountryGroupInfo.countryGroupId.toString(), rankingCountryGroupInfo.countryGroupName)
}
