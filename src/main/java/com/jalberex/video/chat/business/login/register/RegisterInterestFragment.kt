/*
 * Runs the last registration step: it lists interest labels and, when Next is pressed, submits the
 * whole profile. Submission gathers each sibling page's `getResultParams()` into one map,
 * including this page's own "interest" entry. It checks the fields, uploads the avatar first if
 * one was chosen, and then calls `vm.updateUserProfile`. On success it stores the returned profile
 * and opens the permission-check activity. `adapter` is set in `initView`, and `location` is
 * refreshed from `LocationManager` live data; both are read at submit time.
 */
package com.jalberex.video.chat.business.login.register

import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.business.login.vo.LocationData
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentRegisterChooseInterestBinding
import com.jalberex.video.chat.util.Utils
import com.jalberex.video.chat.util.startActivityFromFragmentAndFinish
import com.videochat.video.R
import javax.inject.Inject
import unnamed.BuriedPointManager
import unnamed.LocationManager
import unnamed.Resource
import unnamed.UploadManager
import unnamed.compressPath
import com.jalberex.video.chat.base.lifecycleActivity

class RegisterInterestFragment : BaseRegisterPage<FragmentRegisterChooseInterestBinding>() {

    /**
     * Must be injected before setupViews, which builds the adapter from
     * vm.interestUseCase.getAllLabels().
     */
    @Inject
    lateinit var vm: EditInfoViewModel

    /**
     * Stays null until `initView` runs. Because of that, `submitRegistration` and
     * `getResultParams` reach it only through safe calls.
     */
    private var adapter: RegisterInterestAdapter? = null
    /**
     * Holds the latest value from `LocationManager.locationLiveData`. If nothing has arrived yet,
     * `la` and `lo` are sent as null.
     */
    private var location: LocationData? = null

