/*
 * Last registration step: shows camera and microphone rows whose check state mirrors whether each
 * permission is granted. On creation it draws the current state, then asks for both permissions at
 * once through the activity; tapping a row asks again for that one permission through the
 * fragment. Every request uses permissionRequestCode, and each result with that code redraws both
 * rows from the system's current grants. Skip finishes registration through UiExtends.
 */
package com.jalberex.video.chat.business.login.register

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentRegisterCheckPermissionBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import com.jalberex.video.chat.base.lifecycleActivity

class RegisterCheckPermissionFragment : BaseSimpleFragment<FragmentRegisterCheckPermissionBinding>() {
    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setup(it) }

        binding.run {
            clTitleContainer.run {
                textTitle.setText(R.string.register_last_step)
                textTip.setText(R.string.register_last_step_tips)
            }

            tvSkip.setOnClickListener(::onSkipClick)

            // Row taps are wired only when an activity is attached, since the requests they make
            // need a host.
            if (lifecycleActivity != null) {
                cbItemCamera.root.setOnClickListener(::onCameraClick)
                cbItemMic.root.setOnClickListener(::onMicClick)
            }
        }

        // Drawing before asking means already granted permissions show as checked even while the
        // system prompt is open.
        refreshPermissionStates()
        lifecycleActivity?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                permissionRequestCode,
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results with any other code are ignored here and only passed to super.
        when (requestCode) {
            permissionRequestCode -> refreshPermissionStates()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun refreshPermissionStates() {
        // Reads grants from the system each time instead of from grantResults, so both rows stay
        // right even when only one permission was asked for; the !! throws if the application
        // context is null.
        setMicChecked(ContextCompat.checkSelfPermission(BMApplication.getContext()!!,
            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
        setCameraChecked(ContextCompat.checkSelfPermission(BMApplication.getContext()!!,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    private fun onSkipClick(view: View) {
        // The lambda logs the registration completion event; when it runs is up to
        // startMainActivityOrLogin.
        UiExtends.startMainActivityOrLogin(this) {
            Analytics.logEvent("reg_complete")
        }
    }

    private fun onCameraClick(v: View) {
        // Asked through the fragment, so the result comes back to onRequestPermissionsResult with
        // the same code.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
    }

    private fun onMicClick(v: View) {
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), permissionRequestCode)
    }

    private fun setCameraChecked(checked: Boolean) {
        binding.cbItemCamera.apply {
            // The checkbox itself ignores taps; only the row's root starts a request, and the box
            // just reflects the granted state.
            cb.isClickable = false
            textTitle.setText(R.string.permission_camera_title)
            textTip.setText(R.string.register_permission_camera_tips)
            if (checked) {
                cbTip.setBackgroundResource(R.mipmap.ic_register_permission_camera_check)
            } else {
                cbTip.setBackgroundResource(R.mipmap.ic_register_permission_camera_uncheck)
            }
            cb.isChecked = checked
        }
    }

    private fun setMicChecked(checked: Boolean) {
        binding.cbItemMic.apply {
            cb.isClickable = false
            textTitle.setText(R.string.permission_micro_title)
            textTip.setText(R.string.register_permission_mic_tips)
            if (checked) {
                cbTip.setBackgroundResource(R.mipmap.ic_register_permission_mic_checked)
            } else {
                cbTip.setBackgroundResource(R.mipmap.ic_register_permission_mic_uncheck)
            }
            // Only the mic row sets its icon to 22 by 26 dp and its title's start margin to 8 dp;
            // the camera row keeps its layout defaults.
            val lp = cbTip.layoutParams
            lp.width = AppUtils.dpToPx(22)
            lp.height = AppUtils.dpToPx(26)
            cbTip.layoutParams = lp
            val params = textTitle.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = AppUtils.dpToPx(8)
            textTitle.layoutParams = params
            cb.isChecked = checked
        }
    }

    override fun onEmptyHook() {}

    override fun getLayoutId(): Int = R.layout.fragment_register_check_permission

    companion object {
        fun newInstance() = RegisterCheckPermissionFragment()

        /**
         * One shared code for the combined request and for both single-row requests, so every
         * result triggers the same refresh.
         */
        const val permissionRequestCode = 1111
    }
}
