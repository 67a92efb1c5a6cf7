/*
 * Shows a centered dialog with two actions for one chat entry: toggling its pinned state and
 * deleting it, both forwarded to ChatCenter. newInstance stores the entry in the arguments Bundle,
 * and initView reads it back before labelling and wiring both buttons. onViewCreated then sizes
 * the window, and each action dismisses the dialog after calling ChatCenter.
 */
package com.jalberex.video.chat.business.message.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.MessageListEntity
import com.jalberex.video.chat.databinding.FragmentMessageEditDialogLayoutBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.MessageSendType
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getLifecycleActivity

class MessageEditDialogFragment : BaseSimpleFragment<FragmentMessageEditDialogLayoutBinding>() {

    /**
     * Set from the arguments in initView. It stays null when the fragment is not built through
     * newInstance, and then the top action's click does nothing.
     */
    var messageEntity: MessageListEntity? = null

    private val viewDataBinding get() = binding

    /**
     * 初始化View
     */
    override fun initView() {
        // Reads the entry under the same key newInstance writes, so both must keep using
        // bundleKeyMessageEntity.
        messageEntity = arguments?.getParcelable(bundleKeyMessageEntity)

        /*置顶*/
        viewDataBinding.topAction.text = resources.getString(
            if (messageEntity?.topFlag == MessageSendType.topFlagOff()) {
                R.string.message_list_action_to_top
            } else {
                R.string.message_list_action_to_cancel_top
            }
        )
        /*取消置顶（置顶）*/
        viewDataBinding.topAction.setOnClickListener {
            // Sends the opposite of the current flag: topFlagOff() becomes topFlagOn(), and any
            // other value becomes topFlagOff(). The label above uses the same test, so its text
            // names the action this computes. ChatCenter is called, and the dialog dismissed, only
            // when an entity is present.
            val changeTopState = if (messageEntity?.topFlag == MessageSendType.topFlagOff()) {
                MessageSendType.topFlagOn()
            } else {
                MessageSendType.topFlagOff()
            }
            messageEntity?.let { entity ->
                ChatCenter.updateChatState(entity.id, changeTopState)
                this@MessageEditDialogFragment.dismiss()
            }
        }

        /* 删除*/
        if (messageEntity?.chatWithId == MessageSendType.reservedChatId()) {
            /* 该会话不允许删除*/
            viewDataBinding.deleteAction.isEnabled = false
            // An entry whose chatWithId equals reservedChatId() gets a disabled delete action in
            // the hint color. Every other entry gets it enabled in the subtitle color.
            viewDataBinding.deleteAction.setTextColor(
                (ContextCompat.getColor(
                    context!!,
                    R.color.text_hint_color
                ))
            )
        } else {
            viewDataBinding.deleteAction.isEnabled = true
            viewDataBinding.deleteAction.setTextColor(
                (ContextCompat.getColor(
                    context!!,
                    R.color.text_subtitle_color
                ))
            )
        }
        /* 点击删除*/
        viewDataBinding.deleteAction.setOnClickListener {
            ChatCenter.deleteChat(messageEntity!!)
            this@MessageEditDialogFragment.dismiss()
        }
    }

    override fun onEmptyHook() {


    }

    /**
     * 拿到你的layout id
     *
     * @return layout id
     */
    override fun getLayoutId(): Int = R.layout.fragment_message_edit_dialog_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background and decor padding so only the layout's own content shows.
        // The window is then centered and its height follows the content.
        dialog?.window!!.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)
            val dm = DisplayMetrics()
            lifecycleActivity!!.windowManager.defaultDisplay.getMetrics(dm)

            val lp = window.attributes

            lp.gravity = Gravity.CENTER  //居中
            // Screen width from UiExtends.getScreenWidth, taken as 0 with no activity attached,
            // minus what UiExtends.fragmentDpToPx returns for 72.
            lp.width = (getLifecycleActivity()?.let {
                UiExtends.getScreenWidth(it)
            } ?: 0) - UiExtends.fragmentDpToPx(
                this@MessageEditDialogFragment,
                72
            )  //屏幕宽度减去边距

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT  //高
            window.attributes = lp
        }

    }

    /**
     * Exceptions from the base show are logged through PPLog and not rethrown, so a failed show
     * leaves the caller running with no dialog on screen.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
    }

    companion object FragmentFactory {
        const val bundleKeyMessageEntity = "bundle_key_message_entity"

        /**
         * 创建实例
         */
        fun newInstance(messageEntity: MessageListEntity): MessageEditDialogFragment {
            val args = Bundle()
            args.putParcelable(
                bundleKeyMessageEntity,
                messageEntity
            )
            val fragment = MessageEditDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }




}
