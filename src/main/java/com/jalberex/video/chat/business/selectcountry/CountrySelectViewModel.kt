/*
 * Builds the country list from a string-array resource chosen by the app language, parses it once
 * and keeps it in a LiveData cache. loadCountries fills that cache on the first call and returns
 * it after that. filterCountries reads the cache through loadCountries and publishes each search
 * result to a second LiveData. Both set LiveData values directly, so callers must be on the main
 * thread.
 */
package com.jalberex.video.chat.business.selectcountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalberex.video.chat.BMApplication
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.CountryModel
import javax.inject.Inject
import unnamed.PinyinConverter
import java.util.Locale

class CountrySelectViewModel @Inject constructor() {
    private val countries: MutableLiveData<List<CountryModel>> = MutableLiveData()
    private val filteredCountries: MutableLiveData<List<CountryModel>> = MutableLiveData()

    /**
     * Looks up the string resource named "country_" plus the lower-cased code, so "US" becomes
     * country_us. If the lookup fails, including when no such resource exists or the context is
     * null, it returns the raw code.
     */
    private fun resolveCountryName(countryCode: String): String = try {
        val app = BMApplication.context!!
        val resId = app.resources.getIdentifier("country_${countryCode.lowercase(Locale.ENGLISH)}", "string", app.packageName)
        app.getString(resId)
    } catch (e: Exception) {
        countryCode
    }

    fun loadCountries(): LiveData<List<CountryModel>> {
        // Parsing runs only while the cache is empty, so later calls return the same list.
        if (countries.value == null) {
            val list = ArrayList<CountryModel>()
            val resources = BMApplication.context?.resources
            val appLang = AppConfig.instance.httpLanguageOrDefault
            // Any language tag containing "zh-" selects the Chinese array; null, empty or other
            // languages fall back to English.
            val arrayResId = if (!appLang.isNullOrEmpty() && appLang.contains("zh-")) {
                R.array.country_list_zh
            } else {
                R.array.country_list_en
            }
            val countryArray = resources!!.getStringArray(arrayResId)
            // An entry with a colon starts a new group, and the text after the colon becomes the
            // initial that carries over to the entries after it. For "CN_86:Z" this gives values
            // ["CN","86"] and initial "Z"; entries before any marker get "A".
            var pinyin = "A"
            for (s in countryArray) {
                val values: Array<String>
                if (s.contains(":")) {
                    pinyin = s.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    values = s.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("_".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                } else {
                    values = s.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }

                // Each entry needs at least one underscore and a numeric second part, or indexing
                // or toInt throws and the whole load fails.
                val item = CountryModel(
                    resolveCountryName(values[0]),
                    values[0],
                    values[1].toInt(),
                    PinyinConverter.convert(values[0])
                )
                item.pinyinInitial = pinyin
                list.add(item)
            }
            countries.value = list
        }
        return countries
    }

    fun filterCountries(string: String): LiveData<List<CountryModel>> {
        // The query is trimmed before filtering, and the result is cast to a List.
        val filtered = CountryFilter.filter(string.trim(), loadCountries().value) as List<CountryModel>
        filteredCountries.value = filtered
        return filteredCountries
    }
}
