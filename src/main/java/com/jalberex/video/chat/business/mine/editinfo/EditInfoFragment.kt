/*
 * Shows the signed-in user's profile as a list of rows filled from UserConfigs and lets the user
 * edit them. Birthday, height, weight, occupation and education open dialogs. Each choice calls
 * vm.updateUserProfile, and every call's LiveData is observed through handleProfileSetResponse,
 * which saves the returned profile into UserConfigs before the row is redrawn. Nickname and
 * signature are edited in other activities and re-read from UserConfigs in onActivityResult. A
 * voice clip passes through the RECORD_AUDIO check, is recorded in VoiceRecordActivity, uploaded
 * with FileUploader, and sent to vm.userMediaEditReq; the mediaEditResult observer then stores
 * voiceUrl into UserConfigs.briefVoice.
 */
package com.jalberex.video.chat.business.mine.editinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.UploadPresigeUrl
import com.belderia.pepper.proto.UserMediaEdit
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographActivity
import com.jalberex.video.chat.business.mine.editinfo.editname.EditNameActivity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordActivity
import com.jalberex.video.chat.business.record.voice.record.VoiceRecordFragment
import com.jalberex.video.chat.common.UserConfigs
import com.jalberex.video.chat.databinding.FragmentEditInfoBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ProfileTextHelper
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.setDrawableWithSize
import com.jalberex.video.chat.util.setVisibleOrGone
import com.jalberex.video.chat.util.startFragmentForResult
import com.videochat.video.R
import org.json.JSONArray
import unnamed.BirthdayPickerDialog
import unnamed.FileUploader
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import unnamed.ProfilePickerDialog
import unnamed.Resource
import unnamed.WindowHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * PermissionsDispatcher generates requestAudioRecordWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from this annotation and the NeedsPermission method.
 */
@RuntimePermissions
class EditInfoFragment : BaseSimpleFragment<FragmentEditInfoBinding>() {
    /**
     * Injected view model; initView observes its mediaEditResult and the pickers call
     * updateUserProfile on it, so injection must be done before initView runs.
     */
    @Inject
    lateinit var vm: EditInfoViewModel

    companion object {
        fun newInstance() = EditInfoFragment()
    }

    /**
     * Holds the most recently opened height, weight, occupation or education dialog; each of those
     * picker methods replaces it with a new instance.
     */
    var picker: ProfilePickerDialog? = null

    /**
     * Request codes matched in onActivityResult to choose which row to refresh; the voice recorder
     * is started with the literal 200, which onActivityResult matches in its own branch.
     */
    var nameRequestCode = 0x1301
    var autographRequestCode = 0x1302
    var voiceRequestCode = 0x1303

    /**
     * Written by the upload success callback and copied into UserConfigs.briefVoice only when the
     * media edit response has code 0; while empty, a successful response leaves briefVoice
     * unchanged.
     */
    var voiceUrl = ""

    /**
     * Parses UserConfigs.interest as a JSON array of numeric ids and maps each id through
     * ProfileTextHelper.getInterestLabel, so "[3,7]" yields two labels in that order. A null or
     * empty string gives null, and an element that is not a number is read as 0 by optLong.
     */
    val interestLabels: List<LabelEntity>?
        get() {
            if (UserConfigs.interest.isNullOrEmpty()) {
                return null
            }
            val array = JSONArray(UserConfigs.interest)
            val labels = mutableListOf<LabelEntity>()
            for (index in 0 until array.length()) {
                val item = array.optLong(index)
                labels.add(ProfileTextHelper.getInterestLabel(this, item))
            }
            return labels
        }

