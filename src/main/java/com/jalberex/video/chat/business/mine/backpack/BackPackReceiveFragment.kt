/*
 * Shows gifts just received into the backpack as a dialog, using a BackPackGiftRes passed as a
 * parcelable argument. newInstance stores the response in arguments, and initView reads it back
 * and sizes grid g. It then either binds one gift through bindGift or submits several to the
 * two-column adapter. onViewCreated makes the window non-cancelable, transparent, dimmed, centered
 * and full-width. Both buttons dismiss the dialog, and onDismiss then runs the optional callback
 * passed to the constructor.
 */
package com.jalberex.video.chat.business.mine.backpack

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.backpack.adaper.BackPackReceiveAdapter
import com.jalberex.video.chat.business.mine.backpack.vo.BackPackGiftRes
import com.jalberex.video.chat.business.pay.adapter.DiamondDecoration
import com.jalberex.video.chat.databinding.FragmentBackpackReceiveBinding
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import javax.inject.Inject
import unnamed.DurationFormatter

/**
 * dismissInvoke is optional; when it is null, dismissing runs no extra listener.
 */
class BackPackReceiveFragment(val dismissInvoke:(() ->Unit)? = null): BaseSimpleFragment<FragmentBackpackReceiveBinding>(){
    @Inject
    lateinit var viewModel: BackPackViewModel

    companion object {

        private const val BACK_PACK_RES_KEY = "BACK_PACK_RES"
        /**
         * The response is stored under BACK_PACK_RES_KEY, and initView reads it back with the same
         * key.
         */
        fun newInstance(backPackRes: BackPackGiftRes,dismissInvoke:(() ->Unit)? = null) = BackPackReceiveFragment(dismissInvoke).apply {

            arguments = Bundle().apply {
                putParcelable(BACK_PACK_RES_KEY,backPackRes)
            }
        }
    }
    val TAG = "BackPackReceiveFragment"

    val adapter: BackPackReceiveAdapter by lazy {
      BackPackReceiveAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_backpack_receive

    override fun onEmptyHook() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 提供给外部使用的监听事件
        dismissInvoke?.invoke()
    }
    private fun onCloseClick(view: View){
        dismiss()
    }

    /**
     * Opens the props mall with no prop preselected and flags the jump as coming from this dialog,
     * then closes the dialog, which also reaches onDismiss and the callback.
     */
    private fun onDetailClick(view: View){

        val context = binding.root.context
        JumpUtils.openPropsMall(context, propsID = null, isBackPackReceive = true);
        dismiss()
    }

    /**
     * Single-gift layout: hides g, shows b, and reads only the first entry of giftInfoList.
     * initView calls this only when the list has exactly one entry.
     */
    @SuppressLint("SetTextI18n")
    private fun bindGift(data: BackPackGiftRes?) {
        binding.g.visibility=  View.GONE;
        binding.b.visibility = View.VISIBLE;
        binding.j.text = data?.title
        val imgUrl = data?.giftInfoList?.get(0)?.backpackGiftUrl;
        binding.c.setImageURI(imgUrl)
        val giftBag = data?.giftInfoList?.get(0)
        giftBag?.let {
            // Amounts of 1000 or more are capped in the label, so 1500 shows as x999+ while 999
            // shows as x999.
            if (it.giftAmount >= 1000) {
                binding.h.text = "x999+"
            } else {
                binding.h.text = "x${it.giftAmount}"
            }
        }


        data?.let { res ->
            giftBag?.let {
                binding.i.text = formatRemainTime(it.giftExpireTime, res.serverTime)
                // remain is in milliseconds. With 10 hours left, days is 0 and 10 − 0 ≤ 12, so the
                // red style applies. With 30 hours left, days is 1, so the style is green. An
                // already expired gift (negative remain) is also red, while an expire time of -1
                // is never red.
                val remain = it.giftExpireTime - res.serverTime
                val days = remain / (24 * 3600 * 1000)
                // red once no full day and at most 12 hours are left
                if (remain / (3600 * 1000) - 24 * days <= 12 && days <= 0 && it.giftExpireTime.toInt() != -1) {
                    binding.h.setBackgroundResource(R.drawable.bg_backpack_item_red_shape)
                    binding.i.setTextColor(binding.i.context.getResources().getColor(R.color.color_backpack_time1))
                }else{
                    binding.h.setBackgroundResource(R.drawable.bg_backpack_item_green_shape)
                    binding.i.setTextColor(binding.i.context.getResources().getColor(R.color.color_backpack_time2))
                }

                // An expire time of -1 hides the remaining-time text; the branch above has already
                // given it the green style.
                if (it.giftExpireTime.toInt() == -1){
                    binding.i.visibility= View.GONE
                }
            }

        }

    }