    /**
     * 提交用户信息
     */
    private fun submitRegistration() {
        showLoading()

        // When the host activity is not `RegisterUserInfoJalbeRexActivity`, sibling pages can't be
        // reached, so it shows a toast and stops.
        val activity = lifecycleActivity as? RegisterUserInfoJalbeRexActivity
        if (activity == null) {
            dismissLoading()
            showToast(getString(R.string.permission_error))
            return
        }

        // 收集页面数据
        val pageDataMap = mutableMapOf<String, Any?>()
        // Keys come from each page's `getResultParams().first`. If two pages use the same key, the
        // one visited later overwrites the earlier value.
        activity.supportFragmentManager.fragments
            .filterIsInstance<RegisterUserInfoContainFragment>()
            .forEach { fragment ->
                fragment.childFragmentManager.fragments
                    .filterIsInstance<BaseRegisterPage<*>>()
                    .forEach { page ->
                        pageDataMap[page.getResultParams().first] = page.getResultParams().second
                    }
            }

        // 提取必要字段
        val gender = pageDataMap["gender"]?.toString()?.toIntOrNull() ?: 0
        // This is null when no page supplied "nikeName". Null or "" is rejected by the check
        // below.
        val nickName = pageDataMap["nikeName"]?.toString()
        // If the value is missing or not numeric, birthday falls back to 0. For example, "abc"
        // gives 0L.
        val birthday = pageDataMap["bitthday"]?.toString()?.toLongOrNull() ?: 0L

        // 校验字段
        when {
            TextUtils.isEmpty(gender.toString()) -> {
                showToast(getString(R.string.register_gender_null))
                return
            }
            TextUtils.isEmpty(nickName) -> {
                showToast(getString(R.string.register_nike_name_null))
                return
            }
            TextUtils.isEmpty(birthday.toString()) -> {
                showToast(getString(R.string.register_birthday_null))
                return
            }
        }

        showLoading()
        // If `adapter` is null, this is null and `interest` is sent as null.
        val jsonArray = adapter?.getSelectedLabelIdsJson()
        val headUri = pageDataMap["headImg"]?.toString()

        PPLog.i("RegisterInterestFragment", "注册的信息:\nname:$nickName,\n gender:$gender,\nbirthday:$birthday,\n,head:$headUri,\nintrest:$jsonArray")

        // Only this branch uploads the avatar, and only it tracks "avatar_finish". The profile
        // update waits until the upload callback gives a URL.
        if (!headUri.isNullOrBlank()) {
            uploadAvatar(headUri) { headUrl ->
                vm.updateUserProfile(
                    nikeName = nickName,
                    gender = gender,
                    avatar = headUrl,
                    birthday = birthday,
                    interest = jsonArray?.toString(),
                    la = location?.latitude,
                    lo = location?.longitude
                ).observe(this) {
                    // The observer fires on each status the LiveData emits. Every emission is
                    // handed to `handleUserProfileResult`, which reacts only to SUCCESS and ERROR.
                    if (it.status == ApiState.SUCCESS){
                        BuriedPointManager.track("avatar_finish")
                    }
                    handleUserProfileResult(it)
                }
            }
        } else {
            vm.updateUserProfile(
                nikeName = nickName,
                gender = gender,
                birthday = birthday,
                interest = jsonArray?.toString(),
                la = location?.latitude,
                lo = location?.longitude
            ).observe(this) {
                handleUserProfileResult(it)
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatar(headUri: String, onResult: (String) -> Unit) {
        // The compressed file is uploaded when compression returns data; otherwise the original
        // path is used.
        val result = context!!.compressPath(headUri)
        val headUrlPath = result.data ?: headUri

        // The file type comes from the original URI's extension, not from the compressed path.
        val req = UploadPresigeUrl.PresigeUrlReq.newBuilder()
            .setUid(UserConfigs.uid!!)
            .setUploadType(1)
            .setFileType(Utils.getFileExtension(context!!, Uri.parse(headUri)))
            .build()

        // The URL is posted back to the main thread, because `onResult` starts a LiveData
        // observation tied to the fragment.
        UploadManager.upload(req, headUrlPath, { url, _ ->
            appExecutors.mainThread().execute {
                onResult(url)
            }
        }, {
            appExecutors.mainThread().execute {
                // On failure the caller still receives "", so the profile update goes ahead with
                // an empty avatar and a toast is shown.
                onResult("")
                lifecycleActivity?.let { Toast.makeText(it, R.string.upload_avatar_failed, Toast.LENGTH_SHORT).show() }
            }
            dismissLoading()
        })
    }

    private fun showToast(message: String) {
        lifecycleActivity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_choose_interest
    }

    override fun initView() {
        // Without a context, the page is left unbuilt, so `adapter` stays null.
        val context = context ?: return
        // 设置标题
        binding.layoutTitle.tvTitle.setText(R.string.register_interest_title)
        binding.layoutTitle.tvSubTitle.text = ""

        // 设置 RecyclerView
        binding.rvInterest.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The label list is passed by reference, so the adapter's selection toggles change the
        // objects the use case returned.
        adapter = RegisterInterestAdapter(context, vm.interestUseCase.getAllLabels())
        binding.rvInterest.adapter = adapter

        // 下一步按钮
        binding.layoutBottom.btnNext.isEnabled = true
        binding.layoutBottom.btnNext.setOnClickListener {
            // Sends "1" when at least one label id is selected and "0" otherwise. This happens
            // before validation, so it is recorded even if the submit then stops.
            BuriedPointManager.track("purpose_next",if ((adapter?.getSelectedLabelIdsJson()?.length()?:0)>0) "1" else "0")
            submitRegistration()
        }

        // 返回按钮
        binding.layoutBottom.btnBack.setOnClickListener {
            BuriedPointManager.track("purpose_return")
            lifecycleActivity?.onBackPressed()
        }

        // 监听位置信息
        LocationManager.locationLiveData.observe(this) {
            location = it
        }
    }

    override fun onPageReset() {}

    override fun getResultParams(): Pair<String, Any> {
        // The key "interest" is what `submitRegistration` collects into its page map.
        return Pair("interest", adapter?.getSelectedLabelIds()?: IntArray(0))
    }

    /**
     * 处理注册结果
     */
    private fun handleUserProfileResult(resource: Resource<UserProfileSet.UserProfileSetRes>) {
        dismissLoading()
        when (resource.status) {
            ApiState.SUCCESS -> {
                dismissLoading()
                // A response counts as success only when it arrives with code 0. Any other code,
                // or missing data, is shown through `Utils.showApiError`.
                if (resource.data?.code == 0) {
                    UserConfigs.updateProfile(resource.data?.profile)
                    navigateToPermissionCheck()
                } else {
                    Utils.showApiError(this, resource.data?.code)
                }
            }
            // A transport or request failure shows the resource message. Nothing is navigated.
            ApiState.ERROR -> {
                Utils.showErrorMessage(this, resource.message.toString())
                dismissLoading()
            }
            else -> {}
        }
    }

    private fun navigateToPermissionCheck() {
        // Opens the permission check and finishes the host registration activity.
        startActivityFromFragmentAndFinish(RegisterCheckPermissionActivity::class)
    }

    companion object {
        fun newInstance(): RegisterInterestFragment {
            return RegisterInterestFragment()
        }
    }
}
