package unnamed

/**
 * One entry of the country list: name in the app language, ISO code, dialling code and the
 * pinyin of the code; searchable through the name and pinyin it gives CountryItem.
 */
class CountryModel(
    val countryName: String,
    val countryCode: String,
    val dialCode: Int,
    pinyin: String
) : com.jalberex.video.chat.business.selectcountry.CountryItem() {
    init {
        name = countryName
        alias = countryCode
        setPinyin(pinyin)
    }
}
