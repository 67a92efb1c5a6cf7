/*
 * Shows the VIP support staff list. initView wires the recycler, empty view, back button and swipe
 * refresh, then registers the result observer and starts the first load. Results come from the
 * injected SViewModel's staff list LiveData and replace the adapter's data. Tapping a row's button
 * opens a chat with that staff member. The refresh indicator is switched on by loadStaffList or by
 * the swipe gesture, and switched off by each result.
 */
package com.jalberex.video.chat.business.mine.customerservice

import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.pepper.proto.VipSupportStaffList
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentCustomerServiceBinding
import com.jalberex.video.chat.sun.java.com.common.sun.viewmodel.SViewModel
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import javax.inject.Inject
import unnamed.createEmptyState
import unnamed.withImage
import unnamed.withText
import com.jalberex.video.chat.base.lifecycleActivity

class CustomerServiceFragment : BaseSimpleFragment<FragmentCustomerServiceBinding>() {
    @Inject
    lateinit var vm: SViewModel

    /**
     * Created empty with the fragment; its data is replaced by each result that carries a users
     * list.
     */
    private val adapter = CustomerServiceAdapter(mutableListOf())

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_service
    }

    override fun onEmptyHook() {

    }

    private fun observeStaffList(){
        vm.staffListResult().observe(this) {
            // A response without a users list stops the refresh indicator and leaves the list as
            // it is.
            binding.refreshLayout.isRefreshing = false
            if ((it.data as VipSupportStaffList.Res?)?.usersList == null) return@observe
            // Attaches the adapter again only if the recycler has none, since initView normally
            // has already set it.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            }
            // setList swaps in the whole list; an empty list makes the adapter show the empty
            // view.
            adapter.setList((it.data as VipSupportStaffList.Res).usersList)
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun loadStaffList(){
        vm.refreshStaffList()
        binding.refreshLayout.isRefreshing = true
    }


    override fun initView() {
        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            recyclerView.adapter = adapter
            // The item is looked up by the position passed from the row button. Nothing happens if
            // the fragment has no activity.
            adapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as VipSupportStaffList.StaffInfo
                lifecycleActivity?.let {
                    JumpUtils.openChatFromActivity(it, item.uid, item.avatar, item.username)
                }

            }
            // Empty state shown while the staff list has no entries; tapping it reloads.
            val customizeView = binding.createEmptyState(binding.root.context)
                .withText(text = resources.getString(R.string.no_customer_service))
                .withImage(imgRes = R.mipmap.icon_empty_black_person)
                .build()
            adapter.setEmptyView(customizeView)
            back.setOnClickListener {
                lifecycleActivity?.finish()
            }

            // This only requests new data, because the swipe gesture has already shown the
            // indicator.
            refreshLayout.setOnRefreshListener {
               vm.refreshStaffList()
            }
            customizeView.setOnClickListener {
                loadStaffList()
            }
        }
        observeStaffList()
        loadStaffList()

     }

}
