/*
 * Shows one VIP benefit page: an image, a description and a secondary hint, all read from a
 * parcelable entity that newInstance places in the arguments.
 */
package com.jalberex.video.chat.business.pay

import android.os.Bundle
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.pay.vo.VipIntroductionEntity
import com.jalberex.video.chat.databinding.LayoutVipDescBinding
import com.videochat.video.R

class VipIntroductionFragment : BaseSimpleFragment<LayoutVipDescBinding>() {

    var entity :VipIntroductionEntity? =null

    override fun initView() {
        // If the arguments or the entity are missing, entity stays null and the views keep their
        // layout defaults.
        entity = arguments?.getParcelable(keyIntroductionEntity)
        binding.apply {
            entity?.run {
                // vipSrc is used as a drawable resource id, so it must refer to an existing
                // resource.
                vipIntroductionImage.setImageResource(vipSrc)
                vipIntroductionContent.text = vipDesc
                vipIntroductionHint.text = vipDescSec
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_vip_desc
    }

    override fun onEmptyHook() {
    }

    companion object {
        const val keyIntroductionEntity = "bundle_key_vip_introduction_entity"

        fun newInstance(entity: VipIntroductionEntity): VipIntroductionFragment {
            return VipIntroductionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(keyIntroductionEntity, entity)
                }
            }
        }
    }
}
