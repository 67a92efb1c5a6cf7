package com.jalberex.video.chat.business.mine.follow

import android.view.View
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.databinding.FragmentFollowBinding
import com.jalberex.video.chat.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.WindowHelper
import com.jalberex.video.chat.base.lifecycleActivity

@NBSInstrumented
class FollowFragment : BaseSimpleFragment<FragmentFollowBinding>(), View.OnClickListener {
    /**
     * Index of the tab to open: 0 is following, 1 is fans, matching the order of dataList.
     */
    var position = 0
    override fun initView() {
        val arguments = arguments
        position = arguments?.getInt("position") ?: 0
        lifecycleActivity?.let { WindowHelper.setupWindow(it) }
        // Any non-zero position is reported as the fan page.
        if (position == 0) {
            BuriedPointManager.reportEvent("follow_page")
        } else {
            BuriedPointManager.reportEvent("fan_page")
        }
        AppUtils.onFollowPageInit()
        val dataList = mutableListOf(
            FollowDetailFragment.newInstance(FollowDetailFragment.TYPE_FOLLOWING),
            FollowDetailFragment.newInstance(FollowDetailFragment.TYPE_FANS)
        )
        // If the context is missing, both titles become null.
        val titleList = arrayOf(
            context?.resources?.getString(R.string.mine_list_i_like),
            context?.resources?.getString(R.string.mine_list_like_me)
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER

        // The pager shows the two detail fragments in the order of dataList, titled by titleList,
        // and then jumps to the requested tab.
        binding.viewPager.setAdapter(BasePageAdapter(childFragmentManager, dataList, titleList))
        binding.viewPager.currentItem = position
        ChatCenter.followCountLiveData.observe(this, { setFollowDot(it) })
        binding.btnBack.setOnClickListener { onBackClick(it) }
    }

    /**
     * Tab 1 is the fans tab. A positive count shows its dot, for example 3 makes it visible and 0
     * hides it, and a null count leaves the dot unchanged.
     */
    private fun setFollowDot(integer: Int?) {
        integer?.let {
            binding.tabLayout.getTabAt(1)?.let {
                binding.tabLayout.setDotVisiable(it, if (integer > 0) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * No ids are handled, so a click here only passes through the instrumentation enter and exit
     * calls; the back button uses its own listener instead.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun onBackClick(v: View?) {
        // Finishes the hosting activity, such as FollowActivity, which closes the whole follow
        // page.
        lifecycleActivity?.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow
    }

    override fun onEmptyHook() {
    }

    companion object {
        fun newInstance(): FollowFragment {
            return FollowFragment()
        }
    }
}
