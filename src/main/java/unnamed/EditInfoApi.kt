/*
 * Retrofit interface of the profile-editing choice lists; each method POSTs its protobuf request
 * as the body. Countries come through a suspend call returning the raw Response, the other three
 * as LiveData of ApiResult.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.EducationList
import com.belderia.pepper.proto.MaritalStatusList
import com.belderia.pepper.proto.ProfessionList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Choice lists for profile editing (EditInfoRepository).
 */
interface EditInfoApi {

    /**
     * Same path as CountryService.countryList, here for coroutine callers that read the Response
     * themselves.
     */
    @POST("role-web/config/country/list")
    suspend fun countryList(@Body request: CountryList.CountryListReq): Response<CountryList.CountryListRes>

    @POST("role-web/config/education/list")
    fun educationList(@Body request: EducationList.EducationReq): LiveData<ApiResult<EducationList.EducationRes>>

    @POST("role-web/config/marital/status/list")
    fun maritalStatusList(@Body request: MaritalStatusList.MaritalStatusReq): LiveData<ApiResult<MaritalStatusList.MaritalStatusRes>>

    @POST("role-web/config/profession/list")
    fun professionList(@Body request: ProfessionList.ProfessionReq): LiveData<ApiResult<ProfessionList.ProfessionRes>>
}
