/*
 * Shows the current user's own profile page (avatar, ID, counts, level, VIP state and diamond
 * balance) and sends taps on its entries to related screens. initView sets up the click listener,
 * the scroll-driven top bar and the LiveData observers, then asks MineViewModel for the profile.
 * Each profile result goes into bindProfile, which fills the data binding and then calls
 * bindVipStatus. Changing the avatar runs pick image, crop (REQUEST_CODE_CROP), compress, upload
 * through UploadManager, then vm.updateAvatar, whose result binds the profile again. The profile
 * is fetched again when the fragment resumes or its hidden state or visible hint changes, and a
 * broadcast receiver is kept registered from onCreate to onDestroy.
 */
package com.jalberex.video.chat.business.mine

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi

import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.common.mall.PropsMallActivity
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.crop.CropActivity
import com.jalberex.video.chat.business.message.CancelNotificationBroadcastReceive
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.mine.customerservice.CustomerServiceActivity
import com.jalberex.video.chat.business.mine.editinfo.EditInfoActivity
import com.jalberex.video.chat.business.mine.follow.FollowActivity
import com.jalberex.video.chat.business.mine.setting.SettingActivity
import com.jalberex.video.chat.business.mine.visitor.VisitorActivity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment
import com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentMineNewBinding
import com.jalberex.video.chat.util.BitmapFileUtil
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.LevelNoticeManager
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.util.launchActivityFromFragment
import com.jalberex.video.chat.util.setVisibleOrGone
import com.jalberex.video.chat.util.startFragmentActivityWithBundle
import com.jalberex.video.chat.util.startFragmentForResultWithBundle
import com.jalberex.video.chat.widget.BmScrollView
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.quavalin.ppmediaselector.filter.Filter
import com.quavalin.ppmediaselector.internal.entity.IncapableCause
import com.quavalin.ppmediaselector.internal.entity.Item
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R

import kotlin.math.abs

import permissions.dispatcher.RuntimePermissions
import unnamed.ImageCompressor
import unnamed.ImageLoadUtils
import javax.inject.Inject
import unnamed.EnvironmentUrls
import permissions.dispatcher.NeedsPermission
import unnamed.ScreenUtils
import unnamed.UploadManager
import unnamed.WebUrls
import unnamed.onRequestPermissionsResult
import unnamed.requestCameraStoragePermissions
import com.jalberex.video.chat.base.lifecycleActivity

@NBSInstrumented
@RuntimePermissions
class MineFragment : BaseSimpleFragment<FragmentMineNewBinding>(), View.OnClickListener {

    /**
     * Created and registered in onCreate, then unregistered in onDestroy. It is nullable so that
     * onDestroy skips unregistering when nothing was created.
     */
    var cancelReceiver: com.jalberex.video.chat.business.message.CancelNotificationBroadcastReceive? = null

    /**
     * Injected, so it must be set before initView, which observes and fetches through it straight
     * away.
     */
    @Inject
    lateinit var vm: MineViewModel

    /**
     * Request codes used with the result-returning launches. onActivityResult acts only on
     * REQUEST_CODE_CROP. REQUEST_CODE_VOICE_RECORD goes to the voice recorder and
     * REQUEST_CODE_PROPS_PICKER goes to openEditInterest.
     */
    companion object {
        fun newInstance() = MineFragment()
        const val REQUEST_CODE_CROP = 111
        const val REQUEST_CODE_VOICE_RECORD = 200
        const val REQUEST_CODE_RESERVED = 112
        const val REQUEST_CODE_UPLOAD = 113
        const val REQUEST_CODE_PROPS_PICKER = 114
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_new

    override fun initView() {
        // The placeholder for failed image loads depends on gender. A value of 1 picks the gray
        // male default, and any other value, null included, picks the female one.
        binding.photoView.setFailureImg(UserConfigs.getGenderValue())
        binding.topHeadImg.setFailureImg(UserConfigs.getGenderValue())
        // Must run before the content is shown so the header sits below the status bar.
        adjustHeaderHeight()

        binding.setClick(this)
        // The sticky top bar appears only after the scroll passes the bar's own bottom edge. For
        // example, with topBar.bottom at 200, scrollY 250 shows it and scrollY 150 hides it.
        binding.scrollView.setBmOnScrollChangeListener(object : BmScrollView.OnBmScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int) {
                if (scrollY > binding.topBar.bottom) {
                    binding.topBar.visibility = View.VISIBLE
                } else {
                    binding.topBar.visibility = View.GONE
                }
            }
        })

