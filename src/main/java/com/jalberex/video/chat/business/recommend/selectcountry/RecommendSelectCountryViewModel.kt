package com.jalberex.video.chat.business.recommend.selectcountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.recommend.selectcity.CityList
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.DiscoverRepo
import javax.inject.Inject

/**
 * Country lists for the recommend and ranking screens: the recommend countries (the user's own
 * country first) for the select screen and the tabs, all countries for "more countries", and the
 * ranking country groups. A failed request leaves the list as it was.
 */
class RecommendSelectCountryViewModel @Inject constructor(
    private val repository: DiscoverRepo
) : BaseViewModel() {

    val countryList = MutableLiveData<CityList>()
    private val moreCountries = MutableLiveData<CityList>()
    private val tabCountries = MutableLiveData<CityList>()
    private val rankingCities = MutableLiveData<CityList>()

    fun getMoreCountries(): LiveData<CityList> = moreCountries
    fun getTabCountries(): LiveData<CityList> = tabCountries
    fun getCityListData(): LiveData<CityList> = rankingCities

    fun loadCountryList() = load(countryList) { repository.getRecommendCountry() }
    fun loadTabCountries() = load(tabCountries) { repository.getRecommendCountry() }
    fun loadMoreCountries() = load(moreCountries) { repository.getAllCountry() }
    fun loadCountries() = load(rankingCities) { repository.getRankingCityList() }

    private fun load(target: MutableLiveData<CityList>, call: suspend () -> ApiResult<CityList>) {
        viewModelScope.launch {
            val result = call()
            if (result is ApiResponse) target.value = result.body
        }
    }
}
