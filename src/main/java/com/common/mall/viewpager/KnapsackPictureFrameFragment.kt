/*
 * Shows the user's backpack picture frames in a two-column grid and lets the user preview one on
 * their avatar and switch it on or off. initViews sets up the refresh gesture, grid, event-bus
 * listener and item clicks, and starts the first load. observeViewModels then reacts to three
 * LiveData results: the props page, the user profile and the switch outcome. propsList and
 * selectedIndex hold the state shared by the observers, the click listener and PurchaseAction. A
 * successful switch starts the same reload pair that the refresh gesture and the event bus use.
 */
package com.common.mall.viewpager

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.common.mall.adapter.PictureFrameTypeRecyclerAdapter
import com.common.mall.bean.BackpackPropsInfoBean
import com.common.mall.bean.PropsPage
import com.common.mall.ext.setupRecyclerView
import com.common.mall.ext.setImgUrl
import com.common.mall.viewmodel.KnaspackPicReqViewModel
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentKnapsackPictureFrameBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.loadAnimUrl
import com.jalberex.video.chat.util.loadImageUrl
import com.jalberex.video.chat.util.setGenderPlaceholder
import com.lorsalin.live.business.GiftManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import javax.inject.Inject
import unnamed.ImageUrlHelper
import unnamed.OnItemClickListener
import unnamed.PropsSwitchBean
import unnamed.SlideAnimationHelper
import unnamed.UserBrief

class KnapsackPictureFrameFragment : BaseSimpleFragment<FragmentKnapsackPictureFrameBinding>() {
    @Inject
    lateinit var vm: MineViewModel
    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation but not removal of
     * the fragment itself.
     */
    private val knapsackViewModel by viewModels<KnaspackPicReqViewModel>()

    /**
     * Mirrors the list handed to typeAdapter, so a position from the adapter indexes straight into
     * this list, footer entry included.
     */
    private val propsList = ArrayList<BackpackPropsInfoBean>()
    private var selectedIndex = 0 // 记录当前选中的道具索引值
    private var userInfo: UserBrief?=null // 记录用户信息
    /**
     * Lazy, so the adapter is built on first use and then kept across refreshes.
     */
    private val typeAdapter:PictureFrameTypeRecyclerAdapter by lazy{
        PictureFrameTypeRecyclerAdapter(this@KnapsackPictureFrameFragment)
    }
    companion object{
        fun createFragment() = KnapsackPictureFrameFragment()
    }

