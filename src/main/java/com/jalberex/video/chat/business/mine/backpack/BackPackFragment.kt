/*
 * Shows the user's backpack gifts in a three-column grid. initView sets up the back navigation and
 * the grid on a, then subscribes to the view model's gift list LiveData. Each emitted Resource
 * goes through handleGiftState, which swaps visibility between a and c and gives the gifts and the
 * response's server time to the adapter. A loading indicator is shown on LOADING and dismissed on
 * SUCCESS or ERROR.
 */
package com.jalberex.video.chat.business.mine.backpack

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.MallBackpackGiftShowList
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.backpack.adaper.BackPackAdapter
import com.jalberex.video.chat.business.pay.adapter.DiamondDecoration
import com.jalberex.video.chat.databinding.FragmentBackpackBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import javax.inject.Inject
import unnamed.Resource
import com.jalberex.video.chat.base.getLifecycleActivity

class BackPackFragment: BaseSimpleFragment<FragmentBackpackBinding>() {

    companion object {

        fun newInstance()= BackPackFragment().apply {}
    }

    /**
     * Must be injected before initView runs, because observeViewModel reads it and an
     * uninitialised lateinit throws.
     */
    @Inject
    lateinit var viewModel: BackPackViewModel

    /**
     * Created on first access, which is in initView when it is attached to a.
     */
    val adapter: BackPackAdapter by lazy {
        BackPackAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_backpack

    override fun onEmptyHook() {

    }
    private fun onBackClick(view: View){
        getLifecycleActivity()?.onBackPressed()
    }

    private fun observeViewModel() {
        viewModel.getBackpackGiftList().observe(this) {
           handleGiftState(it)
        }
    }

    /**
     * On SUCCESS the list is made visible first and replaced by c only when the body has code 0
     * and an empty gift list. A null body or a nonzero code leaves the list showing its previous
     * contents. States other than these three are ignored.
     */
    private fun handleGiftState(v: Resource<MallBackpackGiftShowList.Res>) {
        when(v.state) {
            ApiState.SUCCESS-> {
                dismissLoading();
                binding.a.visibility = View.VISIBLE;
                binding.c.visibility = View.GONE;
                val data = v.data
                if (data != null && data.code == 0) {
                    val showGiftList = data.giftInfoListList;
                    if (showGiftList.isNullOrEmpty()) {
                        binding.a.visibility = View.GONE;
                        binding.c.visibility = View.VISIBLE;

                    } else {
                        for (bakapack  in showGiftList){
                            PPLog.e("gxy---------" + bakapack.giftExpireTime + "+------" + bakapack.giftId)
                        }
                        // The server time is set before the list is submitted, so the adapter has
                        // the clock from the same response as the items.
                        adapter.setServerTime(data.serverTime)
                        adapter.submitList(showGiftList)

                    }
                }

            }

            ApiState.ERROR-> {
                dismissLoading();
                binding.a.visibility = View.GONE;
                binding.c.visibility = View.VISIBLE;
            }

            ApiState.LOADING-> {
                showLoading()
            }

            else -> {
            }
        }
    }

    override fun initView() {

        // Navigation clicks go back through the host activity; nothing happens if the fragment is
        // not attached to one.
        binding.b.b.setNavigationOnClickListener { onBackClick(it) }
        // Three vertical columns; the decoration gets 5 dp, converted to pixels, for both spacing
        // arguments.
        val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val line = AppUtils.dp2px(5);
        val itemDecoration = DiamondDecoration(line,line)
        binding.a.addItemDecoration(itemDecoration)
        binding.a.layoutManager = gridLayoutManager
        binding.a.adapter = adapter

        // Observing starts only after the adapter and layout manager are attached, so the first
        // result has a grid to fill.
        observeViewModel()
    }

}
