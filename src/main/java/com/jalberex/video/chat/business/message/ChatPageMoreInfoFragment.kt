/*
 * Builds the per-user settings screen of a chat: it reads the partner's id, name, avatar and sex
 * from the arguments, then wires each row to a click handler and asks the view models for block
 * and follow status. The block switch is flipped at once when tapped; the add and remove block
 * result observers then keep it or roll it back, depending on the server code. Follow status
 * arrives through followStatus and drives the follow button's text and tag. The report flow and
 * the "report_success" event bus both end by finishing the host activity.
 */
package com.jalberex.video.chat.business.message

import android.os.Bundle
import android.view.View
import com.belderia.pepper.proto.FollowAdd
import com.belderia.pepper.proto.FollowBlockAdd
import com.belderia.pepper.proto.FollowBlockCancel
import com.belderia.pepper.proto.FollowBlockType
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.vm.ReportViewModel
import com.jalberex.video.chat.business.mine.follow.FollowViewModel
import com.jalberex.video.chat.business.mine.follow.vo.FollowEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentChatPageMoreInfoLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.ReportFilter
import com.jalberex.video.chat.util.setAvatarImage
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import javax.inject.Inject
import unnamed.ToastCompat
import com.jalberex.video.chat.base.lifecycleActivity

class ChatPageMoreInfoFragment :
    BaseSimpleFragment<FragmentChatPageMoreInfoLayoutBinding>() {

    @Inject
    lateinit var viewModel: ReportViewModel

    @Inject
    lateinit var followVM: FollowViewModel
    /**
     * Avatar gender hint passed to setAvatarImage; 0 until initView reads the arguments.
     */
    var sex = 0
    var followEntity: FollowEntity? = null

    /**
     * Numeric user id kept as a String; most handlers call toLong() on it, so a non-numeric value
     * throws there.
     */
    var userId = ""
    var userName = ""
    var avatarUrl = ""

    companion object {

        const val BUNDLE_KEY_USER_ID = "bundle_key_user_id"

        const val BUNDLE_KEY_USER_NAME = "bundle_key_user_name"

        const val BUNDLE_KEY_USER_AVATAR = "bundle_key_user_avatar"

        const val BUNDLE_KEY_USER_SEX = "bundle_key_user_sex"

        fun newInstance(): ChatPageMoreInfoFragment {
            return ChatPageMoreInfoFragment()
        }
    }

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setTransparent(it) }
        // All three string arguments must be present, because the !! throws when any is missing;
        // this must run before the handlers and observers that read userId.
        userId = arguments?.getString(BUNDLE_KEY_USER_ID)!!
        userName = arguments?.getString(BUNDLE_KEY_USER_NAME)!!
        avatarUrl = arguments?.getString(BUNDLE_KEY_USER_AVATAR)!!
        // getInt returns the default 1 when the sex key is absent, so sex is 1 in that case.
        sex = arguments?.getInt(BUNDLE_KEY_USER_SEX, 1)!!
        binding.run {

            titleBar.rightText.visibility = View.GONE
            titleBar.toolbar.setNavigationOnClickListener {
                onBackClick(it)
            }
            profileRow.setOnClickListener {
                onProfileClick(it)
            }
            reportRow.setOnClickListener {
                onReportClick(it)
            }
            // The translation switch shows the auto-translate flag saved for this partner's id.
            translationSwitch.isChecked = UserConfig.isAutoTranslate(userId.toLong())
            translationRow.setOnClickListener {
                onTranslationToggle(it)
            }
            blockRow.setOnClickListener {
                onBlockToggle(it)
            }
            reportButton.setOnClickListener {
                onReportConfirm(it)
            }
            followButton.visibility = if (followButton.text != resources.getString(R.string.chat_page_followed)) View.VISIBLE else View.GONE
            followButton.setOnClickListener {
                onFollowClick(it)
            }

            name = userName
            sdvAvatar.setAvatarImage(avatarUrl, sex)

            viewModel.run {
                // The block-status request is published as the value of checkBlockReq, and its
                // outcome is read from checkBlockResult below.
                checkBlockReq.value =
                    FollowBlockType.BlockTypeReq.newBuilder()
                        .setFuid(userId.toLong())
                        .build()
                // Only a SUCCESS with code 0 sets the switch: blockType 1 checks it and any other
                // value unchecks it. A non-zero code shows that error code, and ERROR or LOADING
                // leave the switch as it is.
                checkBlockResult.observe(this@ChatPageMoreInfoFragment) {
                    when (it?.state) {
                        ApiState.SUCCESS -> {
                            if (it.data != null) {
                                if ((it.data as FollowBlockType.BlockTypeRes?)?.code == 0) {
                                    blockSwitch.isChecked = (it.data as FollowBlockType.BlockTypeRes?)?.blockType == 1
                                } else {
                                    AppUtils.showErrorCode(
                                        context!!, (it.data as FollowBlockType.BlockTypeRes).code
                                    )
                                }
                            }
                        }

                        ApiState.ERROR -> {

                        }

                        ApiState.LOADING -> {

                        }

                        null -> {

                        }
                    }
                }
            }
            followVM.run {
                followStatus.observe(this@ChatPageMoreInfoFragment) {
                    // The tag keeps the raw status, and the label reads "followed" only when the
                    // status is exactly 1.
                    followButton.tag = it
                    followButton.text = resources.getString(if (it == 1) R.string.chat_page_followed else R.string.chat_page_follow)
                }
                // This is called after the observer is registered, so the loaded status reaches
                // the button.
                loadFollowStatus(userId.toLong())
            }
            viewModel.run {
                // A successful add confirms the optimistic checked state set in onBlockToggle and
                // records the block. A non-zero code or ERROR unchecks the switch again.
                addBlockResult.observe(this@ChatPageMoreInfoFragment) {
                    when (it?.state) {
                        ApiState.SUCCESS -> {
                            if (it.data != null) {
                                if ((it.data as FollowBlockAdd.FollowBlockAddRes).code == 0) {
                                    blockSwitch.isChecked = true
                                    viewModel.recordBlock(userId.toLong())
                                } else {
                                    blockSwitch.isChecked = false
                                    AppUtils.showErrorCode(context!!, (it.data as FollowBlockAdd.FollowBlockAddRes).code)
                                }
                            }
                        }

                        ApiState.ERROR -> {
                            blockSwitch.isChecked = false
                        }

                        ApiState.LOADING -> {

                        }

                        null -> {

                        }
                    }
                }
                // This mirrors addBlockResult: success keeps the switch off and records the
                // unblock, while a non-zero code or ERROR turns the switch back on.
                removeBlockResult.observe(this@ChatPageMoreInfoFragment) {
                    when (it?.state) {
                        ApiState.SUCCESS -> {
                            if (it.data != null) {
                                if ((it.data as FollowBlockCancel.FollowBlockCancelRes).code == 0) {
                                    blockSwitch.isChecked = false
                                    viewModel.recordUnblock(userId.toLong())
                                } else {
                                    blockSwitch.isChecked = true
                                    AppUtils.showErrorCode(
                                        context!!,
                                        (it.data as FollowBlockCancel.FollowBlockCancelRes).code
                                    )
                                }
                            }
                        }

                        ApiState.ERROR -> {
                            blockSwitch.isChecked = true
                        }

                        ApiState.LOADING -> {

                        }

                        null -> {

                        }
                    }
                }
            }

            // Any Boolean true posted on "report_success" finishes the host activity, including
            // the post made by onReportConfirm.
            LiveEventBus.get<Any>("report_success").observe(this@ChatPageMoreInfoFragment) {
                if (it as? Boolean == true) {
                    lifecycleActivity?.finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_page_more_info_layout
    }

    override fun onEmptyHook() {

    }

    // ---- click handlers ----

    private fun onBackClick(v: View) {
        lifecycleActivity?.onBackPressed()
    }

    private fun onProfileClick(v: View) {
        JumpUtils.openProfile(this, userId.toLong(), false)
    }

    private fun onReportClick(v: View) {
        val bundle = Bundle().apply {
            // The id is sent as a Long here, whereas this fragment received it as a String.
            putLong(BUNDLE_KEY_USER_ID, userId.toLong())
            putInt("bundle_reprot_type", 1)
        }
        startFragmentActivityWithBundle(UserReportActivity::class.java, bundle)
    }

    private fun onTranslationToggle(v: View) {
        // The row is the click target, so the switch state is flipped by hand and then saved for
        // this user. The analytics event is logged only when translation is turned on.
        binding.translationSwitch.isChecked = !binding.translationSwitch.isChecked
        UserConfig.saveAutoTranslate(userId.toLong(), binding.translationSwitch.isChecked)

        if (binding.translationSwitch.isChecked) {
            Analytics.logEvent("message_translation")
        }
    }

    private fun onBlockToggle(v: View) {
        // The switch shows the requested state before the server answers. For example, if it is
        // on, it goes off and a cancel request is sent; if that request fails, the
        // removeBlockResult observer turns it back on.
        if (binding.blockSwitch.isChecked) {
            binding.blockSwitch.isChecked = false
            viewModel.removeBlockReq
                .value = FollowBlockCancel.FollowBlockCancelReq.newBuilder()
                .setFuid(userId.toLong())
                .build()
        } else {
            binding.blockSwitch.isChecked = true
            viewModel.addBlockReq
                .value = FollowBlockAdd.FollowBlockAddReq.newBuilder()
                .setFuid(userId.toLong())
                .build()
        }
    }

    private fun onReportConfirm(v: View) {
        // toLongOrNull makes a non-numeric id do nothing here, instead of throwing as toLong does
        // in the other handlers.
        userId.toLongOrNull()?.let {
            ReportFilter.addReportedUser(it)
            LiveEventBus.get<Any>("report_success").post(true)
            lifecycleActivity?.finish()
        }
    }

    private fun onFollowClick(v: View) {
        // A follow request is sent only while the label is not the "followed" string.
        if (binding.followButton.text != resources.getString(R.string.chat_page_followed)) {
            // addFollow returns a LiveData that is observed here, within this fragment's
            // lifecycle.
            followVM.addFollow(userId.toLong()).observe(this@ChatPageMoreInfoFragment) {
                when (it?.state) {
                    ApiState.SUCCESS -> {
                        if (it.data != null) {
                            if ((it.data as FollowAdd.FollowAddRes).code == 0) {
                                val message = getString(R.string.chat_info_add_follow)
                                lifecycleActivity?.let { ctx ->
                                    ToastCompat.show(ctx, message)
                                }
                                // The entity is saved locally only when one has been assigned to
                                // followEntity.
                                if (followEntity != null) {
                                    followVM.saveFollow(followEntity!!)
                                }
                                // The label switches to "followed" and the button is disabled, so
                                // the check in onFollowClick stops any further follow request.
                                binding.followButton.setText(resources.getString(R.string.chat_page_followed))
                                binding.followButton.isEnabled = false
                            } else {
                                AppUtils.showErrorCode(context!!, (it.data as FollowAdd.FollowAddRes).code)
                            }
                        }
                    }

                    ApiState.ERROR -> {

                    }

                    ApiState.LOADING -> {

                    }

                    null -> {

                    }
                }
            }
        }
    }
}
