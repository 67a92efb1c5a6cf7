package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.CountryList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Country list for the area-code and country choice (CountryRepository).
 */
interface CountryService {

    @POST("role-web/config/country/list")
    fun countryList(@Body request: CountryList.CountryListReq): LiveData<ApiResult<CountryList.CountryListRes>>
}
