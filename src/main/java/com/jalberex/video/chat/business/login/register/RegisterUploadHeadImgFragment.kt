/*
 * A registration page for choosing a profile picture: it only keeps the local file path, without
 * uploading it, and reports that path as its result under "headImg". Tapping the image or the
 * upload button requests media permissions, and once they are granted choosePhoto records the
 * picked path and shows a preview. Skip clears any choice, Next keeps it, and both call
 * proceedToNextStep. The gender value picks which example pictures are shown. onComplete is called
 * after every profile-set response the injected view model emits.
 */
package com.jalberex.video.chat.business.login.register

import android.Manifest
import android.net.Uri
import android.view.View
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRegisterUploadHeadImgBinding
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.videochat.video.R
import unnamed.Analytics
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject
import unnamed.KeyValuePair
import permissions.dispatcher.NeedsPermission
import unnamed.Resource
import unnamed.request
import com.jalberex.video.chat.base.lifecycleActivity
import unnamed.onRequestPermissionsResult

@RuntimePermissions
class RegisterUploadHeadImgFragment: BaseRegisterPage<FragmentRegisterUploadHeadImgBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() = RegisterUploadHeadImgFragment()
    }
    /**
     * Read only in initView, so it must be set before the view is built. The value 2 picks one set
     * of example pictures, and any other value picks the other set.
     */
    var gender: Int = 0
    /**
     * Null until a picture is chosen. Skip resets it to null.
     */
    private var avatarPath: String? = null

    var onComplete: (() -> Unit)? = null

    /**
     * An empty string stands for "no avatar", whether nothing was picked or the user skipped.
     */
    override fun getResultParams(): KeyValuePair<String, Any> {
        return KeyValuePair<String, Any>("headImg", avatarPath ?: "")
    }


    /**
     * Used in initView without a check, so injection must finish before the view is built.
     */
    @Inject
    lateinit var userViewModel: UserViewModel

    override fun getLayoutId() = R.layout.fragment_register_upload_head_img

    override fun onEmptyHook() {
    }

    private fun onSkipClicked(view: View) {
        Analytics.trackEvent("avatar_skip")
        avatarPath = null
        proceedToNextStep()
    }

    private fun onNextClicked(view: View) {
        Analytics.trackEvent("avatar_next")
        proceedToNextStep()
    }

    private fun onBackClicked(view: View) {
        Analytics.trackEvent("avatar_return")
        lifecycleActivity?.onBackPressed()
    }


    /**
     * onComplete is called whatever the status, even for a null result or a failure. Only SUCCESS
     * refreshes the cached profile.
     */
    private fun onUploadResult(result: Resource<*>?) {
        UiExtends.handleRequestState(this, result)
        if (result?.status === ApiState.SUCCESS) {
            val res = result.data as UserProfileSet.UserProfileSetRes?
            UserConfig.updateProfile(res?.profile)
        }
        onComplete?.invoke()
    }

    override fun initView() {
        binding.ivHead.setActualImageResource(R.mipmap.ic_register_header_bg)
        binding.pageTitle.let {
            it.tvTitle.setText(R.string.upload_avatar)
            it.tvTips.setText(R.string.register_upload_tips)
            UiExtends.setVisibleOrGone(it.skipTv, true)
            it.skipTv.setOnClickListener { v -> onSkipClicked(v) }
        }
        binding.bottomLayout.let {
            // Next is enabled from the start, so the step can be finished without a picture.
            it.sbNext.isEnabled = true
            it.sbNext.setOnClickListener { v -> onNextClicked(v) }
            it.ivBack.setOnClickListener { v -> onBackClicked(v) }
        }

        // The image and the upload button share onClick, so both start the same permission
        // request.
        binding.ivHead.setOnClickListener(this)

        binding.btnUpload.setOnClickListener(this)

        userViewModel.userProfileSetRes.observe(this, this::onUploadResult)

        if (gender == 2){
            binding.ivBadExample1.setBackgroundResource(R.mipmap.ic_register_err_header_1)
            binding.ivBadExample2.setBackgroundResource(R.mipmap.ic_register_err_header_2)
            binding.ivGoodExample.setBackgroundResource(R.mipmap.ic_register_ok_header)
        } else {
            binding.ivBadExample1.setBackgroundResource(R.mipmap.img_male_head_not_recommend_2)
            binding.ivBadExample2.setBackgroundResource(R.mipmap.img_male_head_not_recommend_1)
            binding.ivGoodExample.setBackgroundResource(R.mipmap.img_male_head_good)
        }
    }

    override fun onClick(v: View?) {
        // Runs choosePhoto once the media permissions are granted
        request()
    }

    @NeedsPermission(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun choosePhoto() {
        PPMediaSelector.from(this)
                .choose(MimeType.ofImage(), true, false)
                .showSingleMediaType(true)
                .theme(R.style.MediaSelector_Theme)
                .spanCount(4)
                .maxSelectable(1)
                .countable(false)
                .select(object : SelectionListener {
                    // Only the first path and URI are used. Nothing is compressed or uploaded
                    // here; the path simply waits for getResultParams to report it.
                    override fun onSelectSucceeded(uris: List<Uri>?, paths: List<String>?) {
                        if (paths != null && paths.isNotEmpty() && uris?.firstOrNull() != null) {
                            avatarPath = paths[0]
                            binding.ivHead.setImageURI(uris[0], null)
                        }
                    }

                    override fun onSelectCanceled() {}
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the two-argument permission helper, so a granted request can
        // go on to choosePhoto.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
