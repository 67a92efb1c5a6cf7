/*
 * Shows a ShowFragment and a LoverFragment as two tabbed pages, and its add button starts a video
 * or voice recorder for the selected page. Either recorder is refused with a toast while
 * PhoneCallManager reports a busy call. Otherwise it passes a runtime check for camera, storage
 * and audio permissions before JumpUtils opens it. Recorder results and this fragment's hidden
 * state are passed on to the two pages.
 */
package com.jalberex.video.chat.business.date

import android.Manifest
import android.view.View
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.base.BasePageAdapter
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.date.lover.LoverFragment
import com.jalberex.video.chat.business.date.show.ShowFragment
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.databinding.FragmentDateBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.videochat.video.R
import org.jetbrains.anko.toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import unnamed.ActivityHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * Lets PermissionsDispatcher generate the WithPermissionCheck calls and the two-argument
 * onRequestPermissionsResult used below.
 */
@RuntimePermissions
class DateFragment : BaseSimpleFragment<FragmentDateBinding>(), View.OnClickListener {

    companion object {
        fun newInstance() = DateFragment()
    }

    private val vp get() = binding.vp
    /**
     * Both pages are created in initView and may be swapped through the setters; null before
     * initView runs.
     */
    private var show: ShowFragment? = null
    private var lover: LoverFragment? = null

    override fun initView() {
        lifecycleActivity?.let { ActivityHelper.setup(it) }
        // When true, the adapter is told to reverse its pages and the pager opens on index 1
        // rather than 0.
        val auditMode = AppUtils.isAuditMode()
        show = ShowFragment.newInstance()
        lover = LoverFragment.newInstance()
        binding.ivAdd.setOnClickListener(this)
        // Both fields were assigned just above; list order matches the titles array, show first
        // and lover second.
        val fragments = listOf<BaseFragment>(show!!, lover!!).toMutableList()
        // Either title is null when the fragment has no context.
        val titles = arrayOf(context?.resources?.getString(R.string.main_date_title), context?.resources?.getString(R.string.main_lover_title))
        binding.tabLayout.setupWithViewPager(binding.vp)
        BasePageAdapter(childFragmentManager, fragments, titles).apply {
            setReversed(auditMode)
        }.run {
            binding.vp.adapter = this
        }
        //切换vp 默认vp index
        binding.vp.currentItem = if (auditMode) 1 else 0

    }

    fun getLover(): LoverFragment? = lover

    fun getShow(): ShowFragment? = show

    fun setShow(show: ShowFragment?) {
        this.show = show
    }

    fun setLover(lover: LoverFragment?) {
        this.lover = lover
    }

    @NeedsPermission(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    )
    /**
     * Runs only after all four permissions are granted, through the generated
     * requestLoverRecordWithPermissionCheck.
     */
    fun requestLoverRecord() {
        JumpUtils.openLoverRecord(this)
    }

    @NeedsPermission(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    )
    fun requestRecordReward() {
        JumpUtils.openRecordReward(this)
    }

    /**
     * Video recording: blocked with a toast during a call, otherwise asks for the four permissions
     * and then opens the reward recorder.
     */
    fun startVideoRecord() {
        if (PhoneCallManager.isBusy()) {
            val message = getString(R.string.current_phonecall)
            lifecycleActivity?.toast(message)
        } else {
            requestRecordRewardWithPermissionCheck()
        }
    }

    fun startVoiceRecord() {
        if (PhoneCallManager.isBusy()) {
            val message = getString(R.string.current_phonecall)
            lifecycleActivity?.toast(message)
        } else {
            requestLoverRecordWithPermissionCheck()
        }
    }

    /**
     * Reloads only the page at the pager's current index, and only while that page is resumed and
     * added; indices other than 0 and 1 do nothing.
     */
    fun refreshCurrentPage() {
        when (vp.currentItem) {
            0 -> {
                show?.run {
                    if (isResumed && isAdded) {
                        loadData()
                    }
                }
            }
            1 -> {
                lover?.run {
                    if (isResumed && isAdded) {
                        refresh()
                    }
                }
            }
            else -> {

            }
        }
    }

    /** Back from a recorder started by the add button: once resumed, the page on show reloads with the new post (the Lover
     *  page through its own result handler, which clears its list first). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Posting defers the work until the view's queue runs; a result carrying LoverFragment's
        // request code goes straight to the lover page, and any other triggers refreshCurrentPage.
        view?.post { if (requestCode == LoverFragment.getRequestCode()) lover?.onActivityResult(requestCode, resultCode, data) else refreshCurrentPage() }
    }

    /**
     * Pager index 0 starts video recording and index 1 voice recording; clicks on other views are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAdd -> {
                when (vp.currentItem) {
                    0 -> {
                        startVideoRecord()
                    }
                    1 -> {
                        startVoiceRecord()
                    }
                }
            }
        }
    }


    /**
     * Both pages get the new hidden flag; lover also receives the current pager index.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        show?.updateDisabled(hidden)
        lover?.updatePaused(hidden, vp.currentItem)
    }

    override fun getLayoutId(): Int = R.layout.fragment_date

    override fun initData() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher, which calls the matching @NeedsPermission
        // method once every permission is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
