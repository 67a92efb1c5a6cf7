/*
 * Guide step shown before login or registration; it displays a country and lets the user open the
 * picker. The label starts from the device locale when no location is known yet. After that it
 * follows LoginCache's selected country and the location LiveData, whichever emits last. Next
 * copies a picked country's code into UserConfig and routes the user according to whether a user
 * token exists.
 */
package com.jalberex.video.chat.business.login.selectcountry

import android.view.View
import androidx.core.content.ContextCompat
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.phone.PhoneRegisterLoginActivity
import com.jalberex.video.chat.business.login.register.RegisterUserInfoJalbeRexActivity
import com.jalberex.video.chat.business.login.vo.LocationData
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentSelectCountryGuideBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.LoginCache
import unnamed.LocationManager
import com.jalberex.video.chat.base.lifecycleActivity

class SelectCountryGuideFragment : BaseSimpleFragment<FragmentSelectCountryGuideBinding>() {

    companion object {

        fun newInstance(): SelectCountryGuideFragment {
            return SelectCountryGuideFragment()
        }

    }


    private fun onNextClick(view: View) {
        // Only an explicit pick overrides UserConfig.country. A cached entity that is missing its
        // country or code throws here.
        if (LoginCache.getSelectedCountry().value != null) {
            UserConfig.country =
                LoginCache.getSelectedCountry().value?.country?.code!!
        }
        // A non-empty token goes to the profile registration screen; a null or empty one goes to
        // phone login.
        if (UserConfig.getUserToken()?.isNotEmpty() == true) {
            UiExtends.launchActivityFromFragment(
                this,
                RegisterUserInfoJalbeRexActivity::class
            )
        } else {
            UiExtends.launchActivityFromFragment(
                this,
                PhoneRegisterLoginActivity::class
            )
        }
    }

    private fun onCountrySelected(entity: CountryEntity?) {
        entity?.let {
            binding.tvCountry.text = it.country?.name
        }
    }


    private fun onLocationChanged(data: LocationData?) {
        data?.let {
            binding.tvCountry.text = it.getCountryName()
        }
    }

    private fun onBackClick(view: View) {
        lifecycleActivity?.finish()
    }

    private fun onSelectCountryClick(view: View) {
        UiExtends.launchActivityFromFragment(
            this,
            SelectCountryActivity::class
        )
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_select_country_guide

    override fun initView() {
        AppUtils.setTextColor(
            binding.tvNext,
            ContextCompat.getColor(context!!, R.color.ffff5722)
        )
        // Fallback used only when no location has arrived. For example, a device locale of en_US
        // sets UserConfig.country to US and shows United States. A null locale throws.
        if (LocationManager.locationLiveData.value == null) {
            val locale = context?.resources?.configuration?.locale
            UserConfig.country = locale?.country!!
            binding.tvCountry.text = locale.getDisplayCountry(locale)
        }
        binding.tvNext.setOnClickListener(this::onNextClick)

        // Both observers write the same label, so a later location update can replace a picked
        // country's name, and the reverse.
        LoginCache.getSelectedCountry().observe(this, { entity ->
            onCountrySelected(entity)
        })

        LocationManager.locationLiveData.observe(this, { data ->
            onLocationChanged(data)
        })

        binding.back.setOnClickListener(this::onBackClick)
        binding.selectCountry.setOnClickListener(this::onSelectCountryClick)
    }

    override fun onEmptyHook() {

    }

}
