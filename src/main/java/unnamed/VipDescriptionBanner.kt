/*
 * Runs an auto-scrolling, gallery-style carousel of VIP descriptions. The constructor clamps the
 * start position, attaches a GalleryLayoutManager and adapter to the RecyclerView, builds one
 * radio indicator per item and starts a one-thread scheduler. Every three seconds it moves to the
 * next item on the main thread, unless there was a touch or scroll in the last 2.7 seconds.
 * Selection changes update the two text views and the checked indicator. The scheduler thread
 * keeps running until stopAutoScroll is called.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.pay.adapter.VipDescLayoutTransforms
import com.jalberex.video.chat.business.pay.adapter.VipIntroductionAdapter
import com.jalberex.video.chat.business.pay.vo.VipIntroductionEntity
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.common.GalleryLayoutManager
import com.jalberex.video.chat.databinding.LayoutVipDescUseLogicBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class VipDescriptionBanner(
    val context: Context,
    val list: List<VipIntroductionEntity>,
    var currentPosition: Int,
    val appExecutors: AppExecutors,
    val binding: LayoutVipDescUseLogicBinding,
    val isIntercept: Boolean = false
) : BasePresenter() {

    /**
     * Written on the main thread by touches and auto-scrolls and read on the scheduler thread, so
     * it is volatile.
     */
    @Volatile
    private var lastInteractionTime = 0L  // 记录用户最后一次交互时间

    private var scheduler: ScheduledExecutorService? = null

    private val adapter by lazy { VipIntroductionAdapter() }

    private val layoutManager = GalleryLayoutManager(LinearLayoutManager.HORIZONTAL)

    init {
        // 修正初始位置
        if (list.size in 1..currentPosition) {
            // A position past the end moves to the last item. For example, size 3 with position 5
            // gives 2. An empty list fails the range check and keeps the given position.
            this.currentPosition = list.size - 1
        }
        // 配置 LayoutManager
        layoutManager.apply {
            attach(binding.rvVipDesc)
            setItemTransformer(VipDescLayoutTransforms())
            setCallbackInFling(false)
            // Each selection, whether from a swipe or an auto-scroll, refreshes the texts and the
            // indicator through onItemSelected.
            setOnItemSelectedListener { recyclerView, view, position ->
                onItemSelected(binding, recyclerView, view, position)
            }
        }

        // 配置 RecyclerView
        binding.rvVipDesc.apply {
            layoutManager = this@VipDescriptionBanner.layoutManager
            adapter = this@VipDescriptionBanner.adapter
            // The list must be set before buildIndicators, which reads its size from the adapter.
            this@VipDescriptionBanner.adapter.setList(list)
            // Only records the touch time. The returned false lets the RecyclerView still handle
            // the gesture.
            setOnTouchListener { view, event -> onBannerTouch(view, event) }
        }

        // 构建指示灯
        buildIndicators()

        // 启动自动滚动调度器
        scheduler = Executors.newScheduledThreadPool(1).apply {
            scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        // Example: a touch at time t and a tick at t+2s give 2000, which is not
                        // above 2700, so the tick is skipped. The next tick at t+5s scrolls. Each
                        // auto-scroll resets the time, and the following tick about 3000 ms later
                        // still passes.
                        if (System.currentTimeMillis() - lastInteractionTime > 2700.0) {
                            // Views may only be changed on the main thread, so the scroll is
                            // posted there.
                            appExecutors.mainThread().execute {
                                // The target only grows. onItemSelected takes it modulo the list
                                // size to wrap back to the first item.
                                binding.rvVipDesc.smoothScrollToPosition(layoutManager.getCurrentPosition() + 1)
                                lastInteractionTime  = System.currentTimeMillis()
                            }
                        }
                    }
                },
                3,
                3,
                TimeUnit.SECONDS
            )
        }

        // 初始定位
        binding.rvVipDesc.smoothScrollToPosition(this.currentPosition)
    }

    /**
     * Adds one unchecked, 6dp, text-less radio per item with tag equal to its index and id 400000
     * plus index, and a 10dp spacer view between radios. Three items give radio, spacer, radio,
     * spacer, radio. Only index 0 starts checked.
     */
    private fun buildIndicators() {
        binding.rgIndicator.removeAllViews()
        for (i in 0..(this.adapter.getList().size - 1)) {
            val radioButton = RadioButton(binding.root.context)
            radioButton.tag = i.toString()
            radioButton.id = 400000 + i
            radioButton.text = ""
            radioButton.width = UiExtends.dpToPx(context, 6)
            radioButton.height = UiExtends.dpToPx(context, 6)
            radioButton.setBackgroundResource(R.drawable.radio_button_dark_primary_bg)
            radioButton.isChecked = i == 0
            binding.rgIndicator.addView(radioButton)
            if (i != this.adapter.getList().size - 1)
                binding.rgIndicator.addView(
                    View(binding.root.context),
                    RadioGroup.LayoutParams(
                        UiExtends.dpToPx(context, 10),
                        UiExtends.dpToPx(context, 10)
                    )
                )
        }
    }

    private fun onItemSelected(
        runBinding: LayoutVipDescUseLogicBinding,
        recyclerView: RecyclerView,
        view: View,
        position: Int
    ) {
        // The layout position is folded onto the list. For example, size 4 and position 6 give
        // index 2.
        val index: Int = position % this.adapter.getList().size
        val item: VipIntroductionEntity = this.adapter.getList().get(index)
        binding.tvVipDescSec.text = item.vipDescSec
        binding.tvVipDesc.text = item.vipDesc

        runBinding.rgIndicator.clearCheck()
        // Finds the radio by its index tag, set in buildIndicators, and checks it by id.
        runBinding.rgIndicator.check((runBinding.rgIndicator.findViewWithTag(index.toString()) as RadioButton).id)
    }

    private fun onBannerTouch(view: View?, motionEvent: MotionEvent): Boolean {
        lastInteractionTime = System.currentTimeMillis()  // 用户触摸时记录时间
        return false
    }

    fun stopAutoScroll() {
        // shutdownNow cancels the repeating task. Setting the field to null makes later calls do
        // nothing, and nothing restarts scrolling.
        scheduler?.shutdownNow()
        scheduler = null
    }
}
