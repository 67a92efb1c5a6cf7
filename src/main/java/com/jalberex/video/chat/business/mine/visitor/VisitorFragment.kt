/*
 * Shows a refreshable list of visitor entries loaded through VisitorViewModel. Each row can open a
 * profile or trigger a say-hi action. initView wires everything in order: it builds the row
 * adapter, observes the view model's visitor result and refreshing flag, hooks pull-to-refresh,
 * and then starts the first load. Rows are drawn from the visitors list, which each successful
 * load with a non-null list replaces wholesale.
 */
package com.jalberex.video.chat.business.mine.visitor

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.mine.visitor.vo.VisitorEntity
import com.jalberex.video.chat.databinding.FragmentVisitorBinding
import com.jalberex.video.chat.databinding.FragmentVisitorItemBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.SayHiManager
import com.jalberex.video.chat.util.SayHiManager.setSayHiIcon
import com.jalberex.video.chat.util.UiExtends.handleErrorCode
import com.jalberex.video.chat.util.UiExtends.showErrorMessage
import com.jalberex.video.chat.util.setDrawableWithSize
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import javax.inject.Inject
import unnamed.onError
import unnamed.onSuccess
import com.jalberex.video.chat.base.getLifecycleActivity

@NBSInstrumented
class VisitorFragment : BaseSimpleFragment<FragmentVisitorBinding>(), View.OnClickListener {
    @Inject
    lateinit var vm: VisitorViewModel

    /**
     * Owned by this fragment and handed to the adapter; every successful load clears and refills
     * this same instance.
     */
    var visitors = ArrayList<VisitorEntity>()


    override fun getLayoutId() = R.layout.fragment_visitor

    override fun initView() {
        getLifecycleActivity()?.let(ActivityHelper::applyWindowStyle)

        BMToolBar(binding.root, getLifecycleActivity() as BaseActivity).setTitleRes(R.string.mine_visitor)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)



        binding.txtInfoEmptyMessage.setDrawableWithSize(
            98,
            R.mipmap.icon_empty_black_person,
            1
        )

        val adapter =
            ListCommonAdapter<FragmentVisitorItemBinding, VisitorEntity>(R.layout.fragment_visitor_item, 25).apply {
                setBinder { viewBinding, entity, position ->
                    val binding = viewBinding as FragmentVisitorItemBinding
                    // Binding to the fragment lifecycle lets LiveData-backed expressions in the
                    // row layout update while the fragment is active.
                    binding.setLifecycleOwner(this@VisitorFragment)
                    binding.avatar = entity.avatar
                    binding.gender = entity.gender
                    // A null time or username becomes an empty string, so the layout never
                    // receives null for these text fields.
                    binding.time = entity.time ?: ""
                    binding.username = entity.username ?: ""

                    // When the avatar is null or blank, a local placeholder is used: gender 1
                    // gives default_user_gray, and null or any other value, such as 2, gives
                    // default_user_female_gray.
                    if (entity.avatar.isNullOrBlank()) {
                        var resId = R.mipmap.default_user_female_gray
                        if (entity.gender != null && entity.gender == 1) {
                            resId = R.mipmap.default_user_gray
                        }
                        binding.imgAvatar.setActualImageResource(resId)
                    }

                    binding.imgAvatar.setOnClickListener {
                        // entity.uid must be non-null here, or the tap throws.
                        JumpUtils.openProfileWithFlag(context!!, entity.uid!!)
                    }
                    binding.imgGoChat.setOnClickListener {
                        val context = it.context
                        SayHiManager.handleStatusClick(
                            context,
                            entity.greetStatus,
                            entity.uid,
                            entity.avatar,
                            entity.username
                        ) {
                            // After the say-hi flow completes, the greet status for this uid is
                            // fetched again, stored back on the entity, and the icon is redrawn.
                            // Each run registers a new observer tied to the fragment lifecycle.
                            vm.greetStatus(entity.uid!!)
                                .observe(this@VisitorFragment) { status ->
                                    entity.greetStatus = status
                                    binding.imgGoChat.setSayHiIcon(entity.greetStatus)
                                }
                        }
                    }
                    // The icon is set on every bind, so a reused row always shows the status of
                    // the entity it now holds.
                    binding.imgGoChat.setSayHiIcon(entity.greetStatus)
                }
            }

        Analytics.logEvent("visitor_page")
        binding.adapter = adapter
        // A success whose visitors list is null changes nothing, so the previous rows and
        // empty-state visibility stay as they were.
        vm.visitorsLiveData.observe(this) { result ->
            result.onSuccess { entity ->
                entity.visitors?.let { list ->
                    visitors.clear()
                    visitors.addAll(list)
                    binding.adapter?.submitList(visitors)
                    // The empty text is shown only when the adapter holds no rows after the
                    // submit.
                    binding.txtInfoEmptyMessage.isVisible = adapter.itemCount == 0
                }
            }.onError { code, error, res ->
                if (res?.code() != 200) {
                    val message = res?.message()
                    if (!message.isNullOrEmpty()) {
                        showErrorMessage(this, res!!.message())

                    } else {
                        handleErrorCode(this, code)
                    }
                } else {
                    handleErrorCode(this, code)
                }
                // A failed load does not clear earlier rows, so the empty text appears only if
                // nothing was loaded before.
                binding.txtInfoEmptyMessage.isVisible = adapter.itemCount == 0
            }
        }
        // A null data value is ignored and leaves the spinner in its current state.
        vm.refreshingLiveData.observe(this) { refreshing ->
            refreshing.data?.let { refresh ->
                binding.refreshLayout.isRefreshing = refresh
            }
        }

        binding.refreshLayout.setOnRefreshListener { vm.refresh() }

        // The first load follows the same path as a pull-to-refresh, so the observers registered
        // above handle its result.
        vm.refresh()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onEmptyHook() {

    }


    companion object {
        fun create(): VisitorFragment {
            return VisitorFragment()
        }
    }
}
