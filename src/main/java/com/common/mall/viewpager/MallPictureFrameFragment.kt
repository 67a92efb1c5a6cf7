/*
 * Shows the mall's avatar-frame catalogue as a two-column grid with section headers, previews a
 * tapped frame and runs the purchase flow. Data enters through two requests fired on view creation
 * and on pull-to-refresh. The catalogue request feeds buildCarList, which flattens modules into
 * dataList, and the profile request updates the diamond balance and the avatar. A tap records
 * mPosition, which BuyClickAction reads to pick the bean to buy; the confirm popup starts the pay
 * request, and the pay observer refreshes both requests on success. dataList indexes must match
 * adapter positions, because the click listener, BuyClickAction and the pay observer all index it
 * by position.
 */
package com.common.mall.viewpager

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivo.log.PPLog
import com.common.mall.adapter.MallPictureFrameTypeRecyclerAdapter
import com.common.mall.bean.MallCarBean
import com.common.mall.bean.MallCarListBean
import com.common.mall.ext.setupRecyclerView
import com.common.mall.viewmodel.MallReqViewModel
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.gift.vo.LiveGiftEntity
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMallPictureFrameBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.GridItemDecoration
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.DurationFormatter
import unnamed.FrameImageHelper
import unnamed.ImageResizer
import javax.inject.Inject
import unnamed.OnItemClickListener
import com.lxj.xpopup.animator.PopupAnimator
import unnamed.PopupBuilder
import unnamed.SlideAnimationHelper
import unnamed.UserBrief
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 商城的头像框列表
 */
class MallPictureFrameFragment : BaseSimpleFragment<FragmentMallPictureFrameBinding>() {
    /**
     * Index into dataList of the last tapped row. It stays 0 until a tap, and onBuyClick treats 0
     * as no selection. This matches buildCarList, which always puts a module header, never an
     * item, at index 0 of a non-empty list.
     */
    private var mPosition = 0

    /**
     * Handed to the binding through setClick so that the layout's click handler can call
     * onBuyClick.
     */
    inner class BuyClickAction {
        fun onBuyClick() {
            // Nothing happens while the balance is null, for example before the profile observer
            // has first set assetDiamondLiveData.
            val diamond = UserConfig.assetDiamondLiveData.value
            diamond?.let {
                if (mPosition == 0) {
                    return
                }

                // If the balance is below the price, the popup that offers the wallet opens.
                // Otherwise the confirm popup gets the row's giftId, bean and buyType; for
                // example, a balance of 500 and a price of 300 open the confirm popup.
                if (diamond < dataList[mPosition].price) {
                    showBuyError()
                } else {
                    val bean = dataList[mPosition]
                    showBuyConfirm(bean.giftId, bean, bean.buyType)
                }
            }
        }
    }

    @Inject
    lateinit var vm: MineViewModel
    /**
     * Fragment-scoped view model that serves both the catalogue request and the pay request.
     */
    private val reqViewModel: MallReqViewModel by viewModels()
    /**
     * Built lazily with this fragment. Its headerType, footerType and itemType drive the span
     * lookup, and its selectedPosition drives the tap toggling.
     */
    private val typeAdapter by lazy {
        MallPictureFrameTypeRecyclerAdapter(this)
    }
    /**
     * Flat list of header, item and optional footer rows. buildCarList rebuilds it and hands it to
     * the adapter with submitList, and positions in it are used as adapter positions.
     */
    private val dataList = mutableListOf<MallCarBean>()

    companion object {
        fun newInstance(): MallPictureFrameFragment = MallPictureFrameFragment()
    }


