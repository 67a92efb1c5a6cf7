/*
 * Loads match history in pages of 10. Posting any value to historyValue runs loadHistoryPage
 * through switchMap, and matchHistories exposes the result of the latest request. Later pages come
 * from loadNextPage, which advances the currentPage counter that the trigger resets to 1. The
 * delete, add-friend and search calls each build one protobuf request and return the repository's
 * LiveData.
 */
package com.jalberex.video.chat.business.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belderia.pepper.proto.FriendForceAdd
import com.belderia.pepper.proto.FriendSearch
import com.belderia.pepper.proto.MatchHistoryDel
import com.belderia.pepper.proto.MatchHistoryQuery
import com.jalberex.video.chat.base.BaseViewModel
import com.jalberex.video.chat.business.history.vo.MatchedListRes
import javax.inject.Inject
import unnamed.FriendRepository
import unnamed.HistoryRepository
import unnamed.Resource

class MatchHistoryViewModel @Inject constructor(private val repository: HistoryRepository,
                                                val friendRep: FriendRepository) : BaseViewModel() {
    /**
     * Holds the last page requested. It starts at 1, so the first loadNextPage asks for page 2.
     */
    var currentPage: Int = 1
    var historyValue = MutableLiveData<Int?>()
    /**
     * Each new value swaps the source, so observers of matchHistories see only the most recent
     * first-page load.
     */
    private val matchHistoryResult = historyValue.switchMap {
        loadHistoryPage(this, it)
    }

    val matchHistories
        get() = this.matchHistoryResult

    // Any non-zero (or null) trigger value resets paging and reloads the first page
    private fun loadHistoryPage(
        model: MatchHistoryViewModel,
        page: Int?
    ): LiveData<Resource<MatchedListRes>> {
        if (page == null || page != 0) model.currentPage = 1
        // Whatever the trigger value, this request always asks for page 1 with 10 rows.
        val req = MatchHistoryQuery.MatchHistoryQueryReq.newBuilder().setPage(1).setPageSize(10).build()
        return model.repository.matchHistories(req)
    }

    fun loadNextPage(): LiveData<Resource<MatchedListRes>> {
        // The prefix increment stores the new page before sending, so a currentPage of 1 requests
        // page 2. The counter has already moved on even if that request then fails.
        val req = MatchHistoryQuery.MatchHistoryQueryReq.newBuilder().setPage(++currentPage).setPageSize(10).build()
        return repository.matchHistories(req)
    }

    fun deleteMatchHistory(id: Long): LiveData<Resource<MatchHistoryDel.Res>> {
        val req = MatchHistoryDel.Req.newBuilder().setId(id).build()
        return repository.deleteMatchHistory(req)
    }

    fun addFriendByUid(uid: Long): LiveData<Resource<FriendForceAdd.FriendAddRes>> {
        val req = FriendForceAdd.FriendAddReq.newBuilder()
            .setFriendUid(uid)
            .build()
        // Adding a friend goes through the history repository, while searchFriend below uses the
        // friend repository.
        return repository.addFriend(req)
    }

    fun searchFriend(uid: Long): LiveData<Resource<FriendSearch.FriendSearchRes>> {
        val req = FriendSearch.FriendSearchReq.newBuilder()
            .setSearchedUid(uid)
            .build()
        return friendRep.searchFriend(req)
    }
}
