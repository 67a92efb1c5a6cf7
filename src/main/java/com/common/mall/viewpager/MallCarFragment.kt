/*
 * Shows the store's cars in a three-column grid and runs a purchase. initView wires the list, the
 * tap handling and two observers, then asks MallReqViewModel for the store data. Each successful
 * answer rebuilds dataList and resets the selection. A tap selects a row and shows the buy button.
 * The button checks the diamond balance held in UserConfig and opens either the confirm popup or
 * the error popup. Confirming sends the pay request, and the pay observer stores the new balance,
 * broadcasts success and reloads the list.
 */
package com.common.mall.viewpager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.common.mall.adapter.MallPictureFrameTypeRecyclerAdapter
import com.common.mall.bean.MallCarBean
import com.common.mall.bean.MallCarListBean
import com.common.mall.ext.setupRecyclerView
import com.common.mall.viewmodel.MallReqViewModel
import com.facebook.drawee.view.SimpleDraweeView
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMallCarBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.OnItemClickListener
import unnamed.PopupBuilder

/**
 * 商城的座驾列表: the cars on sale by module; a tapped car can be bought (or renewed) with diamonds.
 * A purchase posts "MALLEVENTBUSSUC" so the backpack's car list reloads.
 */
class MallCarFragment : BaseSimpleFragment<FragmentMallCarBinding>() {

    private val reqViewModel: MallReqViewModel by viewModels()
    private val typeAdapter by lazy { MallPictureFrameTypeRecyclerAdapter(this, R.layout.mall_car_item) }
    /**
     * Rows in display order. The position a click reports is used as an index into this list, so
     * it must stay in the same order as the list given to the adapter.
     */
    private val dataList = mutableListOf<MallCarBean>()
    /** The tapped row; -1 = none (or taken back). */
    private var mPosition = -1

    override fun getLayoutId(): Int = R.layout.fragment_mall_car

    override fun onEmptyHook() {}

