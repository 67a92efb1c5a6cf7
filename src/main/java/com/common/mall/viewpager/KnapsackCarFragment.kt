/*
 * Shows the user's owned car props in a two-column grid, lets the user switch a car on or off, and
 * opens a preview popup that plays the car's animation and looping sound. onViewCreated runs
 * setupViews first, which starts the first car-list load and wires pull-to-refresh and event-bus
 * reloads, and then observeViewModels, which renders the car-list, profile and switch results. An
 * item click either opens the preview or sends a switch request, and a successful switch reloads
 * the list. propsList is the shared backing list: the adapter is given it, and click positions
 * index into it. popupShowing keeps previews from stacking, and onPause dismisses any open
 * preview.
 */
package com.common.mall.viewpager

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.pepper.proto.UserProfileInfo
import com.dorrivo.log.PPLog
import com.common.mall.adapter.MallCarRecyclerAdapter
import com.common.mall.bean.BackpackPropsInfoBean
import com.common.mall.bean.PropsPage
import com.common.mall.ext.FrameErrorCallback
import com.common.mall.ext.FrameSuccessCallback
import com.common.mall.ext.loadFrame
import com.common.mall.ext.resolveFrameUrl
import com.common.mall.ext.setupRecyclerView
import com.common.mall.viewmodel.KnapsackReqViewModel
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentKnapsackCallBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.GiftManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import unnamed.OnItemClickListener
import com.lxj.xpopup.animator.PopupAnimator
import unnamed.PopupBuilder
import unnamed.PropsSwitchBean
import unnamed.UserBrief
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Registered as the adapter's child-click listener in setupViews, so onItemClick receives clicks
 * on item sub-views rather than whole rows.
 */
