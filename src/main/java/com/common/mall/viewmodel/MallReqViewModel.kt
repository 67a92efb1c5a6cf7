/*
 * Loads mall prop label lists and prop payment results, each exposed as LiveData of Resource. Four
 * MutableLiveData triggers each feed a Transformations.switchMap. A value posted to a trigger goes
 * to the matching companion loader. That loader builds an SNBResource with ChatCenter's executor:
 * createCall issues the request through ProfileService, and processResponse maps the success body.
 * The two refresh methods post a fixed string; the two request methods post a prop id.
 */
package com.common.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.MallPropsLabelList
import com.belderia.pepper.proto.MallPropsPay
import com.common.mall.bean.MallCarResEntity
import com.common.mall.ext.apiService
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.ApiSuccessResponse
import unnamed.ProfileService
import unnamed.Resource
import unnamed.ServiceFactory

class MallReqViewModel : BaseViewModel() {
    companion object {
        /**
         * Sends a label-list request built from an empty Req builder, using a Retrofit instance
         * from ServiceFactory, and wraps the success body in MallCarResEntity.
         */
        private fun loadProfileRes(consumeUid: String): LiveData<Resource<MallCarResEntity>> {
            return object :
                SNBResource<MallPropsLabelList.Res, MallCarResEntity>(ChatCenter.getExecutor()) {
                override fun createCall(): LiveData<ApiResult<MallPropsLabelList.Res>> {
                    return ServiceFactory.createRetrofit().create(ProfileService::class.java).getMallPropsLabelList(
                        MallPropsLabelList.Req.newBuilder().build(),
                    )
                }

                override fun processResponse(response: ApiSuccessResponse<MallPropsLabelList.Res>): MallCarResEntity {
                    return MallCarResEntity(response.body)
                }
            }.asLiveData()
        }

        /**
         * Issues the same label-list request as loadProfileRes but backs profileResPicData, so its
         * result reaches only observers of that stream.
         */
        private fun loadProfileResPic(consumeUid: String): LiveData<Resource<MallCarResEntity>> {
            return object :
                SNBResource<MallPropsLabelList.Res, MallCarResEntity>(ChatCenter.getExecutor()) {
                override fun createCall(): LiveData<ApiResult<MallPropsLabelList.Res>> {
                    return ServiceFactory.createRetrofit().create(ProfileService::class.java).getMallPropsLabelList(
                        MallPropsLabelList.Req.newBuilder().build(),
                    )
                }

                override fun processResponse(response: ApiSuccessResponse<MallPropsLabelList.Res>): MallCarResEntity {
                    return MallCarResEntity(response.body)
                }
            }.asLiveData()
        }


        /**
         * Puts propsId into the pay request, sent through apiService rather than ServiceFactory,
         * and hands the success body on unchanged, so the result type equals the response type.
         */
        private fun loadProfilePayRes(propsId: String): LiveData<Resource<MallPropsPay.Res>> {
            return object :
                SNBResource<MallPropsPay.Res, MallPropsPay.Res>(ChatCenter.getExecutor()) {
                override fun createCall(): LiveData<ApiResult<MallPropsPay.Res>> {
                    return apiService(ProfileService::class.java).getMallPropsPay(
                        MallPropsPay.Req.newBuilder().setPropsId(propsId).build(),
                    )
                }

                override fun processResponse(response: ApiSuccessResponse<MallPropsPay.Res>): MallPropsPay.Res {
                    return response.body
                }
            }.asLiveData()
        }

        /**
         * Same pay request as loadProfilePayRes, but its result feeds profilePayResPicData rather
         * than profilePayResData.
         */
        private fun loadProfilePayResPic(propsId: String): LiveData<Resource<MallPropsPay.Res>> {
            return object :
                SNBResource<MallPropsPay.Res, MallPropsPay.Res>(ChatCenter.getExecutor()) {

                override fun createCall(): LiveData<ApiResult<MallPropsPay.Res>> {
                    return apiService(ProfileService::class.java).getMallPropsPay(
                        MallPropsPay.Req.newBuilder().setPropsId(propsId).build(),
                    )
                }

                override fun processResponse(response: ApiSuccessResponse<MallPropsPay.Res>): MallPropsPay.Res {
                    return response.body
                }
            }.asLiveData()
        }
    }

    /**
     * Trigger for profileResData: every value set here is passed through switchMap to
     * loadProfileRes.
     */
    var profileRes: MutableLiveData<String> = MutableLiveData()

    //获取个人装扮标签列表
    val profileResData: LiveData<Resource<MallCarResEntity>> =
        Transformations.switchMap(profileRes) {
            loadProfileRes(it)
        }

    var profileResPic: MutableLiveData<String> = MutableLiveData()
    val profileResPicData: LiveData<Resource<MallCarResEntity>> =
        Transformations.switchMap(profileResPic) {
            loadProfileResPic(it)
        }

    /**
     * Trigger for profilePayResData; its value is used as the propsId of the pay request.
     */
    var profilePayRes: MutableLiveData<String> = MutableLiveData()
    val profilePayResData: LiveData<Resource<MallPropsPay.Res>> =
        Transformations.switchMap(profilePayRes) {
            loadProfilePayRes(it)
        }


    var profilePayResPic: MutableLiveData<String> = MutableLiveData()
    val profilePayResPicData: LiveData<Resource<MallPropsPay.Res>> =
        Transformations.switchMap(profilePayResPic) {
            loadProfilePayResPic(it)
        }


    /**
     * The posted string only serves as a trigger. MutableLiveData does not drop equal values, so
     * posting "update" twice still reaches switchMap twice. postValue lets this be called from a
     * background thread.
     */
    fun refreshProfileRes() {
        profileRes.postValue("update")
    }

    fun refreshProfileResPic() {
        profileResPic.postValue("update")
    }

    /**
     * For example, requestProfilePayRes("42") leads to a MallPropsPay request with propsId "42",
     * and the result arrives on profilePayResData.
     */
    fun requestProfilePayRes(id: String) {
        profilePayRes.postValue(id)
    }

    fun requestProfilePayResPic(id: String) {
        profilePayResPic.postValue(id)
    }

}
