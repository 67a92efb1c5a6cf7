/*
 * Runs the one-to-one audio or video call screen. It reads the launch extras to pick the peer and
 * the call kind, then starts or resumes the call through TelephoneManager, or through
 * InsertCallManager when only showing. From then on it mirrors the call state, duration, price,
 * remaining time and stream ids from that LiveData onto the layout. Local camera frames go from
 * CameraManager's texture callback into ZegoManager, and the peer stream plays into
 * remoteVideoView. While connected it watches the balance for recharge or a countdown, runs
 * no-face checks and periodic frame uploads, and shows in-call chat with translation. init must
 * call readArguments before any step that reads avType, targetUid or channelId, and onDestroy
 * removes the forever observer and releases the sensor listener, wake lock and player.
 */
package com.jalberex.video.chat.business.phonecall

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.belderia.cloud.im.proto.AigIMContent
import com.belderia.pepper.proto.MultilivePrice
import com.belderia.pepper.proto.UploadPresigeUrl
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.Status
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.main.perfect.PerfectTipDialog
import com.jalberex.video.chat.business.message.dialog.GiftFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vm.BriefProfileViewModel
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.ChatEntity
import com.jalberex.video.chat.business.phonecall.manager.InsertCallManager
import com.jalberex.video.chat.business.phonecall.manager.TelephoneManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.business.recharge.RechargeDialogFragment
import com.jalberex.video.chat.business.strategy.StrategyHelper
import com.jalberex.video.chat.camera.face.vo.HumanActionEntity
import com.jalberex.video.chat.camera.face.vo.NoFacePostCallBackWrapper
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentPhonecallBinding
import com.jalberex.video.chat.databinding.WindowPhonecallRatingBinding
import com.jalberex.video.chat.util.BitmapUtils
import com.jalberex.video.chat.util.PageSource
import com.jalberex.video.chat.util.RatingTags
import com.jalberex.video.chat.util.ResourceUtils
import com.jalberex.video.chat.util.Router
import com.jalberex.video.chat.util.dp2px
import com.jalberex.video.chat.util.loadAvatar
import com.jalberex.video.chat.util.screenHeight
import com.jalberex.video.chat.util.screenWidth
import com.jalberex.video.chat.util.setVisible
import com.jalberex.video.chat.zego.ZegoManager
import com.quavalin.ppcamera.ICameraProxy
import com.quavalin.ppcamera.PPTexture
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveFragment
import com.lorsalin.live.business.LiveHelper
import com.videochat.video.R
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnswerClickHelper
import unnamed.Analytics
import unnamed.AppState
import unnamed.CallRinger
import unnamed.CameraBlurController
import unnamed.CameraManager
import unnamed.Event
import unnamed.FaceDetectManager
import unnamed.FeatureConfig
import unnamed.FileUploader
import unnamed.FloatWindowHelper
import unnamed.ImLoginMonitor
import unnamed.ImageCompressor
import unnamed.LiveState as LiveMode
import unnamed.NoFacePosterManager as NoFaceBlurManager
import unnamed.NoFacePosterManager as NoFaceConfigManager
import unnamed.NotificationHelper
import unnamed.OnItemClickListener
import unnamed.PageTracker
import unnamed.PermissionUtils
import unnamed.Resource
import unnamed.ScreenshotUtils
import unnamed.StreamState
import unnamed.TextDrawableHelper
import unnamed.TranslateStatus

/**
 * Acts as its own proximity SensorEventListener, registered only while a call is connected. It
 * also receives chat row clicks from VideoChatAdapter, which is set up with this fragment as its
 * OnItemClickListener.
 */
