/*
 * Shows the privacy settings page: initView titles the toolbar and makes the account-unregister
 * row open PrivacySettingUnregisterActivity.
 */
package com.jalberex.video.chat.business.mine.setting.privacy

import android.view.View
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.setting.privacy.unregister.PrivacySettingUnregisterActivity
import com.jalberex.video.chat.databinding.FragmentSettingPrivacyBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import com.jalberex.video.chat.base.lifecycleActivity

class SettingPrivacyFragment : BaseSimpleFragment<FragmentSettingPrivacyBinding>() {

    companion object {
        fun newInstance(): SettingPrivacyFragment {
            return SettingPrivacyFragment()
        }
    }
    private fun onPrivacyClick(view: View) {
        // Passes only this fragment and the target class, so no extras go to the new screen.
        UiExtends.launchActivityFromFragment(this, PrivacySettingUnregisterActivity::class)
    }

    override fun initView() {
        // The cast throws unless the host activity is a BaseActivity.
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).setTitleRes(R.string.and_privacy)
        binding.settingAccountUnregister.setOnClickListener{view -> onPrivacyClick(view)}
    }
    /**
     * Supplies the layout whose binding initView reads.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_privacy
    }

    override fun onEmptyHook() {
    }
}
