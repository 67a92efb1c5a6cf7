/*
 * Shows one album image in a fragment that newInstance builds from a Parcelable album and a gender
 * in its arguments. Clicking an unlocked album posts it to the activity-scoped
 * ProfileViewModelJalbeRex; clicking a locked one opens a confirmation that shows its price. On
 * confirming, a VIP user buys the album through the view model and any other user gets the VIP
 * prompt. handleBuyResult handles the observed buy result: on success it unlocks the item in
 * place, and error codes lead to the VIP prompt, the VIP page or an error toast.
 */
package com.jalberex.video.chat.business.profile

import android.os.Bundle
import android.view.View
import com.belderia.pepper.proto.UserAlbumBuy
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentAvatarContentBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import unnamed.DialogUtil
import unnamed.Resource
import com.jalberex.video.chat.base.lifecycleActivity

class ProfileAvatarContentFragment : BaseSimpleFragment<FragmentAvatarContentBinding>() {
    override fun getLayoutId(): Int
        = R.layout.fragment_avatar_content
    /**
     * Activity-scoped and lazy, so it is created on first use after attachment and shared with the
     * hosting activity.
     */
    private val viewModel by lazy {
        getActivityViewModel(ProfileViewModelJalbeRex::class.java)
    }

    override fun initView() {
        // Missing arguments give gender 0 and no album; with no album nothing is bound and the
        // image gets no click handler.
        val gender = arguments?.getInt(ARG_GENDER) ?: 0
        val album = arguments?.getParcelable<AlbumEntity>(ARG_ITEM)
        album?.let {
            binding.item = it
            // Inside this lambda, it is still the album, this is the fragment, and v is the
            // clicked view.
            binding.image.setOnClickListener {v->
                onAlbumClick(it, this, v)
            }
            // Placeholder by gender: 1 gives the man icon, 2 the woman icon, and any other value
            // the generic placeholder.
            binding.image.hierarchy.setPlaceholderImage(
                when (gender) {
                    1 -> R.mipmap.default_man_icon
                    2 -> R.mipmap.default_woman_icon
                    else -> R.mipmap.img_placeholder
                }
            )
        }
    }

    override fun onEmptyHook() {}

    private fun showPrivacyDialog(item: AlbumEntity) {
        // Stays empty if formatting fails, so the dialog still opens, just without content text.
        var text = ""
        try {
            text = String.format(AppUtils.getString(R.string.album_privacy_dialog_content), item.price)
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        DialogUtil.showConfirmDialog(
            this,
            content = text,
            okText = resources.getString(R.string.ok)
        ) {
            if (UserConfig.hasVip()) {
                // Each confirmation adds a new observer on the returned LiveData, bound to this
                // fragment's lifecycle.
                viewModel.buyAlbum(item.albumId).observe(this@ProfileAvatarContentFragment) {
                    handleBuyResult(item, it)
                }
            } else {
                DialogUtil.showVipPrompt(
                    this@ProfileAvatarContentFragment,
                    ChatMode.PrivatePhoto.code,
                    417
                )
            }
        }
    }

    private fun handleBuyResult(item: AlbumEntity, it: Resource<UserAlbumBuy.UserAlbumListRes?>?) {
        // Runs for every state; for LOADING the indicator is dismissed and then shown again below.
        dismissLoading()
        when (it?.state) {
            ApiState.SUCCESS -> {
                when (it.data?.code) {
                    0 -> {
                        val album = it.data?.album
                        // Changed only when the returned id matches the clicked album; the entity
                        // is updated in place, with buy set to 1 and the returned URLs copied
                        // over.
                        if (album != null && item.albumId == album.id) {
                            item.buy = 1
                            item.realUrl = album.realUrl
                            item.coverUrl = album.coverUrl
                        }
                    }

                    // 5007 shows the VIP prompt and 3003 or 5006 open the VIP page, both with
                    // request code 417; any other non-zero code shows an error toast.
                    5007 -> {
                        DialogUtil.showVipPrompt(
                            this@ProfileAvatarContentFragment,
                            ChatMode.PrivatePhoto.code,
                            417
                        )
                    }

                    3003, 5006 -> JumpUtils.openVipPage(
                        417,
                        activity = lifecycleActivity
                    )

                    else -> AppUtils.showErrorToast(this, it.data?.code)
                }
            }

            ApiState.ERROR -> {
                dismissLoading()
                // A null message is shown as the text "null", because toString on null returns
                // that string.
                AppUtils.showToast(
                    this@ProfileAvatarContentFragment,
                    it.message.toString()
                )
            }

            ApiState.LOADING -> {
                showLoading()
            }

            else -> {}
        }
    }

    companion object {
        fun newInstance(albumEntity: AlbumEntity, gender: Int):ProfileAvatarContentFragment {
            val fragment = ProfileAvatarContentFragment()
            val bundle = Bundle().apply {
                putParcelable(ARG_ITEM, albumEntity)
                putInt(ARG_GENDER, gender)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Argument keys shared by newInstance and initView; both sides must use the same key.
         */
        const val ARG_ITEM = "bundle_key_album_item"
        const val ARG_GENDER = "bundle_key_album_gender"

        /**
         * Lives in the companion object but still reaches the fragment's private showPrivacyDialog
         * and viewModel, which Kotlin allows within the same class.
         */
        private fun onAlbumClick(album: AlbumEntity, fragment: ProfileAvatarContentFragment, view: View) {
            if (album.lock) {
                fragment.showPrivacyDialog(album)
            } else {
                fragment.viewModel.postAlbum(album)
            }
        }
    }
}
