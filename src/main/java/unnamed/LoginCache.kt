/*
 * Holds sign-in and registration state in one process-wide object, so every screen reads and
 * writes the same builder, LiveData and coordinates. clear() resets the register builder, city,
 * area, selected country and location. It leaves registerSucceeded, loginStateLiveData and the
 * bind-phone LiveData as they are.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.UserRegister
import com.jalberex.video.chat.business.login.selectcountry.CountryEntity

/**
 * What the sign-in and registration screens share: the phone register request builder, the
 * chosen country, the last coordinates and the login and bind-phone states.
 */
object LoginCache {
    class Location(var latitude: Double = 0.0, var longitude: Double = 0.0)

    var registerRequest: UserRegister.UserRegisterReq.Builder = UserRegister.UserRegisterReq.newBuilder()
    val cityLiveData = MutableLiveData<String?>()
    val areaLiveData = MutableLiveData<String?>()
    val registerSucceeded = MutableLiveData<Boolean>()
    val loginStateLiveData = MutableLiveData<Boolean>()
    private val selectedCountry = MutableLiveData<CountryEntity?>()
    private val bindPhoneLiveData = MutableLiveData<Boolean>()
    private val location = Location()

    fun getInstance(): LoginCache = this

    fun getRegisterReqProtoBuilder(): UserRegister.UserRegisterReq.Builder = registerRequest

    fun setRegisterReqProtoBuilder(builder: UserRegister.UserRegisterReq.Builder) {
        registerRequest = builder
    }

    fun getSelectedCountry(): MutableLiveData<CountryEntity?> = selectedCountry

    fun getLocation(): Location = location

    fun bindPhoneState(): MutableLiveData<Boolean> = bindPhoneLiveData

    /**
     * bindPhoneState, stateLiveData and bindPhoneTipLiveData all return the same
     * bindPhoneLiveData, so a value set through one reaches observers of all three.
     */
    fun stateLiveData(): MutableLiveData<Boolean> = bindPhoneLiveData

    fun bindPhoneTipLiveData(): MutableLiveData<Boolean> = bindPhoneLiveData

    fun clear() {
        registerRequest = UserRegister.UserRegisterReq.newBuilder()
        // postValue applies later on the main thread, so right after clear() these LiveData may
        // still hold old values, while location is reset at once.
        cityLiveData.postValue(null)
        areaLiveData.postValue(null)
        selectedCountry.postValue(null)
        location.latitude = 0.0
        location.longitude = 0.0
    }
}
