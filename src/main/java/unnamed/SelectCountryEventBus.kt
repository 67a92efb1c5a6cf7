package unnamed

import androidx.lifecycle.MutableLiveData

/** Where the area-code picker posts its choice: the same value CountrySelection holds. */
object SelectCountryEventBus {
    val selectedCountry: MutableLiveData<CountryModel?> get() = CountrySelection.getSelectedCountry()
}
