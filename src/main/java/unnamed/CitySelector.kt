package unnamed

import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.common.UserConfig

/**
 * The country groups a ranking can be filtered by, and the group chosen on each ranking: the
 * periods of one ranking (rank types 1-2, 3-4, 6-8, the rest, as RankDetailFragment groups them)
 * share the choice, so the daily and the weekly list follow the same group.
 * The list comes from the ranking country-group answer (updateCountries); a rank type with no
 * choice yet uses the first group of the list ("0", all countries, before any list arrived).
 */
object CitySelector {
    private val cities = ArrayList<CityEntity>()
    private val chosen = HashMap<Int, CityEntity>()

    fun updateCountries(list: List<CityEntity>?) {
        cities.clear()
        list?.let { cities.addAll(it) }
    }

    fun getCityList(): ArrayList<CityEntity> = cities

    private fun ranking(type: Int) = when (type) { in 1..2 -> 1; in 3..4 -> 2; in 6..8 -> 3; else -> 4 }

    fun getCityByType(type: Int): CityEntity =
        chosen[ranking(type)] ?: cities.firstOrNull() ?: CityEntity("0", "")

    fun getCountry(type: Int): CityEntity = getCityByType(type)

    fun saveCity(type: Int, entity: CityEntity?) {
        if (entity == null) chosen.remove(ranking(type)) else chosen[ranking(type)] = entity
    }

    /** A VIP may also pick the second group (the user's own region) without the VIP prompt. */
    fun isVip(): Boolean = UserConfig.isVipOrCompanion()
}

/** The name RankDetailFragment gives to [CitySelector]. */
typealias RankCountryCache = CitySelector
