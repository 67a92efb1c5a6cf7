/*
 * Turns page requests into DynamicPersonalList calls through DateRepository and exposes their
 * results as one LiveData. Each load posts a JSON query to personalListQuery. switchMap then
 * issues a 20-item request for that query's vid and page, and forwards only the latest request's
 * results.
 */
package com.jalberex.video.chat.business.date.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.Transformations
import com.belderia.pepper.proto.DynamicPersonalList
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.date.DateRepository
import com.jalberex.video.chat.business.date.vo.DateResEntity
import org.json.JSONObject
import javax.inject.Inject
import unnamed.Resource

class ShowListViewModel @Inject constructor(
    private val respository: DateRepository
) : BaseViewModel() {

    private val personalListQuery = MutableLiveData<JSONObject>()

    val personalListResult: LiveData<Resource<DateResEntity>> = Transformations.switchMap(personalListQuery) { input ->

        requestPersonalList(
            input

        )
    }
    /**
     * Last page requested, used to drop duplicate loadNextPage calls. loadFirstPage resets it to
     * 1.
     */
    private var page = 1

    private fun requestPersonalList(input: JSONObject): LiveData<Resource<DateResEntity>> {
        val req = DynamicPersonalList.DynamicPersonalListReq.newBuilder()
            .setVuid(input.optLong("vid"))
            .setPage(input.optInt("page"))
            .setPageSize(20).build()
        return respository.personalList(req)
    }

    fun loadNextPage(nextPage: Int) {
        val value = personalListQuery.value
        // A repeat of the last page is ignored, so two calls with 2 post only one query. vid and
        // city are copied from the current query value.
        if (nextPage == page) return
        page = nextPage
        val input = JSONObject()
        input.put("vid", value?.optLong("vid"))
        input.put("city", value?.optString("city"))
        input.put("page", page)
        personalListQuery.postValue(input)
    }

    fun loadFirstPage(vid: Long?) {
        page = 1
        val input = JSONObject()
        input.put("vid", vid)
        input.put("city", "")
        input.put("page", 1)
        personalListQuery.postValue(input)
    }
}
