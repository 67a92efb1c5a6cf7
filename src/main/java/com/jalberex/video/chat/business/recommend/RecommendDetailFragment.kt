package com.jalberex.video.chat.business.recommend

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.belderia.pepper.proto.BannerOuterClass
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.main.MainViewModel
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.recommend.list.CountryTabAdapter
import com.jalberex.video.chat.business.recommend.list.RecommendViewModel
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity
import com.jalberex.video.chat.business.recommend.recommendv2.RecommendListV2Fragment
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.business.recommend.selectcity.CityList
import com.jalberex.video.chat.business.recommend.selectcountry.NewRecommendSelectCountryAdapter
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryFragment
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentChildRecommendBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.dp2px
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.setDrawableWithSize
import com.jalberex.video.chat.util.startActivityForResultWithBundle
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.jalberex.video.chat.widget.banner.BannerModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import javax.inject.Inject
import unnamed.BuriedPointManager
import unnamed.EmptyViewHelper
import unnamed.LoginCache
import unnamed.OnItemClickListener
import unnamed.ResourceHelper
import unnamed.showAlertDialog
import unnamed.showVipRequired

/**
 * 推荐首页：tab控制以及嵌套所有模块
 */
class RecommendDetailFragment : BaseSimpleFragment<FragmentChildRecommendBinding>(),
    OnItemClickListener<CityEntity> {

    companion object {
        const val TAG = "RecommendChildFragment"

        fun newInstance() = createInstance()

        fun createInstance(): RecommendDetailFragment {
            return RecommendDetailFragment()
        }

        const val EVENT_CLOSE_MORE_CITY = "event_close_more_city"

        const val INITIAL_INDEX = 0
    }

    @Inject
    lateinit var viewModel: RecommendViewModel

    @Inject
    lateinit var moreViewModel: RecommendSelectCountryViewModel

    // 弹框相关
    private var panelLayout: ConstraintLayout? = null
    private var panelHeight: Int = 0
    private var animating: Boolean = false
    lateinit var mainViewModel: MainViewModel
    /**
     * The highlighted code comes from the intent extra, then the user's country code, then "".
     */
    val cityAdapter: NewRecommendSelectCountryAdapter by lazy {
        NewRecommendSelectCountryAdapter(
            activity?.intent?.getStringExtra(RecommendSelectCountryFragment.selectedCountryKey())
                ?: UserConfig.getCountryCode() ?: "",
            this@RecommendDetailFragment
        )
    }

    /** 存储服务器返回的城市数据 */
    var cities: MutableList<CityEntity>? = null

    /** 当前选中的国家代码 */
    var countryCode: String? = UserConfig.getCountry()

    /**
     * True in RTL layouts. Tabs and pages are then stored in reverse order.
     */
    var isDefaultSelected = false

    // Tab相关
    private var countryAdapter: CountryTabAdapter? = null

    /**
     * There are six slots: the current country plus at most five others.
     */
    private val tabTitles = arrayOf("", "", "", "", "", "")

    /** tab 对应的国家代码，获取新的国家数据后清空 */
    private var countryNames: MutableList<String> = mutableListOf()

    /**
     * This always reports true after asking the panel to collapse, even when the panel is already
     * closed.
     */
    override fun hasVisibleChild(): Boolean {
        collapsePanel()
        return true
    }

    override fun initView() {
        // 初始化ViewModel
        mainViewModel = getActivityViewModel(MainViewModel::class.java)

        // 一些基础组件初始化
        isDefaultSelected = AppUtils.isRtl()
        initLayoutHeight()

        // 初始化 UI 组件
        binding.txtInfoEmptyMessage.setDrawableWithSize(98, R.mipmap.icon_show_empty, 1)
        binding.tabTitle.apply {
            tabIndicator.setIndicatorDrawable(GradientDrawable().apply {
                cornerRadius = dpToPx(2) * 1.0f
                setColor(ContextCompat.getColor(binding.root.context, R.color.color_default_bg))
            })
            tabIndicator.setIndicatorStyle(18)
            if (isDefaultSelected) {
                // In RTL the default is the last of the six tabs, where the own country sits after
                // reversal.
                setTabDefaultIndex(5)
            }
        }

        // 设置 more country tips 的右上角
        binding.moreIcon.setOnClickListener {
            onHintCloseClick(it)
        }

        // 初始化 ViewPager 相关逻辑
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                BuriedPointManager.track(
                    "recommend_change",
                    cities!![position].code,
                    UserConfig.isVipOrCompanion().toString()
                )
                countryCode = cities!![position].code
                collapsePanel()
                // The user's own country is the first page in LTR and the last page in RTL,
                // because the list is reversed. Moving to any other page triggers the VIP check.
                if (position != if (isDefaultSelected) cities!!.size - 1 else 0) {
                    checkCountrySwitch()
                }

                // The mask is hidden only on the page at the far end from the own-country page.
                binding.maskTabView.visibility =
                    if (position == if (isDefaultSelected) 0 else cities!!.size - 1) View.GONE else View.VISIBLE

                // This keeps the tab list's highlight in step with swipes as well as tab clicks.
                countryAdapter?.selectedPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val cityListRv = binding.recommendCountryList
        cityListRv.layoutManager = LinearLayoutManager(cityListRv.context)
        cityListRv.adapter = cityAdapter.apply {
            setItemClickListenerNonNull(this@RecommendDetailFragment)
        }
        binding.closeIcon.setOnClickListener {
            onTipCloseClick(it)
        }
        binding.messageTipsLayout.setOnClickListener { view ->
            openMessageTab(view)

        }

        // 更多国家操作
        binding.closeView.setOnClickListener {
            onPanelCloseClick(it)
        }
        // setOnClickListener also makes the view clickable, so the cover takes taps with no action
        // instead of passing them to the views below.
        binding.bgCover.setOnClickListener(null)
        binding.txtInfoEmptyMessage.setOnClickListener {
            onEmptyHintClick(it)
        }
        showEmptyHintIfNeeded()
        refreshMoreCountries()
        initMoreCountries()

        LiveEventBus.get("event_name_recommend_selected", Int::class.java)
            .observe(this@RecommendDetailFragment) {
                onCountryPositionSelected(it)
            }
        LiveEventBus.get<Any>(EVENT_CLOSE_MORE_CITY)
            .observe(this@RecommendDetailFragment) {
                onCloseMoreCity(it)
            }

        // Initialize RecyclerView
        countryAdapter = CountryTabAdapter(context, countryNames).apply {
            setListener { index ->
                binding.mViewPager.currentItem = index
            }
        }

        // Create layout manager
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Set adapter and layout manager to RecyclerView
        binding.tabList.apply {
            adapter = countryAdapter
            layoutManager = manager
        }

        // 初始化banner
        viewModel.getBanners().observe(this@RecommendDetailFragment) {
            onBannersLoaded(it)
        }
        setupBanner()

        loadCities()

        moreViewModel.getMoreCountries().observe(this) {
            onCitySelectionLoaded(it)
        }
        moreViewModel.getTabCountries().observe(this) {
            onCityTabsLoaded(it)
        }

    }

    private fun onCitySelectionLoaded(cityList: CityList) { // 更多国家入口页面
        if (cityList.cities.isNullOrEmpty()) return
        cityAdapter.replaceItems(cityList.cities?.map { city ->
            city.imageResId = ResourceHelper.getCountryFlagResId(city.code)
            city
        })
        initLayoutHeight()
    }

    private fun onCityTabsLoaded(cityList: CityList) {
        countryNames.clear()
        // The current country is removed before the cap so that it is never counted twice. Both
        // cities and countryNames are cut to five.
        val city = cityList.cities?.filter { it.code != countryCode } ?: return
        for (item in city.take(5)) {
            countryNames.add(item.code)
        }

        // tab里最多显示5个其他国家
        this.cities = if (city.size >= 5) city.subList(0, 5)
            .toMutableList() else city.toMutableList()

        // 当前
        cities?.add(0, CityEntity(countryCode!!, ResourceHelper.getCountryName(countryCode)))
        if (countryCode?.isNotEmpty()!!) {
            countryNames.add(0, countryCode ?: "")
        }
        val codes = cities
        if (codes == null || codes.isEmpty()) {
            with(EmptyViewHelper) {
                this@RecommendDetailFragment.showEmptyView(binding.txtInfoEmptyMessage, 2, true)
            }
        }
        // Both lists are reversed together so that in RTL the index in cities, the tab index and
        // the page index still match.
        if (isDefaultSelected) {
            cities?.reverse()
            countryNames.reverse()
        }
        PPLog.d(TAG, cities.toString())
        countryAdapter?.countries = countryNames
        updateCityTabTitles()

        setupViewPager()

        // Starts on the own-country tab: index 0, or the last index in RTL.
        binding.tabTitle.setCurrentItem(
            if (isDefaultSelected) cities!!.size - 1 else 0
        )
        binding.mViewPager.setCurrentItem(if (isDefaultSelected) cities!!.size - 1 else 0)
        countryAdapter?.selectedPosition = binding.mViewPager.currentItem
    }

    /**
     * 设置更多国家提示双icon点击处理
     */
    private fun onHintCloseClick(view: View) {
        UserConfig.saveHasShowedMoreCountryTips(true)
        binding.moreCountryTips.visibility = View.GONE
        expandPanel()
    }

    /**
     * tips关闭
     */
    private fun onTipCloseClick(view: View) {
        UserConfig.saveRecommendUnread("1")
        binding.messageTipsLayout.visibility = View.GONE
    }

    private fun openMessageTab(view: View) {
        val tabLiveData = MainFragment.switchTabLiveData()
        tabLiveData.value = MainFragment.TAB_MESSAGE

    }

    /**
     * 更多国家入口页面 关闭
     */
    private fun onPanelCloseClick(view: View) {
        collapsePanel()
    }

    /**
     * tips展示的点击处理
     */
    private fun onEmptyHintClick(view: View) {
        // Tapping the empty hint hides it and requests the tab countries again.
        binding.txtInfoEmptyMessage.visibility = View.GONE
        refreshMoreCountries()
    }

    /**
     * 切换到选中的国家页
     */
    private fun onCountryPositionSelected(integer: Int?) {
        // Tab indexes posted on this bus count from the user's own-country tab, so in RTL they are
        // mirrored. With six tabs, 0 becomes page 5. Only users who are not VIP or companion are
        // moved.
        if (!cities.isNullOrEmpty() && !UserConfig.isVipOrCompanion()) {
            binding.mViewPager.setCurrentItem(
                if (isDefaultSelected) cities!!.size - 1 - integer!! else {
                    integer!!
                }
            )
        }
    }

    /**
     * 收到关闭更多国家的事件时关闭面板
     */
    private fun onCloseMoreCity(any: Any?) {
        collapsePanel()
    }

    /**
     * Initialize layout height values.
     */
    private fun initLayoutHeight() {
        panelLayout = binding.moreCountryLayout
        // The panel always opens to a fixed 480dp. Calling this again only reassigns the same
        // values.
        panelHeight = AppUtils.dp2px(480)
    }

    /**
     * banner处理
     */
    private fun setupBanner() {
        // Set click listener
        binding.bannerLayout.setOnBannerClickListener { banner ->
            banner.bannerModel?.let { model ->
                handleBannerClick(model)
            }
        }
        // Deferred with post so the view is measured. getOutline reads measuredWidth and
        // measuredHeight, with an 8dp corner radius.
        binding.bannerLayout.post { setupBannerOutline() }
    }

    /**
     * 设置 banner 圆角
     */
    private fun setupBannerOutline() {
        binding.bannerLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect = Rect(0, 0, view.measuredWidth, view.measuredHeight)
                val radius =
                    dp2px(BMApplication.getContext()!!, 8f)
                outline.setRoundRect(rect, radius)
            }
        }
        binding.bannerLayout.setClipToOutline(true)
        binding.bannerLayout.invalidateOutline()
    }

    private fun checkPhoneBinding() {
        if (!UserConfig.hasBoundPhone()) {
            val alert = this.mainViewModel.createAlert(8, MainFragment.TAB_FOUND)
            // The observer sees every current alert and acts only on its own uniqueness. Setting
            // it to 0 on dismiss stops a later emission from showing the dialog again.
            var uniqueness = alert.uniqueness
            this.mainViewModel.getCurrentAlert().observe(viewLifecycleOwner) {
                if (it?.uniqueness == uniqueness) {
                    LoginCache.bindPhoneTipLiveData().postValue(false)
                    val message = getString(R.string.phone_bind_pay_sucess)
                    showAlertDialog(
                        message = message,
                        onConfirm = {
                            startActivityForResultWithBundle(
                                this@RecommendDetailFragment,
                                PhoneRegisterLoginActivity::class.java,
                                Bundle().apply {
                                    putBoolean("bind", true)
                                },
                                5121
                            )
                        },
                        onDismiss = {
                            this.mainViewModel.dismissAlert(uniqueness)
                            uniqueness = 0
                        }
                    )
                    this.mainViewModel.activateAlert(uniqueness)
                }
            }
            // The alert is enqueued after the observer is registered, so the observer is already
            // in place when this alert becomes current.
            this.mainViewModel.enqueueAlert(alert)
        }
    }

    /**
     * banner点击跳转
     */
    private fun handleBannerClick(model: BannerModel) {
        try {
            val currentBannerIndex = binding.bannerLayout.getCurrentBannerIndex()
            // The click is tracked only when the banner index is valid (0 or more). Navigation
            // does not depend on it.
            if (currentBannerIndex >= 0) {
                BuriedPointManager.track(
                    "banner_Click",
                    null,
                    null,
                    null,
                    0,
                    currentBannerIndex
                )
            }
            val jump = model.jump
            PPLog.i("recommendDetail $model")
            // Both gotoType and jump must be non-empty. They are joined with "*#*", so gotoType
            // "a" and jump "b" give "a*#*b".
            if (TextUtils.isEmpty(jump) || TextUtils.isEmpty(model.gotoType)) {
                return
            }
            JumpUtils.handleJumpUrl(model.gotoType + "*#*" + model.jump)
            return
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    /**
     * banner 返回处理
     */
    private fun onBannersLoaded(banners: List<BannerOuterClass.Banner>?) {
        // Banners with this gotoType are never shown. Null fields become "" so that BannerModel
        // never holds null.
        val models = banners?.filter { it.gotoType != "lamour114" }?.map { banner ->
            BannerModel().apply {
                image = banner.img ?: ""
                jump = banner.link ?: ""
                gotoType = banner.gotoType ?: ""
                gotoUri = banner.gotoUri ?: ""
            }
        } ?: emptyList()

        if (models.isEmpty()) {
            binding.bannerLayout.visibility = View.GONE
        } else {

            binding.bannerLayout.visibility = View.VISIBLE
            // Existing banner views are reused and reset to the first banner. Only the first load
            // adds them.
            if (binding.bannerLayout.childCount > 0) {
                binding.bannerLayout.update(models)
                binding.bannerLayout.setCurrentBanner(0)
            } else {
                binding.bannerLayout.addBanner(models)
            }
        }
    }

    /**
     * 国家选中点击处理
     */
    override fun onItemClick(itemView: View, item: CityEntity, position: Int) {

        // Tapping the user's own country opens the full country list directly, with no VIP check.
        // The panel is hidden at once, without animation.
        if (item.code == UserConfig.getCountryCode()) { // 选中的是当前国家的 show more City
            binding.moreCountryLayout.visibility = View.GONE
            binding.bgCover.visibility = View.GONE
            MainFragment.morePanelOpen().postValue(false)
            startFragmentActivityWithBundle(
                this@RecommendDetailFragment,
                AllCountryActivity::class.java, Bundle().apply {
                    putString("bundle_key_selected_country_code", item.code)
                    putString("bundle_key_selected_country_name", item.name)
                }
            )
        } else {
            // For any other country, users who are not VIP or companion get the upgrade prompt.
            // Others must confirm before the list opens.
            if (!UserConfig.isVipOrCompanion()) {   // 没有切换国家权限的用户
                showVipRequired(ChatMode.SWITCHCOUNTRY.code, 411)
            } else {
                // If formatting fails, the dialog is still shown, with an empty message.
                val message = try {
                    String.format(
                        AppUtils.getString(R.string.recommend_switch_prompt),
                        ResourceHelper.getCountryName(item.code)
                    )
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
                showAlertDialog(
                    message = message,
                    onConfirm = {
                        startFragmentActivityWithBundle(
                            this@RecommendDetailFragment,
                            AllCountryActivity::class.java, Bundle().apply {
                                putString("bundle_key_selected_country_code", item.code)
                                putString("bundle_key_selected_country_name", item.name)
                            }
                        )
                        collapsePanel()
                    }
                )
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Users who are not VIP or companion are sent back to their own-country tab each time the
        // fragment resumes, through the same event that onCountryPositionSelected handles.
        if (!UserConfig.isVipOrCompanion()) {
            LiveEventBus.get("event_name_recommend_selected", Int::class.java)
                .post(0)
        }
    }

    private fun updateUnreadBadge(count: Int?) {
        // A null count is treated as 0. The tip shows only for a positive count while
        // hasNoUnreadState holds.
        if ((count ?: 0) > 0 && UserConfig.hasNoUnreadState()) {
            binding.unreadMessageText.text = try {
                String.format(
                    AppUtils.getString(R.string.recommend_unread_message),
                    count.toString()
                )
            } catch (e: Exception) {
                PPLog.e(e.toString())
                ""
            }
            binding.messageTipsLayout.visibility = View.VISIBLE
        } else {
            binding.messageTipsLayout.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 观察未读消息数量
        ChatCenter.badgeLiveData.observe(viewLifecycleOwner) { count ->
            updateUnreadBadge(count)
        }

        if (UserConfig.getVipLevel() > 0) {
            if (UserConfig.isPhoneBindRequired()) {
                checkPhoneBinding()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_child_recommend
    }

    override fun onEmptyHook() {
        // Not used
    }

    fun refreshMoreCountries() {
        moreViewModel.loadTabCountries()
    }

    /**
     * 通过viewModel数据更新tab标题
     */
    private fun updateCityTabTitles() {
        // Blank names are removed before indexing, so the tag "0" to "5" is the index among named
        // entries. Every tag used must exist in tabTitle as a TextView, or the cast throws.
        cities?.filter {
            it.name != ""
        }?.take(6)?.forEachIndexed { index, city ->
            (binding.tabTitle.findViewWithTag<View>(index.toString()) as TextView).apply {
                text = ResourceHelper.getCountryName(city.code)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 未展示过更多国家提示时，显示提示信息
     */
    private fun showEmptyHintIfNeeded() {
        if (!UserConfig.isMoreCountry()) {
            binding.moreCountryTips.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化viewpager
     */
    private fun setupViewPager() {
        binding.mViewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                // The count is 0 until the tab countries arrive, so getItem is not called before
                // cities is set.
                override fun getCount(): Int = cities?.size ?: 0
                override fun getItem(position: Int): Fragment =
                    RecommendListV2Fragment.newInstance(cities!![position].code)

                override fun getPageTitle(position: Int): CharSequence? {
                    return ""
                }
            }
        binding.tabTitle.setupViewPager(binding.mViewPager)
    }

    /**
     * 根据 View 设置高度
     */
    private fun applyAnimatedHeight(view: View, valueAnimator: ValueAnimator) {
        // The value is an Int because the animator is created with ofInt.
        val animateValue = valueAnimator.animatedValue as Int
        // 确保获取的是ViewGroup.LayoutParams类型
        view.layoutParams = (view.layoutParams)
            .apply { height = animateValue }
    }

    /**
     * 设置 View 动画
     */
    private fun createHeightAnimator(
        view: View,
        start: Int,
        end: Int,
    ): ValueAnimator {
        return ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { valueAnimator -> applyAnimatedHeight(view, valueAnimator) }
        }
    }

    private fun loadCities() {
        viewModel.loadData()
    }

    /**
     * 展开更多国家面板
     */
    private fun expandPanel() {
        // The animating flag is shared by expand and collapse, so neither can start while the
        // other runs. It is cleared only in onAnimationEnd.
        if (animating) return
        animating = true
        panelLayout?.let {
            animatePanelExpand(it)
        }
    }

    /**
     * 面板展开动画
     */
    private fun animatePanelExpand(panel: ConstraintLayout) {
        // The panel becomes visible when the animation starts, at height 0, and grows to
        // panelHeight over 400 ms.
        val heightAnimator = createHeightAnimator(panel, 0, panelHeight).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    panel.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator?) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // No-op
                }

                override fun onAnimationRepeat(animation: Animator?) {
                    // No-op
                }
            })
        }
        binding.bgCover.visibility = View.VISIBLE
        binding.bgCover.isFocusable = true
        heightAnimator.duration = 400
        heightAnimator.start()
    }

    /**
     * 国家弹框面板关闭
     */
    private fun collapsePanel() {
        // While an animation runs this returns early, and morePanelOpen is not posted either.
        if (animating) return
        animating = true
        panelLayout?.let {
            animatePanelCollapse(it)
        }
        MainFragment.morePanelOpen().postValue(false)
    }

    /**
     * 收起更多国家面板
     *
     * @param view
     */
    private fun animatePanelCollapse(view: ConstraintLayout) {
        val heightAnimator = createHeightAnimator(view, panelHeight, 0)
        heightAnimator.addListener(PanelCollapseListener(view, this))
        heightAnimator.duration = 300
        // The cover is removed before the collapse starts. The panel itself is hidden only when
        // the animation ends, in PanelCollapseListener.
        binding.bgCover.visibility = View.GONE
        binding.bgCover.isFocusable = false
        heightAnimator.start()
    }

    /**
     * 加载更多国家列表数据
     */
    private fun initMoreCountries() {
        moreViewModel.loadMoreCountries()
    }

    /**
     * 检查国家切换
     */
    private fun checkCountrySwitch() {
        // The VIP prompt is shown when the selected country differs from the user's own country.
        // The page change itself is not undone.
        if (countryCode != UserConfig.getCountry() && !UserConfig.isVipOrCompanion()) {
            showVipRequired(ChatMode.SWITCHCOUNTRY.code, 417)
        }
    }

    /**
     * At the end of the collapse this hides the panel and releases the animating flag for the
     * fragment.
     */
    class PanelCollapseListener(
        private val mView: ConstraintLayout,
        private val mFragment: RecommendDetailFragment
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {}
        override fun onAnimationEnd(animation: Animator?) {
            mView.visibility = View.GONE
            mFragment.animating = false
        }

        override fun onAnimationCancel(animation: Animator?) {}
        override fun onAnimationRepeat(animator: Animator?) {}
    }
}
