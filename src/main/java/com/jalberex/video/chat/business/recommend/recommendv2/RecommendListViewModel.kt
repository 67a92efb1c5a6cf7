/*
 * Loads two lists for one country: a recommend list of popular users, published through
 * popularUsers, and a paged featured list kept as PageData pages in mutableFeaturedList.
 * setCountryCode must run before refreshList or nextPage, because both return early while
 * countryCode is null or blank. refreshList asks for page 1, and nextPage asks for the page after
 * the last stored one while that page has hasNext. filterIndex holds the index being fetched, so a
 * second featured request made while one is pending is dropped with a warning.
 */
package com.jalberex.video.chat.business.recommend.recommendv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belderia.pepper.barfi.vo.FeaturedList
import com.belderia.pepper.feed.rest.dto.Feed
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.util.ReportFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.PageData
import unnamed.RecommendRepository
import javax.inject.Inject

class RecommendListViewModel @Inject constructor(
    private val repository: RecommendRepository
) : BaseViewModel() {

    companion object {
        const val TAG = "RecommendListViewModel"
        /**
         * Index of the first featured page; a successful load of this page replaces every stored
         * page.
         */
        const val INITIAL_FILTER_INDEX = 1
    }

    /**
     * Changed only through setCountryCode; getRecommendList receives an empty string while it is
     * null.
     */
    var countryCode: String? = null
        private set

    /**传一个页数,分页获取评级列表*/
    private val mutableFeaturedList = MutableLiveData<ArrayList<PageData<FeaturedList.Featured>>?>()

    val featuredList: LiveData<ArrayList<PageData<FeaturedList.Featured>>?> = mutableFeaturedList

    /**
     * Zero means no featured request is pending; otherwise it holds the page index being fetched,
     * and both result branches reset it to zero after storing their page.
     */
    private var filterIndex = 0

    val popularUsers = MutableLiveData<ArrayList<Feed.PopularUser>?>()

    fun getRecommendList(): LiveData<ArrayList<Feed.PopularUser>?> = popularUsers

    /**
     * Reloads only the recommend list; featured pages are left as they are.
     */
    fun refresh() = getCurrentRecommendListData()

    fun getCurrentRecommendListData() {
        viewModelScope.launch {
            // Any non-Success result publishes an empty list, never null, so observers always get
            // a list.
            when (val data = repository.getRecommendList(countryCode ?: "")) {
                is ApiResult.Success -> {
                    val popularUsers = ArrayList<Feed.PopularUser>()
                    // Looked up by uid below, so the result is a map keyed by user id.
                    val reportedUser = ReportFilter.getReportedUsers()
                    async(Dispatchers.Default) {
                        // Keep only type 1 sections and drop users that were reported
                        data.netData.recommendSectionList.forEach { section ->
                            if (section.type == 1) {
                                // The whole section is added first and reported users are then
                                // removed by equality; a section of 3 users where one uid is in
                                // the map leaves 2.
                                popularUsers.addAll(section.userList)
                                if (reportedUser.isNotEmpty()) {
                                    section.userList.forEach {
                                        if (reportedUser.containsKey(it.uid)) {
                                            popularUsers.remove(it)
                                        }
                                    }
                                }
                            }
                        }
                        async(Dispatchers.Main) {
                            // The qualified name is needed because the local popularUsers shadows
                            // the property.
                            this@RecommendListViewModel.popularUsers.postValue(popularUsers)
                        }
                    }
                }
                else -> {
                    this@RecommendListViewModel.popularUsers.postValue(arrayListOf())
                }
            }
        }
    }

    private fun getDataByPageIndex(countryCode: String?, pageIndex: Int) {
        if (filterIndex != 0) {
            PPLog.w(TAG, "getDataByPageIndex_filterIndex:" + filterIndex)
            return
        }
        // Claims the guard before launching, so a nextPage call made before this request finishes
        // is ignored.
        filterIndex = pageIndex
        viewModelScope.launch(Dispatchers.Main) {
            val data = repository.getFeaturedList(countryCode, pageIndex)
            // Appends to the instance the LiveData already holds, so earlier pages are kept.
            val list: ArrayList<PageData<FeaturedList.Featured>> = mutableFeaturedList.value ?: arrayListOf()
            when (data) {
                is ApiResult.Success -> {
                    // After pages 1 to 3 are loaded, a refresh clears them and stores only the new
                    // page 1.
                    if (pageIndex == INITIAL_FILTER_INDEX && list.isNotEmpty()) {
                        list.clear()
                    }
                    val pageData = PageData(pageIndex, data.netData.hasNext, data.netData.userListList)
                    list.add(pageData)
                    mutableFeaturedList.value = list
                    filterIndex = 0
                }
                else -> {
                    // A failed page is still stored, with hasNext false, so nextPage stops there
                    // until refreshList loads page 1 again.
                    val pageData = PageData<FeaturedList.Featured>(pageIndex, false)
                    list.add(pageData)
                    mutableFeaturedList.postValue(list)
                    filterIndex = 0
                }
            }
        }
    }

    fun nextPage() {
        PPLog.i(TAG, "nextPage")
        if (countryCode.isNullOrBlank()) {
            PPLog.e(TAG, "refresh list CountryCode = null")
            return
        }

        // The last stored page decides the next request; a last pageIndex of 2 with hasNext true
        // requests page 3.
        val currentPage = mutableFeaturedList.value?.lastOrNull()
        if (currentPage == null) {
            PPLog.w(TAG, "currentPage == null 但是调用了nextPage")
            return
        }

        if (!currentPage.hasNext) {
            return
        }

        val nextPageIndex = if (currentPage.hasNext) {
            currentPage.pageIndex + 1
        } else {
            PPLog.w(TAG, "执行了不可能执行的代码")
            currentPage.pageIndex
        }
        PPLog.i(TAG, "nextPageIndex:" + nextPageIndex)

        getDataByPageIndex(countryCode, nextPageIndex)
    }

    fun refreshList() {
        PPLog.i(TAG, "refreshList")
        if (countryCode.isNullOrBlank()) {
            PPLog.e(TAG, "refresh list CountryCode = null")
            return
        }
        getDataByPageIndex(countryCode, INITIAL_FILTER_INDEX)
    }

    fun setCountryCode(countryCode: String?) {
        // Keeps only the first non-blank code; later calls leave it unchanged.
        if (this.countryCode.isNullOrBlank()) {
            this.countryCode = countryCode
        }
    }

}
