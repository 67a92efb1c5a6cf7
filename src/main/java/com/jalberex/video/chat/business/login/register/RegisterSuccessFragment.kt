/*
 * Shows the post-registration avatar screen: the user can pick a picture, which is uploaded and
 * saved as their profile avatar, then moves on to interest-tag selection. Tapping the avatar asks
 * for media permissions; once they are granted, choosePhoto opens a single-image picker. The
 * picked file is compressed, uploaded with a presigned-URL request, and the returned URL is posted
 * to the view model as a profile update. Profile responses come back through the observer set up
 * in initView, which refreshes the cached user profile. Next and Skip both forward the entry
 * origin to the interest screen and finish this one.
 */
package com.jalberex.video.chat.business.login.register

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRegisterSuccessBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.quavalin.ppmediaselector.MimeType
import com.quavalin.ppmediaselector.PPMediaSelector
import com.quavalin.ppmediaselector.SelectionListener
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.Analytics
import permissions.dispatcher.RuntimePermissions
import unnamed.compressPath
import permissions.dispatcher.NeedsPermission
import unnamed.Resource
import unnamed.ToastCompat
import unnamed.UploadManager
import unnamed.onRequestPermissionsResult
import unnamed.requestMediaPermissions
import com.jalberex.video.chat.base.lifecycleActivity

@RuntimePermissions
class RegisterSuccessFragment : BaseSimpleFragment<FragmentRegisterSuccessBinding>() {

    /**
     * Assigned in initView. Both the result observer and the upload success callback use it, so
     * neither may run before initView.
     */
    lateinit var userViewModel: UserViewModel
    var avatarUrl = ""
    /**
     * Entry origin copied from the arguments and passed on to the interest screen. It stays -1
     * when no value was supplied, and onViewCreated sends an extra event only when it equals 1.
     */
    var from = -1

    companion object {
        const val KEY_FROM = "GIO_KEY_FROM"

        fun newInstance() = RegisterSuccessFragment()
    }

    override fun getLayoutId() = R.layout.fragment_register_success

    override fun onEmptyHook() {}

    override fun initView() {
        // Missing arguments or a missing key both give -1, so later code never sees null.
        from = arguments?.getInt(KEY_FROM, -1) ?: -1

        userViewModel = getViewModel(UserViewModel::class.java)

        UiExtends.setTitleBarWithResId(this, binding.root, R.string.upload_avatar)

        // Hides the shared title bar's back control, so this screen offers no way back to the
        // previous step.
        binding.root.findViewById<View>(R.id.ivBack).visibility = View.GONE

        binding.tvNext.let {
            AppUtils.setTextColor(it, ContextCompat.getColor(context!!, R.color.ffff5722))
        }
        // If formatting the id string throws, for example because the resource's placeholders do
        // not match, the error is logged and the label is left empty instead of crashing.
        binding.tvId.text = try {
            String.format(AppUtils.getStringRes(R.string.only_id), UserConfig.uid)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }
        binding.tvNext.setOnClickListener {
            onNextClicked(it)
        }

        binding.tvSkip.let {
            it.setTextColor(ContextCompat.getColor(context!!, R.color.text_body_color))
            it.setOnClickListener(this::onSkipClicked)
        }
        binding.ivAvatar.setOnClickListener(this::onAvatarClicked)

        userViewModel.userProfileSetRes.observe(this, this::onUserProfileResult)
    }

    /**
     * Goes ahead whether or not an avatar was uploaded. It differs from the skip handler only in
     * the analytics event it sends.
     */
    private fun onNextClicked(view: View) {
        Analytics.trackEvent("icon_next")
        val bundle = Bundle()
        bundle.putInt(KEY_FROM, from)
        UiExtends.startFragmentActivityWithBundleAndFinish(
            this@RegisterSuccessFragment, SelectInterestTagActivity::class.java, bundle
        )
    }

    private fun onSkipClicked(view: View) {

        Analytics.trackEvent("icon_jump")
        val bundle = Bundle()
        bundle.putInt(KEY_FROM, from)
        UiExtends.startFragmentActivityWithBundleAndFinish(
            this@RegisterSuccessFragment, SelectInterestTagActivity::class.java, bundle
        )
    }

    private fun onAvatarClicked(view: View) {

        // Runs choosePhoto once the media permissions are granted
        requestMediaPermissions()
    }

    /**
     * Every emission, null included, goes to the shared request-state handler. Only SUCCESS
     * updates the cached profile, and a null payload is passed through as a null profile.
     */
    private fun onUserProfileResult(result: Resource<*>?) {
        UiExtends.handleRequestState(this, result)
        if (result?.status === ApiState.SUCCESS) {
            val res = result.data as UserProfileSet.UserProfileSetRes?
            UserConfig.updateProfile(res?.profile)
        }
    }

    @NeedsPermission(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The picker is set to images only, one item at most, four columns and no count badges.
     */
    fun choosePhoto() {
        PPMediaSelector.from(this)
            .choose(MimeType.ofImage(), true, false)
            .showSingleMediaType(true)
            .theme(R.style.MediaSelector_Theme)
            .spanCount(4)
            .maxSelectable(1)
            .countable(false)
            .select(object : SelectionListener {
                override fun onSelectSucceeded(uris: List<Uri>?, paths: List<String>?) {
                    // Work starts only when there is at least one path and a first URI. Otherwise
                    // nothing happens and no loading indicator appears.
                    if (paths != null && paths.isNotEmpty() && uris?.firstOrNull() != null) {
                        showLoading()
                        // The preview is shown before the upload finishes, so it shows the local
                        // picture even if the upload later fails.
                        view?.findViewById<SimpleDraweeView>(ResourceIds.id.ivAvatar)!!.setImageURI(uris!![0], null)
                        // The second item of the compression pair is used when it is present.
                        // Otherwise the original path is uploaded unchanged.
                        val filePath = context!!.compressPath(paths[0])
                            .second ?: paths[0]
                        // The file type comes from the original path, not the compressed one. The
                        // request also needs a non-null uid, otherwise the !! throws here.
                        val uploadReq = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                            .setUid(UserConfig.uid!!)
                            .setUploadType(1)
                            .setFileType(
                                AppUtils.getFileExtension(
                                    context!!,
                                    Uri.parse(paths[0])
                                )
                            )
                            .build()
                        // On success the returned URL is kept in avatarUrl and sent as the new
                        // avatar. postValue lets this callback run off the main thread.
                        UploadManager.upload(
                            uploadReq,
                            filePath,
                            { url, _ ->
                                avatarUrl = url
                                userViewModel.userProfileSetReq.postValue(
                                    UserProfileSet.UserProfileSetReq.newBuilder().setAvatar(avatarUrl).build()
                                )
                            }, { _ ->
                                appExecutors.mainThread().execute {
                                    lifecycleActivity?.also { activity ->
                                        ToastCompat.makeText(
                                            activity,
                                            R.string.upload_avatar_failed,
                                            Toast.LENGTH_SHORT
                                        )
                                            .apply {
                                                show()
                                            }
                                    }
                                }
                                dismissLoading()
                            })
                    }
                }

                // Cancelling keeps the current avatar and leaves the screen unchanged.
                override fun onSelectCanceled() {
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument permission helper, so a granted request can go on
        // to choosePhoto.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.trackEvent("registered_icon")
        // The window is set up only while an activity is attached.
        lifecycleActivity?.apply { ActivityHelper.prepareWindow(this)}

        if (from == 1) {
            Analytics.trackEvent("phonePhoto")}
        Analytics.trackEvent("userdata_next")
    }

}
