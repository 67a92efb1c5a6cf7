package com.jalberex.video.chat.business.strategy

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.belderia.cloud.im.proto.AigIMContent
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.MessageNotificationManager
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentPhonecallBinding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.quavalin.ppim.utils.IMUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import javax.inject.Inject
import unnamed.BuriedPointManager
import unnamed.MessageSendType
import unnamed.showConfirmDialog
import unnamed.showVipDialog
import com.jalberex.video.chat.base.lifecycleActivity

class StrategyFragment : BaseSimpleFragment<FragmentPhonecallBinding>() {


    @Inject
    lateinit var profileViewModel: BriefProfileViewModel
    private var alarmPlayer: MediaPlayer? = null
    var dialingUid = 0L
    var timeoutTimer: CountDownTimer? = null
    /**
     * This is set by the first outcome (answer, refuse or timeout), so only one status message is
     * saved per screen.
     */
    private var callStatusInserted = false

    val TAG = "StrategyFragment"//类名设置为tag

    override fun getLayoutId(): Int {
        return R.layout.fragment_phonecall
    }

    override fun initView() {
        // Any post of this event closes the screen, whatever Boolean it carries.
        LiveEventBus.get<Boolean>("event_name_tel_page_open").observe(this) {
            requireActivity().finish()
        }

        PPLog.i(
            "StrategyManager",
            "strategyFragment:isbusy:${PhoneCallManager.isBusy()}"
        )
        binding.callStatusGroup.visibility = android.view.View.GONE
        binding.callInfoGroup.visibility = android.view.View.GONE
        binding.callToolsGroup.visibility = android.view.View.GONE
        binding.callExtrasGroup.visibility = android.view.View.GONE

        binding.btnRefuse.setOnClickListener {//拒接
            refuseCall()
        }

        binding.layoutAnswer.findViewById<android.widget.Button>(R.id.btn_call).setOnClickListener {//接听
            answerCall()
        }

        // If the system dimen is missing, the height is 0 and the guideline sits at the very top.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        binding.statusBarGuideline.setGuidelineBegin(height)

        val window = requireActivity().window!!
        val flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        window.addFlags(flag)

        val uid = lifecycleActivity?.intent?.getLongExtra("dialing_uid", 0L)
        // A missing extra reads as 0, so the screen closes before any profile request or ringtone
        // setup.
        if (uid == null || uid == 0L) {
            PPLog.d(TAG,"传入uid为0 关闭会话")
            finishCall()
            return
        }
        dialingUid = uid
        profileViewModel.queryUid.value = dialingUid
        profileViewModel.requestUid.value = dialingUid

        binding.avatar.bindPlaceholderBySex(UserConfig.gender)
        profileViewModel.briefProfile.observe(this) { profile ->
            if (profile != null ) {
                //对方信息
                binding.tvUsername.text = profile.username
                binding.avatar.setImageURI(profile.avatar)
            }
        }
        profileViewModel.briefProfileResult.observe(this) { resource ->
            if (resource == null || resource.status != ApiState.SUCCESS) return@observe
            // An empty or absent list is ignored, and only the first entry is shown.
            if ((resource.data?.list?.size ?: 0) <= 0) return@observe
            val profile = resource.data?.list!![0]
            binding.tvUsername.text = profile.username
            binding.avatar.setImageURI(profile.avatar)
        }
    }


    /**
     * 接听
     */
    private fun answerCall() {
        val uid = lifecycleActivity?.intent?.getLongExtra("dialing_uid", 0L)
        if (uid == null || uid == 0L) return
        val chatIdStr = uid.toString()
        // av_type defaults to 2 here and in insertCallStatus, but to 1 in onViewCreated.
        val ChatType = lifecycleActivity?.intent?.getIntExtra(
            "av_type",
            2
        )
            ?: 2
        BuriedPointManager.track(
            "call_strategy",
            chatIdStr,
            "answer",
            avType = ChatType,
        )

        // A null balance counts as 0. With a positive balance, status 4 is saved and the screen
        // closes. Otherwise the status is saved only if the recharge dialog is confirmed.
        if (UserConfig.isVipOrCompanion()) {
            if ((UserConfig.assetDiamondLiveData.value ?: 0L) > 0L) {
                insertCallStatus(uid, 4)
                finishCall()
            } else {
                BuriedPointManager.track(
                    "intercept_arrive",
                    "dmd",
                    MessageNotificationManager.lastChatId.toString(),
                    avType = 6
                )

                val title = getString(R.string.receive_the_call)
                val positiveText = getString(R.string.recharge_go)
                requireContext().showConfirmDialog(
                    content = title,
                    positiveText = positiveText,
                    onPositive = {
                        insertCallStatus(uid, 4)
                        JumpUtils.openDiamondRecharge(this)
                        finishCall()
                    },
                    negativeText = getString(R.string.dialog_is_vip_cancel)
                )

            }
        } else {
            // Non-VIP users get status 4 and the VIP dialog, and this path does not finish the
            // screen.
            insertCallStatus(uid, 4)
            showVipDialog(
                this,
                ChatMode.TELEPHONE.code,
                422
            )
        }
    }

