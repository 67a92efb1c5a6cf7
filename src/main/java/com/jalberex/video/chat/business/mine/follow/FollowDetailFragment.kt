/*
 * Shows a single follow list, chosen by the "type" argument: accounts the user follows, or the
 * user's fans. initView sets up the RecyclerView, pull-to-refresh and an observer on
 * vm.followList(type). Each resume or swipe calls vm.refreshFollowList(type), and its results come
 * back through that LiveData into onFollowResult, which drives the spinner, the rows and the empty
 * message. Tapping a row opens a profile, and tapping its greet button runs the say-hi flow, which
 * then re-queries and redraws that row's greet icon.
 */
package com.jalberex.video.chat.business.mine.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.follow.vo.FollowEntity
import com.jalberex.video.chat.business.mine.follow.vo.FollowResEntity
import com.jalberex.video.chat.common.CommonBindingAdapter
import com.jalberex.video.chat.databinding.FragmentFollowDetailBinding
import com.jalberex.video.chat.databinding.FragmentVisitorItemBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.SayHiManager
import com.jalberex.video.chat.util.setDrawableWithSize
import com.videochat.video.R
import javax.inject.Inject
import unnamed.Resource

class FollowDetailFragment : BaseSimpleFragment<FragmentFollowDetailBinding>() {
    @Inject
    lateinit var vm: FollowViewModel
    /**
     * If arguments exist but lack a "type" key, getInt returns 0 and overwrites this default.
     */
    var type = TYPE_FOLLOWING
    override fun initView() {
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getInt("type")
        }
        // A detached fragment returns here, so it gets no list setup and no observer.
        val context = this.context ?: return
        // Overriding generateLayoutParams gives every child full width and wrap-content height,
        // whatever params the row view arrives with.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        binding.txtInfoEmptyMessage.setDrawableWithSize(98, R.mipmap.icon_empty_black_person, 1)
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener { loadFollows() }

        // Uses the fragment as lifecycle owner, so updates only reach the UI while the fragment is
        // started.
        vm.followList(type).observe(this) { onFollowResult(it) }
    }

    /**
     * initView only observes the list; the load request is sent here, so the list reloads on first
     * display and whenever the fragment comes back into view.
     */
    override fun onResume() {
        super.onResume()
        vm.refreshFollowList(type)
    }

    private fun loadFollows() {
        vm.refreshFollowList(type)
    }

    /**
     * Built lazily on first use in initView. Rows are inflated without a parent, so onBind sets
     * their width to match the parent and their height to a fixed 101 dp; a null or empty
     * signature is shown as "".
     */
    private val adapter by lazy {
        CommonBindingAdapter<FragmentVisitorItemBinding, FollowEntity>(
            onCreate = { parent -> FragmentVisitorItemBinding.inflate(LayoutInflater.from(context!!)) },
            onBind = { holder, position, data ->
            val binging = holder.binding
            binging.itemLayout.setLayoutParams(ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.dp2px(101)))
            binging.setItem(data)

            binging.setAvatar(data.avatar)
            binging.setGender(data.gender)
            binging.setUsername(data.username)
            binging.setSignature(if (data.signature.isNullOrEmpty()) "" else "${data.signature}")
            binging.setLifecycleOwner(this)
            binging.userInfoLayout.setOnClickListener { onVisitorClick(data, it) }
            binging.imgGoChat.setOnClickListener { onGreetClick(data, binging, it) }

            SayHiManager.setSayHiIcon(binging.imgGoChat, data.greetStatus)
        })
    }

    /**
     * On success with code 0, the rows are replaced only when follows is non-null; a null list
     * keeps the previous rows. For example, an empty list leaves itemCount at 0, so the empty
     * message is shown.
     */
    private fun onFollowResult(v: Resource<FollowResEntity>?) {
        v ?: return
        when (v.status) {
            ApiState.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                if (v.data != null && v.data!!.code == 0) {
                    (v.data!!.follows)?.let { adapter.setData(it) }
                    binding.txtInfoEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                } else {
                    // A non-zero code keeps the current rows, so the empty message shows only if
                    // nothing was loaded before.
                    AppUtils.showCodeError(this, v.data?.code)
                    binding.txtInfoEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
            ApiState.ERROR -> {
                binding.refreshLayout.isRefreshing = false
                AppUtils.showMessage(this, "${v.message}")
                binding.txtInfoEmptyMessage.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
            ApiState.LOADING -> {
                // Loading only turns the spinner on; the SUCCESS and ERROR branches turn it off
                // again.
                binding.refreshLayout.isRefreshing = true
            }
        }
    }

    //  User homepage
    private fun onVisitorClick(data: FollowEntity, v: View?) {
        JumpUtils.openProfileWithFlag(context!!, data.uid!!)
    }

    private fun onGreetClick(
        data: FollowEntity,
        binging: FragmentVisitorItemBinding,
        view: View,
    ) {
        // The trailing lambda runs as handleStatusClick's callback. It fetches the latest greet
        // status for this uid, stores it on the row's entity and redraws the icon in place.
        SayHiManager.handleStatusClick(
            view.context,
            data.greetStatus,
            data.uid,
            data.avatar,
            data.username
        ) {
            vm.queryGreetStatus(data.uid!!).observe(this@FollowDetailFragment) {
                data.greetStatus = it
                SayHiManager.setSayHiIcon(binging.imgGoChat, data.greetStatus)
            }
        }
    }

    companion object {
        /**
         * These values are passed as "type" and handed to the view model to pick which list to
         * load.
         */
        const val TYPE_FOLLOWING = 1
        const val TYPE_FANS = 2

        fun newInstance(type: Int): FollowDetailFragment {
            return FollowDetailFragment().also { f ->
                Bundle().run {
                    putInt("type", type)
                    f.arguments = this
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow_detail
    }

    override fun onEmptyHook() {
    }
}
