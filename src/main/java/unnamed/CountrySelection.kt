package unnamed

import androidx.lifecycle.MutableLiveData

/** The area code picked last; the phone sign-in screen shows it. */
object CountrySelection {
    private val selectedCountry = MutableLiveData<CountryItem?>()

    fun getSelectedCountry(): MutableLiveData<CountryItem?> = selectedCountry
}
