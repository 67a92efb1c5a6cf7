/*
 * Shows a vertical list of live entries and decides which one should play. When the selection
 * moves, it stops the previous LiveView and asks RecommendViewModel to load the new live.
 * ScrollListener drives this: when scrolling stops it calls updateCurrentLive, while the list
 * settles it pauses Fresco image loading, and at the end of the list it requests the next page.
 * currentUid and currentLiveView carry the chosen live between scroll events and the pause and
 * resume callbacks.
 */
package com.jalberex.video.chat.business.recommend.livechat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.business.recommend.livechat.view.LiveView
import com.jalberex.video.chat.databinding.FragmentLiveChatBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.videochat.video.R
import unnamed.BundleUtils
import javax.inject.Inject

@Deprecated("CuteU在1.8.0不支持QuickCall，并修改了数据源")
class LiveChatFragment : BaseSimpleFragment<FragmentLiveChatBinding>() {
    private val adapter by lazy {
        LiveChatAdapter(this)
    }
    /**
     * Direction of the latest onScrolled call; updateCurrentLive uses it to choose either the last
     * or the first fully visible row.
     */
    private var scrolledDown = false

    @Inject
    lateinit var recommendViewModel: RecommendViewModel
    /**
     * 0 means no live has been chosen yet, which onResume checks before reloading.
     */
    var currentUid = 0L
    private var currentLiveView: LiveView? = null
    var isLoadingMore = false
    var countryCode: String = ""
    private var pendingCountry: String = ""
    var layoutManager: LinearLayoutManager = LinearLayoutManager(context)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        PPLog.d(TAG, "liveChat onPause")
        if (currentLiveView != null) {
            // Stops the stream of the chosen live while the fragment is paused; onResume asks for
            // it again.
            currentLiveView?.stopPullStream()
        }
    }

    override fun onResume() {
        super.onResume()
        PPLog.d(TAG, "liveChat onResume ")
        if (currentLiveView != null && currentUid != 0L) {
            recommendViewModel.loadLive(currentUid)
        }
    }
    private fun onVisibleItem(position: Int) {

    }

    /**
     * 判断当前显示的是哪个直播
     */
    fun updateCurrentLive() {
        val lastUid = currentUid
        // 判断当前显示的直播是哪个
        if (scrolledDown) {
            // After a downward scroll the last fully visible row is taken; for example, if rows 3
            // to 5 are fully visible, row 5 is chosen.
            val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()
            PPLog.d(TAG, "当前lastPos $lastPos")
            if (lastPos != RecyclerView.NO_POSITION) {
                // The uid is read with !!, so a row whose uid is null throws here.
                currentUid = adapter.getItem(lastPos).uid!!

                // The old stream is stopped only when the uid changes, before currentLiveView is
                // pointed at the new row.
                if (lastUid != currentUid && currentLiveView != null) {
                    currentLiveView?.stopPullStream()
                }

                currentLiveView =
                    layoutManager.findViewByPosition(lastPos)?.findViewById(R.id.iv_video_chat)
                currentUid = adapter.getItem(lastPos).uid!!
                recommendViewModel.loadLive(currentUid)
            }
        } else {
            // Otherwise, including when the last dy was 0 or negative, the first fully visible row
            // is taken.
            val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            PPLog.d(TAG, "当前firstPos $firstPos")
            if (firstPos != RecyclerView.NO_POSITION) {
                currentUid = adapter.getItem(firstPos).uid!!

                if (lastUid != currentUid && currentLiveView != null) {
                    currentLiveView?.stopPullStream()
                }

                currentLiveView =
                    layoutManager.findViewByPosition(firstPos)?.findViewById(R.id.iv_video_chat)
                currentUid =
                    adapter.getItem(layoutManager.findFirstCompletelyVisibleItemPosition()).uid!!
                recommendViewModel.loadLive(currentUid)
            }
        }

        if (lastUid != currentUid) {
            recommendViewModel.loadLive(currentUid)
        }
    }

    var page: Int = 1 // 当前页数
    var hasMoreData: Boolean = true // 是否还有更多数据可加载

    /**
     * 监听滑动状态，当状态为SCROLL_STATE_IDLE时，会函数updateCurrentLive()来决定现在应该播放哪个直播
     * 判断是否滑到底部，临到底部就进行新的数据加载
     */
    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    updateCurrentLive()
                }
            }

            // Image loading is paused only while the list is settling after a fling, and it is
            // resumed on any other state.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (!Fresco.getImagePipeline().isPaused) {
                    Fresco.getImagePipeline().pause()
                }
            } else {
                if (Fresco.getImagePipeline().isPaused) {
                    Fresco.getImagePipeline().resume()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only a positive dy counts as downward; a dy of 0 sets this to false.
            scrolledDown = dy > 0
            // 确保有数据加载，并且还有更多数据
            val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // Loading more needs at least 10 rows with the last row fully visible; with 10 rows,
            // reaching position 9 requests page 2 for the current country code, once until the
            // last row is no longer the one fully visible at the bottom.
            if (adapter.itemCount >= 10 && lastCompletelyVisibleItemPosition == adapter.itemCount - 1 && hasMoreData) {
                if (isLoadingMore) return
                isLoadingMore = true
                PPLog.d(TAG, "触发加载更多 当前页为：$page ")
                // page starts at 1 and is raised on each load-more request; nothing here lowers
                // it.
                page++
                recommendViewModel.loadLiveList(countryCode, page)
            } else {
                // The flag is cleared on every scroll that misses the condition, including one
                // where hasMoreData is false.
                isLoadingMore = false
            }
        }
    }



    companion object {
        private const val TAG = "LiveChatFragment"
        fun newInstance(country: String): LiveChatFragment {
            val args = BundleUtils.bundleOf("countryCode", country)
            return LiveChatFragment().apply { arguments = args }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_chat

    override fun onEmptyHook() {

    }

    override fun initView() {
    }
}
