/*
 * Wraps the country-list POST in an SNBResource and returns its getResult LiveData; nothing is
 * cached here, so each countryList call makes a new resource.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.CountryList
import com.jalberex.video.chat.api.SNBResource
import javax.inject.Inject

/**
 * The country list for the registration country choice (CountryViewModel), from CountryService.
 */
class CountryRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val countryService: CountryService
) {

    fun countryList(): LiveData<Resource<CountryList.CountryListRes>> {
        return object : SNBResource<CountryList.CountryListRes, CountryList.CountryListRes>(appExecutors) {
            /**
             * Sends protobuf's default request, with no field set.
             */
            override fun createCall(): LiveData<ApiResult<CountryList.CountryListRes>> =
                countryService.countryList(CountryList.CountryListReq.getDefaultInstance())

            /**
             * The body is returned unchanged, since the request result and the stored type are the
             * same message.
             */
            override fun processResponse(response: ApiResponse<CountryList.CountryListRes>): CountryList.CountryListRes =
                response.body()
        }.getResult()
    }
}
