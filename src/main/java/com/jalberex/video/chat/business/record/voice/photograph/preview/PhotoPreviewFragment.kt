/*
 * Shows the photo whose file path comes from the launching intent and lets the user accept or
 * reject it. Back and cancel finish with RESULT_CANCELED, while confirm returns the same path
 * under the same extra key with RESULT_OK.
 */
package com.jalberex.video.chat.business.record.voice.photograph.preview

import android.app.Activity
import android.content.Intent
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentPhotoPreviewBinding
import com.videochat.video.R
import unnamed.ActivityHelper
import com.jalberex.video.chat.base.lifecycleActivity

class PhotoPreviewFragment : BaseSimpleFragment<FragmentPhotoPreviewBinding>() {

    companion object {
        const val STABILITY_FLAG = 0
        const val IMAGE_PATH_EXTRA = "imagePath"
    }

    override fun getLayoutId() = R.layout.fragment_photo_preview

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setupPhotoPreviewWindow(it) }
        val activity = lifecycleActivity!!
        val imagePath = activity.intent!!.getStringExtra(IMAGE_PATH_EXTRA)
        binding.photo.setImageURI("file://$imagePath")
        // The cancelled result is set up front, so any exit other than confirm reports no photo to
        // the caller.
        lifecycleActivity?.setResult(Activity.RESULT_CANCELED)

        binding.back.setOnClickListener {
            lifecycleActivity?.finish()
        }
        binding.cancel.setOnClickListener {
            lifecycleActivity?.finish()
        }
        binding.confirm.setOnClickListener {
            lifecycleActivity?.run {
                val intent = Intent()
                intent.putExtra(IMAGE_PATH_EXTRA, imagePath)
                // The result has to be set before finish for the caller to receive it.
                setResult(Activity.RESULT_OK, intent)
            }
            lifecycleActivity?.finish()
        }
    }

    override fun initData() {}
}
