/*
 * Gives BaseSimpleFragment the bind-phone layout to inflate as FragmentBindPhoneBinding; initView
 * and onEmptyHook are empty, so the screen shows that layout with no behaviour added here.
 */
package com.jalberex.video.chat.business.login.bindphone

import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentBindPhoneBinding
import com.videochat.video.R

class BindPhoneFragment : BaseSimpleFragment<FragmentBindPhoneBinding>() {

    override fun getLayoutId() = R.layout.fragment_bind_phone

    override fun onEmptyHook() {

    }
    companion object {
        fun newInstance(): BindPhoneFragment {
            return BindPhoneFragment()
        }
    }
    override fun initView() {

    }
}
