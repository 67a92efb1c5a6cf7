/*
 * Shows a report screen for another user, with a fixed list of reasons, an optional description
 * and a required screenshot, then sends a report request and handles its result. initView reads
 * the target uid, any preset image URL and the report type from the arguments, and wires up the
 * clicks. onViewCreated fills the reason list and selects the first reason. Picking an image runs
 * through a permission check, the media selector, compression and an upload, and the URL the
 * upload returns replaces imgUrl. Submitting sends imgUrl, the chosen violationType and the
 * description that ReportTextWatcher keeps in descirbe, and observes the ViewModel call from this
 * fragment.
 */
package com.jalberex.video.chat.business.message

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.pepper.proto.ReviewReportViolation
import com.belderia.pepper.proto.UploadPresigeUrl
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.album.vo.AlbumType
import com.jalberex.video.chat.business.main.perfect.PerfectInfoDialog
import com.jalberex.video.chat.business.message.adapter.ReportListAdapter
import com.jalberex.video.chat.business.message.vm.ReportViewModel
import com.jalberex.video.chat.business.message.vo.ReportListEntity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentReportLayoutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.ReportFilter
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.loadImage
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.internal.entity.CaptureStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R
import permissions.dispatcher.RuntimePermissions
import unnamed.ImageCompressor
import javax.inject.Inject
import unnamed.OnItemClickListener
import unnamed.PermissionRequester
import permissions.dispatcher.NeedsPermission
import unnamed.Resource
import unnamed.ToastCompat
import unnamed.UploadManager
import unnamed.UriPathResolver
import unnamed.ActivityHelper

@RuntimePermissions
class UserReportFragment: BaseSimpleFragment<FragmentReportLayoutBinding>(), OnItemClickListener<ReportListEntity> {

    val adapter: ReportListAdapter by lazy {
        ReportListAdapter()
    }

    @Inject
    lateinit var reportVM: ReportViewModel

    /**
     * These start as defaults and are filled from the arguments in initView; violationType starts
     * at 1, which matches the first reason that onViewCreated selects.
     */
    var userId:Long = 0
    var imgUrl = ""
    var reprotType = 0
    var violationType = 1
    /**
     * Written by ReportTextWatcher after every text change and sent as the description; it may
     * stay empty.
     */
    var descirbe = ""

    override fun getLayoutId() = R.layout.fragment_report_layout

    override fun initView() {
        activity?.let {
            ActivityHelper.setupActivity(it)
        }
        // A missing key falls back to 0 or "", which is also what create() produces because it
        // sets no arguments.
        userId = arguments?.getLong(KEY_USER_ID) ?: 0
        imgUrl = arguments?.getString(KEY_IMG_URL) ?: ""
        reprotType = arguments?.getInt(KEY_REPORT_TYPE) ?: 0
        // With a preset image the screenshot is shown at once, but ivReupload stays hidden because
        // only a successful upload reveals it.
        if (imgUrl.isNotEmpty()) {
            loadImage(binding.sdvShot, imgUrl)
            binding.root.findViewById<View>(R.id.tvShotHint).visibility = View.GONE
        }
        binding.includeToolbar.tvTitle.text = getString(R.string.report_title)
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            onBackClick()
        }
        binding.recyclerView.apply {
            adapter = this@UserReportFragment.adapter
            this@UserReportFragment.adapter.setItemClickListenerNonNull(this@UserReportFragment)
            layoutManager = LinearLayoutManager(context)
        }
        binding.etInput.addTextChangedListener(ReportTextWatcher(binding, this))

