/*
 * Drives the matching screen: it previews the local camera, forwards each camera texture to
 * ZegoManager, and shows the user's profile with a match-task panel of progress, points and a
 * per-second countdown. Every lifecycle and visibility change goes through refreshCameraState.
 * That method opens or closes the camera, binds the preview and, when no request is outstanding,
 * asks RoleViewModel.match for a new task. The matchTaskResult observer fills the panel and starts
 * uiHandler's countdown, and when the countdown reaches zero it calls match again. The paused
 * flag, written only by refreshCameraState, stops the countdown while the screen is inactive.
 */
package com.jalberex.video.chat.business.recommend.match

import android.Manifest
import android.opengl.EGLContext
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.recommend.match.interest.InterestDialog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentMatchingBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.setCountryText
import com.jalberex.video.chat.zego.ZegoManager
import com.quavalin.ppcamera.ICameraProxy
import com.videochat.video.R
import unnamed.CameraDelegate
import unnamed.ConfigPrefs
import unnamed.FeatureGate
import permissions.dispatcher.RuntimePermissions
import unnamed.ImageUrlHelper
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import unnamed.TimeFormatter
import unnamed.onRequestPermissionsResult
import unnamed.requestCamera
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * The fragment reaches the camera and audio permission flow only through the imported
 * requestCamera and onRequestPermissionsResult helpers.
 */
