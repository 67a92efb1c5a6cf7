/*
 * Turns request triggers into LiveData results. Setting carListReq or switchReq makes switchMap
 * map the new value to a fresh backend call, exposed as carListResult or switchResult. The list
 * call goes through a backpack repository built on the chat executor. The switch call sits in the
 * companion so that the frame view model can reuse it unchanged.
 */
package com.common.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.MallPropsSwitch
import com.common.mall.bean.PropsPage
import com.common.mall.ext.apiService
import com.jalberex.video.chat.api.SNBResource
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import unnamed.ApiResponse
import unnamed.ApiResult
import unnamed.ApiService
import unnamed.BackpackRepository
import unnamed.MallApi
import unnamed.PropsSwitchBean
import unnamed.Resource
import unnamed.Transformations

/** The backpack's cars: the owned list (props type 1) and putting a car on or off. */
class KnapsackReqViewModel : BaseViewModel() {

    private val carListReq = MutableLiveData<Int>()
    private val switchReq = MutableLiveData<PropsSwitchBean>()

    /**
     * Each value set on carListReq builds a new BackpackRepository and asks it for that props
     * type's owned list.
     */
    val carListResult: LiveData<Resource<PropsPage>> = Transformations.switchMap(carListReq) {
        BackpackRepository(ChatCenter.getExecutor(), apiService(ApiService::class.java)).loadBackpackList(it)
    }

    val switchResult: LiveData<Resource<MallPropsSwitch.Res>> = Transformations.switchMap(switchReq) {
        switchPropsCall(it)
    }

    /**
     * Assigning value is LiveData's setValue, so this and switchCar must be called on the main
     * thread.
     */
    fun loadCarList() {
        carListReq.value = PROPS_TYPE_CAR
    }

    fun switchCar(bean: PropsSwitchBean) {
        switchReq.value = bean
    }

    /**
     * These are the props type numbers the list call takes: 1 for cars and 2 for frames. The frame
     * view model reads PROPS_TYPE_FRAME from here.
     */
    companion object {
        const val PROPS_TYPE_CAR = 1
        const val PROPS_TYPE_FRAME = 2

        /** Sends the prop id and operation; the answer carries the prop's new status. */
        fun switchPropsCall(bean: PropsSwitchBean): LiveData<Resource<MallPropsSwitch.Res>> =
            object : SNBResource<MallPropsSwitch.Res, MallPropsSwitch.Res>(ChatCenter.getExecutor()) {
                // The request carries bean.code as the props id and bean.operation as the
                // operation.
                override fun createCall(): LiveData<ApiResult<MallPropsSwitch.Res>> =
                    apiService(MallApi::class.java).switchProps(
                        MallPropsSwitch.Req.newBuilder().setPropsId(bean.code).setOperation(bean.operation).build()
                    )

                // The body is returned as it is, so the Resource's data is the server's answer
                // with nothing mapped.
                override fun processResponse(response: ApiResponse<MallPropsSwitch.Res>): MallPropsSwitch.Res =
                    response.body
            }.asLiveData()
    }
}
