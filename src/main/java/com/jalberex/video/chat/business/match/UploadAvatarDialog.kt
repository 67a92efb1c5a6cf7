/*
 * Lets the user pick or photograph a square avatar, upload it and show the result in a
 * bottom-sheet dialog. Tapping the head view goes to AvatarPermissions, and chooseAvatar, which
 * carries the permission annotation, opens a single-image selector. The chosen image goes to
 * CropActivity; its result arrives in onActivityResult, where the crop is compressed and sent
 * through FileUploader. The uploaded URL is then passed to MineViewModel.updateAvatar. Its
 * Resource is turned into a stored profile, a refreshed avatar and an enabled done button, or a
 * toast. The loading indicator is shown before upload and closed on every success or error path.
 */
package com.jalberex.video.chat.business.match

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.crop.CropActivity
import com.jalberex.video.chat.business.mine.MineViewModel
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.DialogUploadAvatarBinding
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.util.Utils
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.videochat.video.R
import unnamed.AvatarPermissions
import unnamed.FileUploader
import permissions.dispatcher.RuntimePermissions
import unnamed.ImageCompressor
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import unnamed.Resource

/**
 * The optional dismissInvoke callback is run from onDismiss, so a caller learns when the dialog
 * closes however it was closed.
 */
@RuntimePermissions
class UploadAvatarDialog(val dismissInvoke: (() -> Unit)? = null) :
    BaseSimpleFragment<DialogUploadAvatarBinding>() {

    /**
     * Injected field; it must be set before an upload result arrives, because observeUpload uses
     * it without a check.
     */
    @Inject
    lateinit var mineVm: MineViewModel

    companion object {
        /**
         * Builds the dialog with no dismiss callback, so onDismiss has nothing extra to run.
         */
        fun newInstance(): UploadAvatarDialog {
            return UploadAvatarDialog()
        }

    }

    /**
     * Asks the crop screen for a fixed 1:1 aspect ratio and passes the selected image as a string
     * URI.
     */
    private fun startCrop(uri: Uri) {
        val bundle = Bundle().apply {
            putBoolean("com.jalberex.videochat.AspectRatioSet", true)
            putFloat("com.jalberex.videochat.AspectRatioX", 1f)
            putFloat("com.jalberex.videochat.AspectRatioY", 1f)
            putString("IMAGE_LOCAL_URI_TAG", uri.toString())
        }
        val fragment = this
        // Request code 111 must match the check in onActivityResult, or the crop result is
        // ignored.
        UiExtends.startFragmentForResultWithBundle(fragment, CropActivity::class.java, bundle, 111)
    }

    override fun initView() {
        binding.doneButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The selector opens only after the permission flow handled by AvatarPermissions succeeds.
        binding.headView.setOnClickListener {
            AvatarPermissions.requestAvatarPermissions(this)
        }

    }


    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Allows exactly one image, either picked or taken with the camera. Camera files are shared
     * through the named file provider authority. Images smaller than the AvatarSizeFilter limit
     * are refused in the picker.
     */
    fun chooseAvatar() {
        PPMediaSelector.from(this)
            .choose(MimeType.ofImage(), true, false)
            .showSingleMediaType(true)
            .theme(R.style.MediaSelector_Theme)
            .addFilter(AvatarSizeFilter())
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider"))
            .spanCount(3)
            .maxSelectable(1)
            .countable(false)
            .select(object : SelectionListener {
                // Only the first URI is cropped; a null or empty list does nothing.
                override fun onSelectSucceeded(uris: List<Uri>?, paths: List<String>?) {
                    if (uris != null && uris.size > 0) {
                        startCrop(uris[0])
                    }
                }

                override fun onSelectCanceled() {
                }
            })
    }


    /** Rejects videos shorter than 3 seconds and images smaller than 300x300. */
    class AvatarSizeFilter : Filter() {
        override fun constraintTypes(): Set<MimeType> {
            return MimeType.ofImage()
        }

        /**
         * Returning null accepts the item, and returning an IncapableCause blocks it with that
         * message.
         */
        override fun filter(context: Context, item: Item): IncapableCause? {
            if (item.isVideo && item.duration < 3000) {
                val string = context.resources.getString(R.string.video_too_short)
                return IncapableCause(string)
            } else if (item.isImage) {
                // An image with no path URI is accepted without a size check.
                val filePath = (item.pathUri ?: return null).path
                val wh = BitmapFileUtil.getImageSize(filePath)
                if (wh != null) {
                    // For example, 400x250 is rejected because the height is below 300. If the
                    // size cannot be read, the image is accepted.
                    if (wh[0] < 300 || wh[1] < 300) {
                        return IncapableCause(context.resources.getString(R.string.uplooad_img_too_small))
                    }
                }
            }
            return null
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_upload_avatar
    }

    override fun onEmptyHook() {

    }

    /**
     * Only a successful crop result with request code 111 and a non-null intent is handled. A
     * cancelled crop or a missing "path" extra leaves the dialog unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 111 && intent != null){
            val fileUri = intent.getParcelableExtra<Uri>("path")
            if (fileUri != null) {
                showLoading()
                // The second element of the compressor's pair is used as the upload path. If it is
                // null, the cropped file's own path is uploaded instead. UserConfigs.uid must be
                // set, or the request building below throws.
                val fileName = ImageCompressor.compressPath(context!!, fileUri.path!!).second as String?

                val request = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                    .setUid(UserConfigs.uid!!)
                    .setObjectKey(UserConfigs.uid!!.toString())
                    .setFileType(Utils.getFileExtension(requireContext(), fileUri))
                    .setUploadType(1)
                    .build()
                // The upload callbacks may run off the main thread, so both hop to the UI thread.
                // If the activity is gone, they do nothing and the loading indicator stays.
                FileUploader.upload(request, fileName ?: fileUri.path!!,
                    onSuccess = { url, file ->
                        activity?.runOnUiThread(){
                            observeUpload(url)
                        }
                    },
                    onError = { e ->
                        activity?.runOnUiThread {
                            showUploadError(e)
                        }

                    })
            }
        }
    }
    /**
     * Each successful upload observes a fresh LiveData tied to this fragment's lifecycle.
     */
    private fun observeUpload(url: String) {
        mineVm.updateAvatar(url).observe(this) {
            handleUploadResult(it)
        }
    }
    /**
     * A null Resource or null status reaches the empty else branch and changes nothing.
     */
    private fun handleUploadResult(v: Resource<UserProfileSet.UserProfileSetRes>?) {

        when (v?.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                val res = v?.data
                // Only response code 0 counts as success. Any other code, or a missing body, is
                // passed to Utils.handleErrorCode.
                if (res != null && res.code == 0) {
                    UserConfigs.updateProfile(res.profile)
                    binding.doneButton.isEnabled = true
                    val avatarView = binding.headView
                    val url = res.profile.avatar
                    try {
                        // A null or empty avatar URL goes through setImageURI instead of building
                        // a Fresco request.
                        if (url == null || url.isEmpty()) {
                            avatarView.setImageURI("")
                        } else {
                            // Create the ImageRequest from the Uri
                            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()

                            // Get the controller builder, set the listener and image request, and build the controller
                            val controller = Fresco.newDraweeControllerBuilder() // Get the controller builder
                                .setOldController(avatarView.controller)
                                .setControllerListener(UiExtends.ImageLoadListener(avatarView)) // Set the listener
                                .setImageRequest(request) // Set the image request
                                .build() // Build the controller

                            // Set the controller for the avatarView
                            avatarView.controller = controller // Set the controller for the avatarView
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    // Along with enabling doneButton, this switches it to the primary style only
                    // after a successful profile update.
                    binding.doneButton.setBackgroundResource(R.drawable.common_btn_purple_primary_bg)
                } else {
                    Utils.handleErrorCode(this, res?.code)
                }
            }

            ApiState.ERROR -> {
                dismissLoading()
                activity?.let {
                    Toast.makeText(it, R.string.upload_avatar_fail, Toast.LENGTH_SHORT).apply { show() }
                }
            }

            // Shows the loader again when the view model reports an in-flight request.
            ApiState.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }
    /**
     * The upload itself failed, before any profile update was attempted.
     */
    private fun showUploadError(e: Exception?) {
        PPLog.d("上传头像出错:${e?.message}")
        activity?.let {
            Toast.makeText(it, R.string.upload_service_fail, Toast.LENGTH_SHORT).apply { show() }
        }
        dismissLoading()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissInvoke?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the dialog to exist when the view is created, or this throws.
        val w = dialog?.window!!
        w.setWindowAnimations(R.style.DialogBottomGradientAnimations)
        w.setBackgroundDrawableResource(android.R.color.transparent)
        w.decorView.setPadding(0, 0, 0, 0)

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // Docks the window to the bottom at full screen width, with height following the content.
        val params = w.attributes
        params.gravity = android.view.Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        w.attributes = params

        // White background with rounded top corners
        val drawable = UiExtends.cornerRadii(
            UiExtends.solidColor(UiExtends.backgroundBuilder(binding.dialogBgV), "#FFFFFF"),
            Utils.dpToPx(16), Utils.dpToPx(16), 0f, 0f
        )
        // Corner radii are 16dp for the two top corners and 0 for the bottom ones.
        UiExtends.applyBackground(drawable)
    }

    /**
     * Grant results are forwarded with the request code to AvatarPermissions, which handles them
     * for the request started from the head view.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AvatarPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