    override fun getLayoutId() = R.layout.fragment_knapsack_picture_frame
    override fun initView() = Unit
    override fun onEmptyHook() = Unit

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed;
     * onViewCreated calls this after initViews.
     */
    private fun observeViewModels(){
        knapsackViewModel.propsResult.observe(viewLifecycleOwner){ result ->
            when(result?.status){
                ApiState.LOADING -> {
                    binding.refreshLayout.isRefreshing = true
                }

                ApiState.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.layoutEmpty.root.visibility = View.GONE
                    val pageInfo = result.data
                    // An empty or missing page clears the adapter, shows the empty layout and
                    // returns early, so layoutContent and tvPicBtn keep their previous visibility.
                    if (pageInfo?.list.isNullOrEmpty()){
                        typeAdapter.clearData()
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        return@observe
                    }
                    binding.layoutContent.visibility = View.VISIBLE
                    binding.tvPicBtn.visibility = View.VISIBLE
                    updatePropsList(result.data)
                    // Keeps the index valid after a reload shrinks the list: with selectedIndex 5
                    // and a new list of 3 items it falls back to 0.
                    if (selectedIndex >= propsList.size) selectedIndex = 0
                    // Status 1 labels the button as stop and status 2 as apply; any other status
                    // leaves the previous label in place.
                    when(propsList.get(selectedIndex).status){
                        1 -> binding.tvPicBtn.text = resources.getString(R.string.pic_stop)
                        2 -> binding.tvPicBtn.text = resources.getString(R.string.button_apply_default)
                    }
                }

                ApiState.ERROR -> {
                    binding.layoutContent.visibility = View.GONE
                    binding.tvPicBtn.visibility = View.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    binding.refreshLayout.isRefreshing = false
                }

                else -> Unit
            }
        }
        vm.userProfileInfoResult.observe(viewLifecycleOwner){ result ->
            when(result?.status) {
                ApiState.LOADING -> {
                    PPLog.d(javaClass.simpleName, result.message.toString())
                }

                ApiState.SUCCESS -> {
                    // Only code 0 updates the diamond balance and the avatar; any other code is
                    // passed to AppUtils.handleErrorCode.
                    if (result.data?.code == 0){
                        UserConfig.assetDiamondLiveData.value = result.data.profile?.assetDiamond
                        applyUserInfo(UserBrief(result.data.profile.username, result.data.profile.avatar
                        ))
                    }else AppUtils.handleErrorCode(this, result.data?.code)
                }

                ApiState.ERROR -> {
                    PPLog.d(javaClass.simpleName, result.message.toString())
                }

                else -> Unit
            }
        }
        knapsackViewModel.switchResult.observe(viewLifecycleOwner){ result ->
            when(result?.status){
                ApiState.LOADING -> {
                }

                ApiState.SUCCESS -> {
                    // Each successful switch reloads the props and calls resetUserProfileInfoReq,
                    // so the list statuses and the button label come from a fresh page rather than
                    // local edits.
                    result.data?.let {
                        knapsackViewModel.loadProps()
                        when(it.status){
                            1 -> {
                                val message = resources.getString(R.string.pic_on)
                                activity?.let { activity ->
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
                                }
                                vm.resetUserProfileInfoReq()
                            }

                            2 -> {
                                val message = resources.getString(R.string.pic_down)
                                activity?.let { activity ->
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply { show() }
                                }
                                setImgUrl(binding.ivPicFrame, "")//去掉ImageUrl 能过下面隐藏view
                                vm.resetUserProfileInfoReq()
                            }
                        }
                    }
                }

                ApiState.ERROR -> {
                }

                else -> Unit
            }
        }
    }

    /**
     * Called only after the caller has checked that pageInfo has a non-empty list, which makes the
     * later non-null assertion hold.
     */
    private fun updatePropsList(pageInfo: PropsPage?){
        propsList.clear()
        typeAdapter.notifyDataSetChanged()
        // Each prop becomes a grid entry of item type 3, copying propsId, validTime and status.
        pageInfo?.list?.forEachIndexed { index, po ->
            propsList.add(
                BackpackPropsInfoBean(
                    po.propsId, po.validTime, po.status, 3
                )
            )
        }
        // A footer entry of item type 4 is added only past six props: 7 props give 8 adapter
        // items, while 6 props give 6.
        if (propsList.size > 6) propsList.add(
            BackpackPropsInfoBean(
                itemType = 4
            )
        )
        typeAdapter.setData(propsList)
        // currentId is passed on so the adapter can mark the frame reported by the page.
        typeAdapter.setCurrentId(pageInfo!!.currentId)
    }

    private fun initViews(){
        // Shows the cached avatar at the "_150_150" size straight away, before any profile result
        // arrives.
        setImgUrl(binding.ivPicFrame, ImageUrlHelper.getSizedUrl(UserConfig.getAvatar(), "_150_150"))
        knapsackViewModel.loadProps()
        vm.resetUserProfileInfoReq()
        binding.setAction(PurchaseAction())
        //设置下拉刷新的描述颜色
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent))
        // The refresh gesture calls the same pair as the first load: loadProps, then
        // resetUserProfileInfoReq.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            knapsackViewModel.loadProps()
            vm.resetUserProfileInfoReq()
        }
        // Two spans per row; the lookup below decides which items stretch across both.
        val layoutManager = GridLayoutManager(requireActivity(), 2,RecyclerView.VERTICAL,false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Returns 2 for the footer type and for the head type when it differs from propsType;
            // every other item takes one column.
            override fun getSpanSize(position: Int): Int {
                //在RecyclerView的数据集中获取当前位置的视图类型。如果视图类型匹配 typeAdapter.footType()，
                //则意味着该视图是底部视图，应该占据整行。因此，返回 2 表示该项应该占据两列。
                if (binding.rvMallPic.adapter?.getItemViewType(position) == typeAdapter.footType() || binding.rvMallPic.adapter?.getItemViewType(position) != typeAdapter.propsType() && binding.rvMallPic.adapter?.getItemViewType(position)  == typeAdapter.headType()) {
                    return 2
                }
                // 否则，返回1
                return 1
            }
        }
        binding.rvMallPic.setupRecyclerView(layoutManager,typeAdapter,false)

        // An event posted under this key elsewhere makes this screen reload while its view is
        // alive.
        LiveEventBus.get("MALLPICEVENTBUSSUC",String::class.java).observe(viewLifecycleOwner){
            knapsackViewModel.loadProps()
            vm.resetUserProfileInfoReq()
        }
        //单击侦听的回调
        typeAdapter.setOnItemClickListener(object :
            OnItemClickListener<BackpackPropsInfoBean> {
            // Per-listener flag recording whether the selected item has been tapped again, which
            // hides the button and clears the preview.
            private var checked = false
            override fun onItemClick(itemView: View, item: BackpackPropsInfoBean, position: Int) {
                // A second tap on the selected position toggles: first it slides the button out
                // and sets checked, the next tap slides it back and clears it. Tapping any other
                // position always slides the button in and leaves checked false.
                checked = if (typeAdapter.getSelectedPosition() == position){
                    if (!checked){
                        SlideAnimationHelper.slideOutToBottom(binding.tvPicBtn, 500L)
                        true
                    }else{
                        SlideAnimationHelper.slideInFromBottom(binding.tvPicBtn, 500L)
                        false
                    }
                }else{
                    SlideAnimationHelper.slideInFromBottom(binding.tvPicBtn, 500L)
                    false
                }
                typeAdapter.setChecked(position,checked)
                selectedIndex = position
                when(propsList.get(selectedIndex).status){
                    1 -> binding.tvPicBtn.text = resources.getString(R.string.pic_stop)
                    2 -> binding.tvPicBtn.text = resources.getString(R.string.button_apply_default)
                }
                // Looks up gift data by propsId; giftType 2 loads the animated url and any other
                // type loads the static url. If nothing is found, the preview stays unchanged.
                val param = GiftManager.getGiftById(propsList[position].propsId)
                if (!checked){
                    param?.let {
                        if (it.giftType == 2){
                            binding.ivPicFrame.loadAnimUrl(it.giftAnimUrl)
                        }else{
                            binding.ivPicFrame.loadImageUrl(it.giftUrl)
                        }
                    }
                }else{
                    // A checked item has its preview frame emptied.
                    binding.ivPicFrame.loadImageUrl("")
                }
            }
        })
        binding.layoutEmpty.ivEmpty.setBackgroundResource(R.mipmap.icon_show_empty)
        binding.layoutEmpty.tvEmpty.setText(resources.getString(R.string.empty))
    }

    /**
     * Stores the profile and caches the avatar in UserConfig, so onResume and initViews can redraw
     * it later.
     */
    private fun applyUserInfo(userInfo: UserBrief){
        this.userInfo = userInfo
        UserConfig.setAvatar(userInfo.avatar)
        setImgUrl(binding.ivPicFrame, ImageUrlHelper.getSizedUrl(userInfo.avatar, "_150_150"))
        binding.ivPic.setGenderPlaceholder(UserConfig.genderValue)
        binding.ivPic.setImageURI(ImageUrlHelper.getSizedUrl(userInfo.avatar, "_150_150"))
        // Posts "change" under "UPDATEUSERPIC" so other screens listening on that key can pick up
        // the new avatar.
        LiveEventBus.get("UPDATEUSERPIC",String::class.java).post("change")
    }

    /**
     * Redraws the frame from the cached avatar each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        setImgUrl(binding.ivPicFrame, ImageUrlHelper.getSizedUrl(UserConfig.getAvatar(), "_150_150"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModels()
    }

    /**
     * Bound to the layout through binding.setAction in initViews, so the button calls
     * purchaseProp.
     */
    inner class PurchaseAction{
        /**
         * Sends the propsId and current status of the entry at selectedIndex; the result arrives
         * through switchResult.
         */
        fun purchaseProp(){//激活或关闭相框
            knapsackViewModel.switchProps(
                PropsSwitchBean(
                    propsList.get(selectedIndex).propsId,
                    propsList.get(selectedIndex).status
                )
            )
        }
    }

}
