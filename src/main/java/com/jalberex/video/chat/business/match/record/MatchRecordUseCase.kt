/*
 * Serves paged match records to the UI. recordListRes is derived from pageData, and each new page
 * value triggers a repository query of three records. initRecordListRes must run before
 * recordListRes is read, because the property is lateinit. nextPage, resetPages and setHasMore
 * only drive pageData, and addRecord writes to the repository on an IO coroutine.
 */
package com.jalberex.video.chat.business.match.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.jalberex.video.chat.business.profile.BaseProfileUseCase
import com.jalberex.video.chat.common.livedata.PageLiveData
import com.jalberex.video.chat.vo.MatchRecordEntity
import com.jalberex.video.chat.vo.MatchRecordProfileEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MatchRecordRepository

class MatchRecordUseCase @Inject constructor(
    private val repository: MatchRecordRepository
) : BaseProfileUseCase() {

    private val pageData = PageLiveData(0)
    lateinit var recordListRes: LiveData<List<MatchRecordProfileEntity>>

    /**
     * Inserts asynchronously on the use case's scope, so callers do not wait for the write.
     */
    fun addRecord(data: MatchRecordEntity) {
        scope().launch(Dispatchers.IO) {
            repository.insert(data)
        }
    }

    fun setHasMore(hasMore: Boolean) {
        pageData.setHasMore(hasMore)
    }

    fun initRecordListRes(loadStatus : String ) {
        // 3 records per page
        recordListRes = pageData.map {
            // Any loadStatus other than "only_both_like" falls back to the full record list.
            if (loadStatus == "only_both_like"){
                repository.queryBothLikeRecords(it, 3)
            }else{
                repository.queryRecords(it, 3)
            }

        }
    }

    fun nextPage() {
        pageData.nextPage()
    }

    fun resetPages() {
        pageData.reset()
    }

}