    override fun initView() {
        val res = arguments?.getParcelable<BackPackGiftRes>(BACK_PACK_RES_KEY)
        binding.d.setOnClickListener { onCloseClick(it) }
        binding.a.setOnClickListener{ onDetailClick(it)}
        val gridLayoutManager = GridLayoutManager(context, 2)
        val line = AppUtils.dp2px(6);
        val itemDecoration = DiamondDecoration(line,line)
        binding.g.addItemDecoration(itemDecoration)
        binding.g.layoutManager = gridLayoutManager
        binding.g.adapter = adapter
        val layoutParams= binding.g.layoutParams

        // Exactly two gifts let the grid wrap its content. Any other count, including a missing or
        // empty list, fixes the height at 224 dp before the early return.
        if (res?.giftInfoList?.size ==2) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            layoutParams.height = AppUtils.dp2px(224)
        }

        binding.g.setLayoutParams(layoutParams)
        // With no gifts nothing is bound, so the title and views keep their inflated state.
        if (res?.giftInfoList.isNullOrEmpty()) {
            return
        }
        // One gift uses the single layout. Two or more go to the grid, with the server time set
        // before the list is submitted.
        if (res?.giftInfoList?.size ==1) {
            bindGift(res);
        }else{
            binding.g.visibility=  View.VISIBLE;
            binding.b.visibility = View.GONE;
            binding.j.text = res?.title
            res?.let {
                adapter.setServerTime(it.serverTime)
            }
            adapter.submitList(res?.giftInfoList)
        }

    }



    /**
     * Splits endDate − nowDate (ms) into whole days, leftover hours and leftover minutes, then
     * formats only the largest nonzero unit. For example, 90,000,000 ms gives d=1, h=25−24=1 and
     * m=1500−1440−60=0, so the days value 1 is formatted. Under one minute, all three are zero and
     * the result is empty. Negative differences give negative units.
     */
    fun formatRemainTime(endDate: Long, nowDate: Long): String {
        var remain_time = ""
        val diffTime = endDate - nowDate
        val d = (diffTime / (24 * 3600 * 1000)).toInt() //d
        val h = (diffTime / (3600 * 1000) - d * 24) .toInt()//h
        val m = (diffTime / (60 * 1000) - d * 24 * 60 - h * 60).toInt()
        when {
            d != 0 -> remain_time = DurationFormatter.format(d, 'd')
            h != 0 -> remain_time = DurationFormatter.format(h, 'h')
            m != 0 -> remain_time = DurationFormatter.format(m, 'm')
        }
        return remain_time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes this throw if the fragment has no dialog window when its view is created.
        val win: Window = dialog?.window!!
        // Back presses and outside touches cannot close it; only the close and detail buttons do.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win.setWindowAnimations(R.style.DialogBottomAnimations)
        win.decorView.setPadding(0, 0, 0, 0)
        win.setDimAmount(0.5f)
        val metrics: DisplayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // The width is first set to the display width, then the attributes below override it with
        // MATCH_PARENT width, WRAP_CONTENT height and centered gravity.
        win.setLayout(
            metrics.widthPixels,
            win.attributes.height
        )
        val params = win.attributes
        params.gravity = Gravity.CENTER

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.setAttributes(params)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from either path is caught and printed, so a failing show never reaches
        // the caller.
        try {
            // already added: only show it again instead of adding it a second time
            if (isAdded)
                manager.beginTransaction().show(this)
                        .commitAllowingStateLoss()
            else
                super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
