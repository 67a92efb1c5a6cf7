/*
 * Fetches the data behind the profile edit screens (the country list, the education, marital
 * status and profession option lists, and the profile update) from EditInfoApi and ProfileApi.
 * countryList is a suspend call that runs through defaultApiCall and rewraps every ApiResult
 * variant around a CityList. Each of the other loaders builds an anonymous SNBResource that shares
 * the injected appExecutors: createCall supplies the service LiveData, processResponse maps a
 * successful body, and the caller observes the resource's result.
 */
package com.jalberex.video.chat.business.mine.editinfo

import androidx.lifecycle.LiveData

import com.belderia.pepper.proto.CountryList
import com.belderia.pepper.proto.EducationList
import com.belderia.pepper.proto.MaritalStatusList
import com.belderia.pepper.proto.ProfessionList
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoResEntity
import com.jalberex.video.chat.business.recommend.selectcity.CityList

import unnamed.ApiError
import unnamed.ApiFailure
import unnamed.ApiLoading
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.AppExecutors
import unnamed.EditInfoApi
import javax.inject.Inject
import unnamed.ProfileApi
import unnamed.Resource

class EditInfoRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val service: EditInfoApi,
    private val profileService: ProfileApi
) {

    /**
     * Each branch rebuilds the same variant with the same data, so headers and the failure code
     * pass through unchanged. Only response and failure bodies are wrapped in CityList, and
     * loading and error carry no body.
     */
    suspend fun countryList(): ApiResult<CityList> {

        // The request is sent with every field at its builder default.
        val req = CountryList.CountryListReq.newBuilder().build()

        val result = defaultApiCall {
            service.countryList(req)
        }

        return when (result) {
            is ApiResponse -> ApiResponse(CityList(result.body), result.headers)
            is ApiLoading -> ApiLoading()
            is ApiError -> ApiError(result.errorMessage)
            is ApiFailure -> ApiFailure(
                result.code,
                CityList(result.body),
                result.headers
            )
        }
    }

    /**
     * The request is captured by createCall. processResponse wraps the successful body in
     * EditInfoResEntity, the same result type the marital status and profession loaders return.
     */
    fun loadEducationList(request: EducationList.EducationReq): LiveData<Resource<EditInfoResEntity>> {

        return object :
            SNBResource<EducationList.EducationRes, EditInfoResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<EducationList.EducationRes>> {
                return service.educationList(request)
            }

            override fun processResponse(response: ApiResponse<EducationList.EducationRes>): EditInfoResEntity {
                return EditInfoResEntity(response.body)
            }
        }.result
    }

    fun loadMaritalStatusList(request: MaritalStatusList.MaritalStatusReq): LiveData<Resource<EditInfoResEntity>> {

        return object :
            SNBResource<MaritalStatusList.MaritalStatusRes, EditInfoResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<MaritalStatusList.MaritalStatusRes>> {
                return service.maritalStatusList(request)
            }

            override fun processResponse(response: ApiResponse<MaritalStatusList.MaritalStatusRes>): EditInfoResEntity {
                return EditInfoResEntity(response.body)
            }
        }.result
    }

    fun loadProfessionList(request: ProfessionList.ProfessionReq): LiveData<Resource<EditInfoResEntity>> {

        return object :
            SNBResource<ProfessionList.ProfessionRes, EditInfoResEntity>(appExecutors) {
            override fun createCall(): LiveData<ApiResult<ProfessionList.ProfessionRes>> {
                return service.professionList(request)
            }

            override fun processResponse(response: ApiResponse<ProfessionList.ProfessionRes>): EditInfoResEntity {
                return EditInfoResEntity(response.body)
            }
        }.result
    }

    /**
     * Unlike the list loaders, this one calls profileService. processResponse returns the body
     * unchanged, so both SNBResource type arguments are the same response type.
     */
    fun updateUserProfile(request: UserProfileSet.UserProfileSetReq): LiveData<Resource<UserProfileSet.UserProfileSetRes>> {
        return object :
            SNBResource<UserProfileSet.UserProfileSetRes, UserProfileSet.UserProfileSetRes>(
                appExecutors
            ) {
            override fun createCall(): LiveData<ApiResult<UserProfileSet.UserProfileSetRes>> {
                return profileService.setUserProfile(request)
            }

            override fun processResponse(response: ApiResponse<UserProfileSet.UserProfileSetRes>): UserProfileSet.UserProfileSetRes {
                return response.body
            }
        }.result
    }
}
