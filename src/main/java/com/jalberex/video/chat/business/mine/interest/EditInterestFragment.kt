/*
 * Shows the interest editor. It builds an InterestUiLogic over the recycler view with the profile
 * from the arguments, wires a toolbar Save button to it, then starts it. When the logic reports a
 * successful save, the fragment shows a toast, returns RESULT_OK with the result under checkIds as
 * a string, and finishes the host activity. The injected view model must be set before initView
 * reads its use case.
 */
package com.jalberex.video.chat.business.mine.interest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.FragmentEditInterestBinding
import com.jalberex.video.chat.util.AppUtils

import com.videochat.video.R
import javax.inject.Inject
import unnamed.InterestUiLogic
import unnamed.applyStatusBarStyle
import com.jalberex.video.chat.base.lifecycleActivity

class EditInterestFragment : BaseSimpleFragment<FragmentEditInterestBinding>() {

    @Inject lateinit var vm: EditInterestViewModel

    companion object {

        const val profileKey = "profile"

        const val checkIdsKey = "checkIds"

        /**
         * Stores the profile, possibly null, under profileKey; initView reads it back from the
         * same key.
         */
        fun newInstance(profile: ProfileEntity?) = EditInterestFragment().apply {
            arguments = Bundle().apply {
                putParcelable(profileKey, profile)
            }
        }
    }

    override fun onEmptyHook() {
        // Nothing
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_interest
    }

    override fun initView() {
        lifecycleActivity?.applyStatusBarStyle()
        val profile: ProfileEntity? = arguments?.getParcelable(profileKey)

        val uiLogic = InterestUiLogic(
            profile,
            okListener = {
                val message = getString(R.string.save_success)
                lifecycleActivity?.let { hostActivity ->
                    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).apply { show() }
                }
                lifecycleActivity?.setResult(Activity.RESULT_OK, Intent().apply {
                    // it is the value passed to okListener, and its toString form is what callers
                    // receive under checkIdsKey.
                    putExtra(checkIdsKey, it.toString())
                })
                lifecycleActivity?.finish()
            },
            lifecycleOwner = this,
            interestUseCase = vm.interestUseCase,
            recyclerView = binding.recyclerView,
        )
        // The cast expects the host to be a BaseActivity, as EditInterestActivity is; any other
        // host would throw ClassCastException.
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).apply {
            setTitle(getString(R.string.jalberex_mine_tags_title))
            titleText.maxWidth = AppUtils.dp(120)
            rightText?.apply {
                setText(R.string.save)
                setBackgroundResource(R.drawable.selector_enable_save_btn)
                setPadding(AppUtils.dp(16), AppUtils.dp(7), AppUtils.dp(16), AppUtils.dp(7))
                setTextColor(ContextCompat.getColor(activity!!, R.color.white))
                setOnClickListener {
                    uiLogic.save()
                }
            }
        }
        // Starts only after the toolbar is wired to this same uiLogic instance.
        uiLogic.start()
    }
}
