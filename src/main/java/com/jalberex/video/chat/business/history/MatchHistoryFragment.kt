/*
 * Shows the match history as two linked ViewPagers: a strip of icons and a pager of user cards,
 * each kept on the same position by the other's page-change listener. setupPagers, called from
 * initView, wires both adapters and observes model.matchHistories; each successful, non-empty
 * result replaces the items in both adapters and in matchedList. Posting 1 to model.historyValue
 * asks for the list, both at setup and whenever refreshTrigger fires. Selecting a card posts its
 * index to currentPageIndexData, which loads and appends the next page near the end. Card
 * callbacks drive the friend check, adding a friend, opening a chat, reporting and deleting, each
 * by observing LiveData returned from the model.
 */
package com.jalberex.video.chat.business.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.belderia.pepper.proto.FriendSearch
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.history.vo.MatchedEntity
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.business.message.ChatPageActivity
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.databinding.MatchHistoryFragmentBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.ConfigPrefs
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class MatchHistoryFragment : BaseSimpleFragment<MatchHistoryFragmentBinding>() {

    companion object {
        /**
         * These companion LiveData objects are shared by every instance. currentPageIndexData is
         * fed only by the user pager's onPageSelected, and any post to refreshTrigger re-requests
         * the history.
         */
        var currentPageIndexData = MutableLiveData<Int>()
        var refreshTrigger = MutableLiveData<Boolean>()
        fun newInstance(): MatchHistoryFragment {
            return MatchHistoryFragment()
        }
    }

    override fun onEmptyHook() {

    }

    @Inject
    lateinit var model: MatchHistoryViewModel

    /**
     * Both adapters stay null until setupPagers runs, so every use goes through safe calls.
     */
    var iconAdapter: MatchHistoryIconViewPagerAdapter? = null
    var userAdapter: MatchHistoryUserViewPagerAdapter? = null
    var isCreated = false
    /**
     * Holds the loaded entries; the next-page check compares the selected index against its size.
     */
    var matchedList : List<MatchedEntity> = emptyList()
    override fun getLayoutId(): Int {
        return R.layout.match_history_fragment
    }

    /**
     * Shows either the pagers with their background or the three empty placeholders, never both
     * groups.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        binding.iconPager.isVisible = !isEmpty
        binding.userPager.isVisible = !isEmpty
        binding.contentBackground.isVisible = !isEmpty
        binding.emptyImage.isVisible =  isEmpty
        binding.emptyText.isVisible = isEmpty
        binding.emptyHint.isVisible = isEmpty
    }

    /**
     * Copies uid, username and avatar from friendInfo into a BriefProfileEntity and passes it to
     * ChatPageActivity under the chat-user bundle key.
     */
    private fun openChat(userInfo: FriendSearch.FriendSearchRes) {
        val bundle = Bundle()
        val chatUser = BriefProfileEntity()
        chatUser.id = userInfo.friendInfo.uid
        chatUser.username = userInfo.friendInfo.username
        chatUser.avatar = userInfo.friendInfo.avatar
        bundle.putParcelable("bundle_key_chat_user_info", chatUser)
        startFragmentActivityWithBundle(ChatPageActivity::class.java, bundle)
    }

    /**
     * Deletes by the entity's id; handleRequestState sees every emission, but the pagers change
     * only on SUCCESS.
     */
    private fun deleteMatch(matchedEntity: MatchedEntity, adapterPosition: Int) {
        Log.e("currentPageIndex del ", matchedEntity.nickName)
        val result = model.deleteMatchHistory(matchedEntity.id)
        result.observe(this) {
            handleRequestState(this, it)
            if(it?.status == ApiState.SUCCESS) {
                // When the last card is removed, the icon pager first steps back one page; with 5
                // items, deleting position 4 selects 3.
                if (adapterPosition == iconAdapter?.items?.size!!.minus(1)) {
                    binding.iconPager.setCurrentItem(adapterPosition - 1, true)
                }
                // Both adapters drop the same entity and are refreshed; once none remain, the
                // empty state is shown.
                iconAdapter?.items?.remove(matchedEntity)
                userAdapter?.items?.remove(matchedEntity)
                userAdapter?.notifyDataSetChanged()
                iconAdapter?.notifyDataSetChanged()
                if (userAdapter?.items?.size == 0) {
                    setEmptyState(true)
                }
            }
        }
    }

    /**
     * The callback is invoked only when the result code is 0, right after the chat opens; any
     * other code never calls it.
     */
    private fun forceAddFriend(searchData: FriendSearch.FriendSearchRes, success: (success: Boolean) -> Unit) {
        val result = model.addFriendByUid(searchData.friendInfo.uid)
        result.observe(this) {
            // open the chat once the friend has been added
            if (it.data?.code == 0) {
                openChat(searchData)
                success.invoke(true)
            } else if (it.data?.code == 21004) {
                val message = it.data!!.msg
                lifecycleActivity?.let { activity ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
            } else if (it.data?.code == 21005) {
                val message = it.data!!.msg
                lifecycleActivity?.let { activity ->
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                        show()
                    }
                }
                (RechargeDialogFragment.newInstance(channelId = 401).show(lifecycleActivity?.supportFragmentManager!!, "RechargeDialogFragment"))
            }
        }
    }

    private fun openReport(matchedEntity: MatchedEntity) {
        val bundle = Bundle()
        // Reporting and the friend search use matchedUid, while deletion uses the entity's own id.
        bundle.putLong("bundle_key_user_id", matchedEntity.matchedUid)
        startFragmentActivityWithBundle(UserReportActivity::class.java, bundle)
    }

    /**
     * Acts only on a SUCCESS result with code 0. When friendInfo.friend is 1, a dialog quoting
     * ConfigPrefs.addFriendPrice is prepared; any other value opens the chat directly.
     */
    private fun checkFriendStatus(matchedEntity: MatchedEntity) {
        val result = model.searchFriend(matchedEntity.matchedUid)
        result.observe(this) {
            if (it?.status == ApiState.SUCCESS) {
                it.data?.let { searchData ->
                    if (it.data?.code == 0) {
                        if (searchData.friendInfo.friend == 1) {
                            val infoDialog = PerfectInfoDialog(this)
                            // If the format call throws, the error is logged and the dialog
                            // message is left empty.
                            val message = try {
                                String.format(AppUtils.getString(R.string.match_history_no_friend), ConfigPrefs.addFriendPrice)
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                                ""
                            }
                            infoDialog.setMessage(message).setButtonText(getString(R.string.alread_know))
                                .setOnConfirm { dialog ->
                                    dialog?.dismiss()
                                    // The dialog is dismissed before the add request starts; the
                                    // success callback here ignores its result.
                                    forceAddFriend(searchData) {}
                                }
                        } else {
                            openChat(searchData)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        BuriedPointManager.track("match_history")
        isCreated = true
        // Adapters must exist before the index observer starts appending pages to them.
        setupPagers()
        observeCurrentPageIndex()
    }

    private fun observeCurrentPageIndex() {
        currentPageIndexData.observe(this) {
            // load the next page when the user is three items away from the end
            if (it == matchedList.size - 3) {
                model.loadNextPage().observe(this) {
                    dismissLoading()
                    // dismissLoading runs for every emission, but entries are appended only when
                    // code is 0 and the list isn't empty.
                    if (it.data?.code == 0 && it.data!!.list.isNotEmpty()) {
                        matchedList = matchedList + it.data!!.list
                        iconAdapter?.appendItems(it.data!!.list)
                        userAdapter?.appendItems(it.data!!.list)
                    }
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupPagers() {
        iconAdapter = MatchHistoryIconViewPagerAdapter {}
        // touches on this area scroll the icon pager
        binding.touchArea.setOnTouchListener { _, event ->
            binding.iconPager.dispatchTouchEvent(event)
        }

        val screenHeight = AppUtils.getScreenHeight(lifecycleActivity)
        // Integer division; a 2400 px screen with 60 dp at 180 px gives 13, so the icon pager
        // keeps 14 pages on each side.
        val offset = screenHeight / AppUtils.dpToPx(60)
        binding.iconPager.adapter = iconAdapter
        binding.iconPager.offscreenPageLimit = offset + 1
        binding.iconPager.pageMargin = AppUtils.dpToPx(1)
        binding.iconPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Moves the card pager to match; ViewPager ignores setCurrentItem for the page already
            // shown, so the two listeners don't loop.
            override fun onPageSelected(position: Int) {
                binding.userPager.setCurrentItem(position, true)
                iconAdapter?.items?.forEachIndexed { index, user ->
                    user.select = (position == index)
                }
            }

        })

        // Card actions are routed to checkFriendStatus, deleteMatch (with the card position) and
        // openReport; the fragment must be attached because the activity is dereferenced with !!.
        userAdapter = MatchHistoryUserViewPagerAdapter(
            { checkFriendStatus(it) },
            { model, position -> deleteMatch(model, position) },
            { openReport(it) },
            this.lifecycleActivity!!
        )
        binding.userPager.adapter = userAdapter
        binding.userPager.pageMargin = AppUtils.dpToPx(9)
        binding.userPager.setPageTransformer(true, FillScalePageTransformer(true))
        binding.userPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.iconPager.setCurrentItem(position, true)
                iconAdapter?.items?.forEachIndexed { index, user ->
                    user.select = (position == index)
                }
                // Because each pager moves the other, a swipe on either one reaches this post,
                // which feeds the next-page check.
                currentPageIndexData.postValue(position)
            }

        })

        model.matchHistories.observe(this) {
            // Failed results or non-zero codes leave the current pages untouched; only a
            // successful empty list switches to the empty state.
            if (it?.status == ApiState.SUCCESS && it.data?.code == 0) {
                if (it.data!!.list.isNotEmpty()) {
                    setEmptyState(false)
                    matchedList = it.data!!.list
                    iconAdapter?.replaceItems(it.data!!.list)
                    userAdapter?.replaceItems(it.data!!.list)
                }else{
                    setEmptyState(true)
                }
            }
        }
        // The posted Boolean is ignored; any value re-requests the history.
        refreshTrigger.observe(this) { isRefresh ->
            model.historyValue.postValue(1)
        }
        // Initial request for the history once the observers above are in place.
        model.historyValue.postValue(1)
    }
}
