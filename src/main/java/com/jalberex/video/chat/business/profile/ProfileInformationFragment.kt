/*
 * Shows the summary of a profile loaded by the activity-scoped view model. Each profile emission
 * fills the data binding and a slash-joined info line. It also shows an invite-to-complete prompt
 * only for incomplete profiles and fills a wrapping label list that is hidden when empty. A click
 * on the action button only bumps the view model's click counter, and a footer event reveals the
 * footer.
 */
package com.jalberex.video.chat.business.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.FragmentProfileInformationBinding
import com.jalberex.video.chat.databinding.ItemProfileInformationLableBinding
import com.jalberex.video.chat.util.ProfileTextHelper
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.util.setVisibleOrGone
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.videochat.video.R
import unnamed.InviteInfoController

class ProfileInformationFragment : BaseSimpleFragment<FragmentProfileInformationBinding>() {

    private val viewModel by lazy {
        getActivityViewModel(ProfileViewModelJalbeRex::class.java)
    }
    private val labelAdapter by lazy {
        ListCommonAdapter<ItemProfileInformationLableBinding, LabelEntity>(
            R.layout.item_profile_information_lable,
            // data binding variable id of the item
            25
        )
    }

    private val inviteInfoController by lazy {
        InviteInfoController(
            requireContext(),
            childFragmentManager,
            binding.inviteCompleteInfo
        )
    }


    /**
     * Starts with the sex text and appends each later field only when it is non-zero, each after a
     * "/" separator. For example, age 25 with height 0 and a weight set gives sex, then "/", the
     * age label and 25, then "/" and the weight text, with no height part.
     */
    private fun buildInfoText(data: ProfileEntity): String {
        return StringBuilder().apply {
            append(ProfileTextHelper.getSexByInt(this@ProfileInformationFragment, data.gender))
            data.age.takeIf { it != 0 }?.also {
                append("/")
                append(getString(R.string.complete_age))
                append(it.toString())
            }
            data.height.takeIf { it != 0 }?.also {
                append("/")
                // The string resource is used as a format pattern and filled with the raw height
                // number; the weight line below works the same way.
                append(String.format(Utils.formatString(R.string.profile_height), data.height))
            }
            data.weight.takeIf { it != 0 }?.also {
                append("/")
                append(String.format(Utils.formatString(R.string.profile_weight), data.weight))
            }
            if (data.affection != 0) {
                append("/")
                append(ProfileTextHelper.getEmotionStatus(this@ProfileInformationFragment, data.affection))
            }
            if (data.education != 0) {
                append("/")
                append(ProfileTextHelper.getEducationLevel(this@ProfileInformationFragment, data.education))
            }
            if (data.occupation != 0) {
                append("/")
                append(ProfileTextHelper.getOccupation(this@ProfileInformationFragment, data.occupation))
            }
        }.toString()
    }

    private fun onProfileLoaded(data: ProfileEntity) {
        binding.setProfile(data)
        // takeIf yields null for a complete profile, so the elvis branch hides the invite block.
        // For an incomplete one, the non-null result of also skips the elvis branch and the
        // controller binds the data.
        data.takeIf { viewModel.isProfileIncomplete(it) }?.also {
            inviteInfoController.bind(data)
        } ?: binding.inviteCompleteInfo.root.setVisibleOrGone(false)
        binding.infoText.setText(buildInfoText(data))
        // The adapter and a new row-wrapping flexbox layout manager are assigned again on every
        // profile emission, replacing the previous layout manager.
        view!!.findViewById<RecyclerView>(ResourceIds.id.labelList).adapter = labelAdapter
        view!!.findViewById<RecyclerView>(ResourceIds.id.labelList).layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        // The list is submitted even when empty, so labels from an earlier profile are cleared
        // before the list is hidden.
        val labels = viewModel.labelProvider().buildLabels(data)
        labelAdapter.submitList(labels)
        if (labels.isEmpty()) {
            view!!.findViewById<RecyclerView>(ResourceIds.id.labelList).visibility = View.GONE
        } else {
            view!!.findViewById<RecyclerView>(ResourceIds.id.labelList).visibility = View.VISIBLE
        }

    }

    private fun onActionClicked(source: View) {
        viewModel.incrementClickCount()

    }

    /**
     * Any emission makes the footer visible; nothing here hides it again.
     */
    private fun showFooter(showPost: Boolean) {
        binding.footer.visibility = View.VISIBLE
    }

    override fun initView() {
        // Profile updates drive all of the content above; the footer observer uses the view's
        // lifecycle.
        viewModel.profileData().observe(this, ::onProfileLoaded)
        binding.actionButton.setOnClickListener(::onActionClicked)
        viewModel.footerEvent().observe(viewLifecycleOwner, ::showFooter)
    }

    override fun getLayoutId() = R.layout.fragment_profile_information
    override fun onEmptyHook() {
    }
}