        // The observer is tied to this fragment's lifecycle. On each result, the shared diamond
        // LiveData is updated before the views are bound, so other observers of the balance see
        // the same value.
        vm.getProfileResult().observe(this) {
            UserConfigs.getAssetDiamondLiveData().value = it.getProfileEntity()?.getAssetDiamond()
            bindProfile(it.getProfileEntity()!!)
        }

        // The new-fans dot shows only when the unread follow count is above 0. A null count is
        // ignored, so the dot keeps its previous state.
        ChatCenter.followCountLiveData.observe(this) { unReadCount ->
            unReadCount?.let {
                binding.newFansDot.visibility = if (it > 0) View.VISIBLE else View.GONE
            }
        }

        // First fetch when the view is built. Later fetches come from refreshIfVisible.
        vm.fetchProfile(UserConfigs.getUidLong())
        LevelNoticeManager.fetchLevelSimpleGet()
    }

    /**
     * Runs only once camera, storage and audio permissions are granted, then hands the fragment to
     * JumpUtils.openLoverRecord.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    fun openAvatarPicker() {
        JumpUtils.openLoverRecord(this)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun startVoiceRecord() {
        // The current brief voice from the bound profile is passed as the preview path. It can be
        // null if no profile has been bound yet. The recorder returns under
        // REQUEST_CODE_VOICE_RECORD.
        val intent = Intent(context, com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity::class.java)
        val presetVoice = binding.getProfile()
        intent.putExtra("previewPath", presetVoice?.getBriefVoice())
        intent.putExtra(VoiceRecordFragment.EXTRA_RECORD_TYPE, VoiceRecordFragment.RECORD_TYPE_DEMO)
        startActivityForResult(intent, REQUEST_CODE_VOICE_RECORD)
    }

    /**
     * Time of the last accepted click. Only isFastClick5 reads or updates it.
     */
    var lastClickTime5: Long = 0

    // True when more than 500 ms have passed since the last accepted click
    val isFastClick5: Boolean
        get() {
            // abs keeps the gap positive if the clock moves backward. Example: last stamp 1000 and
            // now 1400 gives delta 400, so the stamp stays and the result is false. At 1600 the
            // delta is 600, so the stamp becomes 1600 and the result is true. Rejected taps never
            // move the stamp, so later taps are still measured from the last accepted one.
            val delta = abs(System.currentTimeMillis() - lastClickTime5).also {
                if (it > 500) {
                    lastClickTime5 = System.currentTimeMillis()
                }
            }
            return delta > 500
        }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun pickAvatarImage() {
        // Configures a single-image picker with camera capture through the app's file provider and
        // a 3-column grid. ImageSizeFilter rejects images that are too small, and the chosen Uri
        // is sent on to cropping.
        PPMediaSelector
            .from(this@MineFragment)
            .choose(MimeType.ofImage(), true, false)
            .showSingleMediaType(true)
            .theme(R.style.MediaSelector_Theme)
            .addFilter(ImageSizeFilter())
            .capture(true)
            .captureStrategy(com.quavalin.ppmediaselector.internal.entity.CaptureStrategy(true, "com.videochat.video.fileprovider"))
            .spanCount(3)
            .maxSelectable(1)
            .countable(false)
            .select(
                object : SelectionListener {
                    override fun onSelectSucceeded(uriList: MutableList<Uri>?, pathList: MutableList<String>?) {
                        // A null or empty selection does nothing. Only the first Uri is used,
                        // since maxSelectable is 1.
                        if (uriList != null && uriList.size > 0) {
                            startCrop(uriList[0])
                        }
                    }

                    override fun onSelectCanceled() {
                    }
                }
            )
    }

    private fun startCrop(uri: Uri) {
        val extras = Bundle().apply {
            // The crop screen is told to lock a 1:1 aspect ratio. The source image is passed as a
            // Uri string. The cropped result comes back under REQUEST_CODE_CROP with its Uri in
            // the "path" extra.
            putBoolean("com.jalberex.videochat.AspectRatioSet", true)
            putFloat("com.jalberex.videochat.AspectRatioX", 1f)
            putFloat("com.jalberex.videochat.AspectRatioY", 1f)
            putString("IMAGE_LOCAL_URI_TAG", uri.toString())
        }
        startFragmentForResultWithBundle(this, CropActivity::class.java, extras, REQUEST_CODE_CROP)
    }

    private fun openGradeCenter() {
        // Builds the web wrapper intent with the URL and page title as extras, plus the NEW_TASK
        // flag. JumpUtils.openUrlIntent then receives both the URL and the intent.
        val intent = Intent(context, com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "url",
            WebUrls.getGradeCenterUrl()
        )
        intent.putExtra(com.jalberex.video.chat.business.webview.wrap.WebViewWrapActivity.PAGE_TITLE, this.resources.getString(R.string.ad_gradecenter))
        JumpUtils.openUrlIntent(WebUrls.getGradeCenterUrl(), intent)
    }

    /**
     * Extension on the drawee views of this screen. With the default gender of 0, the female
     * placeholder is picked. If the hierarchy is null, nothing changes.
     */
    private fun SimpleDraweeView.setFailureImg(gender: Int? = 0) {
        val sexRes = if (gender == 1) R.mipmap.default_user_gray else R.mipmap.default_user_female_gray
        this.hierarchy?.apply {
            setFailureImage(sexRes)
        }
    }

    private fun showUserId(idTxt: TextView, profileEntity: ProfileEntity) {
        // The mine_id format string is filled with the profile's uid. The same format is used for
        // both ID labels.
        idTxt.text = String.format(Utils.getString(R.string.mine_id), profileEntity.getUid())
    }

    private fun adjustHeaderHeight() {
        val params = binding.topStatusBar.layoutParams
        // The spacer's height is set to the status bar height, so the header content starts just
        // below the status bar.
        params.height = ScreenUtils.getStatusBarHeight(this)
        binding.topStatusBar.layoutParams = params
    }

    private fun bindVipStatus(profileEntity: ProfileEntity) {
        val vipStatus = profileEntity.getVipStatus()
        // Status 1 shows the expiry date (0 when it is null) and adds the VIP drawable beside the
        // name. Status 2 shows a renew prompt and removes the drawable. Status 3 shows the VIP
        // icon and hides the member title. Any other value leaves these views as the previous bind
        // set them.
        when (vipStatus) {
            1 -> {
                binding.vipIconImg.setVisibleOrGone(false)
                binding.memberTitleTv.setVisibleOrGone(true)
                binding.memberTitleTv.setText(R.string.jalberex_mine_vip_expire_time)
                binding.vipExpireTimeTv.text = Utils.formatDate(profileEntity.getVipExpireTime() ?: 0L)
                Utils.setTextDrawable(binding.tvUserName, R.mipmap.icon_match_vip)
            }
            2 -> {
                binding.vipIconImg.setVisibleOrGone(false)
                binding.memberTitleTv.setVisibleOrGone(true)
                binding.memberTitleTv.setText(R.string.jalberex_mine_vip_expire_time)
                binding.vipExpireTimeTv.text = getString(R.string.renew_now)
                Utils.setTextDrawable(binding.tvUserName, 0)
            }
            3 -> {
                binding.vipIconImg.setVisibleOrGone(true)
                binding.memberTitleTv.setVisibleOrGone(false)
                binding.vipExpireTimeTv.setText(R.string.jalberex_mine_vip_expire_time)
                Utils.setTextDrawable(binding.tvUserName, 0)
            }
        }
        // A null balance is shown as "0".
        binding.diamondNumTv.text = "${profileEntity.getAssetDiamond() ?: "0"}"

        // The customer service entry is shown only when getUseVipSupport is exactly 1. Null or any
        // other value hides it.
        binding.mineCustomerService.root.setVisibleOrGone(profileEntity.getUseVipSupport() != null && profileEntity.getUseVipSupport() == 1)
    }

    fun bindProfile(profileEntity: ProfileEntity) {
        // The entity is stored in the binding first. startVoiceRecord and the tags tap read it
        // back later through getProfile.
        binding.setProfile(profileEntity)
        // Review status 1 shows the in-review text on the cover. Any other status, null included,
        // shows the replace-avatar prompt.
        binding.photoCovert.setCoverText(when (profileEntity.getAvatarReviewStatus()) {
            1 -> {
                resources.getString(R.string.mine_in_review)
            }
            else -> {
                resources.getString(R.string.mine_replace_avatar)
            }
        })
        // A null or blank avatar gets the gender placeholder in both image views. The photo frame
        // then loads the avatar cached in UserConfigs instead of the profile's.
        if (profileEntity.getAvatar().isNullOrBlank()) {
            val sexRes = if (profileEntity.getGender() == 1) R.mipmap.default_user_gray else R.mipmap.default_user_female_gray
            binding.photoView.setActualImageResource(sexRes)
            binding.topHeadImg.setActualImageResource(sexRes)

            ImageLoadUtils.loadImage(binding.minePhotoFrame, UserConfigs.getAvatar())
        } else {
            binding.photoView.setImageURI(profileEntity.getAvatar())
            binding.topHeadImg.setImageURI(profileEntity.getAvatar())

            ImageLoadUtils.loadImage(binding.minePhotoFrame, profileEntity.getAvatar())
        }
        showUserId(binding.tvUserID, profileEntity)
        showUserId(binding.topIdTv, profileEntity)
        // Null counts and age are shown as 0.
        binding.fansNumTv.text = "${profileEntity.getFansCount() ?: 0}"
        binding.tvVisitorNum.text = "${profileEntity.getNewVisitorCount() ?: 0}"
        binding.followNumTv.text = "${profileEntity.getFollowCount() ?: 0}"
        binding.tvUserAge.text = "${profileEntity.getAge() ?: 0}"

        binding.userLevelView.setUserLevel(profileEntity.getGrade())
        binding.gradeView.setUserLevel(profileEntity.getGrade())

        // The profile's game URL is handed to EnvironmentUrls.w, with an empty string when it is
        // null.
        EnvironmentUrls.w(profileEntity.getGameUrl() ?: "")

        bindVipStatus(profileEntity)

        binding.mineCustomerService.root.setVisibleOrGone(profileEntity.getUseVipSupport() != null && profileEntity.getUseVipSupport() == 1)
    }

    fun refreshIfVisible() {
        // Fetches only when the fragment is not hidden and its visible hint is true. Three
        // lifecycle hooks call this, so more than one fetch can start close together.
        if (!isHidden && userVisibleHint) {
            vm.fetchProfile(UserConfigs.getUidLong())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CROP -> {
                    val uri: Uri? = data?.getParcelableExtra("path")

                    // If the crop returned no Uri, nothing happens and no loading indicator is
                    // shown.
                    uri?.let {
                        showLoading()
                        // When the second element of the compression result is non-null, it is
                        // used as the upload path. Otherwise the original cropped file path is
                        // used.
                        val compressed = ImageCompressor.compressPath(context!!, uri.path!!)
                        val path = compressed.second as String? ?: uri.path!!
                        // The object key is the uid as a string, so every avatar upload from this
                        // screen uses the same key. The file type comes from the cropped Uri's
                        // extension.
                        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                            .setUid(UserConfigs.uid!!)
                            .setObjectKey(UserConfigs.uid!!.toString())
                            .setFileType(Utils.getFileExtension(requireContext(), uri))
                            .setUploadType(1).build()
                        // Both the success and failure callbacks go through runOnUiThread before
                        // touching views or LiveData. If the fragment has no activity at that
                        // moment, the callback body does not run.
                        UploadManager.uploadFile(req, path, { url, filepath ->
                            lifecycleActivity?.runOnUiThread {
                                // The LiveData returned by updateAvatar is observed with this
                                // fragment as owner. LOADING shows the loader, and SUCCESS and
                                // ERROR dismiss it.
                                vm.updateAvatar(url).observe(this@MineFragment) {
                                    when (it?.status) {
                                        ApiState.SUCCESS -> {
                                            dismissLoading()
                                            // Success means a UserProfileSetRes with code 0. Its
                                            // profile is saved to UserConfigs and bound again, and
                                            // then photoView is pointed directly at the uploaded
                                            // URL.
                                            if (it.data is UserProfileSet.UserProfileSetRes && (it.data as UserProfileSet.UserProfileSetRes).code == 0) {
                                                UserConfigs.updateProfile((it.data as UserProfileSet.UserProfileSetRes).profile)
                                                bindProfile(ProfileEntity((it.data as UserProfileSet.UserProfileSetRes).profile))
                                                binding.photoView.setImageURI(url)
                                            } else {
                                                // Any other result passes its code to
                                                // handleErrorCode. The code is null when the data is
                                                // not a UserProfileSetRes.
                                                val code = if (it.data is UserProfileSet.UserProfileSetRes) (it.data as UserProfileSet.UserProfileSetRes).code else null
                                                Utils.handleErrorCode(this@MineFragment, code)
                                            }
                                        }
                                        ApiState.ERROR -> {
                                            dismissLoading()
                                            lifecycleActivity?.let {
                                                val message = R.string.upload_avatar_fail
                                                Toast.makeText(it, message, Toast.LENGTH_SHORT)
                                                    .apply {
                                                        show()
                                                    }
                                            }
                                        }
                                        ApiState.LOADING -> {
                                            showLoading()
                                        }

                                        else -> {}
                                    }
                                }
                            }
                        }, { e ->
                            lifecycleActivity?.runOnUiThread {
                                // A failed upload is logged, a toast is shown, and the loader
                                // started before the upload is dismissed.
                                PPLog.d("上传头像出错:${e?.message}")
                                lifecycleActivity?.let {
                                    val message = R.string.upload_service_fail
                                    Toast.makeText(it, message, Toast.LENGTH_SHORT)
                                        .apply {
                                            show()
                                        }
                                }
                                dismissLoading()
                            }
                        })
                    }
                }

                else -> {}
            }
        }
    }


    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // A false result means the tap came within 500 ms of the last accepted one. The
        // instrumentation exit is called before returning so that every enter has a matching exit.
        if (!isFastClick5) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        when (v?.id) {
            R.id.photoView, R.id.photo_covert -> {
                // Avatar taps only start the permission request. The picker work runs after the
                // grant comes back through onRequestPermissionsResult.
                requestCameraStoragePermissions(this@MineFragment)
            }

            R.id.fansNumTv, R.id.likeMe -> {
                // The unread follow count is cleared before the list opens, which also clears the
                // new-fans dot through its observer. Position 1 opens the fans tab, and the follow
                // entries use position 0.
                ChatCenter.clearFollow()
                val extra = Bundle().apply {
                    putInt("position", 1)
                }
                startFragmentActivityWithBundle(this, FollowActivity::class.java, extra)
            }

            R.id.followNumTv, R.id.followLabel -> {
                val extra = Bundle().apply {
                    putInt("position", 0)
                }
                startFragmentActivityWithBundle(this, FollowActivity::class.java, extra)
            }

            R.id.visitorLabel, R.id.tvVisitorNum ->{
                val intent = Intent(context, VisitorActivity::class.java)
                startActivity(intent)
            }

            R.id.imgEdit -> {
                startActivity(Intent(context, EditInfoActivity::class.java))
            }

            R.id.ivCopyUid -> {
                // Copies the uid as plain text. The success toast is shown even when the clipboard
                // service could not be obtained.
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    val clip = ClipData.newPlainText(null, UserConfigs.uid.toString())
                    clipboard.setPrimaryClip(clip)
                }
                lifecycleActivity?.let {
                    val message = R.string.copy_success
                    Toast.makeText(it, message, Toast.LENGTH_SHORT)
                        .apply {
                            show()
                        }
                }
            }

            R.id.vipDateBg -> {
                JumpUtils.openMembership()
            }

            R.id.mine_settings -> {
                startActivity(Intent(context, SettingActivity::class.java))
            }

            R.id.mine_customer_service -> {
                startActivity(Intent(context, CustomerServiceActivity::class.java))
            }

            R.id.mine_album -> {
                context?.let {
                    JumpUtils.openAlbumWithContext(it, UserConfigs.getUidLong())
                }
            }

            R.id.mine_grade_center -> {
                JumpUtils.openWebPage(WebUrls.getGradeCenterUrl(),true)
            }

            R.id.mine_tags -> {
                // Opens the interest editor with the currently bound profile and
                // REQUEST_CODE_PROPS_PICKER. It is skipped when the fragment has no activity.
                lifecycleActivity?.let { JumpUtils.openEditInterest(it, binding.getProfile(), REQUEST_CODE_PROPS_PICKER) }
            }

            R.id.mine_store -> {
                launchActivityFromFragment(this, com.common.mall.PropsMallActivity::class)
            }

            R.id.profileMoney -> {
                startActivity(JumpUtils.createWalletIntent())
            }
            else -> {

            }
        }
        // Matches the enter call at the top for every click that passes the double-tap check.
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant results to the permissions dispatcher helper, so a granted request
        // goes on into the @NeedsPermission methods.
        onRequestPermissionsResult(this@MineFragment, requestCode, grantResults)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes from the parent fetch the profile again through the same check used
        // by onResume and onHiddenChanged.
        refreshIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshIfVisible()
    }

    override fun onResume() {
        super.onResume()
        refreshIfVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cancelReceiver = com.jalberex.video.chat.business.message.CancelNotificationBroadcastReceive()
        // Registered on the host activity for the "cancelNotification" action. If there is no
        // activity yet, the receiver is created but not registered.
        lifecycleActivity?.registerReceiver(cancelReceiver, IntentFilter("cancelNotification"))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelReceiver?.let {
            // Unregistered on the host activity, pairing with the registration in onCreate.
            lifecycleActivity?.unregisterReceiver(it)
        }
    }

    override fun onEmptyHook() {
    }

    /**
     * A picker filter that returns an IncapableCause to reject an item, or null to accept it.
     */
    class ImageSizeFilter : Filter() {

        override fun constraintTypes(): MutableSet<MimeType> = MimeType.ofImage()

        override fun filter(context: Context, item: Item): IncapableCause? {
            // Videos with a duration below 3000 are rejected with the too-short message.
            return if (item.isVideo && item.duration < 3000) {
                IncapableCause(context.resources.getString(R.string.video_too_short))
            } else if (item.isImage) {
                // An image without a Uri is accepted without a size check.
                val suffix = item.pathUri
                if (suffix == null) {
                    return null
                }
                // 图片尺寸限制：最小300*300
                val whs = BitmapFileUtil.getImageWidthHeight(suffix.path)
                // An image is rejected when either side is under 300; for example 400x250 fails on
                // height. When the size cannot be read and whs is null, the image is accepted.
                if (whs != null && (whs[0] < 300 || whs[1] < 300)) {
                    IncapableCause(context.resources.getString(R.string.uplooad_img_too_small))
                } else {
                    return null
                }
            } else {
                // Items that are neither video nor image are accepted.
                return null
            }
        }

    }
}
