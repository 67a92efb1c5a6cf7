package com.jalberex.video.chat.business.selectcountry

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.CountryItem
import javax.inject.Inject

class SelectCountryViewModel @Inject constructor(private val selectCountryRepository: SelectCountryRepository) :
    BaseViewModel() {
    val selectCountry = MutableLiveData<String>()
    /**
     * TextUtils.isEmpty treats null and "" alike, so both load the unfiltered list; any other text
     * asks the repository for matching countries, and each new query replaces the previous source.
     */
    val countryList: LiveData<List<CountryItem>> = Transformations.switchMap(selectCountry) { name ->
        return@switchMap if (!TextUtils.isEmpty(name)) {
            selectCountryRepository.getCountrys(name)
        } else {
            selectCountryRepository.getCountrys()
        }
    }!!
}
