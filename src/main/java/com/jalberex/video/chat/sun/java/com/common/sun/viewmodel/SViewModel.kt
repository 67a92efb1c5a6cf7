package com.jalberex.video.chat.sun.java.com.common.sun.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.proto.VipSupportStaffList
import com.jalberex.video.chat.api.defaultApiCall
import com.jalberex.video.chat.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiResponse
import unnamed.MainService
import unnamed.Resource

/**
 * The VIP customer service staff a VIP user can chat with.
 */
class SViewModel @Inject constructor(private val service: MainService) : BaseViewModel() {

    private val staffList = MutableLiveData<Resource<VipSupportStaffList.Res>>()

    fun staffListResult(): LiveData<Resource<VipSupportStaffList.Res>> = staffList

    /** Loads the staff list again; a failed load posts an error without data. */
    fun refreshStaffList() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = defaultApiCall { service.vipSupportStaffList(VipSupportStaffList.Req.getDefaultInstance()) }
            staffList.postValue(
                if (res is ApiResponse) Resource.success(res.body) else Resource.error("staff list failed", null)
            )
        }
    }
}
