package unnamed

import androidx.lifecycle.MutableLiveData

/** The area code picked last; the phone sign-in screen shows it. */
object CountrySelection {
    private val selectedCountry = MutableLiveData<CountryModel?>()

    fun getSelectedCountry(): MutableLiveData<CountryModel?> = selectedCountry
}