    /**
     * Only reached once RECORD_AUDIO is granted, through the generated check method. Opens the
     * recorder in demo mode with the current voice URL as the preview; its result returns to
     * onActivityResult under request code 200.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun requestAudioRecord() {
        val intent = Intent(this.context, VoiceRecordActivity::class.java)
        intent.putExtra("previewPath", UserConfigs.briefVoice)
        intent.putExtra(VoiceRecordFragment.EXTRA_RECORD_TYPE, VoiceRecordFragment.RECORD_TYPE_DEMO)
        startActivityForResult(intent, 200)
    }

    /**
     * Fills every row from UserConfigs once and wires the click handlers; later edits update rows
     * directly in the picker callbacks or in onActivityResult, not by running this again.
     */
    override fun initView() {
        BMToolBar(binding.root, lifecycleActivity as BaseActivity)
            .setTitleRes(R.string.profile_edit)
        lifecycleActivity?.let { WindowHelper.setup(it) }
        binding.nameLayout.titleText.text = getString(R.string.edit_nickname)
        binding.nameLayout.valueText.text = UserConfigs.username
        binding.nameLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        binding.nameLayout.redDotView.setVisibleOrGone(false)
        binding.nameLayout.root.setOnClickListener {
            startFragmentForResult(EditNameActivity::class.java, nameRequestCode)
        }
        // The gender row gets no click listener and its edit icon is hidden, so gender is shown
        // but cannot be changed here.
        var sex = ProfileTextHelper.getSexText(this, UserConfigs.gender)
        binding.genderLayout.titleText.text = getString(R.string.edit_sex)
        binding.genderLayout.valueText.text = sex
        binding.genderLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        binding.genderLayout.redDotView.setVisibleOrGone(false)
        binding.genderLayout.icEditView.setVisibleOrGone(false)
        // A null birthday and a birthday of 0 both count as unset; the empty text then becomes the
        // "unselected" string through getDisplayText.
        var birth = if (UserConfigs.birthday == null || UserConfigs.birthday == 0L) {
            binding.birthdayLayout.valueText.setTextColor(resources.getColor(R.color.color_99A3B3))
            ""
        } else {
            AppUtils.formatBirthday(UserConfigs.birthday ?: 0L)
        }
        birth = getDisplayText(birth)
        binding.birthdayLayout.titleText.text = getString(R.string.edit_birth)
        binding.birthdayLayout.valueText.text = birth
        binding.birthdayLayout.redDotView.setVisibleOrGone(false)
        binding.birthdayLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        binding.birthdayLayout.root.setOnClickListener { showBirthdayPicker() }

        // A null or 0 height counts as unset and shows the red dot; otherwise the number is
        // formatted into the profile_height pattern, so a pattern of "%dcm" with 170 would read
        // "170cm".
        var height = if (UserConfigs.height == null || UserConfigs.height == 0) {
            binding.heightLayout.redDotView.setVisibleOrGone(true)
            binding.heightLayout.valueText.setTextColor(resources.getColor(R.color.color_99A3B3))
            ""
        } else {
            val RES_HEIGHT = AppUtils.getResString(R.string.profile_height)
            // The let receiver is ignored, so this is just the formatted height string.
            val heigntTxt: String = "".let { RES_HEIGHT.format(UserConfigs.height) }
            heigntTxt
        }
        height = getDisplayText(height)
        binding.heightLayout.titleText.text = getString(R.string.edit_height)
        binding.heightLayout.valueText.text = height
        binding.heightLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        binding.heightLayout.root.setOnClickListener {
            showHeightPicker()
        }

        // Same rules as height: a null or 0 weight shows the red dot and the "unselected" text,
        // otherwise it is formatted with profile_weight.
        var weight = if (UserConfigs.weight == null || UserConfigs.weight == 0) {
            binding.weightLayout.redDotView.setVisibleOrGone(true)
            binding.weightLayout.valueText.setTextColor(resources.getColor(R.color.color_99A3B3))
            ""
        } else {
            AppUtils.getResString(R.string.profile_weight).format(UserConfigs.weight)
        }
        weight = getDisplayText(weight)
        binding.weightLayout.titleText.text = getString(R.string.edit_weight)
        binding.weightLayout.valueText.text = weight
        binding.weightLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        binding.weightLayout.root.setOnClickListener {
            showWeightPicker()
        }

        // The red dot depends on the shown text equalling the "unselected" string, so it appears
        // whenever getOccupationText returns empty and getDisplayText substitutes that string.
        var jobTitle = ProfileTextHelper.getOccupationText(this, UserConfigs.occupation)
        jobTitle = getDisplayText(jobTitle)
        binding.professionLayout.redDotView.setVisibleOrGone(jobTitle == getString(R.string.unselected))
        binding.professionLayout.titleText.text = getString(R.string.edit_profession)
        binding.professionLayout.valueText.text = jobTitle
        binding.professionLayout.valueText.setTextColor(resources.getColor(R.color.color_99A3B3))
        binding.professionLayout.root.setOnClickListener { showOccupationPicker() }

        // Same red-dot rule as the occupation row, applied to the education text.
        var study = ProfileTextHelper.getEducationText(this, UserConfigs.education)
        study = getDisplayText(study)
        binding.educationLayout.redDotView.setVisibleOrGone(study == getString(R.string.unselected))
        binding.educationLayout.titleText.text = getString(R.string.edit_education)
        binding.educationLayout.valueText.text = study
        binding.educationLayout.valueText.setTextColor(resources.getColor(R.color.color_99A3B3))
        binding.educationLayout.root.setOnClickListener { showEducationPicker() }

        binding.voiceLayout.titleText.text = getString(R.string.voicerecord)
        // PhoneCallManager.isBusy is checked before any permission prompt, so during a call the
        // user only sees a toast and no recorder opens.
        binding.voiceLayout.root.setOnClickListener {
            // no voice recording while a call is going on
            if (PhoneCallManager.isBusy()) {
                val string = getString(R.string.current_phonecall)
                lifecycleActivity?.let { activity ->
                    Toast.makeText(activity, string, Toast.LENGTH_SHORT).show()
                }
            } else {
                // Generated method: calls requestAudioRecord at once if RECORD_AUDIO is already
                // held, otherwise asks for it first.
                requestAudioRecordWithPermissionCheck()
            }
        }

        // A null or empty signature shows the red dot; the row text is the raw signature.
        var autograph = UserConfigs.signature
        binding.aboutMeLayout.redDotView.setVisibleOrGone(TextUtils.isEmpty(autograph))
        binding.aboutMeLayout.titleText.text = getString(R.string.about_me)
        binding.aboutMeLayout.valueText.text = autograph
        binding.aboutMeLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
        // On RESULT_OK, onActivityResult hides this red dot and re-reads UserConfigs.signature
        // into the row.
        binding.aboutMeLayout.root.setOnClickListener {
            startFragmentForResult(
                EditAutographActivity::class.java,
                autographRequestCode,
            )
        }

        // Tracks the voice media edit request. The loading dialog opened in onActivityResult is
        // closed here on SUCCESS or ERROR, and any other status does nothing.
        vm.mediaEditResult.observe(this) {
            when (it?.status) {
                ApiState.LOADING -> {
                    showLoading()
                }

                ApiState.SUCCESS -> {
                    dismissLoading()
                    val resp: UserMediaEdit.UserMediaEditRes? = it.data
                    // Only code 0 counts as success; a null response or any other code goes to
                    // showErrorCode and briefVoice stays unchanged.
                    if (resp?.code == 0) {
                        if (voiceUrl.isNotEmpty()) {
                            UserConfigs.briefVoice = voiceUrl
                        }
                    } else {
                        AppUtils.showErrorCode(this, resp?.code)
                    }
                }

                ApiState.ERROR -> {
                    dismissLoading()
                    lifecycleActivity?.let { activity ->
                        Toast.makeText(
                            activity,
                            R.string.upload_brief_voice_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces an empty text with the "unselected" string, so "" becomes that string while "170cm"
     * is returned as it is.
     */
    fun getDisplayText(text: String): String {
        return if (text.isEmpty()) {
            resources.getString(R.string.unselected)
        } else text
    }

    /**
     * Clears the group, then adds at most one TextView: the first interest label's name followed
     * by " ...", with its icon drawn at size 12 when res is non-zero. A null group returns at
     * once, and no labels leaves the group empty.
     */
    private fun addLabelViews(group: ViewGroup?) {
        (group ?: return).removeAllViews()
        val items = interestLabels
        if (!items.isNullOrEmpty()) {
            val first = items[0]
            val textView = TextView(group.context).apply {
                text = first.name + " ..."
                if (first.res != 0) {
                    setDrawableWithSize(12, first.res!!, 0)
                }
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(this@EditInfoFragment.context!!, R.color.text_body_color))
                compoundDrawablePadding = dpToPx(group.context, 4)
            }
            group.addView(textView)
        }
    }

    /**
     * Shared by every updateUserProfile observer. LOADING shows the dialog. SUCCESS with code 0
     * saves the returned profile into UserConfigs and only then runs action, so the row and the
     * stored profile agree. A non-zero code shows the error code, and ERROR shows the message.
     */
    fun handleProfileSetResponse(
        it: Resource<UserProfileSet.UserProfileSetRes>?,
        action: () -> Unit
    ) {
        when (it?.status) {
            ApiState.LOADING -> {
                showLoading()
            }

            ApiState.SUCCESS -> {
                dismissLoading()
                val res: UserProfileSet.UserProfileSetRes? = it.data
                // A null data gives a null code, which is not 0, so a missing response takes the
                // error-code branch.
                if (res?.code != 0) {
                    AppUtils.showErrorCode(this, res?.code)
                } else {
                    UserConfigs.updateProfile(it.data!!.profile)
                    action()
                }
            }

            ApiState.ERROR -> {
                AppUtils.showErrorMessage(this, it.message.toString())
                dismissLoading()
            }

            else -> {}
        }
    }

    /**
     * Seeds the dialog from the row text: three dash-separated integers such as "1995-06-21" give
     * withDate(1995, 6, 21). Any other text, including the "unselected" string, uses
     * withDefaultDate.
     */
    private fun showBirthdayPicker() {
        val birthday = binding.birthdayLayout.valueText.text.toString().split("-")
        val picker = BirthdayPickerDialog(context!!) {
            // A parse result of 0 is treated as a bad date: the format-failure toast is shown and
            // nothing is sent.
            val milliSeconds = AppUtils.parseBirthday(it)
            if (milliSeconds != 0L) {
                // Each selection creates a new LiveData observed with the fragment as owner, so
                // its updates stop when the fragment's lifecycle ends.
                vm.updateUserProfile(birthday = milliSeconds)
                    .observe(this@EditInfoFragment) {
                        handleProfileSetResponse(it) {
                            binding.birthdayLayout.redDotView.visibility = View.GONE
                            binding.birthdayLayout.valueText.text = AppUtils.formatBirthday(milliSeconds)
                            context?.let { ctx ->
                                Toast.makeText(
                                    ctx,
                                    R.string.profile_set_success,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
            } else {
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        R.string.profile_set_format_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        if (birthday.size == 3) {
            // Non-numeric parts make toInt throw; the exception is logged and the default date is
            // used instead.
            try {
                picker.withDate(
                    birthday.get(0).toInt(),
                    birthday.get(1).toInt(),
                    birthday.get(2).toInt()
                )?.showPicker()
            } catch (e: Exception) {
                PPLog.e(e.toString())
                picker.withDefaultDate()?.showPicker()
            }
        } else picker.withDefaultDate()?.showPicker()
    }

    /**
     * A new dialog replaces the stored picker on each open; the second showWith argument is the
     * starting wheel position chosen by gender value.
     */
    private fun showHeightPicker() {
        picker = ProfilePickerDialog(context!!)
        // initial wheel position depends on the gender value
        picker?.showWith(
            ProfilePickerDialog.TYPE_HEIGHT,
            when (UserConfigs.genderValue) {
                1 -> 35
                2 -> 20
                else -> 0
            }
        ) {
            var height = 0
            try {
                // Strips the text that profile_height produces when formatted with an empty
                // argument, then parses what is left; a NumberFormatException leaves height at 0.
                height = it.removeSuffix(String.format(AppUtils.getResString(R.string.profile_height), ""))
                    .toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // Only a positive height is sent; a failed parse shows the format-failure toast
            // instead.
            if (height > 0) {
                vm.updateUserProfile(height = height)
                    .observe(this) {
                        handleProfileSetResponse(it) {
                            binding.heightLayout.redDotView.visibility = View.GONE
                            binding.heightLayout.valueText.text = String.format(
                                AppUtils.getResString(R.string.profile_height),
                                height
                            )
                            context?.let { ctx ->
                                Toast.makeText(
                                    ctx,
                                    R.string.profile_set_success,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
            } else {
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        R.string.profile_set_format_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Mirrors showHeightPicker with profile_weight; the result is passed to updateUserProfile
     * under its weigth parameter.
     */
    private fun showWeightPicker() {
        picker = ProfilePickerDialog(context!!)
        // initial wheel position depends on the gender value
        picker?.showWith(
            ProfilePickerDialog.TYPE_WEIGHT,
            when (UserConfigs.genderValue) {
                1 -> 30
                2 -> 15
                else -> 0
            }
        ) {
            var weight = 0
            try {
                weight = it.removeSuffix(String.format(AppUtils.getResString(R.string.profile_weight), ""))
                    .toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // Only a positive weight is sent; 0 from a failed parse shows the format-failure
            // toast.
            if (weight > 0) {
                vm.updateUserProfile(weigth = weight)
                    .observe(this) {
                        handleProfileSetResponse(it) {
                            binding.weightLayout.redDotView.visibility = View.GONE
                            binding.weightLayout.valueText.text = String.format(
                                AppUtils.getResString(R.string.profile_weight),
                                weight
                            )
                            context?.let { ctx ->
                                Toast.makeText(
                                    ctx,
                                    R.string.profile_set_success,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
            } else {
                context?.let { ctx ->
                    Toast.makeText(
                        ctx,
                        R.string.profile_set_format_fail,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Offers the list from getOccupationList; the chosen item's code is sent as a Long, and a null
     * code throws at the !! before any request is made.
     */
    private fun showOccupationPicker() {
        picker = ProfilePickerDialog(context!!)
        picker?.showOptions(
            ProfilePickerDialog.TYPE_OCCUPATION,
            ProfileTextHelper.getOccupationList(this)
        ) { item ->
            vm.updateUserProfile(occupation = item.code?.toLong()!!)
                .observe(this@EditInfoFragment) {
                    handleProfileSetResponse(it) {
                        // The success action hides the red dot, shows the chosen item's name and
                        // switches the text to the darker color.
                        binding.professionLayout.redDotView.visibility = View.GONE
                        binding.professionLayout.valueText.text = item.name
                        binding.professionLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
                        context?.let { ctx ->
                            Toast.makeText(
                                ctx,
                                R.string.profile_set_success,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
        }
    }

    /**
     * Same flow as showOccupationPicker, for the education list and the education field.
     */
    private fun showEducationPicker() {
        picker = ProfilePickerDialog(context!!)
        picker?.showOptions(
            ProfilePickerDialog.TYPE_EDUCATION,
            ProfileTextHelper.getEducationList(this)
        ) { item ->
            vm.updateUserProfile(education = item.code?.toLong()!!)
                .observe(this@EditInfoFragment) {
                    handleProfileSetResponse(it) {
                        binding.educationLayout.redDotView.visibility = View.GONE
                        context?.let { ctx ->
                            Toast.makeText(
                                ctx,
                                R.string.profile_set_success,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        binding.educationLayout.valueText.text = item.name
                        binding.educationLayout.valueText.setTextColor(resources.getColor(R.color.color_242930))
                    }
                }
        }
    }

    /**
     * When the host activity was started with from_perfect set to true, it is marked RESULT_OK
     * only if signature, interest (neither empty nor "[]"), birthday, occupation, education,
     * height and weight are all set and positive. Otherwise the result is left as it was. The
     * return value always comes from super.
     */
    override fun hasVisibleChild(): Boolean {
        if (lifecycleActivity?.intent?.getBooleanExtra(
                "from_perfect",
                false
            ) == true
        ) {
            if (UserConfigs.signature.isNullOrEmpty() ||
                UserConfigs.interest.isNullOrEmpty() ||
                UserConfigs.interest.equals("[]") ||
                (UserConfigs.birthday ?: 0L) <= 0 || (UserConfigs.occupation ?: 0) <= 0 ||
                (UserConfigs.education ?: 0) <= 0 ||
                (UserConfigs.height ?: 0) <= 0 || (UserConfigs.weight
                    ?: 0) <= 0
            ) {
            } else {
                lifecycleActivity?.setResult(Activity.RESULT_OK)
            }
        }
        return super.hasVisibleChild()
    }

    /**
     * Only RESULT_OK results are handled; the nickname and signature rows are refreshed from
     * UserConfigs, not from the returned Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == nameRequestCode) {
                binding.nameLayout.valueText.text = UserConfigs.username
            } else if (requestCode == autographRequestCode) {
                binding.aboutMeLayout.redDotView.visibility = View.GONE
                binding.aboutMeLayout.valueText.text = UserConfigs.signature
            } else if (requestCode == 200) {
                if (resultCode == Activity.RESULT_OK) {
                    showLoading()
                    // Builds the presigned-upload request for this user's aac file; the returned
                    // URL is what gets posted as the media edit below.
                    val uploadReq = UploadPresigeUrl.PresigeUrlReq.newBuilder()
                        .setUid(UserConfigs.getUid())
                        .setFileType("aac")
                        .setUploadType(15)
                        .build()

                    // The recorder must return a mediaPath extra; if it is missing, the !! throws
                    // before the upload starts.
                    val path = data?.getStringExtra("mediaPath")!!

                    // On success, the URL is stored in voiceUrl and a media edit request is posted
                    // to vm.userMediaEditReq. postValue accepts the call from any thread, and the
                    // loading dialog is closed later by the mediaEditResult observer.
                    FileUploader.upload(
                        uploadReq,
                        path,
                        { url, filePath ->
                            voiceUrl = url
                            vm.userMediaEditReq.postValue(UserMediaEdit.UserMediaEditReq.newBuilder()
                                .setEditType(1)
                                .setType(11)
                                .setRealUrl(url)
                                .build())
                        },
                        {
                            PPLog.d("语音签名上传失败")
                            // Failure handling runs through runOnUiThread; if lifecycleActivity is
                            // already null, the loading dialog is not dismissed and no toast
                            // appears.
                            lifecycleActivity?.runOnUiThread {
                                dismissLoading()
                                lifecycleActivity?.let { activity ->
                                    Toast.makeText(
                                        activity,
                                        R.string.upload_brief_voice_fail,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    )
                }

            }
        }
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getLayoutId(): Int = R.layout.fragment_edit_info

    /**
     * Empty because all setup and observers are placed in initView.
     */
    override fun initData() {}

    /**
     * Passes the grant results to the generated handler, which is what calls requestAudioRecord
     * after the user grants RECORD_AUDIO.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
