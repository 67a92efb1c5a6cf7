/*
 * Builds protobuf requests for adding a friend, for checking whether one can be added, and for
 * fetching one page of the friend list, then passes each to FriendRepository. The repository's
 * LiveData is returned untouched, so callers observe the Resource themselves. The view model keeps
 * no state besides the repository.
 */
package com.jalberex.video.chat.business.message.friend

import androidx.lifecycle.LiveData
import com.belderia.pepper.proto.FriendAdd
import com.belderia.pepper.proto.FriendCanAdd
import com.belderia.pepper.proto.FriendList
import com.jalberex.video.chat.base.BaseViewModel
import unnamed.FriendRepository
import javax.inject.Inject
import unnamed.Resource

/**
 * 页面标题：好友ViewModel
 *
 * #### 页面说明
 * 加载列表数据。
 * 添加好友请求。
 *
 * @see requestFriendList 加载好友列表
 */

class FriendViewModel @Inject constructor(
    val repository: FriendRepository
) : BaseViewModel() {

    fun requestAddFriend(targetUid: Long): LiveData<Resource<FriendAdd.FriendAddRes>> {
        // Every add request carries friend channel 2 beside the target uid.
        val request = FriendAdd.FriendAddReq.newBuilder()
            .setFriendUid(targetUid)
            .setFriendChannel(2)
            .build()
        return repository.addFriend(request)
    }

    fun requestCanAddFriend(targetUid: Long): LiveData<Resource<FriendCanAdd.FriendAddRes>> {
        val request = FriendCanAdd.FriendAddReq.newBuilder()
            .setFriendUid(targetUid)
            .build()
        return repository.canAddFriend(request)
    }

    /**
     * Page size is fixed at 30, so only the page number varies; it defaults to 1.
     */
    fun requestFriendList(page: Int = 1): LiveData<Resource<FriendListData>> {
        val request = FriendList.FriendListReq.newBuilder()
            .setPage(page)
            .setPageSize(30)
            .build()
        return repository.friendList(request)
    }

}