open class TelephoneFragment : BaseSimpleFragment<FragmentPhonecallBinding>(), SensorEventListener,
    OnItemClickListener<ChatEntity> {

    /**
     * Timer that hides videoControlLayout ten seconds after showControls. Each showControls call
     * cancels the previous timer and replaces it, and onDestroy cancels the last one.
     */
    private var callTimer: Timer? = null
    /**
     * The last gift dialog opened. It is kept so it can be dismissed when the recharge dialog
     * opens, when the rating window opens, or when the fragment is destroyed.
     */
    private var giftFragment: GiftFragment? = null
    /**
     * The peer's language, taken from the profile. An incoming chat message is auto-translated
     * only when this differs from AppState.language, and translate uses it as the source or the
     * target, with an empty string when it is null.
     */
    private var language: String? = null
    private var videoChatAdapter: VideoChatAdapter? = null
    /**
     * The first no-face sample of the current no-face run, or null while a face is visible. Its
     * checkTime must be positive before any no-face images are uploaded.
     */
    private var humanActionEntity: HumanActionEntity? = null
    /**
     * Set once the no-face images have been uploaded. It is only ever set to true here, never
     * cleared, so the upload from HANGUP, updateDuration or the face observer happens at most once
     * per fragment instance.
     */
    var faceDetected = false
    /**
     * elapsedRealtime taken when the call first reaches ON_THE_LINE, while the duration is still
     * null. observeBalance adds the affordable minutes to it to compute the countdown deadline.
     */
    private var startTime = 0L
    private var isCallStartedFlag = false
    private var playPaySound = false
    /**
     * Set together with isCallStartedFlag when a normal call is answered. At HANGUP, while this is
     * true, the answer-to-hangup time is logged as call_time_ans when the flag is set and as
     * call_time_frd otherwise, and then both flags are cleared.
     */
    private var reportCallTime = false
    private var callStartTime = 0L
    private var isFinished = false
    /**
     * Kept in a field because callState is observed with observeForever, which has no lifecycle
     * owner. onDestroy must remove this exact instance, or it would keep updating a dead view.
     */
    private var chatEntityObserver: Observer<TelephoneManager.CallState>? = null
    /**
     * Channel code read from the extras, defaulting to 401. It is passed unchanged to the
     * recharge, VIP, gift and answer calls.
     */
    private var channelId = 0
    private var fromCallType: String? = null
    /**
     * One of the PHONECALL_TYPE_* constants. It selects receiveCall or receiveInsertCall in
     * handleCallStart and picks which price string showPriceText uses.
     */
    private var phoneCallType = 0
    /**
     * True while this fragment's proximity listener is registered; onSensorChanged ignores every
     * event while it is false. ON_THE_LINE registers the listener only when this is false, so a
     * repeated state does not register twice.
     */
    var sensorDisabled = false
    private var sensorManager: SensorManager? = null
    /**
     * Proximity screen-off wake lock created in onViewCreated. onSensorChanged acquires it when
     * the sensor reads near and releases it when the sensor reads far, and onDestroy releases it
     * if it is still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    @Inject
    lateinit var viewModel: PhoneCallViewModel

    @Inject
    lateinit var profileViewModel: BriefProfileViewModel

    /**
     * Set from KEY_JUST_SHOW. When true, answering goes through InsertCallManager. init then skips
     * handleCallStart, observeCallState and observeBalance and forces the INCOMING layout instead.
     */
    private var justShow = false
    /**
     * Set from KEY_JUST_NORMAL. When true, setupCallMode and handleCallStart take the new-call
     * branch even while TelephoneManager.isInCall is set.
     */
    private var justNormal = false
    /**
     * Keeps the quick-gift layout from reappearing: updateDuration shows it only the first time
     * the clock reaches second 50 of a minute.
     */
    var isQuickCallShown = false
    /**
     * The peer uid, taken from the extras or from TelephoneManager. setupCallMode finishes the
     * activity instead of accepting 0.
     */
    internal var targetUid = 0L
    /**
     * The lens to reopen. btnSwitchCamera flips it, and btnCamera and onResume reopen the camera
     * with it. startCamera uses CameraManager's own cameraId instead.
     */
    private var cameraId: ICameraProxy.CameraId = ICameraProxy.CameraId.FRONT
    /**
     * Created on first use, so the fragment's layoutInflater is only read once the fragment is
     * attached and a rating window is actually needed.
     */
    private val phoneCallRatingWindow: PhoneCallRatingWindow by lazy {
        PhoneCallRatingWindow(WindowPhonecallRatingBinding.inflate(layoutInflater))
    }
    /**
     * Gates the face-detection observer, which ignores samples while this is false.
     * resetFaceDetect sets it back to true.
     */
    private var isAnimating = true
    private val videoEditTextDialog: VideoEditTextDialog by lazy { VideoEditTextDialog(this) }
    /**
     * All no-face samples of the current run, uploaded as one batch. The list is cleared and
     * restarted whenever a new run begins after a face was seen.
     */
    private val humanActionList = arrayListOf<HumanActionEntity>()
    /**
     * Lazy, so channelId is captured at first access, which must come after readArguments. The one
     * instance is reused, and an isAdded check stops it from being shown twice.
     */
    private val rechargeDialogFragment: RechargeDialogFragment by lazy {
        RechargeDialogFragment.newInstance(true, channelId)
    }
    /**
     * Created together with the fragment and released in onDestroy. observeBalance starts it only
     * while playPaySound is true.
     */
    private val ringPlayer: MediaPlayer? = MediaPlayer.create(BMApplication.getContext(), R.raw.pay)
    /**
     * Stays AV_TYPE_VIDEO unless setupCallMode reads another type from the extras or from
     * TelephoneManager.
     */
    internal var avType = AV_TYPE_VIDEO

    // 相机+录音权限请求码
    private val animationRadius = 11

    // 录音权限请求码
    private val animationDelay = 12
    /**
     * Built lazily because it needs binding and viewModel. It stays disabled until ON_THE_LINE
     * enables it and attaches it to the local texture view.
     */
    private val cameraBlurController: CameraBlurController by lazy {
        CameraBlurController(
            binding.mConstraintLayout,
            binding.bigBlurImg,
            this,
            viewModel.cameraBlur,
            appExecutors
        ) { }.apply {
            setEnabled(false)
        }
    }
    /**
     * URLs of the periodically captured frames, each appended when its upload succeeds. The
     * duration observer stops capturing once six URLs are stored, and the list is handed to the
     * rating window as imgUrl.
     */
    val patientPhotoUrls = arrayListOf<String>()

    /**
     * Copies the intent extras into fields, using the defaults shown when an extra is absent or no
     * activity is attached.
     */
    private fun readArguments() {
        justShow = activity?.intent?.getBooleanExtra(KEY_JUST_SHOW, false) ?: false
        justNormal = activity?.intent?.getBooleanExtra(KEY_JUST_NORMAL, false) ?: false
        fromCallType = activity?.intent?.getStringExtra(KEY_FROM_CALL_TYPE) ?: CallStatistics.FROM_1V1.value
        // Unlike the other reads, this one has no fallback: with no activity attached, the !!
        // throws a NullPointerException.
        phoneCallType = activity?.intent?.getIntExtra(KEY_PHONECALL_TYPE, PHONECALL_TYPE_NORMAL)!!
        channelId = activity?.intent?.getIntExtra(KEY_CHANNEL_ID, 401) ?: 401
        // Must run here, because setupCallMode fills avType and targetUid, which resetTimers,
        // checkPermissions, updateCallButtons and bindButtonListeners later read. isBackPhone is
        // recorded only when the screen is not in justShow mode.
        setupCallMode(justShow)
        if (!justShow) {
            TelephoneManager.isBackPhone = isBackPhoneFrom(fromCallType)
        }
    }

    /**
     * For audio it only requests the microphone and starts nothing. For video it starts the camera
     * at once when both permissions are granted; otherwise it asks for both and leaves the start
     * to onRequestPermissionsResult. A missing activity makes it return without doing anything.
     */
    private fun checkPermissions() {
        val activity = activity ?: return
        when (avType) {
            AV_TYPE_AUDIO -> {
                if (!PermissionUtils.hasPermissions(activity, Manifest.permission.RECORD_AUDIO)) {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), animationDelay)
                }
            }
            AV_TYPE_VIDEO -> {
                if (PermissionUtils.hasPermissions(activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    startCamera()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), animationRadius)
                }
            }
        }
    }

    /**
     * Fills the header views, then hands the adapter a fresh BriefProfileEntity with just the
     * fields the chat rows use. It reloads the rows from TelephoneManager.chatHistory so existing
     * messages render with this profile. A null avatar makes the !! on setAvatar throw.
     */
    private fun updateProfileUi(entity: BriefProfileEntity) {
        this.language = entity.language
        binding.nickname.text = entity.username
        binding.audioAvatar.setImageURI(entity.avatar)
        binding.avatar.setImageURI(entity.avatar)
        binding.remoteVideoView.setAvatar(entity.avatar!!)
        videoChatAdapter?.profile = BriefProfileEntity().also {
            it.avatar = entity.avatar
            it.username = entity.username
            it.gender = entity.gender
            it.vip = entity.vip
            it.language = entity.language
            it.userFrom = entity.userFrom
        }
        videoChatAdapter?.clearItems()
        videoChatAdapter?.addItems(TelephoneManager.chatHistory())
    }

    /**
     * Picks the audio or video price by avType and posts it into callPrice; the callPrice observer
     * then renders it through showPriceText. A null resource or null data posts nothing. postValue
     * delivers on the main thread later, not at once.
     */
    internal fun applyPrice(price: Resource<MultilivePrice.MultilivePriceRes>?) {
        if (avType == AV_TYPE_AUDIO) {
            price?.data?.let {
                TelephoneManager.callPrice.postValue(it.audioPrice)
            }
        } else {
            price?.data?.let {
                TelephoneManager.callPrice.postValue(it.videoPrice)
            }
        }
    }

    /**
     * Normal calls use the receive-price string, and the insert types use the call-price string;
     * the price is shown beside a 10×10 hint icon. Tapping it shows a toast with the price tips.
     */
    private fun showPriceText(price: Int) {
        val priceText = if (phoneCallType == PHONECALL_TYPE_NORMAL) {
            String.format(ResourceUtils.getString(R.string.video_receive_price), price)
        } else {
            String.format(ResourceUtils.getString(R.string.video_call_price), price)
        }
        TextDrawableHelper.with(binding.price)
            .drawableRight(10, 10, R.mipmap.icon_video_call_price_hint)
            .drawablePadding(dp2px(4))
        binding.price.text = priceText
        binding.price.setOnClickListener {
            val message = resources.getString(R.string.ad_callprice_tips)
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
        }
        // The price stays visible only before the call connects (IDLE, DIALING or INCOMING) or
        // while an insert call is in progress; ON_THE_LINE hides it again.
        val state = TelephoneManager.callState.value
        binding.price.setVisible(
            state == TelephoneManager.CallState.DIALING
                    || state == TelephoneManager.CallState.IDLE
                    || state == TelephoneManager.CallState.INCOMING
                    || InsertCallManager.isInserting()
        )
    }

    /**
     * Moves the top guideline below the status bar using the system status_bar_height dimen. It
     * falls back to 0 when that dimen cannot be found.
     */
    private fun adjustStatusBarGuideline() {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.statusBarGuideline.setGuidelineBegin(
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        )
    }

    /**
     * Pushes targetUid into both of profileViewModel's uid inputs. observeProfile renders whatever
     * the view model then emits on profile and briefProfiles.
     */
    private fun resetTimers() {
        profileViewModel.profileUid.setValue(targetUid)
        profileViewModel.briefUid.setValue(targetUid)
    }

    /**
     * Leaves a single centered hang-up control with the connect-state text shown and the accept
     * button hidden.
     */
    private fun showAcceptOnly() {
        binding.backPhoneConnnStateTv.setVisible(true)
        showBackPhoneCallLayout()
        binding.btnAccept.setVisible(false)
    }

    /**
     * Decides between resuming an existing call and starting to receive a new one. Resuming
     * applies when TelephoneManager is already in a call and justNormal is not set.
     */
    private fun handleCallStart() {
        if (TelephoneManager.isInCall && !justNormal) {
            if (phoneCallType == PHONECALL_TYPE_INSERT_MATCH) {
                PPLog.d("直播插入来电进来的页面")
                // Match-insert calls wait 2000 ms before scheduleLiveInsert sets the
                // face-detection preview size, which gives the video views time to be laid out.
                Handler(Looper.getMainLooper()).postDelayed({ scheduleLiveInsert() }, 2000L)
            }
            if (TelephoneManager.isBackPhone && TelephoneManager.callState.value == TelephoneManager.CallState.DIALING) {
                showAcceptOnly()
            }
            binding.localVideoView.transparent_cover.visibility = View.GONE
            binding.remoteVideoView.transparent_cover.visibility = View.GONE
            // Cleared because the call screen is back in front instead of the floating window.
            isFloatShown = false
        } else {
            // A strategy call-back shows the incoming layout and marks the call-back as pending,
            // and the connect-state text stays hidden until the user answers.
            if (fromCallType == CallStatistics.StrategyBackPhone.value) {
                setIncomingUi(avType)
                TelephoneManager.isBackPhonePending = true
                binding.backPhoneConnnStateTv.setVisible(false)
            }
            // Only the NORMAL and INSERT_LIVE types start receiving. PHONECALL_TYPE_INSERT_MATCH
            // reaching this branch starts nothing here.
            when (phoneCallType) {
                PHONECALL_TYPE_NORMAL -> {
                    TelephoneManager.receiveCall(
                        avType,
                        TelephoneManager.targetUid,
                        channelId,
                        fromCallType == CallStatistics.StrategyBackPhone.value
                    )
                }
                PHONECALL_TYPE_INSERT_LIVE -> {
                    TelephoneManager.receiveInsertCall(avType, TelephoneManager.targetUid)
                }
            }
            // The covers stay over both video views until ON_THE_LINE hides them for video calls.
            binding.localVideoView.transparent_cover.visibility = View.VISIBLE
            binding.remoteVideoView.transparent_cover.visibility = View.VISIBLE
        }
    }

    /**
     * In full-screen mode the face detector gets the screen size. Otherwise it gets the local
     * texture size, read on the main thread so the size comes from the laid-out view.
     */
    private fun scheduleLiveInsert() {
        if (viewModel.isCameraFullScreen.value == true) {
            FaceDetectManager.previewWidth = screenWidth()
            FaceDetectManager.previewHeight = screenHeight()
        } else {
            appExecutors.mainThread().execute {
                loadVideoSize()
            }
        }
    }

    /**
     * Registers a callback that forwards every camera texture to Zego, then closes and reopens
     * CameraManager with its own cameraId so streaming starts from a fresh session.
     */
    private fun startCamera() {
        val controller = CameraManager
        controller.setTextureCallback { texture ->
            publishTexture(controller, texture)
        }
        controller.close()
        controller.open(controller.cameraId)
    }

    /**
     * Pushes the frame with the shared EGL context and an elapsedRealtimeNanos timestamp, then
     * returns the same texture unchanged for the camera pipeline.
     */
    private fun publishTexture(controller: CameraManager, texture: PPTexture): PPTexture {
        ZegoManager.pushTexture(
            texture.textureId,
            texture.textureWidth,
            texture.textureHeight,
            controller.eglContext.value,
            SystemClock.elapsedRealtimeNanos()
        )
        return texture
    }

    /**
     * Any exception while reading the view sizes is logged, and the previous preview size is kept.
     */
    private fun loadVideoSize() {
        try {
            FaceDetectManager.previewWidth = binding.localVideoView.textureView.width
            FaceDetectManager.previewHeight = binding.localVideoView.textureView.height
        } catch (e: Exception) {
            PPLog.e(e.message)
        }
    }

    /**
     * Video calls get the video accept icon and hide the remote view until a stream arrives. Audio
     * calls hide the camera, switch and screenshot buttons and the local view, and force the
     * peer-large layout.
     */
    internal fun updateCallButtons() {
        when (avType) {
            AV_TYPE_VIDEO -> binding.btnAccept.setBackgroundResource(R.mipmap.call_video)
            AV_TYPE_AUDIO -> {
                binding.btnSwitchCamera.visibility = View.GONE
                binding.btnCamera.visibility = View.GONE
                binding.btnScreenShot.visibility = View.GONE
            }
        }
        if (avType == AV_TYPE_VIDEO) {
            binding.remoteVideoView.visibility = View.INVISIBLE
        } else {
            binding.localVideoView.visibility = View.INVISIBLE
            viewModel.setCameraFullScreen(false)
            resetVideoView()
        }
    }

    /**
     * channel is fixed when the listeners are bound; init passes avType after readArguments has
     * set it.
     */
    internal fun bindButtonListeners(channel: Int) {
        binding.blurSwitch.setOnCheckedChangeListener { _, checked ->
            binding.remoteVideoView.setBlur(checked)
        }
        // The big and small views swap only on video calls and only once the remote view is
        // visible.
        binding.smallVideoContainer.setOnClickListener {
            if (channel != AV_TYPE_VIDEO) return@setOnClickListener
            if (binding.remoteVideoView.visibility == View.VISIBLE) {
                // 切换大小窗
                viewModel.switchCameraFullScreen()
                resetVideoView()
            }
        }
        binding.rechargeEntry.setOnClickListener { Router.openRecharge(this) }
        binding.btnRecharge.setOnClickListener { Router.openRecharge(this) }
        binding.btnMinimize.setOnClickListener { onBackPressed() }
        binding.btnGift.setOnClickListener { showGiftDialog() }
        // While connected, tapping the big video shows the controls again and restarts their
        // ten-second hide timer.
        binding.bigVideoContainer.setOnClickListener {
            if (TelephoneManager.callState.value == TelephoneManager.CallState.ON_THE_LINE) {
                showControls()
            }
        }
        binding.btnScreenShot.setOnClickListener { screenShot() }
        binding.ivHangup.setOnClickListener { onHangupClick() }
        binding.btnRefuse.visibility = View.GONE // the strategy call's decline (shared layout); here ivHangup declines
        binding.btnHangup.setOnClickListener { onHangupClick() }
        // Permissions are checked first. When they are missing, the tap only requests them and
        // returns, so the user must tap again after granting.
        binding.btnAccept.findViewById<Button>(R.id.btn_call).setOnClickListener { view ->
            PPLog.d(TelephoneManager.logTag, "点击了接听")
            val context = context ?: return@setOnClickListener
            if (channel == AV_TYPE_AUDIO) {
                if (!PermissionUtils.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
                    checkPermissions()
                    return@setOnClickListener
                }
            } else if (channel == AV_TYPE_VIDEO
                && !PermissionUtils.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            ) {
                checkPermissions()
                return@setOnClickListener
            }
            // In show-only mode, a user who is not paid is sent to the VIP page, and a balance
            // below InsertCallManager.minBalance opens the recharge dialog, with a null balance
            // counting as 0. For example, with a minimum of 60 and no balance loaded, 0 < 60 opens
            // the dialog. Otherwise the insert call is answered.
            if (justShow) {
                AnswerClickHelper.onClick(view.id) { code ->
                    if (!UserConfigs.isPaidUser()) {
                        Router.openVipPage(activity, null, PageSource.TELEPHONE.code, channelId)
                        return@onClick
                    }
                    val balance = UserConfigs.balance.value ?: 0L
                    if (balance < InsertCallManager.minBalance()) {
                        Router.openRechargeDialog(if (channel == AV_TYPE_VIDEO) 409 else 410)
                        return@onClick
                    }
                    if (isBackPhoneFrom(fromCallType)) {
                        InsertCallManager.answerBackPhone(channel, targetUid, channelId) { }
                    } else {
                        InsertCallManager.answer(channel, targetUid) { }
                    }
                    binding.btnMinimize.visibility = View.VISIBLE
                    callStartTime = System.currentTimeMillis()
                }
            } else {
                // Cancels any pending strategy call job. A strategy call-back is answered
                // directly, without AnswerClickHelper, and the layout is reduced to the single
                // hang-up button.
                StrategyHelper.callJob?.cancel()
                if (fromCallType == CallStatistics.StrategyBackPhone.value) {
                    TelephoneManager.answerBackPhone(channel, TelephoneManager.targetUid, channelId)
                    showAcceptOnly()
                    return@setOnClickListener
                }
                AnswerClickHelper.onClick(view.id) { code ->
                    answerCall(code)
                    stopRinging()
                    isCallStartedFlag = true
                    reportCallTime = true
                    callStartTime = System.currentTimeMillis()
                }
            }
        }
        // Does nothing while the camera is closed. Otherwise it flips between front and back and
        // reopens the camera on the new lens.
        binding.btnSwitchCamera.setOnClickListener {
            if (CameraManager.isOpened.value == true) {
                cameraId = if (cameraId == ICameraProxy.CameraId.FRONT) ICameraProxy.CameraId.BACK else ICameraProxy.CameraId.FRONT
                CameraManager.close()
                CameraManager.open(cameraId)
            }
        }
        // Needs the CAMERA permission. It closes the camera and announces video off, or reopens
        // the camera and announces video on, keeping the current audio flag either way.
        binding.btnCamera.setOnClickListener {
            if (!PermissionUtils.hasPermissions(context, Manifest.permission.CAMERA)) {
                return@setOnClickListener
            }
            if (CameraManager.isOpened.value == true) {
                CameraManager.close()
                ZegoManager.updateVideoState(StreamState(false, ZegoManager.videoState.audioEnabled))
            } else {
                CameraManager.close()
                CameraManager.open(cameraId)
                ZegoManager.updateVideoState(StreamState(true, ZegoManager.videoState.audioEnabled))
            }
        }
        // A null speakerOn counts as off, so the first tap turns the speaker on; observeSpeaker
        // then swaps the icon.
        binding.btnSpeaker.setOnClickListener {
            ZegoManager.speakerOn.postValue(ZegoManager.speakerOn.value != true)
        }
        // Opens the text input dialog. Its send callback is replaced with an empty lambda on every
        // tap.
        binding.btnInput.setOnClickListener {
            videoEditTextDialog.show()
            videoEditTextDialog.setOnSend { }
        }
    }

    private fun showNoFaceTips(show: Boolean) {
        binding.noFaceTipsTv.setVisible(show)
    }

    private fun isBackPhoneFrom(fromType: String?): Boolean {
        return fromType == CallStatistics.StrategyBackPhone.value
    }

    /**
     * Opens a new GiftFragment for the current TelephoneManager peer on every tap, keeping a
     * reference so later steps can dismiss it.
     */
    private fun showGiftDialog() {
        val activity = activity ?: return
        val fragment = GiftFragment.newInstance(TelephoneManager.targetUid, "gift_from_call", channelId)
        giftFragment = fragment
        fragment.show(activity.supportFragmentManager, "")
    }

    /**
     * Plays a pop animation: the view fades in while it bounces in scale, holds, then fades out,
     * and all three gift views are hidden when it ends.
     */
    @Deprecated("迁移至GiftPlayUiLogic")
    private fun playGiftAnim(view: View) {
        view.clearAnimation()
        val set = AnimatorSet()
        val alphaIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300)
        val scaleX1 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.2f).setDuration(100)
        val scaleY1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.2f).setDuration(100)
        val scaleX2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.2f, 0.9f).setDuration(100)
        val scaleY2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.2f, 0.9f).setDuration(100)
        val scaleX3 = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.9f, 1.25f).setDuration(100)
        val scaleY3 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.9f, 1.25f).setDuration(100)
        val scaleX4 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.25f, 1f).setDuration(100)
        val scaleY4 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.25f, 1f).setDuration(100)
        val hold = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f).setDuration(1000)
        val alphaOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(300)
        // Timeline: alphaIn runs 0–300 ms while scale 1→1.2 runs 0–100 ms; 1.2→0.9 runs 300–400,
        // 0.9→1.25 runs 400–500, and 1.25→1 runs 500–600. The translationX-to-0 animator changes
        // nothing and only holds 600–1600, then the fade-out runs 1600–1900 ms.
        set.play(alphaIn).before(scaleX2)
        set.play(scaleX1).with(scaleY1).before(scaleX2)
        set.play(scaleX2).with(scaleY2).before(scaleX3)
        set.play(scaleX3).with(scaleY3).before(scaleX4)
        set.play(scaleX4).with(scaleY4).before(hold)
        set.play(hold).before(alphaOut)
        set.play(alphaOut)
        set.start()
        // Whether the set ends or is cancelled, the gift icon, send indicator and price are all
        // hidden, even when the animation was played on the price view.
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animator: Animator?) {
                binding.giftIcon.setVisible(false)
                binding.giftSendIndicator.setVisible(false)
                binding.giftRecievePrice.setVisible(false)
            }

            override fun onAnimationEnd(animator: Animator?) {
                binding.giftIcon.setVisible(false)
                binding.giftSendIndicator.setVisible(false)
                binding.giftRecievePrice.setVisible(false)
            }

            override fun onAnimationRepeat(animator: Animator?) {}

            override fun onAnimationStart(animator: Animator?) {}
        })
    }

    /**
     * Dispatches on entity.cmd. The cast in each branch shows which payload type it expects.
     */
    private fun observeChatMessages() {
        ChatCenter.newMessage.observe(this) { entity ->
            if (entity == null) return@observe
            when (entity.cmd) {
                // The payload is cast straight to MsgGift, so any other payload type under this
                // cmd throws a ClassCastException.
                2011 -> {
                    val gift = entity.msg as AigIMContent.MsgGift
                    val giftIcon = binding.giftIcon
                    giftIcon.setVisible(true)
                    binding.giftSendIndicator.setVisible(true)
                    binding.giftRecievePrice.setVisible(true)
                    giftIcon.setImageURI(gift.giftImg)
                    playGiftAnim(giftIcon)
                    // For the user's own gift, the send indicator starts a 300 ms fade after 1700
                    // ms, ending at about 2000 ms, just after the icon's 1900 ms animation. For a
                    // received gift, the price text gets its own pop animation.
                    if (entity.sendUid == UserConfigs.myUid()) {
                        val indicator: TextView = binding.giftSendIndicator
                        indicator.alpha = 1f
                        indicator.animate().alpha(0f).setDuration(300L).setStartDelay(1700L).start()
                    } else {
                        val priceView: TextView = binding.giftRecievePrice
                        priceView.text = gift.giftPrice.toString()
                        playGiftAnim(priceView)
                    }
                    // Clears the shared LiveData so the same gift is not replayed when another
                    // observer subscribes, since LiveData hands its latest value to new observers.
                    ChatCenter.newMessage.value = null
                }
                // Balance updates flow into UserConfigs.balance, which drives observeBalance.
                2063 -> {
                    val msg = entity.msg
                    if (msg is AigIMContent.MsgAssetNotice) {
                        UserConfigs.updateBalance(msg.availableAmount)
                    }
                }
                // Only messages for the current peer are used. The row is replaced at the last
                // index that isSameChatEntity matches; otherwise the message is appended and the
                // list scrolls to the new end.
                2060, 2064 -> {
                    if (entity.chatWithId == TelephoneManager.targetUid) {
                        if (language != AppState.language && FeatureConfig.isTranslateEnabled()) {
                            entity.translateStatus = TranslateStatus.translating
                            translate(entity)
                        }
                        var index = -1
                        videoChatAdapter?.items?.forEachIndexed { i, item ->
                            if (entity.isSameChatEntity(item)) {
                                index = i
                            }
                        }
                        if (index >= 0) {
                            videoChatAdapter?.setItem(index, entity)
                        } else {
                            videoChatAdapter?.addItem(entity)
                            binding.chatList.scrollToPosition((videoChatAdapter?.itemCount ?: 1) - 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only while ON_THE_LINE. With a balance below the per-minute price, it pauses the call
     * once and opens recharge. Otherwise, when at most two minutes are affordable or the hint is
     * already showing, it restarts the countdown. Any exception in this block is caught and
     * ignored.
     */
    private fun observeBalance() {
        UserConfigs.balance.observe(this) { balance ->
            if (TelephoneManager.callState.value != TelephoneManager.CallState.ON_THE_LINE) return@observe
            try {
                val price = TelephoneManager.callPrice.value ?: 0
                if ((balance ?: 0L) < price) {
                    if (!TelephoneManager.isRechargeShown) {
                        // isRechargeShown lives in TelephoneManager, so the pause and the dialog
                        // happen only once until it is reset there.
                        TelephoneManager.pauseForRecharge()
                        TelephoneManager.isRechargeShown = true
                        giftFragment?.dismiss()
                        if (!rechargeDialogFragment.isAdded) {
                            rechargeDialogFragment.show(childFragmentManager, "RechargeDialogFragment")
                        }
                        if (playPaySound) {
                            ringPlayer?.start()
                        }
                    }
                } else if (balance!! / price <= 2L || binding.chargeHintView.visibility == View.VISIBLE) {
                    // 剩余可通话分钟数
                    val minutes = balance / price + 1L
                    PPLog.d("count down min:$minutes")
                    PPLog.d("count down startTime:$startTime")
                    PPLog.d("count down SystemClock.elapsedRealtime():${SystemClock.elapsedRealtime()}")
                    val overtime = minutes * 60L * 1000L + startTime - SystemClock.elapsedRealtime()
                    PPLog.d("count down overtime:$overtime")
                    TelephoneManager.startCountDown(overtime)
                    if (playPaySound) {
                        ringPlayer?.start()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Wires all call LiveData to the views. The callState observer is attached last and forever;
     * the context check drops events that arrive after the fragment has detached.
     */
    internal fun observeCallState() {
        chatEntityObserver = Observer { state ->
            if (context == null) return@Observer
            onCallStateChanged(state, avType)
        }
        // A remote video state toggles the peer's video-off cover, on video calls only.
        TelephoneManager.remoteVideoState.observe(this) { state ->
            if (state != null && avType == AV_TYPE_VIDEO) {
                binding.remoteVideoView.setVideoDisabled(!state.videoEnabled)
            }
        }
        TelephoneManager.callEndResult.observe(this) { res ->
            if (res != null) {
                phoneCallRatingWindow.multiliveResult = res
            }
        }
        TelephoneManager.duration.observe(this) { duration ->
            updateDuration(duration, avType)
            // Captures stop once six URLs are stored. Example: 1500 ms gives second 1, which
            // captures; 3200 ms gives second 3, which captures; 20000 ms gives 20 % 10 = 0, which
            // captures; 25000 ms gives 5, which does not.
            if (duration != null && patientPhotoUrls.size < 6) {
                // 前10秒在第1、3秒截图，之后每10秒截图一次
                if (duration / 1000 < 10L) {
                    val second = duration / 1000 % 10
                    if (second == 1L || second == 3L) {
                        captureFrame()
                    }
                } else if (duration / 1000 % 10 == 0L) {
                    captureFrame()
                }
            }
        }
        TelephoneManager.remainTime.observe(this) {
            if (it == null) return@observe
            updateCountdownText(it)
        }
        // When the peer stream id arrives, the layout goes back to peer-large, and on video calls
        // the stream is bound to the remote texture.
        TelephoneManager.remoteStreamId.observe(this) { streamId ->
            if (streamId.isNullOrEmpty()) return@observe
            PPLog.d("zegoPlay", "----接受到流id，开始显示:$streamId")
            ZegoManager.setPlaying(true)
            if (avType == AV_TYPE_VIDEO) {
                viewModel.setCameraFullScreen(false)
                resetVideoView()
                if (TelephoneManager.avType == AV_TYPE_VIDEO) {
                    binding.remoteVideoView.visibility = View.VISIBLE
                    ZegoManager.updatePlayView(streamId, binding.remoteVideoView.textureView)
                }
            }
        }
        // Starts playing the peer stream. Audio calls pass a null view, so only the sound is
        // played.
        TelephoneManager.peerStreamId.observe(this) { streamId ->
            if (streamId.isNullOrEmpty()) return@observe
            PPLog.d("zegoPlay", "----对方流id到达，开始拉流:$streamId")
            ZegoManager.startPlay(
                streamId,
                if (avType == AV_TYPE_VIDEO) binding.remoteVideoView.textureView else null
            )
        }
        TelephoneManager.callPrice.observe(this) {
            if (it == null) return@observe
            showPriceText(it)
        }
        // Observed forever rather than with a lifecycle owner; onDestroy removes it through
        // chatEntityObserver.
        TelephoneManager.callState.observeForever(chatEntityObserver!!)
    }

    /**
     * Long.MAX_VALUE means no countdown, so the hint is hidden. Otherwise the time is shown as
     * mm:ss and highlighted inside the localized text; for example, 125000 ms gives 125 s, shown
     * as "02:05".
     */
    private fun updateCountdownText(remainMillis: Long) {
        if (remainMillis == Long.MAX_VALUE) {
            binding.chargeHintView.visibility = View.GONE
            return
        }
        val format = context?.getString(R.string.can_call_mins) ?: return
        val seconds = remainMillis / 1000
        val time = String.format("%02d:%02d", seconds / 60, seconds % 60)
        val text = String.format(format, time)
        val index = text.indexOf(time)
        // The span is applied and the hint shown only when the time appears after at least one
        // character of text; if it is at index 0 or missing, nothing on screen changes.
        if (text.isNotEmpty() && index > 0) {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFC91")),
                index,
                time.length + index,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.chargeHintText.text = spannableString
            if (binding.chargeHintView.visibility == View.GONE) {
                binding.chargeHintView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds the hint's constraints so it either sits a margin above the layout bottom or hangs
     * a margin below chargeHintGuideLine, with 20 dp side margins.
     */
    private fun updateChargeHintPosition(alignBottom: Boolean, margin: Int) {
        val set = ConstraintSet()
        val visibility = binding.chargeHintView.visibility
        set.clone(binding.mConstraintLayout)
        set.clear(R.id.chargeHintView)
        set.constrainWidth(R.id.chargeHintView, ViewGroup.LayoutParams.MATCH_PARENT)
        set.constrainHeight(R.id.chargeHintView, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (alignBottom) {
            set.connect(R.id.chargeHintView, ConstraintSet.BOTTOM, R.id.mConstraintLayout, ConstraintSet.BOTTOM, margin)
        } else {
            set.connect(R.id.chargeHintView, ConstraintSet.TOP, R.id.chargeHintGuideLine, ConstraintSet.TOP, margin)
        }
        set.connect(R.id.chargeHintView, ConstraintSet.START, R.id.mConstraintLayout, ConstraintSet.START, ResourceUtils.dpToPx(20))
        set.connect(R.id.chargeHintView, ConstraintSet.END, R.id.mConstraintLayout, ConstraintSet.END, ResourceUtils.dpToPx(20))
        // clear drops the stored constraint, and the recreated entry carries its default
        // visibility, so the value captured before the clone is set back.
        set.setVisibility(R.id.chargeHintView, visibility)
        set.applyTo(binding.mConstraintLayout)
        TransitionManager.beginDelayedTransition(binding.mConstraintLayout)
    }

    private fun stopRinging() {
        CallRinger.stop()
    }

    /**
     * Applies one call state to the layout. type is avType, so the layout follows the call kind
     * this screen was opened with.
     */
    private fun onCallStateChanged(state: TelephoneManager.CallState?, type: Int) {
        when (state) {
            TelephoneManager.CallState.DIALING -> {
                binding.avatar.visibility = View.VISIBLE
                binding.btnAccept.visibility = View.INVISIBLE
                binding.callStateTv.text = getString(R.string.call_dialing)
                binding.avatarBg.visibility = View.VISIBLE
                binding.nickname.visibility = View.VISIBLE
                binding.callStateTv.visibility = View.VISIBLE
                binding.inviteHintTv.visibility = View.GONE
                binding.tipsLayout.visibility = View.GONE
                showBackPhoneCallLayout()
            }
            TelephoneManager.CallState.INCOMING -> setIncomingUi(type)
            // Turns on the camera blur and no-face handling for this callId. The preview-size
            // lambdas are evaluated on each use, so they follow later swaps of the big and small
            // views.
            TelephoneManager.CallState.ON_THE_LINE -> {
                PPLog.i(TAG, "ON_THE_LINE")
                cameraBlurController.setEnabled(true)
                NoFaceBlurManager.start(TelephoneManager.callId)
                NoFaceConfigManager.setCallback(
                    NoFacePostCallBackWrapper(
                        TelephoneManager.callId,
                        targetUid,
                        { previewSize().first },
                        { previewSize().second }
                    )
                )
                cameraBlurController.attach(binding.localVideoView.textureView)
                // startTime is set only while the duration has not started, so returning to a
                // running call keeps the original start time for the countdown.
                if (TelephoneManager.duration.value == null) {
                    startTime = SystemClock.elapsedRealtime()
                }
                binding.backPhoneConnnStateTv.setVisible(false)
                // 0 stands for the peer hanging up during the call; onHangupClick sets 1 before
                // the user's own hangup, which suppresses the refund tip at HANGUP.
                hangupType = 0
                if (!sensorDisabled) {
                    sensorManager?.registerListener(
                        this,
                        sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                        SensorManager.SENSOR_DELAY_UI
                    )
                }
                sensorDisabled = true
                binding.callStateTv.visibility = View.GONE
                binding.inviteHintTv.visibility = View.GONE
                binding.price.visibility = View.INVISIBLE
                binding.callingLayout.visibility = View.VISIBLE
                when (type) {
                    AV_TYPE_AUDIO -> {
                        binding.btnSpeaker.visibility = View.VISIBLE
                        binding.btnGift.setVisible(FeatureConfig.isGiftEnabled())
                        binding.tipsLayout.visibility = View.GONE
                        alignGiftButton()
                    }
                    AV_TYPE_VIDEO -> {
                        binding.btnAccept.visibility = View.INVISIBLE
                        binding.avatarBg.visibility = View.GONE
                        binding.avatar.visibility = View.INVISIBLE
                        binding.nickname.visibility = View.GONE
                        binding.inviteHintTv.visibility = View.GONE
                        binding.callInfoLayout.visibility = View.GONE
                        binding.localVideoView.transparent_cover.visibility = View.GONE
                        binding.remoteVideoView.transparent_cover.visibility = View.GONE
                        binding.btnSpeaker.visibility = View.VISIBLE
                        binding.tipsLayout.visibility = View.GONE
                        binding.ivHangup.visibility = View.GONE
                        binding.btnHangup.visibility = View.VISIBLE
                        binding.chatList.visibility = View.VISIBLE
                        binding.btnGift.setVisible(FeatureConfig.isGiftEnabled())
                        binding.btnInput.visibility = View.VISIBLE
                    }
                }
                binding.btnAccept.visibility = View.INVISIBLE
                showControls()
                alignHangupLeft()
                // Audio calls without gifts put both hang-up controls in the center, since there
                // is no gift button beside them.
                if (!FeatureConfig.isGiftEnabled() && type == AV_TYPE_AUDIO) {
                    centerHangupButton()
                    showBackPhoneCallLayout()
                }
            }
            // If a no-face run is still open at hangup and nothing has been uploaded yet, the
            // collected samples are uploaded one last time before the face state is reset.
            TelephoneManager.CallState.HANGUP -> {
                val entity = humanActionEntity
                if (entity != null && entity.checkTime > 0L && !faceDetected && UserConfigs.needFaceCheck()) {
                    faceDetected = true
                    PPLog.d(TAG, "上传违规图片")
                    TelephoneManager.uploadNoFaceImages(humanActionList)
                }
                resetFaceDetect()
                videoEditTextDialog.dismiss()
                binding.btnScreenShot.visibility = View.GONE
                if (reportCallTime) {
                    if (isCallStartedFlag) {
                        Analytics.log("call_time_ans", Math.abs(System.currentTimeMillis() - callStartTime).toString())
                    } else {
                        Analytics.log("call_time_frd", Math.abs(System.currentTimeMillis() - callStartTime).toString())
                    }
                    isCallStartedFlag = false
                    reportCallTime = false
                }
                val duration = TelephoneManager.duration.value
                // A call that ends within 30000 ms, such as one at 25000 ms, shows the refund tip
                // to paid users when the peer hung up, and returns without finishing the activity.
                if (duration != null && duration <= 30000L) {
                    // 对方在30秒内挂断，提示返还
                    if (UserConfigs.isPaidUser() && hangupType == 0) {
                        PerfectTipDialog(this)
                            .setTitle(getString(R.string.phone_call_tips))
                            .setMessage(getString(R.string.phone_call_user_back_point))
                            .setPositiveText(getString(R.string.ok))
                            .setCancelable(false)
                            .setOnCancel { }
                            .show { }
                    }
                    return
                }
                // The activity finishes here only when the call never connected, because the
                // duration is still null.
                if (TelephoneManager.duration.value == null) {
                    activity?.finish()
                }
            }
            // Closes the camera and opens the rating window, unless the call was a strategy
            // call-back. Without a loaded profile, the activity finishes and the strategy job is
            // cancelled instead.
            TelephoneManager.CallState.RATING -> {
                resetFaceDetect()
                CameraManager.close()
                if (fromCallType == CallStatistics.StrategyBackPhone.value) {
                    return
                }
                if (profileViewModel.profile.value == null) {
                    activity?.finish()
                    StrategyHelper.callJob?.cancel()
                    StrategyHelper.callJob = null
                    return
                }
                binding.chargeHintView.visibility = View.GONE
                binding.smallVideoContainer.visibility = View.GONE
                val activity = requireActivity()
                // Dismisses the recharge dialog while allowing state loss, and only while the
                // activity is still alive.
                if (!activity.isFinishing && !activity.isDestroyed && rechargeDialogFragment.isAdded) {
                    rechargeDialogFragment.dismissAllowingStateLoss()
                }
                phoneCallRatingWindow.multiLiveId = TelephoneManager.callId
                phoneCallRatingWindow.imgUrl = patientPhotoUrls
                phoneCallRatingWindow.fragment = this
                phoneCallRatingWindow.chatType = type
                phoneCallRatingWindow.panelVisible = !isFinished
                val profile = profileViewModel.profile.value
                if (profile != null) {
                    phoneCallRatingWindow.briefProfile = profile
                    phoneCallRatingWindow.gender = profile.gender
                    // profile.gender == 2 selects RatingTags' female tag sets, and any other value
                    // selects the male ones, with video or audio chosen by type.
                    phoneCallRatingWindow.labels = (
                        if (profile.gender == 2) {
                            if (type == AV_TYPE_VIDEO) RatingTags.femaleVideoTags(this) else RatingTags.femaleAudioTags(this)
                        } else {
                            if (type == AV_TYPE_VIDEO) RatingTags.maleVideoTags(this) else RatingTags.maleAudioTags(this)
                        }
                    )
                }
                phoneCallRatingWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                // Dismissing the rating window finishes the host activity.
                phoneCallRatingWindow.setOnDismissListener {
                    this.activity?.finish()
                }
                giftFragment?.dismiss()
                binding.btnMinimize.visibility = View.GONE
                binding.btnCamera.visibility = View.GONE
                binding.btnSwitchCamera.visibility = View.GONE
                binding.tipsLayout.visibility = View.GONE
                binding.btnScreenShot.visibility = View.GONE
                // The layout switches to local full-screen with the remote view gone and local
                // video shown as disabled behind the rating window.
                viewModel.setCameraFullScreen(true)
                resetVideoView()
                binding.remoteVideoView.visibility = View.GONE
                binding.localVideoView.setVideoDisabled(true)
                binding.avatar.visibility = View.INVISIBLE
                binding.avatarBg.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Translates from the sender's language into the reader's. For example, with AppState.language
     * "en" and a peer language of "es", an own message goes en→es and a peer message goes es→en.
     * Each call observes a new LiveData from the view model.
     */
    private fun translate(entity: ChatEntity) {
        val from = if (entity.isOneself) AppState.language else language ?: ""
        val to = if (entity.isOneself) language ?: "" else AppState.language
        val content = (entity.msg as AigIMContent.MsgMultiliveTxt).content.toString()
        viewModel.translate(from, to, content).observe(this) { res ->
            when (res?.status) {
                Status.SUCCESS -> {
                    // A non-zero code in the response counts as failure just like an ERROR status.
                    // On success, the first item's targetText becomes the translation, and in
                    // either case the row is redrawn.
                    if (res.data?.code == 0) {
                        entity.translateStatus = TranslateStatus.success
                        entity.translateContent = res.data!!.itemsList?.firstOrNull()?.targetText
                    } else {
                        entity.translateStatus = TranslateStatus.failed
                    }
                    videoChatAdapter?.items?.let {
                        videoChatAdapter?.notifyItemChanged(it.indexOf(entity))
                    }
                }
                Status.ERROR -> {
                    entity.translateStatus = TranslateStatus.failed
                    videoChatAdapter?.items?.let {
                        videoChatAdapter?.notifyItemChanged(it.indexOf(entity))
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registered only when a face check is required at init. Each sample updates the preview size,
     * then extends or resets the current no-face run.
     */
    private fun observeFaceDetect() {
        if (!UserConfigs.needFaceCheck()) return
        FaceDetectManager.humanAction.observe(this) { entity ->
            if (entity == null || isFinished || !isAnimating) return@observe
            val (width, height) = previewSize()
            FaceDetectManager.previewWidth = width
            FaceDetectManager.previewHeight = height
            PPLog.d(TAG, "PREVIEW_WIDTH:${FaceDetectManager.previewWidth}")
            PPLog.d(TAG, "PREVIEW_HEIGHT:${FaceDetectManager.previewHeight}")
            PPLog.d(TAG, "humanActionEntity : $entity")
            binding.faceCountTv.text = "检测到${entity.faceCount}张人脸"
            // A face ends the run and tells the rating window that a face was seen.
            if (entity.hasFace) {
                humanActionEntity = null
                phoneCallRatingWindow.faceDetected = true
                PPLog.d(TAG, "检测到了人脸 重置时间")
            } else if (humanActionEntity == null) {
                humanActionList.clear()
                humanActionList.add(entity)
                humanActionEntity = entity
                PPLog.d(TAG, "第一次未识别到人脸，添加到列表")
            } else {
                humanActionList.add(entity)
                PPLog.d(TAG, "未检测到了人脸，添加到列表")
            }
            try {
                val duration = TelephoneManager.duration
                if (duration.value != null) {
                    PPLog.d("检测时间", (System.currentTimeMillis() - duration.value!!).toString())
                    val current = humanActionEntity
                    if (current != null && current.checkTime > 0L && !faceDetected) {
                        // Uploads two seconds early. Example: with a checkFaceTime of 30 and a
                        // duration of 28500 ms, 28 + 2 = 30 ≥ 30, so the samples are uploaded.
                        if (duration.value!! / 1000 + 2 >= FaceDetectManager.config.checkFaceTime) {
                            faceDetected = true
                            PPLog.d(TAG, "上传违规图片")
                            TelephoneManager.uploadNoFaceImages(humanActionList)
                        }
                    }
                }
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
        }
    }

    /**
     * Formats the call clock; a null duration hides the audio clock and avatar. Example: 125000 ms
     * gives 125 s, so 125 / 60 = 2 and 125 % 60 = 5 show "02:05". The !! on findViewById requires
     * the view to exist.
     */
    private fun updateDuration(duration: Long?, type: Int) {
        val durationAudio: TextView = view?.findViewById(com.jalberex.video.chat.R.id.durationAudio)!!
        if (duration == null) {
            if (type == AV_TYPE_AUDIO) {
                durationAudio.visibility = View.GONE
                binding.audioAvatar.visibility = View.GONE
            }
        } else {
            if (type == AV_TYPE_AUDIO) {
                durationAudio.visibility = View.VISIBLE
                binding.audioAvatar.visibility = View.VISIBLE
            }
            val seconds = duration / 1000
            val second = seconds % 60
            durationAudio.text = String.format("%02d:%02d", seconds / 60, second)
            // Shows the quick-gift layout the first time second 50 is reached, for example at
            // 50000 ms. It hides again after 6000 ms only when the user has a positive
            // quickGiftCount.
            if (second == 50L && !isQuickCallShown) {
                isQuickCallShown = true
                PPLog.d(TAG, "setCanShowQuickGift false")
                view?.findViewById<LinearLayout>(com.jalberex.video.chat.R.id.quickGiftLayout)?.visibility = View.VISIBLE
                if ((UserConfigs.quickGiftCount ?: 0) > 0) {
                    view?.findViewById<LinearLayout>(com.jalberex.video.chat.R.id.quickGiftLayout)?.postDelayed({
                        view?.findViewById<LinearLayout>(com.jalberex.video.chat.R.id.quickGiftLayout)?.visibility = View.GONE
                    }, 6000L)
                }
            }
        }
        // Runs on every tick, uploading once the elapsed seconds reach checkFaceTime; with no
        // duration, -1 never reaches it.
        if (UserConfigs.needFaceCheck()) {
            val entity = humanActionEntity
            if (entity != null && entity.checkTime > 0L && !faceDetected) {
                val seconds = TelephoneManager.duration.value?.let { it / 1000 } ?: -1L
                if (seconds >= FaceDetectManager.config.checkFaceTime) {
                    faceDetected = true
                    PPLog.d(TAG, "上传违规图片")
                    TelephoneManager.uploadNoFaceImages(humanActionList)
                }
            }
        }
    }

    /**
     * Returns the size of whichever texture fills the screen. In full-screen mode that is the
     * screen size. Otherwise, when the local texture is as wide as the screen, the local view is
     * taken to be big and the remote size is returned; if not, the local size is returned.
     */
    private fun previewSize(): Pair<Int, Int> {
        if (viewModel.isCameraFullScreen.value == true) {
            return Pair(screenWidth(), screenHeight())
        }
        return if (binding.localVideoView.textureView.width == screenWidth()) {
            Pair(binding.remoteVideoView.textureView.width, binding.remoteVideoView.textureView.height)
        } else {
            Pair(binding.localVideoView.textureView.width, binding.localVideoView.textureView.height)
        }
    }

    private fun observeProfile() {
        profileViewModel.profile.observe(this) {
            if (it == null) return@observe
            updateProfileUi(it)
        }
        // The brief profile only fills the nickname and avatar. A failure or an empty list leaves
        // them as they are.
        profileViewModel.briefProfiles.observe(this) { res ->
            if (res?.status == Status.SUCCESS) {
                val list = res.data?.list
                if (list.isNullOrEmpty()) return@observe
                val entity = list.firstOrNull() ?: return@observe
                binding.nickname.text = entity.username
                binding.avatar.loadAvatar(entity.avatar, entity.gender)
            }
        }
    }

    /**
     * Swaps the speaker icon whenever speakerOn changes, with null treated as off.
     */
    private fun observeSpeaker() {
        ZegoManager.speakerOn.observe(this) {
            binding.btnSpeaker.setBackgroundResource(
                if (it == true) R.mipmap.acall_closeoutside else R.mipmap.acall_putoutside
            )
        }
    }

    private fun observeBlur() {
        viewModel.remoteBlur.observe(this) {
            binding.remoteVideoView.setBlur(it)
        }
    }

    /**
     * Adds a tip row to the chat for each IM login status: 0 maps to the success string, 1002 to
     * the reconnect string, and anything else to the failure string.
     */
    private fun observeImStatus() {
        // Cleared before observers are attached, so a message left from an earlier screen is not
        // replayed into observeChatMessages.
        ChatCenter.newMessage.value = null
        ImLoginMonitor.loginStatus().observe(this) { status ->
            if (status == null) return@observe
            val tip = when (status) {
                0 -> R.string.im_service_login_sucess
                1002 -> R.string.im_service_reconnect
                else -> R.string.im_service_login_fail
            }
            videoChatAdapter?.addItem(
                ChatCenter.createTipEntity(UserConfigs.myUid(), 2000).apply {
                    translateContent = ResourceUtils.getString(tip)
                }
            )
        }
    }

    /**
     * Sent only when reporting is enabled; init calls it for insert-type calls only. A null
     * balance is passed through as null.
     */
    private fun reportCallArrive() {
        if (UserConfigs.isReportEnabled()) {
            val balance = UserConfigs.balance.value?.toInt()
            Analytics.report(
                "call_arrive_with_type",
                UserConfigs.uid.toString(),
                TelephoneManager.callId.toString(),
                fromCallType,
                1,
                balance
            )
        }
    }

    /**
     * Insert calls hang up through InsertCallManager and finish at once. Normal calls cancel the
     * strategy job, set hangupType to 1 so no refund tip appears, and then hang up and stop the
     * ringer.
     */
    private fun onHangupClick() {
        PPLog.d(TelephoneManager.logTag, "点击了挂断")
        if (InsertCallManager.isInserting()) {
            InsertCallManager.hangup(isBackPhoneFrom(fromCallType))
            activity?.finish()
            return
        }
        StrategyHelper.callJob?.cancel()
        hangupType = 1
        hangUp()
        stopRinging()
    }

    /**
     * Clears the sample and the run, and posts null so the face observer ignores the stale value.
     * faceDetected is left as it is, so an upload that already happened is not repeated.
     */
    private fun resetFaceDetect() {
        isAnimating = true
        FaceDetectManager.humanAction.postValue(null)
        humanActionEntity = null
        humanActionList.clear()
    }

    /**
     * Shows the controls for the call kind and schedules them to hide. The Timer runs on its own
     * thread, so the hide is sent to the UI thread and skipped once the fragment is detached.
     */
    internal fun showControls() {
        binding.btnMinimize.visibility = View.VISIBLE
        when (TelephoneManager.avType) {
            AV_TYPE_AUDIO -> binding.btnSpeaker.visibility = View.VISIBLE
            AV_TYPE_VIDEO -> {
                binding.videoControlLayout.visibility = View.VISIBLE
                binding.smallVideoContainer.setBackgroundResource(R.drawable.bg_phonecall_video)
                binding.btnSwitchCamera.visibility = View.VISIBLE
                binding.btnScreenShot.visibility = View.VISIBLE
            }
        }
        callTimer?.cancel()
        val timer = Timer()
        callTimer = timer
        // 10秒后自动隐藏操作按钮
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (!isDetached && activity != null) {
                    activity?.runOnUiThread {
                        binding.videoControlLayout.visibility = View.GONE
                    }
                }
            }
        }, 10000L)
    }

    /**
     * Detaches both video views first, since a view that still has a parent cannot be added
     * elsewhere. It then puts one view in each container according to isCameraFullScreen and
     * updates the face-detection preview size and the rounded corners to match.
     */
    private fun resetVideoView() {
        PPLog.d(TAG, "resetVideoView isCameraFullScreen = ${viewModel.isCameraFullScreen.value}")
        binding.bigVideoContainer.removeAllViews()
        binding.smallVideoContainer.removeAllViews()
        if (viewModel.isCameraFullScreen.value == true) {
            binding.bigVideoContainer.addView(binding.localVideoView)
            binding.localVideoView.setSmall(false)
            binding.smallVideoContainer.addView(binding.remoteVideoView)
            binding.remoteVideoView.setSmall(true)
            FaceDetectManager.previewWidth = screenWidth()
            FaceDetectManager.previewHeight = screenHeight()
            binding.remoteVideoView.textureView.openRadius(20f)
            binding.localVideoView.textureView.openRadius(0f)
        } else {
            binding.bigVideoContainer.addView(binding.remoteVideoView)
            binding.remoteVideoView.setSmall(false)
            binding.smallVideoContainer.addView(binding.localVideoView)
            binding.localVideoView.setSmall(true)
            FaceDetectManager.previewWidth = binding.localVideoView.textureView.width
            FaceDetectManager.previewHeight = binding.localVideoView.textureView.height
            binding.remoteVideoView.textureView.openRadius(0f)
            binding.localVideoView.textureView.openRadius(20f)
        }
        PPLog.d(TAG, "PREVIEW_WIDTH:${FaceDetectManager.previewWidth}")
        PPLog.d(TAG, "PREVIEW_HEIGHT:${FaceDetectManager.previewHeight}")
        PPLog.d(TAG, "BigContentWidth:${binding.localVideoView.textureView.width}")
        PPLog.d(TAG, "BigContentHeight:${binding.localVideoView.textureView.height}")
    }

    /**
     * Only profiles with a userType of 60000003 or 60000008 are captured. The file is named from
     * the caller, receiver and current time, and its URL is stored once the upload succeeds.
     */
    private fun captureFrame() {
        val userType = profileViewModel.profile.value?.userType?.toInt()
        if (userType != 60000003 && userType != 60000008) {
            return
        }
        val path = ResourceUtils.imageCacheDir() + TelephoneManager.callerId + "_" +
                TelephoneManager.receiverId + "_" + System.currentTimeMillis() + ".jpg"
        PPLog.i("uploadImgPath$path")
        val textureView = if (binding.localVideoView.isSmallWindow()) {
            binding.remoteVideoView.textureView
        } else {
            binding.localVideoView.textureView
        }
        // Full-screen frames are scaled down six times; a 1080×1920 texture, for example, is saved
        // at 180×320.
        val scale = if (viewModel.isCameraFullScreen.value == true) 6 else 1
        val bitmap = textureView.getBitmap(textureView.width / scale, textureView.height / scale)
        BitmapUtils.saveBitmap(bitmap, path)
        val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfigs.uid ?: 0L)
            .setObjectKey(UserConfigs.uid?.toString())
            .setFileType("png")
            .setUploadType(25)
            .build()
        FileUploader.upload(request, path, { url, _ ->
            patientPhotoUrls.add(url)
        }, { })
    }

    /**
     * Runs on the IO dispatcher: it captures the remote texture, compresses the file when an
     * activity is present, and uploads it. An empty capture path ends the job.
     */
    private fun screenShot() {
        lifecycleScope.launch(Dispatchers.IO) {
            var path = ScreenshotUtils.capture(binding.remoteVideoView.textureView)
            if (path.isEmpty()) {
                return@launch
            }
            launch(Dispatchers.Main) { }
            activity?.let {
                ImageCompressor.compress(it, path, 256.0)?.data?.let { compressed ->
                    path = compressed
                }
            }
            val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                .setUid(UserConfigs.uid ?: 0L)
                .setObjectKey(UserConfigs.uid?.toString())
                .setFileType("png")
                .setUploadType(1)
                .build()
            FileUploader.upload(request, path, { _, _ -> }, { })
        }
    }

    /**
     * Centers btnHangup horizontally in the parent.
     */
    private fun centerHangupButton() {
        val button = binding.btnHangup
        val params = button.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        button.layoutParams = params
    }

    /**
     * Centers the gift button on guideline2, only when gifts are enabled.
     */
    private fun alignGiftButton() {
        if (!FeatureConfig.isGiftEnabled()) {
            return
        }
        val button = binding.btnGift
        val params = button.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = R.id.guideline2
        params.endToEnd = R.id.guideline2
        button.layoutParams = params
    }

    /**
     * Centers ivHangup in the parent, whether for a call-back, dialing or audio without gifts.
     */
    private fun showBackPhoneCallLayout() {
        val hangup = binding.ivHangup
        val params = hangup.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        hangup.layoutParams = params
    }

    /**
     * Centers ivHangup on guideline1, its usual place beside accept or during a call.
     */
    private fun alignHangupLeft() {
        val hangup = binding.ivHangup
        val params = hangup.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = R.id.guideline1
        params.endToEnd = R.id.guideline1
        hangup.layoutParams = params
    }

    /**
     * Sets no item animator, so rows changed by setItem or by translation redraw in place without
     * animation.
     */
    private fun setupChatList() {
        videoChatAdapter = VideoChatAdapter().apply {
            setItemClickListenerNonNull(this@TelephoneFragment)
        }
        binding.chatList.apply {
            adapter = videoChatAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
    }

    /**
     * While the keyboard is shown, the chat list shrinks to 100 dp and sits 10 dp above it; with
     * height 0 it goes back to 260 dp and moves the hint under the guideline. For example, a 300
     * px keyboard gives a bottom margin of dp(10) + 300.
     */
    private fun setupInputDialog() {
        videoEditTextDialog.setOnKeyboardShow { keyboardHeight ->
            val layoutParams = binding.chatList.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.height = ResourceUtils.dpToPx(if (keyboardHeight == 0) 260 else 100)
                layoutParams.bottomMargin = ResourceUtils.dpToPx(10) + keyboardHeight
                binding.chatList.layoutParams = layoutParams
            }
            binding.chatList.scrollToPosition((videoChatAdapter?.itemCount ?: 1) - 1)
            if (keyboardHeight == 0) {
                updateChargeHintPosition(false, ResourceUtils.dpToPx(30))
            } else {
                updateChargeHintPosition(true, ResourceUtils.dpToPx(80) + keyboardHeight)
            }
        }
        // On hide, only the chat list's bottom margin is reset; its height keeps its last value.
        videoEditTextDialog.setOnKeyboardHide {
            val layoutParams = binding.chatList.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.bottomMargin = 0
                binding.chatList.layoutParams = layoutParams
            }
        }
    }

    /**
     * Shows the incoming layout: the accept button, the audio or video incoming text, and the
     * invite hint. The hint text is filled only when UserConfigs.gender == 1 and is empty
     * otherwise.
     */
    private fun setIncomingUi(type: Int) {
        binding.avatar.visibility = View.VISIBLE
        binding.btnAccept.visibility = View.VISIBLE
        binding.callStateTv.text = getString(
            if (type == AV_TYPE_AUDIO) R.string.call_incoming else R.string.call_incoming_video
        )
        binding.avatarBg.visibility = View.VISIBLE
        binding.nickname.visibility = View.VISIBLE
        binding.callStateTv.visibility = View.VISIBLE
        binding.tipsLayout.visibility = View.GONE
        binding.inviteHintTv.visibility = View.VISIBLE
        binding.inviteHintTv.text = if (UserConfigs.gender == 1) getString(R.string.girl_invite_hint) else ""
        alignHangupLeft()
    }

    /**
     * Returns true when the event is handled. Insert calls hang up and finish. With no call and no
     * call-back it returns false. With overlay permission the call moves to the floating window;
     * otherwise it requests that permission and stays on screen.
     */
    override fun onBackPressed(): Boolean {
        if (InsertCallManager.isInserting()) {
            InsertCallManager.hangup(isBackPhoneFrom(fromCallType))
            activity?.finish()
            return true
        }
        if (!TelephoneManager.isInCall && !TelephoneManager.isBackPhone) {
            return false
        }
        if (FloatWindowHelper.hasPermission(requireContext())) {
            isFloatShown = true
            FloatWindowHelper.show(requireContext())
            activity?.finish()
            return super.onBackPressed()
        }
        try {
            FloatWindowHelper.requestPermission(requireContext())
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        return true
    }

    /**
     * Order matters: readArguments must come before every step that reads avType, targetUid or
     * channelId. Screens in justShow mode skip the call-start and balance observers and only show
     * the incoming layout.
     */
    override fun init() {
        PPLog.d(TelephoneManager.logTag, "进入通话页面")
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LiveEventBus.get<String>("event_name_tel_page_open").post("1")
        Analytics.log("message_voice_call")
        TelephoneManager.isMinimized = false
        isFloatShown = false
        adjustStatusBarGuideline()
        humanActionEntity = null
        PageTracker.enter(TelephoneFragment::class)
        binding.remoteVideoView.sdvBlur.setRadius(5)
        readArguments()
        if (phoneCallType != PHONECALL_TYPE_NORMAL) {
            reportCallArrive()
        }
        if (phoneCallType == PHONECALL_TYPE_INSERT_LIVE) {
            Analytics.log("call_arrive", type = 2, count = avType)
        }
        binding.avatar.setOnClickListener { }
        // No-face tips show only while connected, for a non-zero callId whose config time is not
        // 0, and while the blur state is 1; otherwise they are hidden or left as they are.
        NoFaceBlurManager.noFaceState.observe(this) { noFace ->
            if (TelephoneManager.callState.value != TelephoneManager.CallState.ON_THE_LINE) {
                showNoFaceTips(false)
                return@observe
            }
            val callId = TelephoneManager.callId
            if (callId == 0L) return@observe
            val config = NoFaceConfigManager.getConfig(callId)
            if (config?.time == 0L) return@observe
            if (NoFaceBlurManager.blurState.value != 1) {
                showNoFaceTips(false)
                return@observe
            }
            showNoFaceTips(noFace)
        }
        observeFaceDetect()
        binding.localVideoView.setSelf(true)
        binding.remoteVideoView.setSelf(false)
        resetTimers()
        checkPermissions()
        if (!justShow) {
            handleCallStart()
            observeCallState()
            observeBalance()
            PPLog.i("PhoneCall 当前通话是来电")
        } else {
            PPLog.i("PhoneCall 当前通话是插入来电")
            onCallStateChanged(TelephoneManager.CallState.INCOMING, avType)
            binding.btnMinimize.visibility = View.GONE
            // In justShow mode, a close event finishes the activity, and getContentIfNotHandled
            // makes it act only once per event.
            InsertCallManager.closeEvent.observe(viewLifecycleOwner) { event ->
                if (event == null) return@observe
                if (event.getContentIfNotHandled() != null) {
                    activity?.finish()
                }
            }
        }
        observeChatMessages()
        observeImStatus()
        observeProfile()
        observeSpeaker()
        setupChatList()
        updateCallButtons()
        observeBlur()
        binding.remoteVideoView.bindExecutors(appExecutors)
        bindButtonListeners(avType)
        setupInputDialog()
        CameraManager.isOpened.observe(this) {
            binding.localVideoView.setVideoDisabled(it == false)
        }
        // Runs on every layout pass: the hint text is start-aligned when it wraps and centered on
        // one line.
        binding.chargeHintText.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.chargeHintText.lineCount > 1) {
                binding.chargeHintText.gravity = Gravity.START
            } else {
                binding.chargeHintText.gravity = Gravity.CENTER
            }
        }
        // Saves the current local frame to the path the face detector asks for, scaled down six
        // times in full-screen mode.
        FaceDetectManager.faceImagePath.observe(this) { path ->
            PPLog.d(TAG, "telephoneFragment face image path : $path")
            val textureView = binding.localVideoView.textureView
            val scale = if (viewModel.isCameraFullScreen.value == true) 6 else 1
            val bitmap = textureView.getBitmap(textureView.width / scale, textureView.height / scale)
            BitmapUtils.saveBitmap(bitmap, path)
        }
        // Fetches the price for the peer; applyPrice posts it into callPrice for display.
        viewModel.getCallPrice(targetUid).observe(this) {
            applyPrice(it)
        }
    }

    /**
     * When a live stream is being watched and the call did not come from live, Event(2) is posted
     * to the live page before the call is answered.
     */
    open fun answerCall(type: Int) {
        if (LiveHelper.playState == LiveMode.WATCH && !TelephoneManager.isFromLive) {
            ShowLiveFragment.liveControlEvent.postValue(Event(2))
        }
        TelephoneManager.answer(type, channelId)
    }

    /**
     * RATING is posted before the hangup only for calls that ran and already have an end result,
     * and never for strategy call-backs. Afterwards Event(1) is posted to a watched live page
     * under the same condition as answerCall.
     */
    open fun hangUp() {
        if (fromCallType != CallStatistics.StrategyBackPhone.value) {
            if ((TelephoneManager.duration.value ?: 0L) > 0L && TelephoneManager.callEndResult.value != null) {
                TelephoneManager.callState.postValue(TelephoneManager.CallState.RATING)
            }
        }
        TelephoneManager.hangup(CallStatistics.HANGUP_SELF, reason = "视频通话点击了挂断")
        if (LiveHelper.playState == LiveMode.WATCH && !TelephoneManager.isFromLive) {
            ShowLiveFragment.liveControlEvent.postValue(Event(1))
        }
    }

    /**
     * Tapping the translate area of a row sends that message through translate again.
     */
    override fun onItemClick(v: View, t: ChatEntity, position: Int) {
        if (v.id == R.id.flTranslateContainer) {
            translate(t)
        }
    }

    /**
     * Acts only while the host activity is alive and attached. It shows the denial toast and hangs
     * up as HANGUP_SELF.
     */
    fun onCameraPermissionDenied() {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed
            && !isDetached && context != null
        ) {
            val message = getString(R.string.camera_permission_denied)
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            TelephoneManager.hangup(CallStatistics.HANGUP_SELF, reason = "请求相机权限被拒绝")
        }
    }

    /**
     * Same guard as the camera case, but the hangup uses TelephoneManager's default type and
     * passes only a reason.
     */
    fun onMicPermissionDenied() {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed
            && !isDetached && context != null
        ) {
            val message = getString(R.string.microphone_permission_denied)
            activity?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                    show()
                }
            }
            TelephoneManager.hangup(reason = "请求麦克风权限被拒绝")
        }
    }

    /**
     * The camera stays open when the call moved to the floating window, was minimized or is still
     * running. Everything else is cleaned up inside one try, so an exception in any step skips the
     * steps after it and is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        PPLog.d(TelephoneManager.logTag, "通话页面销毁")
        try {
            if (!isFloatShown && !TelephoneManager.isMinimized && !TelephoneManager.isInCall) {
                if (CameraManager.isOpened.value == true) {
                    CameraManager.close()
                }
            }
            giftFragment?.dismiss()
            giftFragment = null
            callTimer?.cancel()
            callTimer = null
            sensorDisabled = false
            resetFaceDetect()
            view?.findViewById<VideoContentView>(com.jalberex.video.chat.R.id.videoContentView)?.release()
            sensorManager?.unregisterListener(this)
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            phoneCallRatingWindow.dismiss()
            ringPlayer?.release()
            if (chatEntityObserver != null) {
                TelephoneManager.callState.removeObserver(chatEntityObserver!!)
            }
            view?.findViewById<FrameLayout>(com.jalberex.video.chat.R.id.bigVideoFrame)?.removeAllViews()
            view?.findViewById<FrameLayout>(com.jalberex.video.chat.R.id.smallVideoFrame)?.removeAllViews()
        } catch (e: Exception) {
            PPLog.e(TAG, e.toString())
        }
    }

    /**
     * Hiding drops the proximity listener. Showing again during a connected call registers it once
     * more and marks it registered.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            sensorDisabled = false
            sensorManager?.unregisterListener(this)
        } else if (TelephoneManager.callState.value == TelephoneManager.CallState.ON_THE_LINE) {
            sensorManager?.registerListener(
                this,
                sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                SensorManager.SENSOR_DELAY_UI
            )
            sensorDisabled = true
        }
    }

    /**
     * Pauses the local preview and cancels any pending AnswerClickHelper action, so leaving the
     * screen drops an answer that has not yet run.
     */
    override fun onPause() {
        super.onPause()
        binding.localVideoView.pause()
        AnswerClickHelper.cancel()
    }

    /**
     * Only the camera and microphone request is handled; a first result of 0, which is
     * PERMISSION_GRANTED, starts the camera.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == animationRadius) {
            if (grantResults.firstOrNull() == 0) {
                startCamera()
            }
        }
    }

    /**
     * While a call is active, the camera is reopened on the saved lens and the preview is rebound.
     * The remote stream view is restored, and the ongoing-call notification is cancelled.
     */
    override fun onResume() {
        super.onResume()
        val state = TelephoneManager.callState.value
        if ((state == TelephoneManager.CallState.ON_THE_LINE
                    || state == TelephoneManager.CallState.DIALING
                    || state == TelephoneManager.CallState.INCOMING)
            && PermissionUtils.hasPermissions(context, Manifest.permission.CAMERA)
        ) {
            CameraManager.close()
            CameraManager.open(cameraId)
        }
        FloatWindowHelper.dismiss()
        binding.localVideoView.resume()
        if (TelephoneManager.notificationId != 0) {
            NotificationHelper.cancel(TelephoneManager.notificationId)
            TelephoneManager.notificationId = 0
        }
        CameraManager.bindPreview(binding.localVideoView.textureView)
        if (!InsertCallManager.isInserting()) {
            if (!TelephoneManager.remoteStreamId.value.isNullOrEmpty() && TelephoneManager.avType == AV_TYPE_VIDEO) {
                binding.remoteVideoView.visibility = View.VISIBLE
                ZegoManager.updatePlayView(TelephoneManager.remoteStreamId.value!!, binding.remoteVideoView.textureView)
            }
        }
        val price = TelephoneManager.callPrice.value ?: 0
        // Example: with a price of 100 and a balance of 450, 450 > 400, so a visible charge hint
        // is hidden and the countdown is stopped.
        if ((UserConfigs.balance.value ?: 0L) > price * 4 && binding.chargeHintView.visibility == View.VISIBLE) {
            binding.chargeHintView.visibility = View.GONE
            TelephoneManager.countDownTimer?.cancel()
            TelephoneManager.countDownTimer = null
        }
    }

    /**
     * A reading of 0 means the sensor is covered, so the wake lock is acquired for up to 600000 ms
     * to turn the screen off. Any other reading releases it with reference counting turned off, so
     * one release frees it.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (!sensorDisabled) return
        val values = event.values
        if (event.sensor.type != Sensor.TYPE_PROXIMITY) return
        if (values[0] == 0f) {
            PPLog.d(TAG, "hands up in calling activity")
            if (wakeLock != null && !wakeLock!!.isHeld) {
                wakeLock?.acquire(600000L)
            }
            return
        }
        PPLog.d(TAG, "hands moved in calling activity")
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.setReferenceCounted(false)
            wakeLock?.release()
        }
    }

    /**
     * When another activity class sits on top of AppState's stack, onBackPressed is called, which
     * moves the call to the floating window or ends an insert call.
     */
    override fun onStop() {
        super.onStop()
        val topActivity = AppState.activities().lastOrNull()
        if (topActivity != null) {
            if (topActivity.javaClass.simpleName != activity?.javaClass?.simpleName) {
                onBackPressed()
            }
        }
    }

    /**
     * Gets the sensor manager and creates the proximity wake lock. With no activity, the non-null
     * casts throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        wakeLock = (activity?.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "com.videochat.video:localWakeLock")
    }

    /**
     * Decides the peer and call kind. Show-only mode and new calls read them from the extras and
     * finish the activity when the uid is missing or 0. Resuming an ongoing call copies them from
     * TelephoneManager, and a new call also stores the uid there.
     */
    fun setupCallMode(justShow: Boolean) {
        var uid: Long? = null
        if (justShow) {
            uid = activity?.intent?.getLongExtra(KEY_DIALING_UID, 0L)
            if (uid == null || uid == 0L) {
                PPLog.d(TAG, "传入uid为0 关闭会话")
                activity?.finish()
                return
            }
            targetUid = uid
            avType = activity?.intent?.getIntExtra(KEY_AV_TYPE, AV_TYPE_VIDEO) ?: AV_TYPE_VIDEO
        } else if (TelephoneManager.isInCall && !justNormal) {
            avType = TelephoneManager.avType
            targetUid = TelephoneManager.targetUid
        } else {
            uid = activity?.intent?.getLongExtra(KEY_DIALING_UID, 0L)
            if (uid == null || uid == 0L) {
                PPLog.d(TAG, "传入uid为0 关闭会话")
                activity?.finish()
                return
            }
            TelephoneManager.targetUid = uid
            avType = activity?.intent?.getIntExtra(KEY_AV_TYPE, AV_TYPE_VIDEO) ?: AV_TYPE_VIDEO
            targetUid = TelephoneManager.targetUid
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phonecall
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun initData() {}

    /**
     * Values in the companion are shared by every TelephoneFragment instance, so hangupType and
     * isFloatShown carry over from one call screen to the next.
     */
    companion object {
        const val TAG = "PhoneCall"
        const val KEY_AV_TYPE = "av_type"
        const val KEY_FROM_CALL_TYPE = "from_call_type"
        const val KEY_MSG_ID = "msg_id"
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_JUST_SHOW = "just_show"
        const val KEY_JUST_NORMAL = "just_normal"
        const val AV_TYPE_VIDEO = 2
        const val AV_TYPE_AUDIO = 1
        const val KEY_PHONECALL_TYPE = "phonecall_type"
        const val PHONECALL_TYPE_NORMAL = 0
        const val PHONECALL_TYPE_INSERT_LIVE = 1
        const val PHONECALL_TYPE_INSERT_MATCH = 3
        const val KEY_DIALING_UID = "dialing_uid"

        // 0：通话中对方挂断，1：自己挂断
        var hangupType = -2

        // 已切到悬浮窗
        private var isFloatShown = false

        // 通话结束的原因，1：余额不足
        private var closeReason = 0

        /**
         * Stores reason in the shared closeReason.
         */
        fun setCloseReason(reason: Int) {
            closeReason = reason
        }
    }
}
