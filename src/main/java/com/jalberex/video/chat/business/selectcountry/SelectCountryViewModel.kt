/*
 * Turns the search text in selectCountry into the country list. A non-empty query loads the
 * repository's filtered countries, while an empty or null query loads all of them. switchMap drops
 * the previous source on each new query, so observers only get the latest result.
 */
package com.jalberex.video.chat.business.selectcountry

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.CountryModel
import javax.inject.Inject

class SelectCountryViewModel @Inject constructor(private val selectCountryRepository: CountrySelectViewModel) :
    BaseViewModel() {
    val selectCountry = MutableLiveData<String>()
    val countryList: LiveData<List<CountryModel>> = selectCountry.switchMap { name ->
        return@switchMap if (!TextUtils.isEmpty(name)) {
            selectCountryRepository.filterCountries(name)
        } else {
            selectCountryRepository.loadCountries()
        }
    }!!
}