@RuntimePermissions
class MatchingFragment : BaseSimpleFragment<FragmentMatchingBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(): MatchingFragment {
            return MatchingFragment()
        }
    }

    /**
     * Preview target taken from the binding in initView; onResume and refreshCameraState use it,
     * so they rely on initView having run first.
     */
    private lateinit var localVideoContent: TextureView
    @Inject
    lateinit var viewModel: RoleViewModel
    /**
     * One-time camera setup, built in initView and cleared by refreshCameraState after its first
     * hand-off to requestCamera, so later activations just reopen the camera.
     */
    var pendingRunnable: Runnable? = null
    /**
     * True only while a match request started by updateProfileUi is outstanding; the observer
     * resets it on SUCCESS or ERROR, so each later activation fetches again, but repeated
     * activations during one request do not.
     */
    var hasLoaded = false
    var countDownView: TextView? = null
    /**
     * Set by refreshCameraState whenever the screen is inactive; uiHandler drops countdown ticks
     * while it is true, ending the chain without rescheduling.
     */
    var paused = false
    /**
     * External hold set through updateSuspended; while true, refreshCameraState treats the screen
     * as inactive even when it is visible and resumed.
     */
    var suspended = false

    fun updateSuspended(value: Boolean) {
        suspended = value
        refreshCameraState()
    }

    override fun initView() {
        localVideoContent = binding.video
        binding.click = this
        // Installs an interceptor that pushes every camera texture to ZegoManager with the current
        // EGL context and a monotonic nanosecond timestamp, stores the camera as enabled in
        // ConfigPrefs, then opens the camera.
        pendingRunnable = Runnable {
            CameraDelegate.setRenderIntercepter { textureData ->
                ZegoManager.pushVideoFrame(
                    textureData.textureId,
                    textureData.textureWidth, textureData.textureHeight,
                    CameraDelegate.getEglContextLiveData().value as EGLContext?,
                    SystemClock.elapsedRealtimeNanos()
                )
                // Hands back the same textureData it received; the interceptor only reads the
                // frame.
                return@setRenderIntercepter textureData
            }
            ConfigPrefs.setCameraEnabled((true))
            CameraDelegate.openCamera(CameraDelegate.getCameraId())
        }
        countDownView = binding.tvMatchTime
        viewModel.matchTaskResult.observe(this) { v ->
            when (v?.status) {
                ApiState.SUCCESS -> {
                    // Clearing the flag on any response lets the next updateProfileUi call request
                    // a fresh task.
                    hasLoaded = false
                    val data = v.data
                    if (data != null && data.code == 0) {
                        // A non-positive target hides the whole panel and starts no countdown.
                        if (data.matchTarget <= 0) {
                            binding.tvMatchTask.visibility = View.GONE
                            binding.tvMatchPoint.visibility = View.GONE
                            binding.tvMatchTime.visibility = View.GONE
                        } else {
                            binding.tvMatchTask.visibility = View.VISIBLE
                            binding.tvMatchPoint.visibility = View.VISIBLE
                            binding.tvMatchTime.visibility = View.VISIBLE
                            binding.tvMatchTask.text =
                                if (data.matchCount >= data.matchTarget) {
                                    getString(R.string.match_point_finish)
                                } else {
                                    val template = getString(R.string.match_point_task)
                                    var result = ""
                                    // A template whose placeholders do not fit the arguments makes
                                    // String.format throw; the error is logged and the label is
                                    // left empty, as for the two labels below.
                                    try {
                                        result = String.format(
                                            template,
                                            data.matchCount,
                                            data.matchTarget
                                        )
                                    } catch (e: Exception) {
                                        PPLog.e(e.toString())
                                    }
                                    result
                                }

                            val numberTemplate = getString(R.string.match_point_number)
                            binding.tvMatchPoint.text = try {
                                String.format(numberTemplate, data.point)
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                                ""
                            }

                            val timeTemplate = getString(R.string.match_point_time)
                            binding.tvMatchTime.text = try {
                                String.format(
                                    timeTemplate,
                                    TimeFormatter.formatDuration(data.countDown)
                                )
                            } catch (e: Exception) {
                                PPLog.e(e.toString())
                                ""
                            }

                            // Removing pending ticks first keeps only one countdown chain alive
                            // when responses arrive back to back.
                            uiHandler.removeMessages(1000)
                            uiHandler.sendMessageDelayed(uiHandler.obtainMessage().apply {
                                what = 1000
                                // The first tick, one second later, carries the full countDown
                                // value.
                                obj = data.countDown
                            }, 1000)
                        }
                    }
                }

                ApiState.ERROR -> {
                    hasLoaded = false
                }
                else -> {}
            }
        }
    }

    private var cameraId = ICameraProxy.CameraId.FRONT
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
     * message 1000 is the countdown tick.
     */
    val uiHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                when (msg.what) {
                    1000 -> {
                        // Returning here does not reschedule, so the countdown stays stopped until
                        // the next match response restarts it.
                        if (paused) return
                        if (msg.obj != null) {
                            // obj must be a Long; any other type throws here and the outer catch
                            // logs it, ending the chain.
                            val value = msg.obj as Long
                            // Trace for countDown 3: ticks at 1s, 2s and 3s show 3, 2 and 1, each
                            // scheduling the value minus one; the tick carrying 0 at 4s calls
                            // match for a new task instead of redrawing.
                            if (value > 0) {
                                countDownView?.let { view ->
                                    val template =
                                        getString(R.string.match_point_time)
                                    view.text = try {
                                        String.format(
                                            template,
                                            TimeFormatter.formatDuration(value)
                                        )
                                    } catch (e: Exception) {
                                        PPLog.e(e.toString())
                                        ""
                                    }
                                }
                                sendMessageDelayed(obtainMessage().apply {
                                    what = 1000
                                    obj = value - 1
                                }, 1000)
                            } else {
                                viewModel.match()
                            }
                        }
                    }

                    else -> {}
                }
            } catch (e: Exception) {
                PPLog.e(e.toString())
            }
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun showCameraPermissionDenied() {
        // Bails out when there is no live activity or context to show the toast against.
        if (lifecycleActivity == null || requireActivity().isFinishing || requireActivity().isDestroyed || isDetached || context == null) return
        val message = getString(R.string.camera_permission_denied)
        lifecycleActivity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.imgSwitch -> {
                // The camera is closed before the id is toggled, then reopened with the new id.
                CameraDelegate.closeCamera()
                cameraId = if (cameraId == ICameraProxy.CameraId.FRONT) {
                    ICameraProxy.CameraId.BACK
                } else {
                    ICameraProxy.CameraId.FRONT
                }
                CameraDelegate.openCamera(cameraId)
                // Dims the button to half opacity over 200 ms, then fadeInView restores it over
                // another 200 ms.
                v.animate().alpha(0.5f).setDuration(200).withEndAction {
                    fadeInView(v)
                }.start()
            }

            R.id.imgInterest -> {
                // Each click observes a newly returned LiveData; success with code 0 opens
                // InterestDialog with the returned tags, and any other code is reported through
                // showApiError.
                viewModel.getInterest().observe(this) { v ->
                    when (v?.status) {
                        ApiState.SUCCESS -> {
                            dismissLoading()
                            val data = v.data
                            if (data != null && data.code == 0) {
                                val dialog = InterestDialog(
                                    this,
                                    data.list
                                ) {
                                    // Called with the chosen tag ids; the save shows a success
                                    // toast on code 0 and an API error otherwise, while the
                                    // loading indicator follows the request state.
                                    viewModel.hobby(it).observe(this) { v ->
                                        when (v?.status) {
                                            ApiState.SUCCESS -> {
                                                dismissLoading()
                                                val theData = v.data
                                                if (theData != null && theData.code == 0) {
                                                    lifecycleActivity?.let {
                                                        Toast.makeText(
                                                            it,
                                                            R.string.save_success,
                                                            Toast.LENGTH_SHORT
                                                        ).apply {
                                                            show()
                                                        }
                                                    }
                                                } else {
                                                    AppUtils.showApiError(requireContext(), theData?.code)
                                                }
                                            }

                                            ApiState.ERROR -> {
                                                AppUtils.showErrorToast(this, v.message.toString())
                                                dismissLoading()
                                            }

                                            ApiState.LOADING -> {
                                                showLoading()
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                                dialog.setup()
                                dialog.show()
                            } else {
                                AppUtils.showApiError(requireContext(), data?.code)
                            }
                        }

                        ApiState.ERROR -> {
                            // A failed tag request only hides the loading indicator; no dialog or
                            // message is shown.
                            dismissLoading()
                        }

                        ApiState.LOADING -> {
                            showLoading()
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }

    private fun fadeInView(view: View) {
        view.animate()
            .alpha(1.0f)
            .setDuration(200)
            .start()
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_matching

    override fun onEmptyHook() {
    }

    /**
     * Like onPause, onResume and setUserVisibleHint, this only re-evaluates the camera state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshCameraState()
    }

    override fun onPause() {
        super.onPause()
        refreshCameraState()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the imported permission helper, which takes the request code and
        // grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the check to the preview view's message queue instead of running it
        // inside onResume.
        localVideoContent.post {
            refreshCameraState()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun runWithCameraPermission(openCamera: Runnable) {
        openCamera.run()
    }

    fun refreshCameraState() {
        // With the feature gate off, nothing here runs: no camera, no preview binding, no profile
        // refresh and no match request.
        if (!FeatureGate.isEnabled) {
            return
        }
        // Active only when not suspended, not hidden, visible to the user and resumed; if any of
        // these fails, the inactive branch runs.
        if (!suspended && !isHidden && userVisibleHint && isResumed) {
            val runnable = pendingRunnable
            if (runnable != null) {
                requestCamera(runnable)
                // Cleared whatever the permission outcome, so the setup is handed over only once.
                pendingRunnable = null
            } else if(ConfigPrefs.cameraEnabled) {
                CameraDelegate.openCamera(cameraId)
            }
            CameraDelegate.setPreviewTextureView(localVideoContent)
            paused = false
            updateProfileUi()
        } else {
            paused = true
            // The camera is left open while PhoneCallManager reports a call in progress.
            if (!PhoneCallManager.isBusy()) {
                CameraDelegate.closeCamera()
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        refreshCameraState()
    }

    /**
     * Refreshes avatar, name and country on every activation, then requests a match task unless
     * one is outstanding.
     */
    private fun updateProfileUi() {
        val avatar = UserConfig.getAvatar()
        try {
            // A missing avatar passes an empty URI; otherwise ImageUrlHelper builds the sized URL
            // with the _150_150 suffix.
            if (avatar.isNullOrEmpty()) {
                binding.sdvAvatar.setImageURI("")
            } else {
                binding.sdvAvatar.setImageURI(ImageUrlHelper.getSizedUrl(avatar, "_150_150"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvName.text = UserConfig.getUsername()
        binding.tvPlace.setCountryText(UserConfig.getCountry())
        if (hasLoaded) return
        hasLoaded = true
        viewModel.match()
    }
}
