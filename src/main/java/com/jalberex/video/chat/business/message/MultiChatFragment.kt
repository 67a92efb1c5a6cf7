/*
 * Hosts a message page and a friend page in a ViewPager linked to a tab layout, and wires the
 * header buttons around them. initView builds the pages, opening on index 1 and marking the
 * adapter reversed in right-to-left layouts, and swaps the edit button's click handler whenever
 * the page changes; onViewCreated then links the tab layout to the same pager. The companion's
 * filterState is LiveData shared by all instances and chooses the help icon image, and shown or
 * hidden changes are passed on to the message page.
 */
package com.jalberex.video.chat.business.message

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.dialog.MessageReadAllDialog
import com.jalberex.video.chat.business.message.friend.FriendFragment
import com.jalberex.video.chat.databinding.FragmentMultiChatBinding
import com.jalberex.video.chat.util.DisplayUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.widget.CommonTabLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.ConfigPrefs
import unnamed.PopupBuilder
import com.jalberex.video.chat.base.lifecycleActivity

class MultiChatFragment : BaseSimpleFragment<FragmentMultiChatBinding>() {

    companion object {

        /**
         * Channel name on LiveEventBus; each tap on the help icon posts the string "click" to it.
         */
        const val HELP_CLICK_EVENT = "HELP_CLICK"
        /**
         * Lives in the companion, so one value is shared by every instance; 0 selects the plain
         * filter icon, while null or any other value selects the highlighted one.
         */
        var filterState: MutableLiveData<Int> = MutableLiveData()
        fun newInstance() = MultiChatFragment()
    }

    /**
     * Kept so onHiddenChanged can reach the message page directly.
     */
    var messageFragment: MessageFragment? = null
    var fragments: List<BaseFragment> = emptyList()

    override fun initView() {
        if (lifecycleActivity != null) {
            ActivityHelper.setup(lifecycleActivity!!)
        }
        var openPosition = 0

        val isRtl = DisplayUtils.isRtl()
        if (isRtl) {
            openPosition = 1
        } else {
            openPosition = 0
        }
        messageFragment = MessageFragment.newInstance()
        // Page order matches the titles array below: messages first, friends second.
        fragments = listOf(messageFragment!!, FriendFragment.newInstance())
        val page = BasePageAdapter(
            childFragmentManager, fragments, arrayOf(
                context?.resources?.getString(R.string.message_title), context?.resources?.getString(R.string.multi_chat_friend_title)
            )
        )
        val viewPager = binding.viewPager
        page.setReversed(isRtl)
        viewPager.adapter = page
        viewPager.currentItem = openPosition
        // onPageSelected is not called for the initial page, so the handler set further down stays
        // in effect until the user first changes page.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                // On the message page a tap opens the read-all dialog; on any other page it only
                // clears the red-packet tip.
                if (position == 0) {
                    binding.editButton.setOnClickListener {
                        // Skips the preference write and popup once the activity is gone or
                        // closing.
                        if (lifecycleActivity != null && !lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing) {
                            ConfigPrefs.setRedPacketTips(false)
                            binding.redPacketTipsText.visibility = View.GONE
                            PopupBuilder.Builder(context)
                                .setDismissOnTouchOutside(true)
                                .asCustom(
                                    MessageReadAllDialog(
                                        requireContext()
                                    )
                                )
                                .show()
                        }
                    }
                } else {
                    binding.editButton.setOnClickListener {
                        if (lifecycleActivity != null && !lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing) {
                            ConfigPrefs.setRedPacketTips(false)
                            binding.redPacketTipsText.visibility = View.GONE
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The tip text starts hidden whatever ConfigPrefs holds.
        binding.redPacketTipsText.setVisibility(View.GONE)

        binding.helpIcon.setImageResource(R.mipmap.im_list_help)
        binding.helpIcon.setOnClickListener {
            LiveEventBus.get(HELP_CLICK_EVENT, String::class.java).post("click")
        }
        // Initial handler; it opens the read-all dialog and is replaced by the page listener above
        // on the first page change.
        binding.editButton.setOnClickListener {
            if (lifecycleActivity != null && !lifecycleActivity!!.isDestroyed && !lifecycleActivity!!.isFinishing) {
                ConfigPrefs.setRedPacketTips(false)
                binding.redPacketTipsText.visibility = View.GONE
                PopupBuilder.Builder(context)
                    .setDismissOnTouchOutside(true)
                    .asCustom(MessageReadAllDialog(requireContext()))
                    .show()
            }
        }

        binding.customerSearchIcon.visibility =
            if ("google" == "vipCustomer") View.VISIBLE else View.GONE
        // Reassigned on each tap, so the go button reads the text field of the most recent dialog.
        var editText: EditText? = null
        binding.customerSearchIcon.setOnClickListener {
            editText = EditText(it.context)
            AlertDialog.Builder(it.context)
                .setTitle("input uid")
                .setView(editText)
                .setNegativeButton("cancel") { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton("go") { dialog, which ->
                    try {
                        // The input must parse as a Long; text such as "12a" or an empty field
                        // throws NumberFormatException and shows a toast instead of opening a
                        // profile.
                        JumpUtils.jumpToUserProfile(it.context, editText?.text.toString().toLong())
                    } catch (e: NumberFormatException) {
                        lifecycleActivity?.let { activity ->
                            Toast.makeText(
                                activity,
                                "input error please try again",
                                Toast.LENGTH_SHORT
                            )
                                .apply {
                                    show()
                                }
                        }
                    }
                }
                .show()
        }
        // LiveData delivers its last value when the observer becomes active, so a value set before
        // this view existed still updates the icon.
        filterState.observe(this) {
            if (it != null && it == 0) {
                binding.helpIcon.setImageResource(R.mipmap.icon_message_filter)
            } else {
                binding.helpIcon.setImageResource(R.mipmap.icon_message_filter_s)
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments inside the pager are not notified when this fragment is shown or hidden, so
        // the message page gets the same flag directly.
        messageFragment?.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = requireView().findViewById<CommonTabLayout>(com.jalberex.video.chat.R.id.tab_layout)
        val viewPager = requireView().findViewById<ViewPager>(com.jalberex.video.chat.R.id.view_pager)
        // Links the tabs to the pager filled in initView, so selecting a tab switches the page and
        // swiping moves the tab.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun getLayoutId() = R.layout.fragment_multi_chat

    override fun onEmptyHook() {

    }
}
