/*
 * Shows a live-room notice in a bottom-sheet dialog, with a translation that only VIP users can
 * request. The companion show removes any fragment under the same tag, sets the fields and also
 * copies them into the arguments, then shows the dialog. onCreateDialog reads the arguments back
 * before updateNoticeView sets which views are visible and wires the translate button.
 * onTranslateClick observes the view model's translate LiveData and fills in the translated
 * section. The dismiss listener is kept only in a field, never in the arguments, and runs after
 * the base dismissal.
 */
package com.lorsalin.live

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentLiveNoticeBoardBinding
import com.jalberex.video.chat.util.ChatMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.videochat.video.R
import unnamed.AppConfig
import unnamed.DialogUtil
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Notice board bottom sheet. notice, isSelf, sourceLang and the dismiss listener are expected to
 * be set by the companion show before it is shown.
 */
class LiveRoomNoticeFragment : BaseFragment() {

    private lateinit var sourceLang: String
    private var notice: String? = null
    /**
     * Starts null and is set only by a successful translation, so the translated section shows
     * only after one.
     */
    private var translatedText: String? = null
    private var isSelf = false
    lateinit var binding: FragmentLiveNoticeBoardBinding
    /**
     * Nullable, so onDismiss does nothing when show was not used to set it.
     */
    private var onDismissListener: (() -> Unit)? = null

    private lateinit var mViewModel: LiveRoomNoticeViewModel

    override fun onEmptyHook(){}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before updateNoticeView, which writes to its views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(lifecycleActivity),
            R.layout.fragment_live_notice_board,
            null,
            false
        )
        arguments?.let { args ->
            notice = args.getString(ARG_NOTICE)
            isSelf = args.getBoolean(ARG_IS_SELF)
            // Assigned only when the key holds a non-null value, so a missing language leaves any
            // value already set by show in place.
            args.getString(ARG_SOURCE_LANG)?.let { lang -> sourceLang = lang }
        }
        updateNoticeView()
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomDialog)
        dialog.setContentView(binding.root)
        // 设置背景透明
        (binding.root.parent as? View)?.setBackgroundColor(
            resources.getColor(
                android.R.color.transparent
            )
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * Example: another user's non-empty notice with no translation hides the button only when
     * sourceLang equals the app language, and otherwise leaves the layout's own visibility. Your
     * own notice or an empty notice always hides it.
     */
    private fun updateNoticeView() {
        // The view model is fetched here, so onTranslateClick relies on this method having run
        // first.
        mViewModel = getViewModel(LiveRoomNoticeViewModel::class.java)

        val containsOriginal = !notice.isNullOrEmpty()
        val containsTranslated = !translatedText.isNullOrEmpty()
        when {
            !containsTranslated -> {
                binding.translatedTitle.visibility = View.GONE
                binding.translatedContent.visibility = View.GONE
                if (!isSelf && containsOriginal) {
                    // sourceLang is lateinit. Reaching this line when the companion show has not set it throws.
                    if (sourceLang == AppConfig.httpLanguageOrDefault()) {
                        binding.translateButton.visibility = View.GONE
                    }
                } else {
                    binding.translateButton.visibility = View.GONE
                }
            }

            else -> {
                binding.translatedTitle.visibility = View.VISIBLE
                binding.translatedContent.visibility = View.VISIBLE
                binding.translatedContent.text = translatedText
                binding.translateButton.visibility = View.GONE
            }
        }

        // A null or empty notice falls back to one of two default strings, chosen by isSelf.
        when (containsOriginal) {
            false -> {
                if (isSelf) binding.noticeContent.setText(R.string.live_room_notice_default_self)
                else binding.noticeContent.setText(R.string.live_room_notice_default)
            }
            else -> binding.noticeContent.text = notice
        }

        binding.translateButton.setOnClickListener(this::onTranslateClick)
    }

    /**
     * Translate click
     */
    private fun onTranslateClick(v: View) {
        // With no notice the click does nothing, and non-VIP users get the VIP dialog instead of a
        // request.
        val content = notice ?: return
        if (!UserConfig.hasVip()) {
            DialogUtil.showVipDialog(this@LiveRoomNoticeFragment, ChatMode.NORMAL.code)
            return
        }

        // Each click starts a new translate call and adds another observer tied to the fragment's
        // lifecycle.
        mViewModel.translate(sourceLang, content).observe(this@LiveRoomNoticeFragment) {
            when (it.status) {
                ApiState.LOADING -> {
                    binding.translateLoading.visibility = View.VISIBLE
                }

                ApiState.SUCCESS -> {
                    binding.translateLoading.visibility = View.GONE
                    val res = it.data
                    // Only a non-null response with code 0 counts as success, and only the first
                    // item's target text is shown.
                    if (res != null && res.code == 0) {
                        binding.translateButton.visibility = View.GONE
                        binding.translatedTitle.visibility = View.VISIBLE
                        binding.translatedContent.visibility = View.VISIBLE
                        // Stored so that a later updateNoticeView shows the translated section
                        // instead of the button.
                        translatedText = res.itemsList[0]?.targetText
                        binding.translatedContent.text = res.itemsList[0]?.targetText
                    } else {
                        lifecycleActivity?.let { activity ->
                            Toast.makeText(
                                activity,
                                R.string.chatTranslateError,
                                Toast.LENGTH_SHORT
                            ).apply { show() }
                        }
                    }
                }

                else -> {
                    // Any other status hides the spinner and shows the same error toast as a
                    // failed response code.
                    binding.translateLoading.visibility = View.GONE
                    lifecycleActivity?.let { activity ->
                        Toast.makeText(activity, R.string.chatTranslateError, Toast.LENGTH_SHORT).apply { show() }
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        private const val TAG = "LiveRoomNoticeFragment"
        private const val ARG_NOTICE = "notice"
        private const val ARG_IS_SELF = "isSelf"
        private const val ARG_SOURCE_LANG = "sourceLang"

        /**
         * 显示公告弹窗，关闭时调用传入的 onDismissListener
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            notice: String?,
            isSelf: Boolean,
            sourceLang: String?,
            onDismissListener: () -> Unit = DefaultDismissListener,
        ): LiveRoomNoticeFragment {

            PPLog.d(TAG, "notice:$notice, isSelf:$isSelf, sourceLang:$sourceLang")

            // The removal is committed, not run at once, so it is only scheduled before the new
            // dialog is shown.
            val preFragment = fragmentManager.findFragmentByTag(tag)
            if (preFragment != null) fragmentManager.beginTransaction().remove(preFragment).commit()


            return LiveRoomNoticeFragment().apply {
                this.notice = notice
                this.isSelf = isSelf
                // A null language falls back to the app's HTTP language, so the arguments always
                // carry one.
                this.sourceLang =
                    sourceLang ?: AppConfig.httpLanguageOrDefault()
                this.onDismissListener = onDismissListener
                arguments = Bundle().also {
                    it.putString(ARG_NOTICE, notice)
                    it.putBoolean(ARG_IS_SELF, isSelf)
                    it.putString(ARG_SOURCE_LANG, this.sourceLang)
                }
                // Inside apply, this resolves to the fragment's own show, using the given manager
                // and tag.
                show(fragmentManager, tag)
            }
        }
    }
}
