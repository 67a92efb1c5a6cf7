/*
 * Turns requests into country-list loads. Every value assigned to countryListReq, whatever it is,
 * makes switchMap call the repository again and moves countryListResult over to the new LiveData,
 * dropping the previous source.
 */
package com.jalberex.video.chat.business.login.selectcountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.CountryList
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.AppExecutors
import unnamed.CountryRepository
import javax.inject.Inject
import unnamed.Resource

class CountryViewModel @Inject constructor(
    private val appExecutors: AppExecutors,
    private val countryRepository: CountryRepository
) : BaseViewModel() {

    var countryListReq = MutableLiveData<Boolean>()


    var countryListResult: LiveData<Resource<CountryList.CountryListRes>> = countryListReq.switchMap { req ->
        fetchCountryList(req)
    }


    /**
     * The argument is ignored; only the fact that a request value arrived matters.
     */
    private fun fetchCountryList(req: Boolean?) : LiveData<Resource<CountryList.CountryListRes>> {
        return countryRepository.countryList()
    }


}
