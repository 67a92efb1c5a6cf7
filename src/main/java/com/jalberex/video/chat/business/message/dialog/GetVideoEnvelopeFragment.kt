/*
 * Shows a video red-packet message as a bottom, full-width dialog fragment. It must be built
 * through newInstance, because initView reads the ChatEntity from the arguments and force-unwraps
 * it. The view shows the packet image, name and remark. When a translation exists, a toggle
 * switches the remark between the translated and the original text. The open button hands the
 * entity to ChatPageFragment.envelopeOpenEvent() and closes the dialog. A companion-level showing
 * flag is shared by every instance; it is set only through setShowing and cleared in onDetach.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.belderia.cloud.im.proto.AigIMContent
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.ChatPageFragment
import com.jalberex.video.chat.business.message.vm.GiftViewModel
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.databinding.FragmentGetVideoGiftLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.videochat.video.R
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

class GetVideoEnvelopeFragment: BaseSimpleFragment<FragmentGetVideoGiftLayoutBinding>() {

    @Inject
    lateinit var vm: GiftViewModel

    companion object {
        const val ARG_CHAT_ENTITY = "bundle_key_chat_entity"
        fun newInstance(chatEntity: ChatEntity): GetVideoEnvelopeFragment {
            return GetVideoEnvelopeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CHAT_ENTITY, chatEntity)
                }
            }
        }

        /**
         * This flag lives in the companion, so it is one value for all instances rather than per
         * dialog.
         */
        private var showing = false
        fun isShowing() = showing
        fun setShowing(showing: Boolean) {
            GetVideoEnvelopeFragment.showing = showing
        }
    }

    private val tag: String = "GetVideoEnvelopeFragment"
    var chatEntity: ChatEntity? = null
    /**
     * True while the remark shows the translated text. Each tap on tvTranslate flips it.
     */
    var masked: Boolean = true
    override fun getLayoutId() = R.layout.fragment_get_video_gift_layout

    override fun initView() {
        // This is null if the fragment was created without newInstance, and the !! below then
        // throws.
        chatEntity = arguments?.getParcelable(ARG_CHAT_ENTITY)

        val binding = binding
        with(binding) {

            // This throws ClassCastException when the message is not a MsgVideoRedPacket.
            val msgVideoRedPacket = chatEntity!!.msg as AigIMContent.MsgVideoRedPacket
            ivEnvelope.setImageURI(msgVideoRedPacket.redpacketImage)
            tvEnvelopeName.text = msgVideoRedPacket.redpacketName
            // A non-empty translation takes precedence: the remark starts out showing the
            // translated text, and the toggle is made visible.
            if (chatEntity!!.translateContent != null && chatEntity!!.translateContent != "") {
                tvTranslate.visibility = View.VISIBLE
                tvTranslate.text = getString(R.string.chat_video_envelope_look_res)
                tvRemark.text =
                    String.format(
                        AppUtils.getString(R.string.chat_video_envelope_mask),
                        chatEntity!!.translateContent
                    )
            } else {
                // INVISIBLE keeps the toggle's space in the layout, unlike GONE.
                tvTranslate.visibility = View.INVISIBLE
                // Without a translation, an empty or null remark hides the remark line entirely.
                if (msgVideoRedPacket.remark != null && msgVideoRedPacket.remark != "") {
                    tvRemark.visibility = View.VISIBLE
                    tvRemark.text = String.format(
                        getString(R.string.chat_video_envelope_mask),
                        msgVideoRedPacket.remark
                    )
                } else {
                    tvRemark.visibility = View.GONE
                }
            }
            // The entity is published before dismiss(), so observers receive it even as the dialog
            // closes.
            btnOpen.setOnClickListener {
                ChatPageFragment.envelopeOpenEvent().value = chatEntity
                dismiss()
            }
            tvTranslate.setOnClickListener {
                // Trace with a translation present: masked is true, so a tap shows the original
                // remark and the check-translation label. The next tap restores the translation
                // and the look label.
                if (masked) {
                    tvTranslate.text = getString(R.string.chatCheckTranslate)
                    masked = false
                    tvRemark.text = String.format(
                        AppUtils.getString(R.string.chat_video_envelope_mask),
                        msgVideoRedPacket.remark
                    )
                } else {
                    masked = true
                    tvTranslate.text = getString(R.string.chat_video_envelope_look_res)
                    tvRemark.text =
                        String.format(
                            AppUtils.getString(R.string.chat_video_envelope_mask),
                            chatEntity!!.translateContent
                        )
                }
            }
        }

    }

    override fun onDetach() {
        super.onDetach()
        // The shared flag resets however the dialog goes away, whether by button, outside tap or
        // back press.
        showing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment has no dialog, for example when it is shown as a plain
        // fragment.
        val window = dialog?.window!!
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Zero padding on the decor view, together with the transparent background, lets the
        // content reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)

        // 获取屏幕宽度
        val dm = DisplayMetrics()
        lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(dm)
        val attributes = window.attributes
        attributes.apply {
            // These settings anchor the window to the bottom, span the full width and size the
            // height to the content.
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.attributes = attributes
    }

    override fun onEmptyHook() {

    }


}
