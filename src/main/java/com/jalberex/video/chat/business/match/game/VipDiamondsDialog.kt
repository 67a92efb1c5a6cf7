package com.jalberex.video.chat.business.match.game

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.match.adapter.VipPrivilegeHintAdapter
import com.jalberex.video.chat.databinding.DialogDiamondOrVipBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

@Suppress("DEPRECATION")
@NBSInstrumented
class VipDiamondsDialog : BaseSimpleFragment<DialogDiamondOrVipBinding>(), View.OnClickListener {
    var position = 0
    override fun onEmptyHook() {
    }

    override fun initView() {
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.vipDiamondsRv
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setAdapter(VipPrivilegeHintAdapter.create())
    }

    /**
     * This position field is separate from the vip_position argument that onClick reads.
     */
    fun showDialog(manager: FragmentManager, tag: String?, position: Int) {
        this.position = position
        show(manager, tag)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v,this)
        val id = v?.id
        if (id == R.id.vip_diamonds_bug_vip_csb) {
            // Without arguments, position falls back to 0 and the VIP channel to 401.
            val vipPosition = arguments?.getInt(KEY_VIP_POSITION) ?: 0
            val vipChannelId = arguments?.getInt(KEY_VIP_CHANNEL_ID) ?: 401
            JumpUtils.openVipRecharge(vipPosition = vipPosition, vipChannelId = vipChannelId)
            dismiss()
        } else if (id == R.id.vip_diamonds_buy_csb) {
            // Without arguments the diamond channel falls back to 0.
            val diamondChannelId = arguments?.getInt(KEY_DIAMOND_CHANNEL_ID) ?: 0
            JumpUtils.openDiamondRecharge(channelId = diamondChannelId)
            dismiss()
        } else if (id == R.id.vip_diamonds_privilege_tv) {
            JumpUtils.openMembership()
            dismiss()
        }
        NBSActionInstrumentation.onClickEventExit()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not showing as a dialog, since there is then no window.
        val window: Window = dialog?.window!!
        window.setWindowAnimations(R.style.DialogBottomGradientAnimations)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.getDecorView().setPadding(0, 0, 0, 0)

        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        val layoutParams = window.attributes
        // Anchored to the bottom at full width, with height following the content.
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)

        binding.setClickListener(this)
        // Only the top corners are rounded by 24dp, fitting a sheet that sits on the bottom edge.
        UiExtends.applyDrawable(
            UiExtends.setCornerRadii(
                UiExtends.setSolidColorString(UiExtends.setDrawableBackground(binding.vipDiamondsDialogBg), "#FFFFFF"),
                AppUtils.dpToPx(24),
                AppUtils.dpToPx(24),
                0f,
                0f
            )
        )
        setupRecyclerView()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_diamond_or_vip
    }

    companion object {

        private const val KEY_VIP_CHANNEL_ID = "vip_channel_id"
        private const val KEY_DIAMOND_CHANNEL_ID = "diamond_channel_id"
        private const val KEY_VIP_POSITION = "vip_position"
        
        /**
         * Creates a new instance of [VipDiamondsDialog] with the specified parameters.
         *
         * @param vipChannelId The channel ID for VIP-related actions.
         * @param diamondChannelId The channel ID for diamond purchase actions.
         * @param position The VIP position.
         * @return A new instance of [VipDiamondsDialog].
         */
        fun newInstance(vipChannelId: Int, diamondChannelId: Int,position: Int): VipDiamondsDialog {
            val fragment = VipDiamondsDialog()
            val args = Bundle()
            args.putInt(KEY_VIP_CHANNEL_ID, vipChannelId)
            args.putInt(KEY_VIP_POSITION, position)
            args.putInt(KEY_DIAMOND_CHANNEL_ID, diamondChannelId)
            fragment.arguments = args
            return fragment
        }

        /**
         * The key used to store and retrieve the diamond channel ID from the fragment's arguments Bundle.
         *
         * @return The string key "diamond_channel_id".
         */
        fun getDiamondChannelKey(): String = KEY_DIAMOND_CHANNEL_ID

        /**
         * The key used to store and retrieve the VIP position from the fragment's arguments Bundle.
         *
         * @return The string key "vip_position".
         */
        fun getVipPositionKey(): String = KEY_VIP_POSITION

        /**
         * The key used to store and retrieve the VIP channel ID from the fragment's arguments Bundle.
         *
         * @return The string key "vip_channel_id".
         */
        fun getVipChannelKey(): String = KEY_VIP_CHANNEL_ID
    }
}