    override fun getLayoutId(): Int
        = R.layout.fragment_mall_picture_frame

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests start here, before observeViewModels attaches the observers that consume
        // their results.
        reqViewModel.refreshProfileResPic()
        vm.resetUserProfileInfoReq()
        binding.setClick(BuyClickAction())
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorAccent
            )
        )
        // When this event is posted, the frame preview resets to its placeholder.
        LiveEventBus.get("UPDATEUSERPIC", String::class.java)
            .observe(viewLifecycleOwner) {
                FrameImageHelper.loadPlaceholder(binding.ivPicFrame)
            }

        // Pull-to-refresh reruns both requests. The catalogue observer stops the spinner again on
        // SUCCESS or ERROR.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            reqViewModel.refreshProfileResPic()
            vm.resetUserProfileInfoReq()
        }
        FrameImageHelper.loadPlaceholder(binding.ivPicFrame)
        observeViewModels()

        // Cells get a 10dp gap, and the decoration adds 5dp padding on the left and right.
        val spacing = UiExtends.dpToPxApp(10)
        val itemDecoration = GridItemDecoration(spacing)
        itemDecoration.setPadding(UiExtends.dpToPxApp(5), 0, UiExtends.dpToPxApp(5), 0)
        itemDecoration.setDefaultType(1)
        binding.rvMallPic.addItemDecoration(itemDecoration)
        val manager = GridLayoutManager(requireActivity(), 2, GridLayoutManager.VERTICAL, false)
        // Header and footer rows span both columns, and item rows take one. For example, a header
        // followed by two items lays out as a full-width header above a row of two cells.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    binding.rvMallPic.adapter?.getItemViewType(position) == typeAdapter.headerType ||
                      binding.rvMallPic.adapter?.getItemViewType(position) == typeAdapter.footerType -> 2

                    binding.rvMallPic.adapter?.getItemViewType(position) == typeAdapter.itemType -> 1
                    else -> 1
                }
            }
        }
        binding.rvMallPic.setupRecyclerView(manager, typeAdapter, false)
        (binding.rvMallPic.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // This flag is captured by the listener below and shared across taps. A value of true
        // means the selected row was tapped again and toggled off.
        var checked = false
        typeAdapter.setOnItemClickListener(object : OnItemClickListener<MallCarBean> {
            override fun onItemClick(v: View, t: MallCarBean, position: Int) {
                // selectedPosition still holds the previous tap here, because setSelected runs
                // afterwards. Trace: tapping row 3 slides the button in with checked false;
                // tapping row 3 again slides it out with checked true; a third tap slides it back
                // in. Tapping row 5 at any point slides the button in and resets checked.
                if (typeAdapter.selectedPosition == position) {
                    if (!checked) {
                        SlideAnimationHelper.slideOutToBottom(binding.tvPicBtn, 500)
                        checked = true
                    } else {
                        SlideAnimationHelper.slideInFromBottom(binding.tvPicBtn, 500)
                        checked = false
                    }
                } else {
                    SlideAnimationHelper.slideInFromBottom(binding.tvPicBtn, 500)
                    checked = false
                }
                typeAdapter.setSelected(position, checked)
                mPosition = position
                // Catalogue rows hold only a giftId, so the image and name come from GiftManager.
                // If no entity is found, the preview is left unchanged.
                val entity: LiveGiftEntity? = GiftManager.getGiftById(dataList[position].giftId)

                // A giftType of 2 loads the animated URL, and any other type loads the static URL
                // with the _200_200 size suffix. When the row is toggled off, the preview is reset
                // instead.
                if (!checked) {
                    entity?.let {
                        if (entity.giftType == 2) {
                            UiExtends.loadImage(binding.ivPicFrame, entity.giftAnimUrl)
                        } else {
                            binding.ivPicFrame.setImageURI(
                                ImageResizer.resizeUrl(
                                    entity.giftUrl,
                                    "_200_200"
                                )
                            )
                        }
                    }
                } else {
                    binding.ivPicFrame.setImageURI("")
                }
                // A buyType of 1 labels the button as a renewal, and any other value labels it as
                // an exchange. The confirm popup uses the same rule.
                binding.tvPicBtn.text =
                    resources.getString(if (dataList[position].buyType == 1) R.string.mall_renew else R.string.mall_exchange)

            }
        })

        binding.emptyView.emptyIcon.setBackgroundResource(R.mipmap.icon_show_empty)
        binding.emptyView.emptyText.text = resources.getString(R.string.empty)

    }

    /**
     * Wires three observers, each tied to viewLifecycleOwner so that they stop with the view.
     */
    private fun observeViewModels() {
        reqViewModel.profileResPicData.observe(viewLifecycleOwner) { load ->
            when (load?.status) {
                ApiState.SUCCESS -> {
                    dismissLoading()
                    binding.swipeRefresh.isRefreshing = false
                    // The empty view is hidden first and shown again when there are no modules.
                    // That early return skips making contentGroup visible.
                    binding.emptyView.root.visibility = View.GONE
                    val data = load.data
                    if (data?.modules.isNullOrEmpty()) {
                        binding.emptyView.root.visibility = View.VISIBLE
                        return@observe
                    }
                    binding.contentGroup.visibility = View.VISIBLE
                    buildCarList(data)

                }

                ApiState.LOADING -> {
                    showLoading()
                    binding.swipeRefresh.isRefreshing = true
                }

                // A failure hides the list and the buy button, shows the empty view and stops the
                // spinner.
                ApiState.ERROR -> {
                    dismissLoading()
                    binding.contentGroup.visibility = View.GONE
                    binding.tvPicBtn.visibility = View.GONE
                    binding.emptyView.root.visibility = View.VISIBLE
                    binding.swipeRefresh.isRefreshing = false
                }

                else -> {
                }
            }
        }
        // On the profile response, code 0 copies the diamond balance into UserConfig, where
        // onBuyClick reads it, and updates the avatar. Other codes go to AppUtils.handleErrorCode.
        // LOADING and ERROR are only logged.
        vm.userProfileInfoResult.observe(viewLifecycleOwner) { state ->
            when (state?.status) {
                ApiState.SUCCESS -> {
                    val res = state.data
                    if (res?.code == 0) {
                        UserConfig.assetDiamondLiveData.value =
                            res.profile?.assetDiamond

                        setUserAvatar(UserBrief(res.profile.username!!, res.profile.avatar!!))
                    } else {
                        AppUtils.handleErrorCode(this@MallPictureFrameFragment, res?.code)
                    }

                }

                ApiState.LOADING -> {
                    val msg = state.message
                    PPLog.d(javaClass.simpleName, msg.toString())
                }

                ApiState.ERROR -> {
                    val msg = state.message
                    PPLog.d(javaClass.simpleName, msg.toString())

                }

                else -> {

                }
            }
        }
        // Receives the result of the requestProfilePayResPic call made from the confirm popup.
        reqViewModel.profilePayResPicData.observe(viewLifecycleOwner) { load ->
            when (load.status) {
                ApiState.SUCCESS -> {
                    val res = load.data

                    // Codes 3002, 3003 and 3009 reuse the same error popup that the balance check
                    // shows.
                    when (res?.code) {
                        0 -> {
                            // On success, the new balance is posted, MALLPICEVENTBUSSUC is
                            // broadcast, the success popup opens for dataList[mPosition] and both
                            // requests run again. The popup reads mPosition, so it must still
                            // point at the bought row when the result arrives.
                            UserConfig.assetDiamondLiveData.postValue(res!!.diamond)
                            LiveEventBus.get("MALLPICEVENTBUSSUC", String::class.java).post("success")
                            showBuySuccess(dataList[mPosition].giftId)
                            reqViewModel.refreshProfileResPic()

                            vm.resetUserProfileInfoReq()

                        }

                        in listOf(
                            3002,
                            3003,
                            3009
                        ) -> showBuyError()


                        // Codes 3006 and 2007 show fixed string resources, and any other code
                        // shows the server's msg. Each toast is skipped when lifecycleActivity is
                        // null.
                        3006 -> {
                            val message = resources.getString(R.string.wallet_transaction_already_exists)
                            lifecycleActivity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }

                        2007 -> {
                            val message = resources.getString(R.string.mall_err_tips)
                            lifecycleActivity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }

                        else -> {
                            // A null msg becomes the text "null" through toString.
                            val message = (res?.msg).toString()
                            lifecycleActivity?.let {
                                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                            }
                        }
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Builds the suffix for the validity label. validType 1, 2 and 3 append validTime with a day,
     * month or hour unit. Type 4 appends the permanent label and ignores validTime, and any other
     * type adds no suffix. Example: validTime 7 with validType 1 gives "/7" followed by the day
     * string.
     */
    private fun formatValidity(validTime: Long, validType: Int): String {
        return when (validType) {
            1 -> "/" + validTime.toString() + resources.getString(R.string.mall_day)
            2 -> "/" + validTime.toString() + resources.getString(R.string.mall_month)
            3 -> "/" + validTime.toString() + resources.getString(R.string.mall_hour)
            4 -> "/" + resources.getString(R.string.backpack_gift_permanent)
            else -> ""
        }
    }

    /**
     * Flattens the response. Each module with propsType 2 adds a type 1 header row with its name,
     * then one type 3 row per item carrying giftId, price, validity, count and buyType. Modules
     * with any other propsType are dropped.
     */
    private fun buildCarList(data: MallCarListBean?) {
        // The adapter is notified of the clear before rows are added back into the same list
        // instance.
        dataList.clear()
        typeAdapter.notifyDataSetChanged()
        data?.let {
            it.modules?.filter { m -> m.propsType == 2 }?.forEach {
                dataList.add(MallCarBean(moduleName = it.moduleName, type = 1))
                it.items?.forEach { item ->
                    dataList.add(
                        MallCarBean(
                            moduleName = "",
                            giftId = item.giftId,
                            price = item.price,
                            validType = item.validType,
                            validTime = item.validTime,
                            count = item.count,
                            buyType = item.buyType,
                            type = 3
                        )
                    )
                }
            }
        }
        // A type 4 footer row is added only when the list, headers included, has more than 4 rows.
        // One module with 3 items gives 4 rows and no footer; one module with 4 items gives 5 rows
        // plus a footer.
        if (dataList.size > 4) {
            dataList.add(MallCarBean(type = 4))
        }
        typeAdapter.submitList(dataList)
    }

    /**
     * Stores the avatar URL in UserConfig.avatar, which both buy popups load. It then sets the
     * gender placeholder before loading the 150x150 resized image.
     */
    private fun setUserAvatar(userAvatar: UserBrief) {
        val avatarUrl = userAvatar.avatar

        UserConfig.avatar = avatarUrl
        UiExtends.bindPlaceholderBySex(binding.ivPic, UserConfig.genderValue)
        binding.ivPic.setImageURI(ImageResizer.resizeUrl(userAvatar.avatar, "_150_150"))

    }

    /**
     * Success popup that can be closed only through its buttons, because outside taps and the back
     * key are disabled. The close and content buttons just dismiss it. Cancel dismisses it and
     * then posts "pic" on MALLEVENTBUS. The popup shows UserConfig.avatar and the bought gift's
     * image.
     */
    private fun showBuySuccess(giftId: String) {
        PopupBuilder.Builder(requireActivity()).setDismissOnTouchOutside(false)
            .setDismissOnBackPressed(false)
            .asCustom(object :
                CenterPopupView(requireActivity()) {

                // The width and height overrides return 0, and the remaining overrides defer to
                // CenterPopupView; the other two popups do the same.
                override fun getPopupAnimator(): PopupAnimator? 
                {
                    return super.getPopupAnimator()
                 }
                 override fun   getPopupWidth():Int {
                     return 0
                          }
                          override fun   getPopupHeight():Int {
                              return 0
                          }
                              override fun getMaxHeight(): Int {
                    return super.getMaxHeight()
                 }

                override fun getMaxWidth(): Int {
                    return super.getMaxWidth()
                }

                override fun getImplLayoutId(): Int = R.layout.xpop_pic_buy_success_layout


                override fun onCreate() {
                    super.onCreate()
                    findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                        dismiss()
                    }
                    findViewById<TextView>(R.id.tv_content).setOnClickListener {
                        dismiss()
                    }
                    findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        dismissWith {
                            LiveEventBus.get("MALLEVENTBUS", String::class.java).post("pic")
                        }
                    }
                    var ivImage = findViewById<SimpleDraweeView>(R.id.iv_image)
                    ivImage.visibility = View.VISIBLE
                    UiExtends.bindPlaceholderBySex(ivImage, UserConfig.genderValue)
                    ivImage.setImageURI(UserConfig.avatar)
                    // A giftType of 2 loads the animated URL into iv_show, and any other type
                    // loads the static URL center-cropped.
                    val entity: LiveGiftEntity? = GiftManager.getGiftById(giftId)

                    entity?.let {
                        if (entity.giftType == 2) {
                            var image = findViewById<SimpleDraweeView>(R.id.iv_show)
                            UiExtends.loadImage(image, entity.giftAnimUrl)
                        } else {
                            val ivShow = findViewById<SimpleDraweeView>(R.id.iv_show)
                            UiExtends.loadCenterCropOnly(ivShow, entity.giftUrl)
                        }
                    }
                }
            })
            .show()
    }

    /**
     * Confirmation popup for one bean, showing the avatar, the gift image, the price, the gift
     * name in the title, the renew or exchange label and the validity suffix. The content button
     * dismisses first and only then sends requestProfilePayResPic(id), whose result reaches the
     * profilePayResPicData observer.
     */
    private fun showBuyConfirm(id: String, bean: MallCarBean, buyType: Int) {
        PopupBuilder.Builder(requireActivity()).setDismissOnTouchOutside(false)
            .setDismissOnBackPressed(false)
            .asCustom(object :
                CenterPopupView(requireActivity()) {
                override fun getPopupAnimator(): PopupAnimator? {
                    return super.getPopupAnimator()
                }
                override fun   getPopupWidth():Int {
                                  return 0
                              }
                                  override fun   getPopupHeight():Int {
                                      return 0
                                  }

                override fun getMaxHeight(): Int {
                    return super.getMaxHeight()
                }

                override fun getMaxWidth(): Int {
                    return super.getMaxWidth()
                }

                override fun getImplLayoutId(): Int = R.layout.xpop_pic_buy_layout

                override fun onCreate() {
                    super.onCreate()
                    val root = findViewById<ConstraintLayout>(R.id.cl)
                    // Gives the root a white background with a corner radius of 12, built through
                    // the UiExtends helpers.
                    UiExtends.applyDrawable(
                        UiExtends.setSolidColor(
                            UiExtends.setCornerRadius(UiExtends.setDrawableBackground(root), 12),
                            ContextCompat.getColor(contentView.context, R.color.white)
                        )
                    )

                    findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                        dismiss()
                    }
                    findViewById<TextView>(R.id.tv_content).setOnClickListener {
                        dismissWith {
                            reqViewModel.requestProfilePayResPic(id)
                        }
                    }
                    var ivImage = findViewById<SimpleDraweeView>(R.id.iv_image)
                    ivImage.visibility = View.VISIBLE
                    UiExtends.bindPlaceholderBySex(ivImage, UserConfig.genderValue)
                    ivImage.setImageURI(UserConfig.avatar)
                    val entity: LiveGiftEntity? = GiftManager.getGiftById(id)
                    entity?.let {
                        if (entity.giftType == 2) {
                            var image = findViewById<SimpleDraweeView>(R.id.iv_show)
                            image.visibility = View.VISIBLE
                            UiExtends.loadImage(image, entity.giftAnimUrl)

                        } else {
                            var image = findViewById<SimpleDraweeView>(R.id.iv_show)
                            image.visibility = View.VISIBLE
                            UiExtends.loadCenterCropOnly(image, entity.giftUrl)
                        }
                    }
                    // tv_hold_time shows the price, and tv_number shows the suffix from
                    // formatValidity.
                    findViewById<TextView>(R.id.tv_hold_time).text = bean.price.toString()
                    // getString formats the gift name into ad_mall_buy_car_tips, and String.format
                    // then receives only that already formatted text.
                    findViewById<TextView>(R.id.tv_title).text = String.format(
                        getString(
                            R.string.ad_mall_buy_car_tips,
                            GiftManager.getGiftById(id)?.name
                        )
                    )
                    findViewById<TextView>(R.id.tv_content).text =
                        resources.getString(if (buyType == 1) R.string.mall_renew else R.string.mall_exchange)
                    findViewById<TextView>(R.id.tv_number).text =
                        formatValidity(bean.validTime, bean.validType)
                }
            })
            .show()
    }

    /**
     * Returns the remaining time as a single unit, taking the largest non-zero one, from
     * millisecond timestamps. A difference of 93,600,000 ms gives 1 day, so it formats 1 with 'd'.
     * A difference of 7,500,000 ms gives 0 days, 2 hours and 5 minutes, so it formats 2 with 'h'.
     * Under one minute, or a negative difference, returns 1m.
     */
    fun formatRemaining(endDate: Long, nowDate: Long): String {
        val value = endDate - nowDate
        PPLog.e("getDataPoor-------------" + value)
        val days = (value / (1000 * 60 * 60 * 24)).toInt()
        // For positive differences, hours and minutes subtract the whole days and hours already
        // counted, so they stay below 24 and 60.
        val hours = (value / (1000 * 60 * 60) - days * 24).toInt()
        val minutes = (value / (1000 * 60) - days * 24 * 60 - hours * 60).toInt()
        return when {
            days > 0 -> DurationFormatter.format(days, 'd')
            hours > 0 -> DurationFormatter.format(hours, 'h')
            minutes > 0 -> DurationFormatter.format(minutes, 'm')
            else -> "1m"
        }
    }

    /**
     * Shown both when the balance is too low and for pay codes 3002, 3003 and 3009. The content
     * button dismisses the popup and then opens the wallet intent from JumpUtils; cancel only
     * dismisses.
     */
    fun showBuyError() {
        PopupBuilder.Builder(requireActivity()).setDismissOnTouchOutside(false)
            .setDismissOnBackPressed(false)
            .asCustom(object :
                CenterPopupView(requireActivity()) {
                override fun getPopupAnimator(): PopupAnimator? {
                     return super.getPopupAnimator()
                }
                override fun   getPopupWidth():Int {
                                  return 0
                              }
                                  override fun   getPopupHeight():Int {
                                      return 0
                                  }

                override fun getMaxHeight(): Int {
                    return super.getMaxHeight()
                }

                override fun getMaxWidth(): Int {
                    return super.getMaxWidth()
                }

                override fun getImplLayoutId(): Int = R.layout.xpop_car_buy_error_layout
                override fun onCreate() {
                    super.onCreate()
                    findViewById<TextView>(R.id.tv_content).setOnClickListener {
                        dismissWith {
                            startActivity(JumpUtils.createWalletIntent())
                        }
                    }
                    findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        dismiss()
                    }
                }
            })
            .show()
    }


    override fun onEmptyHook() {}

}
