/*
 * Shows the user's friends in a list. initView sets up the RecyclerView with FriendAdapter,
 * disables the refresh layout, loads page 1 and starts observing refreshTrigger. Each loadPage
 * call observes the LiveData that FriendViewModel returns, and handleFriendList replaces the
 * adapter's items when refresh is true or appends them otherwise. refreshTrigger lives in the
 * companion object, so every instance shares it, and posting true to it reloads page 1.
 */
package com.jalberex.video.chat.business.message.friend

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.friend.adapter.FriendAdapter
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.databinding.FragmentFriendBinding
import com.jalberex.video.chat.util.fragmentDpToPx
import com.jalberex.video.chat.util.onRequestStateHandler
import com.videochat.video.R
import unnamed.BuriedPointManager
import javax.inject.Inject
import unnamed.Resource

/**
 * 页面标题：好友
 *
 * #### 页面说明
 * 加载好友列表。
 *
 * @see FriendAdapter 适配器
 * @see FriendListData 数据类
 */
class FriendFragment : BaseSimpleFragment<FragmentFriendBinding>() {

    companion object {
        /**
         * Holds its last value, and the fragment writes false back after reacting, so one posted
         * true causes one reload.
         */
        val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        fun newInstance(): FriendFragment {
            return FriendFragment()
        }
    }

    @Inject
    lateinit var vm: FriendViewModel

    @Inject
    lateinit var mineViewModel: MineViewModel

    val adapter: FriendAdapter by lazy { FriendAdapter() }
    var page = 1

    override fun initView() {
        binding.inward.recyclerview.apply {
            val colorId = ContextCompat.getColor(context, R.color.chat_page_bg)
            setBackgroundColor(colorId)
            layoutManager = LinearLayoutManager(context)
            adapter = this@FriendFragment.adapter
            setPadding(fragmentDpToPx(16), fragmentDpToPx(10), fragmentDpToPx(16), 0)
        }
        binding.inward.layoutRefresh.run {
            // Pull-to-refresh stays off, so reloads happen only through refreshTrigger.
            isEnabled = false
        }
        loadPage(page, true)
        refreshTrigger.observe(this, ::onRefreshTriggered)
        BuriedPointManager.track("friend_arrive")
    }

    private fun onRefreshTriggered(needRefresh: Boolean?) {
        if (needRefresh == true) {
            page = 1
            loadPage(page, true)
            // Setting false from inside the observer re-delivers false, which the check above
            // ignores, so this does not loop.
            refreshTrigger.value = false
        }
    }

    fun loadPage(pageNo: Int, refresh: Boolean = false) {
        // Each call adds a new observer tied to this fragment's lifecycle, and the lambda keeps
        // the refresh flag for that request.
        vm.requestFriendList(pageNo).observe(this) { handleFriendList(refresh, it) }
    }

    private fun handleFriendList(refresh: Boolean, resource: Resource<FriendListData?>) {
        onRequestStateHandler(resource)
        when (resource.status) {
            ApiState.SUCCESS -> {
                val data = resource.data
                if (data == null){
                    // 直接跳出当前控制流
                    return
                }
                // With code 0, a refresh swaps the whole list; otherwise the page's items go after
                // the current ones.
                if (data.code == 0){
                    if (refresh) {
                        adapter.replaceItems(data.infos)
                    } else {
                        adapter.addItems(data.infos)
                    }
                }else{
                    // For a non-zero code, a refresh still replaces the list with infos; otherwise
                    // the current list is only redrawn.
                    if (refresh) {
                        adapter.replaceItems(data.infos)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_friend

    override fun onEmptyHook() {}
}
