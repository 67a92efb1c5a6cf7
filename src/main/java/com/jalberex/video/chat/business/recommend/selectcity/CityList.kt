/*
 * Turns a country or country-group response into a result code, a message and a list of CityEntity
 * rows. Each constructor builds the rows in its own way.
 */
package com.jalberex.video.chat.business.recommend.selectcity

import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.RankingCountryGroupList
import com.jalberex.video.chat.common.UserConfig
import java.text.Collator

class CityList {
    var code: Int?
    var message: String?
    var cities: List<CityEntity>?

    constructor(response: CountryList.CountryListRes) {
        code = response.code
        message = response.msg
        // the user's own country first, then the other open countries sorted by name
        cities = mutableListOf<CityEntity>().apply {
            // This keeps every entry whose code matches UserConfig.getCountryCode(), whatever its
            // status, so the user's country comes first even when its status is not 1.
            addAll(response.listList.filter { it.code == UserConfig.getCountryCode() }.map { CityEntity(it) })
            // Collator compares names by locale rules rather than raw character order. A fresh
            // instance is fetched for each comparison.
            addAll(response.listList.filter { it.status == 1 && it.code != UserConfig.getCountryCode() }.sortedWith { first, second -> Collator.getInstance().compare(first.name, second.name) }.map { CityEntity(it) })
        }
    }

    /**
     * Keeps every country in response order, with no status filter and no reordering.
     */
    constructor(response: CountryList.CountryListRes, type: Int) {
        code = response.code
        message = response.msg
        cities = mutableListOf<CityEntity>().apply {
            addAll(response.listList.map { CityEntity(it) })
        }
    }

    /**
     * Country groups are kept in response order, each mapped through CityEntity's group
     * constructor.
     */
    constructor(response: RankingCountryGroupList.Res) {
        code = response.code
        message = response.msg
        cities = mutableListOf<CityEntity>().apply {
            addAll(response.countryGroupInfoListList.map { CityEntity(it) })
        }
    }

}