    /**
     * 拒绝
     */
    private fun refuseCall() {
        val chatIdStr = dialingUid.toString()
        val ChatType = lifecycleActivity?.intent?.getIntExtra("av_type", 2)
            ?: 2
        BuriedPointManager.track(
            "call_strategy",
            chatIdStr,
            "refuse",
            avType = ChatType,
        )
        // Action 3 marks a refusal, and action 4 is used for answer and timeout.
        insertCallStatus(dialingUid, 3)
        finishCall()
    }

    /**
     * 启动超时计时器
     */
    private fun startTimeoutTimer(timeout:Int?) {
        // A null timeout means 10 s, and smaller values are raised to 10. For example, 5 gives
        // 10000 ms and 30 gives 30000 ms.
        val timeoutSeconds = timeout ?: 10
        val effectiveTimeout = if (timeoutSeconds < 10) 10 else timeoutSeconds
        timeoutTimer = object : CountDownTimer(effectiveTimeout * 1000L, 1000) {
            // Ticks every 1000 ms do nothing, and only onFinish acts.
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() {
                insertCallStatus(dialingUid, 4)
                finishCall()
            }
        }
        timeoutTimer?.start()
    }

    /**
     * 关闭当前会话
     */
    fun finishCall() {
        // The ringtone is stopped before finishing so it does not keep playing while the activity
        // is closing.
        stopAlarmSound()
        lifecycleActivity?.finish()
    }

    /**
     * 插入通话状态消息
     */
    fun insertCallStatus(chatId: Long, action: Int) {
        // Once set, every later call is a no-op for this fragment's lifetime.
        if (callStatusInserted) return
        callStatusInserted = true
        val chat = ChatEntity()
        chat.cmd = 2002
        // The caller id fills the sender, chat partner and inviter fields, and the local user is
        // the receiver.
        chat.sendUid = chatId
        chat.chatWithId = chatId
        chat.receiver = UserConfig.uidLong
        chat.cc = UserConfig.country?.toLongOrNull() ?: 0L
        chat.receiveTime = System.currentTimeMillis()
        chat.sendStatus = MessageSendType.defaultSendStatus()
        chat.readFlag = MessageSendType.defaultReadFlag()
        chat.msgId = IMUtils.getMID()
        chat.multilang = UserConfig.language
        chat.type = 0
        chat.body = AigIMContent.Multilive.newBuilder().setMulAction(action)
            .setChatType(
                lifecycleActivity?.intent?.getIntExtra(
                    "av_type",
                    2
                ) ?: 2
            ).setInviterUid(chatId).build().toByteString()
        Log.d("55555555", "----------insertPhoneStatus:${(lifecycleActivity?.intent?.getIntExtra(
            "av_type",
            2
        ))}")
        ChatCenter.saveMessageAndNotify(chat)
    }

    fun playAlarmSound() {
        PPLog.d(TAG,"--------playAlarmSound")
        // Creating the player only when none exists keeps repeated calls from starting a second
        // ringtone.
        if (alarmPlayer == null) {
            alarmPlayer = MediaPlayer.create(BMApplication.appContext, com.videochat.video.R.raw.comming)
            // MediaPlayer.create returns null on failure, and then nothing plays.
            alarmPlayer?.apply {
                // replay the ringtone whenever it completes
                setOnCompletionListener {
                    start()
                }
                start()
            }
        }
    }

    fun stopAlarmSound() {
        PPLog.d(TAG,"--------stopAlarmSound")
        alarmPlayer?.release()
        // Clearing the reference makes a second stop a no-op and lets playAlarmSound create a
        // fresh player.
        alarmPlayer = null
    }

    override fun onDestroy() {
        stopAlarmSound()
        // Cancelling keeps onFinish from saving a status or finishing after the fragment is gone.
        timeoutTimer?.cancel()
        timeoutTimer = null
        super.onDestroy()
    }

    override fun hasVisibleChild(): Boolean {
        return true
    }

    override fun onEmptyHook() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ChatType = lifecycleActivity?.intent?.getIntExtra("av_type", 1)
        Log.d("55555555", "----------onViewCreated:${ChatType}")
        // av_type 1, which is also the default, shows the plain incoming text. Any other value
        // shows the video text.
        binding.tvCallIncoming.text = if (ChatType != 1) getString(
            R.string.call_incoming_video
        ) else getString(R.string.call_incoming)
        playAlarmSound()
        BuriedPointManager.track("call_arrive", avType = 1, roomStatus = ChatType ?: 1)
        BuriedPointManager.track("dingLingLing")
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        StrategyManager.callTimeout.observe(viewLifecycleOwner) {
            startTimeoutTimer(timeout = it)
        }
    }
}
