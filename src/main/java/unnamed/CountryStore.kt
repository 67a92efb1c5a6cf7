package unnamed

import androidx.lifecycle.MutableLiveData

/** The area-code choice shared by the country picker and the test helper dialog. */
object CountryStore {
    @Suppress("UNCHECKED_CAST")
    fun shared(): MutableLiveData<CountryModel> = CountrySelection.getSelectedCountry() as MutableLiveData<CountryModel>
}