        binding.sdvShot.setOnClickListener {
            onPickImageClick()
        }
        binding.ivReupload.setOnClickListener {
            onChooseImageClick()
        }
        binding.tvSubmit.setOnClickListener {
            onSubmitClick()
        }
    }

    /**
     * Taps the screenshot: an existing image opens in the preview, otherwise the selector opens
     * only after the permissions declared on openMediaSelector are granted.
     */
    private fun onPickImageClick() {
        if (imgUrl.isNotEmpty()) {
            val entity = AlbumEntity(imgUrl, AlbumType.PTOTO)
            JumpUtils.openPreview(this,
                arrayListOf(entity), 0, uid = 0L
            )
        } else {
            // opens the media selector after the runtime permission check
            PermissionRequester.openMediaSelectorWithCheck(this)
        }
    }

    private fun onChooseImageClick() {
        openMediaSelector()
    }

    private fun onSubmitClick() {
        submitReport()
    }

    private fun updateSubmitButton() {
        // The button is disabled only when adapter.lastVisiblePosition() returns itemCount - 1 (3
        // with the four reasons) and the input is empty; any other combination enables it.
        val check = adapter.lastVisiblePosition() == adapter.itemCount - 1
                && TextUtils.isEmpty(binding.etInput.text)
        binding.tvSubmit.isEnabled = if (check) false else true
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    fun openMediaSelector() {
        PPMediaSelector.from(this)
            .choose(MimeType.ofImage(), true, false)
            .theme(R.style.MediaSelector_Theme)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.videochat.video.fileprovider"))
            .spanCount(3)
            .maxSelectable(1)
            .countable(false)
            .select(object : SelectionListener {
                // Only the first URI is used, matching maxSelectable(1); an empty result or an
                // unresolvable path shows the upload-failure toast and uploads nothing.
                override fun onSelectSucceeded(
                    uris: MutableList<Uri>?,
                    pathList: MutableList<String>?,
                ) {
                    val uri = uris
                    if (uri.isNullOrEmpty()) {
                        activity?.let { ToastCompat.showToast(it, R.string.upload_service_fail) }
                    } else {
                        val path = UriPathResolver.getRealPath(uri[0])
                        if (path == null) {
                            activity?.let { ToastCompat.showToast(it, R.string.upload_service_fail) }
                        } else {
                            uploadImage(path)
                        }
                    }
                }
                override fun onSelectCanceled() {
                }
            })
    }

    fun refreshSubmitButton() {
        updateSubmitButton()
    }

    private fun uploadImage(path: String) {
        showLoading()
        // The compressed file is used when available; with no activity, or no data from the
        // compressor, the original path is uploaded.
        val file = activity?.let {
             ImageCompressor.compressPath(it, path)
        }
        val path = file?.data ?: path

        // Both the uid and the object key come from UserConfigs.uid, with 0 standing in for the
        // uid when it is null.
        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfigs.uid?:0)
            .setObjectKey(UserConfigs.uid?.toString())
            .setFileType("png")
            .setUploadType(1)
            .build();

        // The callbacks are posted to the UI thread because they touch views; if the activity is
        // gone, neither posted block runs.
        UploadManager.upload(req, path, { url, _ ->
            activity?.runOnUiThread {
                dismissLoading()
                // The uploaded URL replaces imgUrl, so submitReport sends the remote address
                // rather than the local path.
                imgUrl = url
                loadImage(binding.sdvShot, imgUrl)
                binding.root.findViewById<View>(R.id.tvShotHint).visibility = View.GONE
                binding.ivReupload.visibility = View.VISIBLE
            }
        }, {
            activity?.runOnUiThread {
                activity?.let { ToastCompat.showToast(it, R.string.upload_service_fail) }
                dismissLoading()
            }
        })

    }

    /**
     * Stores the tapped reason's code, moves the highlight and re-checks the submit button, so
     * violationType always follows the last tap.
     */
    override fun onItemClick(v: View, t: ReportListEntity, position: Int) {
        violationType = t.violatType
        adapter.selectItem(position)
        updateSubmitButton()
    }

    override fun onEmptyHook() {
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun submitReport() {
        // The screenshot is required, so without an uploaded or preset image the report is not
        // sent and a toast explains why.
        if (imgUrl.isEmpty()) {
            activity?.let { ToastCompat.showToast(it, R.string.report_no_msg) }
            return
        }
        // Each submit starts a new call, whose result is observed with this fragment as the
        // lifecycle owner.
        reportVM.reviewReportCall(
            ReviewReportViolation.ReportViolationReq.newBuilder()
                .setViolateUid(userId)
                .setUrl(imgUrl)
                .setReportType(reprotType)
                .setViolationType(violationType)
                .setDescribe(descirbe)
                .build()
        ).observe(this) {
            onReportResult(it)
        }
    }

    private fun onReportResult(v: Resource<ReviewReportViolation.ReportViolationRes>) {
        handleRequestState(v)
        v.data?.let {
            val resp = it
            // Only code 0 counts as success; any other code is left to handleRequestState, and no
            // further action happens here.
            if (resp.code == 0) {
                // On success the user is recorded in ReportFilter, true is posted on the
                // "report_success" bus, and a dialog is set up that finishes the host activity
                // when dismissed.
                ReportFilter.addReportedUser(userId)

                LiveEventBus.get<Any>("report_success").post(true)
                // 成功界面
                PerfectInfoDialog(this)
                    .setTitle(getString(R.string.report_dialog_success_title))
                    .setConfirmText(getString(R.string.alread_know))
                    .setMessage(AppUtils.getString(R.string.report_dialog_success, AppUtils.getString(R.string.group_name, getString(com.dorrivo.pay.R.string.app_name))))
                    .setOnDismissCallback {
                        activity?.finish()
                    }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies only when this fragment is shown as a dialog: a transparent, padding-free window
        // anchored to the bottom at full width.
        dialog?.window?.let { w ->
            w.setBackgroundDrawableResource(android.R.color.transparent)
            w.decorView.setPadding(0, 0, 0, 0)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val params: WindowManager.LayoutParams = w.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            w.attributes = params
        }

        // 设置一下填充数据
        val list: MutableList<ReportListEntity> = mutableListOf()
        // The reasons carry violation codes 1, 2, 3 and 99, and the chosen code is sent as
        // violationType.
        val reason1 = ReportListEntity().also {
            it.reason = getString(R.string.report_new_reason_1)
            it.violatType = 1
        }
        list.add(reason1)
        val reason2 = ReportListEntity().also {
            it.reason = getString(R.string.report_new_reason_2)
            it.violatType = 2
        }
        list.add(reason2)
        val reason3 = ReportListEntity().also {
            it.reason = getString(R.string.report_new_reason_3)
            it.violatType = 3
        }
        list.add(reason3)
        val reason4 = ReportListEntity().also {
            it.reason = getString(R.string.report_new_reason_4)
            it.violatType = 99
        }
        list.add(reason4)

        // Items must be added before selectItem(0) so that index 0 exists, and the button is
        // evaluated only after that selection.
        adapter.addItems(list)

        adapter.selectItem(0)
        updateSubmitButton()
    }

    companion object {
        const val KEY_USER_ID = "bundle_key_user_id"
        const val KEY_IMG_URL = "bundle_img_url"
        const val KEY_REPORT_TYPE = "bundle_reprot_type"

        fun create() : UserReportFragment {
            return UserReportFragment()
        }

        /**
         * Packs the target uid, any preset image URL and the report type under the keys that
         * initView reads back.
         */
        fun createWithArgs(
            oppositeUid: Long,
            url: String,
            type: Int,
        ) : UserReportFragment {
            return UserReportFragment().apply {
                val bundle = Bundle().apply {
                    putLong(KEY_USER_ID, oppositeUid)
                    putString(KEY_IMG_URL, url)
                    putInt(KEY_REPORT_TYPE, type)
                }
                arguments = bundle
            }
        }
    }

    data class ReportSuccess(val uid: Long) {
        /**
         * Matches only on uid, so two instances with the same uid are equal here just as they are
         * under the data class equals.
         */
        fun equalsUid(checkUid:Long):Boolean {
            return checkUid == this.uid
        }
    }

    /**
     * Forwards the permission result to PermissionRequester so that openMediaSelector runs once
     * the requested permissions are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionRequester.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
