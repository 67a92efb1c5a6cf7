/*
 * Shows one album item in the preview pager, taking an AlbumEntity from its arguments and the
 * viewer id, secret type and deadTime from the host activity's intent. initView decides the lock
 * overlay and privacy label and attaches the player. For secret items it starts a countdown that
 * shows a toast and closes the activity when it ends; for video items the countdown waits until
 * playback starts. Unlocking runs showPrivacyDialog, then viewModel.buyAlbum, then
 * handleBuyResult, which updates the entity and sets AlbumPreviewFragment.pendingResult. The
 * lifecycle callbacks pause and resume the player and stop and restart the timer through the
 * stopped and countDownStarted flags.
 */
package com.jalberex.video.chat.business.album.preview

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import com.belderia.pepper.proto.Type
import com.belderia.pepper.proto.UserAlbumBuy
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentAlbumPreviewItemBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import javax.inject.Inject
import unnamed.AlbumPlayerController
import unnamed.DialogUtils
import unnamed.Resource

@NBSInstrumented
class AlbumPreviewItemFragment : BaseSimpleFragment<FragmentAlbumPreviewItemBinding>(),
    View.OnClickListener {

    /**
     * Set true in onStop and false in onResume; the timer callbacks return early while it is true.
     */
    private var stopped = false
    /**
     * Remaining countdown in milliseconds. It is read from the intent in initView and updated on
     * every tick, so a restart runs only for what is left.
     */
    private var deadTimeMillis = 30000L

    /**
     * One of the TYPE_ constants; TYPE_NONE means no countdown at all.
     */
    private var secretType = TYPE_NONE
    private var countDownTimer: CountDownTimer? = null
    /**
     * Records that the countdown has begun once, so onResume restarts it only after that point,
     * for example not before a video has first played.
     */
    private var countDownStarted = false

    /**
     * Cancels any earlier timer first so at most one runs. If no time is left (deadTimeMillis of 0
     * or less), no timer is made, so the item never closes itself.
     */
    private fun startCountDown() {
        countDownStarted = true
        countDownTimer?.cancel()
        countDownTimer = null

        if (deadTimeMillis <= 0) return

        countDownTimer = object : CountDownTimer(deadTimeMillis, 1000) {
            override fun onFinish() {
                if (stopped) return
                val type =
                    when (secretType) {
                        TYPE_SECRET -> getString(R.string.album_secret)
                        TYPE_REWARD_VIDEO -> getString(R.string.album_reward_video)
                        else -> getString(R.string.album_secret)
                    }

                // The toast shows the full configured duration, not the remainder: a deadTime of
                // 30000 prints 30 seconds. If formatting throws, the toast is shown with empty
                // text.
                val deadTime = activity?.intent?.extras?.getLong("deadTime", 30000L) ?: 30000L

                val message = try {
                    String.format(AppUtils.getResString(R.string.album_destroy), deadTime / 1000, type)
                } catch (e: Exception) {
                    PPLog.e(e.toString())
                    ""
                }
                activity?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() }
                }
                activity?.finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (stopped) return
                deadTimeMillis = millisUntilFinished

                // Progress is set in whole seconds, truncated: 17500 ms remaining gives 17.
                view!!.findViewById<ProgressBar>(com.jalberex.video.chat.R.id.pbCountdown)
                    .setProgress((millisUntilFinished / 1000).toInt())
            }

        }.also { it.start() }
    }

    @Inject
    lateinit var viewModel: AlbumPreviewViewModel
    var albumEntity: AlbumEntity? = null
    var playerController = AlbumPlayerController()

    override fun initView() {

        arguments?.let {
            // The key matches the one written in newInstance.
            albumEntity = it.getParcelable("albumEntity")
        }

        binding.setItem(albumEntity)

        // With no extras the uid is 0, which is compared with the current user's id below.
        val uid = activity?.intent?.extras?.getLong("vid") ?: 0L
        secretType = activity?.intent?.extras?.getInt("secret", TYPE_NONE) ?: TYPE_NONE
        deadTimeMillis = activity?.intent?.extras?.getLong("deadTime", 30000L) ?: 30000L

        // The lock overlay can show only on another user's locked album; the viewer's own albums
        // never show it.
        if (uid != UserConfig.getUidLong()) {
            if (albumEntity?.lock == true) {
                binding.lockLayout.visibility = View.VISIBLE
            } else {
                binding.lockLayout.visibility = View.GONE
            }
        } else {
            binding.lockLayout.visibility = View.GONE
        }
        // The private label appears only on the viewer's own album when privacy equals 1.
        binding.tvPrivate.visibility =
            if (uid == UserConfig.getUidLong() && albumEntity?.privacy == 1) View.VISIBLE else View.GONE
        playerController.attach(binding.mConstraintLayout, albumEntity)

        binding.setClick(this)
        binding.setIsSecret(secretType != TYPE_NONE)


        viewModel.unlockPrice = albumEntity?.price ?: 0
        // This runs after the lock decision and overrides it, so a locked item with a price of 0
        // shows no lock.
        if (viewModel.unlockPrice <= 0) binding.lockLayout.visibility = View.GONE

        // Photos start the countdown at once, while videos start it from the player's play
        // callback.
        if (secretType != TYPE_NONE) {
            if (albumEntity?.type == AlbumType.VIDEO.type) {
                playerController.setOnPlayListener {
                    startCountDown()
                }
            } else {
                startCountDown()
            }
        }
    }

    /**
     * Loading is dismissed first on every update; a LOADING status shows it again.
     */
    private fun handleBuyResult(viewResult: Resource<*>?) {
        dismissLoading()
        if (viewResult == null) return

        when (viewResult.status) {
            ApiState.SUCCESS -> {
                // If data is null the code is null, so the result falls through to the else branch
                // and showErrorCode is called with null.
                when ((viewResult.data as UserAlbumBuy.UserAlbumListRes?)?.code) {
                    0 -> {
                        val album = (viewResult.data as UserAlbumBuy.UserAlbumListRes).album
                        // The entity's fields are copied only when the returned album matches this
                        // item's id, but the overlay is hidden and pendingResult is set for any
                        // code 0.
                        if (album != null && albumEntity?.albumId == album.id) {
                            albumEntity?.buy = 1
                            albumEntity?.realUrl = album.realUrl
                            albumEntity?.coverUrl = album.coverUrl
                            if (album.type == Type.ReviewType.ALBUM_VIDEO.number) {
                                // Playback of a newly bought video starts 300 ms later, posted on
                                // the player container view.
                                view!!.findViewById<LinearLayout>(com.jalberex.video.chat.R.id.llPlayer)
                                    .postDelayed({
                                        playerController.play()
                                    }, 300)
                            }
                        }
                        binding.lockLayout.visibility = View.GONE
                        AlbumPreviewFragment.pendingResult = true
                    }
                    // Codes 3003 and 5006 open recharge, and 5007 opens the VIP dialog; both use
                    // entrance 417.
                    3003, 5006 -> {
                        JumpUtils.jumpToRecharge(417, activity)
                    }
                    5007 -> {
                        DialogUtils.showVipDialog(
                            context = this,
                            scene = ChatMode.PrivatePhoto.code,
                            entrance = 417
                        )
                    }
                    else -> {
                        AppUtils.showErrorCode(this, (viewResult.data as UserAlbumBuy.UserAlbumListRes?)?.code)
                    }
                }
            }
            ApiState.ERROR -> {
                dismissLoading()
                AppUtils.showErrorMessage(this, viewResult.message.toString())
            }
            ApiState.LOADING -> {
                showLoading()
            }
            else -> {

            }
        }

    }

    /**
     * The dialog text is formatted with the price, and a format failure gives empty text. On
     * confirm, users without VIP get the VIP dialog instead of a purchase. With VIP, the buyAlbum
     * result is observed with this fragment as owner and each emission goes to handleBuyResult.
     */
    fun showPrivacyDialog() {
        val content = try {
            String.format(AppUtils.getResString(R.string.album_privacy_dialog_content), albumEntity?.price)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }
        DialogUtils.showConfirmDialog(
            context = this,
            confirmTxt = resources.getString(R.string.ok),
            contentStr = content,
            onConfirmClick = {
                if (!UserConfig.hasVip()) {
                    DialogUtils.showVipDialog(
                        this,
                        scene = ChatMode.PrivatePhoto.code,
                        entrance = 417
                    )
                } else {
                    viewModel.buyAlbum(albumEntity?.albumId)
                        .observe(this) {
                            handleBuyResult(it)
                        }

                }
            },
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_preview_item
    }

    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            // While the item is locked a tap opens the purchase dialog; otherwise the tap is
            // passed to mConstraintLayout, where the player was attached.
            R.id.btnPlayer, R.id.vPayMomey -> {
                if (binding.lockLayout.visibility == View.VISIBLE) {
                    showPrivacyDialog()
                } else {
                    binding.mConstraintLayout.performClick()
                }
            }
            R.id.ivLock -> {
                // A null force counts as false, so the first tap sets it true; a null entity makes
                // this a no-op.
                albumEntity?.force = !(albumEntity?.force ?: false)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {

        val TYPE_NONE = 0
        val TYPE_SECRET = 1
        val TYPE_REWARD_VIDEO = 2

        /**
         * The entity travels through the arguments bundle so initView can read it back.
         */
        fun newInstance(albumEntity: AlbumEntity) =
            AlbumPreviewItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("albumEntity", albumEntity)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The photo's controller is cleared and the player released once the view goes away.
        binding.ivPhoto.controller = null
        playerController.release()
    }

    override fun onEmptyHook() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden-state changes and user-visible hint changes both go through updatePlayback.
        updatePlayback()
    }

    override fun onPause() {
        super.onPause()

        // Only video items are paused; photos have nothing to pause.
        if (albumEntity != null && albumEntity!!.type == AlbumType.VIDEO.type) {
            playerController.pause()
        }
    }

    /**
     * Restarts the countdown, once it has begun, from the remaining deadTimeMillis, not from the
     * full duration.
     */
    override fun onResume() {
        super.onResume()
        updatePlayback()

        if (secretType != TYPE_NONE) {
            // stopped is cleared before the restart so the new timer's callbacks act; non-secret
            // items never have a timer.
            stopped = false
            if (countDownStarted) startCountDown()
        }
    }

    override fun onStop() {
        super.onStop()
        // stopped is set and the timer dropped, while deadTimeMillis keeps its last tick value for
        // onResume.
        stopped = true
        countDownTimer?.cancel()
        countDownTimer = null

        if (albumEntity != null && albumEntity!!.type == AlbumType.VIDEO.type) {
            playerController.pause()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        updatePlayback()
    }

    fun updatePlayback(){
        // Photo items skip this; a null entity goes on to play or pause.
        if(albumEntity!=null&&albumEntity!!.type==AlbumType.PTOTO.type){
            return
        }
        // Plays only while the fragment is shown and marked visible to the user, otherwise pauses.
        if(!isHidden && userVisibleHint){
            playerController.play()
        }else{
            playerController.pause()
        }
    }
}