    override fun initView() {
        binding.emptyView.emptyIcon.setBackgroundResource(R.mipmap.icon_show_empty)
        binding.emptyView.emptyText.text = resources.getString(R.string.empty)
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        binding.swipeRefresh.setOnRefreshListener { reqViewModel.refreshProfileRes() }
        // The grid has three spans. Car rows, the adapter's itemType, take one span each, so three
        // fit on a line. Titles and the footer take all three spans and fill a line of their own.
        val manager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (typeAdapter.getItemViewType(position) == typeAdapter.itemType) 1 else 3
        }
        binding.rvMallCar.setupRecyclerView(manager, typeAdapter, true)
        typeAdapter.setOnItemClickListener(object : OnItemClickListener<MallCarBean> {
            override fun onItemClick(v: View, t: MallCarBean, position: Int) {
                // A second tap on the row that is both the adapter's selection and mPosition takes
                // the selection back. For example, tapping row 2 twice leaves mPosition at -1 and
                // hides the button. Any other tap selects the new row.
                val again = typeAdapter.selectedPosition == position && mPosition == position
                typeAdapter.setSelected(position, again)
                mPosition = if (again) -1 else position
                binding.tvCarBtn.visibility = if (again) View.GONE else View.VISIBLE
                // buyType 1 labels the button as a renewal and every other value as an exchange.
                // The confirm popup's button follows the same rule.
                binding.tvCarBtn.setText(if (t.buyType == 1) R.string.mall_renew else R.string.mall_exchange)
            }
        })
        binding.tvCarBtn.setOnClickListener { onBuyClick() }
        observeViewModels()
        reqViewModel.refreshProfileRes()
    }

    private fun onBuyClick() {
        // With no row selected there is nothing to buy.
        if (mPosition < 0) return
        val bean = dataList[mPosition]
        // A balance not yet known counts as 0. With price 500, a balance of 300 opens the error
        // popup, and a balance of 500 opens the confirm popup.
        val diamond = UserConfig.assetDiamondLiveData.value ?: 0L
        if (diamond < bean.price) showBuyError() else showBuyConfirm(bean)
    }

    private fun observeViewModels() {
        // LOADING shows the refresh spinner, and SUCCESS and ERROR stop it. The empty view shows
        // on an error or when the answer has no modules. Other statuses change nothing.
        reqViewModel.profileResData.observe(viewLifecycleOwner) { load ->
            when (load?.status) {
                ApiState.LOADING -> binding.swipeRefresh.isRefreshing = true
                ApiState.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    val data = load.data
                    binding.emptyView.root.visibility = if (data?.modules.isNullOrEmpty()) View.VISIBLE else View.GONE
                    buildCarList(data)
                }
                ApiState.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    binding.emptyView.root.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // Only successful pay answers that have a body are handled. Code 0 means the car was
        // bought.
        reqViewModel.profilePayResData.observe(viewLifecycleOwner) { load ->
            if (load?.status != ApiState.SUCCESS) return@observe
            val res = load.data ?: return@observe
            when (res.code) {
                0 -> {
                    // The balance from the answer replaces the stored one, so the next buy check
                    // uses it.
                    UserConfig.assetDiamondLiveData.postValue(res.diamond)
                    LiveEventBus.get("MALLEVENTBUSSUC", String::class.java).post("success")
                    Toast.makeText(requireContext(), R.string.mall_buy_success, Toast.LENGTH_SHORT).show()
                    // Reloading also clears the selection and hides the button, because
                    // buildCarList resets both.
                    reqViewModel.refreshProfileRes()
                }
                // These three codes open the same popup as the local balance check. 3006 and 2007
                // have their own messages, and any other code shows the server's msg.
                3002, 3003, 3009 -> showBuyError()
                3006 -> Toast.makeText(requireContext(), R.string.wallet_transaction_already_exists, Toast.LENGTH_SHORT).show()
                2007 -> Toast.makeText(requireContext(), R.string.mall_err_tips, Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(requireContext(), res.msg.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Rows: each car shelf's title (type 1), its cars (type 3), then a footer (type 4) after more than 4 rows. */
    private fun buildCarList(data: MallCarListBean?) {
        // The list is rebuilt from scratch on each answer, and modules of any other props type are
        // skipped.
        dataList.clear()
        data?.modules?.filter { it.propsType == 1 }?.forEach { module ->
            dataList.add(MallCarBean(moduleName = module.moduleName, type = 1))
            // Each car is copied with type 3, so the adapter draws it as a car cell and the
            // answer's own items are left as they were.
            module.items?.forEach { dataList.add(it.copy(type = 3)) }
        }
        // For example, one title plus four cars is five rows and gets a footer, while one title
        // plus three cars does not.
        if (dataList.size > 4) dataList.add(MallCarBean(type = 4))
        // Old positions may now point at different rows, so the selection is dropped.
        mPosition = -1
        binding.tvCarBtn.visibility = View.GONE
        typeAdapter.submitList(dataList)
    }

    /** Asks to buy [bean] for its price; the request goes out after the popup has closed. */
    private fun showBuyConfirm(bean: MallCarBean) {
        // The popup closes only through its own buttons: a touch outside or the back key does
        // nothing.
        PopupBuilder.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(object : CenterPopupView(requireActivity()) {
                override fun getImplLayoutId(): Int = R.layout.xpop_pic_buy_layout
                override fun onCreate() {
                    super.onCreate()
                    // The gift looked up by giftId supplies the image and the name. When no gift
                    // is found, the image url is empty.
                    val gift = GiftManager.getGiftById(bean.giftId)
                    findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
                    findViewById<SimpleDraweeView>(R.id.iv_show).setImageURI(gift?.giftUrl.orEmpty())
                    findViewById<TextView>(R.id.tv_hold_time).text = bean.price.toString()
                    findViewById<TextView>(R.id.tv_title).text = getString(R.string.ad_mall_buy_car_tips, gift?.name)
                    findViewById<TextView>(R.id.tv_content).apply {
                        setText(if (bean.buyType == 1) R.string.mall_renew else R.string.mall_exchange)
                        setOnClickListener { dismissWith { reqViewModel.requestProfilePayRes(bean.giftId) } }
                    }
                }
            }).show()
    }

    /** Not enough diamonds: confirming opens the wallet. */
    private fun showBuyError() {
        // This is the same popup that the pay observer opens for codes 3002, 3003 and 3009.
        PopupBuilder.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(object : CenterPopupView(requireActivity()) {
                override fun getImplLayoutId(): Int = R.layout.xpop_car_buy_error_layout
                override fun onCreate() {
                    super.onCreate()
                    findViewById<TextView>(R.id.tv_content).setOnClickListener {
                        // The wallet opens only after the popup has finished closing.
                        dismissWith { startActivity(JumpUtils.createWalletIntent()) }
                    }
                    findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
                }
            }).show()
    }

    companion object {
        fun newInstance(): MallCarFragment = MallCarFragment()
    }
}
