package com.jalberex.video.chat.business.crop

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentCropBinding
import com.videochat.video.R
import com.jalberex.video.chat.base.lifecycleActivity

class CropFragment : BaseSimpleFragment<FragmentCropBinding>() {

    companion object {
        fun newInstance() = CropFragment()
    }

    /**
     * Set in initView and released in onDestroyView; null until the view is built.
     */
    private var controller: CropController? = null

    override fun initView() {
        CropController.run {
            // Kept in a field so onDestroyView can release the controller attached to the crop view.
            CropController(lifecycleActivity as BaseActivity).also { controller = it }.attach(binding.cropView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller?.release()
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop

    override fun initData() {
    }
}
