/*
 * Does the same for frames as the car view model does for cars. loadProps sets the trigger to type
 * 2, which starts a backpack list load exposed as propsResult. switchProps passes a
 * PropsSwitchBean to the switch call shared with KnapsackReqViewModel, exposed as switchResult.
 * Both setters use setValue, so they belong on the main thread.
 */
package com.common.mall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.MallPropsSwitch
import com.common.mall.bean.PropsPage
import com.common.mall.ext.apiService
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import unnamed.ApiService
import unnamed.BackpackRepository
import unnamed.PropsSwitchBean
import unnamed.Resource
import unnamed.Transformations

/** The backpack's picture frames: the owned list (props type 2) and putting a frame on or off. */
class KnaspackPicReqViewModel : BaseViewModel() {

    private val propsReq = MutableLiveData<Int>()
    private val switchReq = MutableLiveData<PropsSwitchBean>()

    val propsResult: LiveData<Resource<PropsPage>> = Transformations.switchMap(propsReq) {
        BackpackRepository(ChatCenter.getExecutor(), apiService(ApiService::class.java)).loadBackpackList(it)
    }

    val switchResult: LiveData<Resource<MallPropsSwitch.Res>> = Transformations.switchMap(switchReq) {
        // Reusing the companion call keeps one request format for cars and frames.
        KnapsackReqViewModel.switchPropsCall(it)
    }

    fun loadProps() {
        propsReq.value = KnapsackReqViewModel.PROPS_TYPE_FRAME
    }

    fun switchProps(bean: PropsSwitchBean) {
        switchReq.value = bean
    }
}