class KnapsackCarFragment : BaseSimpleFragment<FragmentKnapsackCallBinding>(),
    OnItemClickListener<BackpackPropsInfoBean> {

    /**
     * Scoped to this fragment. It issues loadCarList and switchCar and exposes their results as
     * carListResult and switchResult.
     */
    private val knapsackViewModel by viewModels<KnapsackReqViewModel>()

    /**
     * Injected rather than created here. It is lateinit, so it must be set before onViewCreated,
     * because setupViews and observeViewModels both use it and would throw if it were unset.
     */
    @Inject
    lateinit var vm: MineViewModel

    private val carAdapter by lazy {
        MallCarRecyclerAdapter()
    }

    /**
     * Filled only from a profile response with code 0. The preview popup reads username and avatar
     * from it, so they stay null until that response arrives.
     */
    private var userInfo: UserBrief? = null

    /**
     * Cleared and refilled on each successful load. It is the list handed to the adapter, and
     * onItemClick looks up items by position in it.
     */
    private val propsList: ArrayList<BackpackPropsInfoBean> = arrayListOf()

    /**
     * The most recently built preview popup, kept so onPause can dismiss it.
     */
    private var currentPopup: BasePopupView? = null

    /**
     * Set true in popCarShow and false again in the popup's onDismiss and onDestroy. A tap on a
     * preview while it is true is ignored.
     */
    var popupShowing = false

    override fun initView() {}

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and are attached again when it is recreated.
     */
    private fun observeViewModels() {
        vm.userProfileInfoResult.observe(viewLifecycleOwner) {
            when (it?.state) {
                ApiState.SUCCESS -> {
                    val result = it.data
                    // Code 0 means success. Any other code is passed to showRequestError instead
                    // of updating the balance or userInfo.
                    if (result?.code == 0) {
                        // Publishes the diamond balance to the shared live data so other screens
                        // see the updated value.
                        UserConfig.getAssetDiamondLiveData().value = result.profile?.assetDiamond
                        userInfo = UserBrief(result.profile.username, result.profile.avatar)
                    } else {
                        AppUtils.showRequestError(this, it.data?.code)
                    }
                }
                ApiState.ERROR -> {
                    PPLog.d(this.javaClass.simpleName, it.message.toString())
                }
                ApiState.LOADING -> {
                    PPLog.d(this.javaClass.simpleName, it.message.toString())
                }
                else -> {}
            }
        }

        knapsackViewModel.carListResult.observe(viewLifecycleOwner) {
            when (it?.state) {
                ApiState.SUCCESS -> {
                    // The list is cleared and the adapter notified before refilling, so a response
                    // with a null or empty list leaves an empty grid and shows the empty layout.
                    // For example, a reload returning 3 items after 5 ends with exactly those 3.
                    it.data?.let { data: PropsPage ->
                        binding.refreshLayout.isRefreshing = false
                        binding.emptyLayout.root.visibility = View.GONE
                        propsList.clear()
                        carAdapter.notifyDataSetChanged()
                        if (data.list.isNullOrEmpty()) {
                            binding.emptyLayout.root.visibility = View.VISIBLE
                        } else {
                            data.list?.let { list -> propsList.addAll(list) }
                            carAdapter.setData(propsList)
                            // The hasMore flag from the page is forwarded to the adapter
                            // unchanged.
                            carAdapter.setHasMore(data.hasMore)
                        }
                    }
                }
                // An error shows the empty layout and stops the spinner, but it does not clear
                // propsList, so earlier items remain in the list.
                ApiState.ERROR -> {
                    binding.emptyLayout.root.visibility = View.VISIBLE
                    binding.refreshLayout.isRefreshing = false
                }
                ApiState.LOADING -> {
                    binding.refreshLayout.isRefreshing = true
                }
                else -> {}
            }
        }
        // Any successful switch reloads the car list, whatever the status. Status 1 shows the
        // car_on toast, status 2 shows car_down, and any other value reloads without a toast.
        knapsackViewModel.switchResult.observe(viewLifecycleOwner) {
            when (it?.state) {
                ApiState.SUCCESS -> {
                    it.data?.let { data ->
                        knapsackViewModel.loadCarList()
                        when (data.status) {
                            1 -> {
                                val message = resources.getString(R.string.car_on)
                                // If lifecycleActivity is null, the toast is skipped.
                                lifecycleActivity?.let { activity ->
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                                        show()
                                    }
                                }
                            }
                            2 -> {
                                val message = resources.getString(R.string.car_down)
                                lifecycleActivity?.let { activity ->
                                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).apply {
                                        show()
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Starts the first load before the observers are attached in onViewCreated, then wires
     * refresh, layout, event-bus reloads, the empty placeholder and click handling.
     */
    private fun setupViews() {
        knapsackViewModel.loadCarList()
        vm.resetUserProfileInfoReq()
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorAccent
            )
        )
        // A pull-to-refresh shows the spinner straight away and requests a fresh list, and the
        // result observer turns the spinner off on success or error.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = true
            knapsackViewModel.loadCarList()
        }
        // Two columns, scrolling vertically and not reversed.
        val gridLayoutManager = GridLayoutManager(
            requireActivity(),
            2,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvBackCarAll.setupRecyclerView(
            gridLayoutManager,
            adapter = carAdapter,
            false
        )
        // Any String posted under this key triggers a reload. The subscription is tied to the view
        // lifecycle, like the view-model observers.
        LiveEventBus.get("MALLEVENTBUSSUC", String::class.java)
            .observe(viewLifecycleOwner) {
                knapsackViewModel.loadCarList()
            }
        binding.emptyLayout.emptyIcon.setBackgroundResource(R.mipmap.icon_show_empty)
        binding.emptyLayout.emptyText.text = resources.getString(R.string.empty)
        carAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Builds and shows a centered custom popup for giftId. Touching outside it and pressing back
     * are both turned off, so it closes only through its close button or through onPause calling
     * dismiss.
     */
    private fun popCarShow(giftId: String) {
        if (popupShowing) {
            return
        }
        popupShowing = true
        currentPopup = PopupBuilder.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(object : CenterPopupView(requireActivity()) {

                // Holds the stream whose descriptor feeds the player, so close, onDismiss and
                // onDestroy can close it.
                var fis: FileInputStream? = null
                var mediaPlayer: MediaPlayer = MediaPlayer()

                override fun getImplLayoutId(): Int {
                    return R.layout.xpop_car_show_layout
                }

                @SuppressLint("StringFormatMatches")
                override fun onCreate() {
                    super.onCreate()
                    // Both lookups use giftId. If carGift is null, no animation or sound is set
                    // up, but the slide-in, user views and message are still bound, and the
                    // message gets a null name.
                    val carGift = GiftManager.getGiftById(giftId)
                    val svga = GiftManager.getGiftFile(giftId)
                    if (carGift != null) {
                        // With a local animation file, it is shown in iv_image from a file URI and
                        // the car's audio is loaded from disk. Without one, the animation is
                        // loaded from the gift URL into iv_images.
                        if (svga != null) {
                            val ivImage = findViewById<SimpleDraweeView>(R.id.iv_image)
                            ivImage.visibility = View.VISIBLE
                            val svgaUri = Uri.fromFile(svga)
                            UiExtends.loadAnimationUri(ivImage, svgaUri)
                            val audioPath = carGift.audioPath
                            var mp3File: File? = null
                            // mp3File stays null when audioPath is null or empty, and the exists
                            // check below then skips loading a source.
                            if (!audioPath.isNullOrEmpty()) {
                                mp3File = File(audioPath)
                            }
                            // Runs on the fragment's lifecycleScope with the IO dispatcher, so
                            // prepare is kept off the main thread. It waits 200 ms before touching
                            // the player.
                            this@KnapsackCarFragment.lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    delay(200)
                                    // Locks on the player so that the load and start here cannot
                                    // interleave with stop and release in the close handler,
                                    // onDismiss or onDestroy.
                                    synchronized(mediaPlayer) {
                                        try {
                                            mediaPlayer.reset()
                                            if (mp3File?.exists() == true) {
                                                fis = FileInputStream(mp3File)
                                                mediaPlayer.setDataSource(fis?.fd)
                                                mediaPlayer.prepare()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        // Start is in its own try, so a loading error and a
                                        // playback error are logged separately and neither escapes
                                        // the coroutine.
                                        try {
                                            // Plays from the beginning on a loop until one of the
                                            // teardown paths stops it.
                                            mediaPlayer.seekTo(0)
                                            mediaPlayer.isLooping = true
                                            mediaPlayer.start()
                                        } catch (e: Exception) {
                                            PPLog.d(e)
                                        }
                                    }
                                }
                            }

                        } else {
                            findViewById<SimpleDraweeView>(R.id.iv_image).visibility = View.INVISIBLE
                            UiExtends.loadAnimationUrl(findViewById(R.id.iv_images), carGift.giftUrl)
                        }
                    }
                    // 平移动画
                    val animation = if (AppUtils.isRtl()) {
                        // In RTL the title starts one parent width to the left (-1) and slides to
                        // 0. Otherwise it starts one width to the right (+1). The vertical
                        // position stays 0.
                        TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT,
                            -1f,
                            Animation.RELATIVE_TO_PARENT,
                            0f,
                            Animation.RELATIVE_TO_PARENT,
                            0f,
                            Animation.RELATIVE_TO_PARENT,
                            0f
                        )
                    } else {
                        TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT,
                            1f,
                            Animation.RELATIVE_TO_PARENT,
                            0f,
                            Animation.RELATIVE_TO_PARENT,
                            0f,
                            Animation.RELATIVE_TO_PARENT,
                            0f
                        )
                    }
                    // The slide takes 1000 ms, speeding up and then slowing down.
                    animation.duration = 1000
                    animation.interpolator = AnimationUtils.loadInterpolator(
                        context,
                        android.R.anim.accelerate_decelerate_interpolator
                    )
                    findViewById<ConstraintLayout>(R.id.cl_title).startAnimation(animation)
                    // Closes the stream and then stops and releases the player, each in its own
                    // try so a failed close does not skip the player, and then dismisses the
                    // popup.
                    findViewById<ImageView>(R.id.close).setOnClickListener {
                        synchronized(mediaPlayer) {
                            try {
                                fis?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            try {
                                mediaPlayer.stop()
                                mediaPlayer.release()
                            } catch (e: Exception) {
                                PPLog.d(e)
                            }
                        }
                        dismiss()
                    }

                    findViewById<ConstraintLayout>(R.id.cl_content).background =
                        resources.getDrawable(R.mipmap.bg_car_vip)
                    // The gender-based placeholder is bound first, so it shows until, or instead
                    // of, the avatar from userInfo.
                    UiExtends.bindPlaceholderBySex(findViewById(R.id.iv_pic), UserConfig.getGenderValue())
                    findViewById<SimpleDraweeView>(R.id.iv_pic).setImageURI(userInfo?.avatar)
                    // An empty avatar string, or an empty result from resolveFrameUrl, hides the
                    // frame view. Otherwise the frame is loaded through loadFrame with the success
                    // and error callbacks. Any exception is swallowed, leaving the view's state as
                    // it was.
                    UserConfig.getAvatar()?.let {
                        findViewById<SimpleDraweeView>(R.id.iv_pic_frame).apply {
                            try {
                                if (it.isEmpty()) {
                                    setVisibility(View.INVISIBLE)
                                } else {
                                    val frameUrl = resolveFrameUrl(it)
                                    if (frameUrl == "") {
                                        setVisibility(View.INVISIBLE)
                                        return@apply
                                    }
                                    setVisibility(View.VISIBLE)
                                    loadFrame(it, FrameSuccessCallback(it, this), FrameErrorCallback(this))
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    findViewById<TextView>(R.id.tv_name).text = userInfo?.username
                    // The car name fills the mall_ride format, and it is null when no gift was
                    // found for giftId.
                    findViewById<TextView>(R.id.tv_message).text = String.format(getString(R.string.mall_ride, carGift?.name))
                }

                override fun getPopupWidth(): Int {
                    return 0
                }

                override fun getPopupHeight(): Int {
                    return 0
                }

                override fun getMaxWidth(): Int {
                    return 0
                }

                override fun getMaxHeight(): Int {
                    return super.getMaxHeight()
                }

                override fun getPopupAnimator(): PopupAnimator? {
                    return super.getPopupAnimator()
                }

                // Clears popupShowing so the next tap can open a new preview, and closes the
                // stream and player before the base dismiss runs.
                override fun onDismiss() {
                    popupShowing = false
                    synchronized(mediaPlayer) {
                        try {
                            fis?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            mediaPlayer.stop()
                            mediaPlayer.release()
                        } catch (e: Exception) {
                            PPLog.d(e)
                        }
                    }
                    super.onDismiss()
                }

                // Does the same reset and audio teardown as onDismiss, after the base onDestroy,
                // for when the popup is destroyed.
                override fun onDestroy() {
                    popupShowing = false
                    super.onDestroy()
                    synchronized(mediaPlayer) {
                        try {
                            fis?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        try {
                            mediaPlayer.stop()
                            mediaPlayer.release()
                        } catch (e: Exception) {
                            PPLog.d(e)
                        }
                    }
                }
            })
        // Shows the popup built above. currentPopup keeps it so onPause can reach it.
        currentPopup?.show()
    }

    /**
     * Dismissing here stops and releases the preview's audio through onDismiss, so no sound
     * continues while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        currentPopup?.dismiss()
    }

    /**
     * setupViews must run before observeViewModels, so the first load is requested before its
     * observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knapsack_call
    }

    /**
     * Reads the item from propsList by position rather than using t. iv_video opens the preview,
     * tv_button sends a switch request with the item's giftId and type, and any other view id is
     * ignored.
     */
    override fun onItemClick(v: View, t: BackpackPropsInfoBean, position: Int) {
        when (v.id) {
            R.id.iv_video -> popCarShow(propsList[position].giftId)

            R.id.tv_button -> knapsackViewModel.switchCar(
                PropsSwitchBean(
                    propsList[position].giftId,
                    propsList[position].type
                )
            )
        }
    }

    override fun onEmptyHook() {}

    companion object {

        /**
         * Creates the fragment with no arguments, as the fragment takes none.
         */
        fun newInstance() = KnapsackCarFragment()
    }
}
