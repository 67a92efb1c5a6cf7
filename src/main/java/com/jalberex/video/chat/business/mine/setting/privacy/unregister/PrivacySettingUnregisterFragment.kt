/*
 * Runs the account cancellation page: a checkbox enables the confirm button, and confirm opens a
 * two-button dialog whose negative button starts vm.unregister behind a loading indicator. The
 * result arrives through vm.unregisterResult, observed in initView: true sends the user to
 * SplashActivity with the back stack cleared, and either result hides the loading indicator. vm is
 * injected, so injection must finish before initView reads it.
 */
package com.jalberex.video.chat.business.mine.setting.privacy.unregister

import android.view.View
import android.widget.CompoundButton
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.splash.SplashActivity
import com.jalberex.video.chat.common.CommonCenterDialog
import com.jalberex.video.chat.databinding.FragmentPrivacySettingUnregisterBinding
import com.jalberex.video.chat.util.ProfileNavigator
import com.videochat.video.R
import unnamed.ClickDebouncer
import javax.inject.Inject
import unnamed.showPopup
import com.jalberex.video.chat.base.lifecycleActivity

class PrivacySettingUnregisterFragment : BaseSimpleFragment<FragmentPrivacySettingUnregisterBinding>() {

    companion object {
        fun newInstance(): PrivacySettingUnregisterFragment {
            return PrivacySettingUnregisterFragment()
        }
    }

    @Inject
    lateinit var vm: SettingPrivacyUnregisterViewModel

    private fun onAgreeCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        // This only runs on a change, so before the first toggle the button keeps whatever state
        // it already had.
        binding.btnConfirm.isEnabled = isChecked
    }

    private fun onConfirmClick(view: View) {
        if (ClickDebouncer.isFastClick()) {
            return
        }
        // The checkbox is checked again here, so a click that gets through while it is unchecked
        // does nothing.
        if (binding.cbAgree.isChecked) {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        showPopup(
            CommonCenterDialog(requireContext())
                .setContent(this@PrivacySettingUnregisterFragment.getString(R.string.and_popup_cancellationtips))
                .setSubmitText(this@PrivacySettingUnregisterFragment.getString(R.string.and_popup_cancellationtips_2))
                .setNegText(this@PrivacySettingUnregisterFragment.getString(R.string.and_popup_cancellationtips_1))
                .setConfirmListener {
                    // The submit button only closes the dialog; unregistering is wired to the
                    // negative button.
                    it.dismiss()
                }.setNegListener { popupView ->
                    showLoading()
                    // Loading is shown first, and the observer in initView dismisses it whatever
                    // the result.
                    vm.unregister()
                }
        )
    }

    override fun initView() {
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).setTitleRes(R.string.and_cancelaccount)
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeCheckedChange(buttonView, isChecked) }
        binding.tvLogoutPrompt.text = getString(R.string.and_logoutprompt_01)+"\n"+getString(R.string.and_logoutprompt_02)
        binding.tvCareful.text = getString(R.string.and_careful_01)+"\n"+getString(R.string.and_careful_02)
        binding.btnConfirm.setOnClickListener { view -> onConfirmClick(view) }

        // A false result leaves the user on this page with the loading indicator hidden.
        vm.unregisterResult.observe(this) { result ->
            if (result) {
                ProfileNavigator.openActivityClearTop(lifecycleActivity, SplashActivity::class.java, null)
            }
            dismissLoading()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_privacy_setting_unregister
    }

    override fun onEmptyHook() {
    }
}
