/*
 * Bottom popup that lists contributors through ContributorAdapter and turns taps into LiveEventBus
 * posts rather than acting on them itself. onCreate attaches the adapter and loads the constructor
 * list. setContributors can replace the items later, and it retries until the layout exists. An
 * item tap closes the popup before it posts the profile event, and closing the popup runs the
 * caller's doDismiss.
 */
package com.lorsalin.live.contributor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.widget.FontTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.contributor.vo.ContributorEntity
import com.lxj.xpopup.core.BottomPopupView
import com.videochat.video.R

class ContributorListPopup(
    context: Context,
    val list: List<ContributorEntity>,
    val isFromPrincess: Boolean = false, val doDismiss: () -> Unit) : BottomPopupView(context),
    ContributorAdapter.ContributorItemListener {
    private val tag = "ContributorFragment"
    /**
     * Lazy, so onCreate and every later setContributors call work on the same adapter instance.
     */
    private val adapter by lazy { ContributorAdapter() }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(ResourceIds.ViewIds.rvContributor).adapter = adapter
        findViewById<RecyclerView>(ResourceIds.ViewIds.rvContributor).layoutManager = LinearLayoutManager(context)
        adapter.listener = this
        adapter.replaceItems(list)
        findViewById<FontTextView>(ResourceIds.ViewIds.btnContributorSend).setOnClickListener {
            LiveEventBus.get<Any>("LIVE_CONTRIBUTOR_LIST_SEND").post(1)
        }
        // When isFromPrincess is set, both the send button and its tip are hidden, so the send
        // event cannot be posted from this popup.
        if (isFromPrincess) {
            findViewById<FontTextView>(ResourceIds.ViewIds.btnContributorSend).visibility = View.GONE
            findViewById<TextView>(ResourceIds.ViewIds.tvContributorSendTip).visibility = View.GONE
        }
    }

    override fun onFollowClick(item: ContributorEntity) {
        PPLog.d(tag, "点击了贡献者列表关注: ${item.uid}")
        LiveEventBus.get("LIVE_CONTRIBUTOR_LIST_FOLLOW", Long::class.java).post(item.uid)
    }

    override fun onItemClick(item: ContributorEntity) {
        // The post runs in dismissWith's callback, after the dismiss finishes, so whatever reacts
        // to the profile event does not open over a popup that is still closing.
        dismissWith {
            PPLog.d(tag, "点击了贡献者列表item.uid : ${item.uid}")
            LiveEventBus.get("LIVE_PROFILE_INFO", Long::class.java).post(item.uid)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContributors(list: List<ContributorEntity>) {
        // findViewById returns null until the popup layout is inflated. In that case the call
        // retries every 300 ms with the same list and no limit. Handler() binds to the calling
        // thread's looper, so this must be called on a looper thread.
        if (findViewById<RecyclerView>(ResourceIds.ViewIds.rvContributor) == null) {
            Handler().postDelayed({
                setContributors(list)
            }, 300)
            return
        }
        // The replacement is posted to the RecyclerView's queue, so it runs after any layout pass
        // already pending there.
        findViewById<RecyclerView>(ResourceIds.ViewIds.rvContributor).post {
            adapter.replaceItems(list)
        }
    }

    /**
     * The caller's callback runs before the popup's own dismiss handling.
     */
    override fun onDismiss() {
        doDismiss.invoke()
        super.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.fragment_contributor

}
