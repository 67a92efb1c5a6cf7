/*
 * Lets the user pick country, height, weight, education, profession, an age range and interests
 * for a man's profile, and saves the result as per-user JSON. initView loads the saved ManInfo
 * from the "man_info" preferences into currentInfo and copies it into newInfo. Pickers, the seek
 * bar and child-activity results then change only newInfo and the matching labels. Save calls
 * vm.requestProfile, and the profile LiveData observer writes newInfo back and finishes the
 * activity on SUCCESS. hasVisibleChild compares the two objects so unsaved edits trigger a confirm
 * dialog.
 */
package com.jalberex.video.chat.business.mine.femaleguide

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.interest.SelectInterestTagActivity
import com.jalberex.video.chat.business.message.dialog.FemaleGuideDialog
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryActivity
import com.jalberex.video.chat.business.recommend.selectcountry.RecommendSelectCountryFragment
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentSelectManInfoBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ProfileTextHelper
import com.jalberex.video.chat.util.dpToPx
import com.jalberex.video.chat.util.setDrawableWithSize
import com.jalberex.video.chat.util.startFragmentForResultWithBundle
import com.videochat.video.R
import com.google.gson.Gson
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import org.json.JSONArray
import unnamed.ActivityHelper
import javax.inject.Inject
import unnamed.InfoPickerDialog
import unnamed.ManInfo
import unnamed.PopupBuilder
import unnamed.Resource
import unnamed.ResourceHelper
import com.jalberex.video.chat.base.getLifecycleActivity

class SelectManInfoFragment : BaseSimpleFragment<FragmentSelectManInfoBinding>(), View.OnClickListener {

    companion object {

        fun newInstance(): SelectManInfoFragment {
            return SelectManInfoFragment()
        }

        /**
         * onActivityResult matches these codes. Each child activity launched from onClick uses one
         * of them, so their values must stay distinct.
         */
        var nicknameRequestCode = 0x1301

        var requestDefault = 0x1302

        var interestRequestCode = 0x1303

        var countryRequestCode = 0x1304
    }

    /**
     * Created lazily in onClick and then reused by the height, weight, education, profession and
     * age pickers. Each call passes its own callback.
     */
    var picker: InfoPickerDialog? = null

    @Inject
    lateinit var vm: ProfileViewModel
    val gson = Gson()

    /**
     * The snapshot loaded from preferences in initView. It is never edited, so it stays the
     * baseline that hasVisibleChild compares against. Like newInfo, it must be set in initView
     * before anything reads it.
     */
    lateinit var currentInfo: ManInfo

    /**
     * The working copy that every edit writes into, and that is saved on success.
     */
    lateinit var newInfo: ManInfo

    /**
     * Bounds passed to rangeSeekBar.setRange with step 1, so the age range spans 18 to 70 in whole
     * years.
     */
    val maxAge = 70f

    val minAge = 18f
    override fun onEmptyHook() {

    }

    override fun hasVisibleChild(): Boolean {
        // When the edits differ from the loaded values, a dialog is shown. Its OK button finishes
        // the host activity without saving, and the method returns true. If nothing changed, it
        // returns false and shows nothing.
        if (!currentInfo.isSameAs(newInfo)) {
            PopupBuilder.Builder(
                context
            ).dismissOnTouchOutside(true)
                .asCustom(
                    FemaleGuideDialog(
                        context!!,
                        getString(R.string.select_man_indo_back_tips),
                        btnName = getString(R.string.gift_dialog_ok),
                        btnclick = {
                            getLifecycleActivity()?.finish()
                        }
                    )
                )
                .show()
            return true
        }
        return false
    }

    override fun initView() {

        // The Save text only starts a profile request. The actual write to preferences happens in
        // the getProfileLive observer set up below.
        BMToolBar(binding.root, getLifecycleActivity() as BaseActivity)
            .run {
                setTitleRes(R.string.select_man_info_title)
                getRightText().setText(R.string.save)
                getRightText().setTextColor(
                    getActivity()!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorAccent
                        )
                    }
                )
                getRightText().setOnClickListener {
                    vm.requestProfile(UserConfig.getUid())
                }
            }

        getLifecycleActivity()?.let {
            ActivityHelper.setupWindow(it)
        }
        // Reads the JSON saved under a key that includes the uid. Both a missing value and "" give
        // a fresh ManInfo, which is why an empty newInfo is later saved as "".
        currentInfo =
            UserConfig.getPreferences("man_info").getString("manInfo_${UserConfig.getUid()}", "").run {
                if (isNullOrEmpty()) ManInfo() else gson.fromJson(
                    this,
                    ManInfo::class.java
                )
            }
        // The copy keeps edits out of currentInfo, so the change check in hasVisibleChild works.
        newInfo = currentInfo.copy()
        Log.e("tag", "newInfo.interest init : ${newInfo.interest}")
        // Routes clicks on the bound views to onClick.
        binding.setOnClickListener(this)
        if (currentInfo.country.isNullOrEmpty()) {
            binding.tvUserName.setText(R.string.edit_choose)
        } else {
            binding.tvUserName.text = ResourceHelper.getCountryName(currentInfo.country)
            applyBoldStyle(binding.tvUserName)
        }
        if (currentInfo.height.isNullOrEmpty()) {
            binding.tvUserHeight.setText(R.string.edit_choose)
        } else {
            binding.tvUserHeight.text = currentInfo.height
            applyBoldStyle(binding.tvUserHeight)
        }

        if (currentInfo.weight.isNullOrEmpty()) {
            binding.tvUserWeight.setText(R.string.edit_choose)
        } else {
            binding.tvUserWeight.text = currentInfo.weight
            applyBoldStyle(binding.tvUserWeight)
        }

        if (currentInfo.education.isNullOrEmpty()) {
            binding.tvUserEducation.setText(R.string.edit_choose)
        } else {
            binding.tvUserEducation.text = currentInfo.education
            applyBoldStyle(binding.tvUserEducation)
        }

        if (currentInfo.profession.isNullOrEmpty()) {
            binding.tvUserProfession.setText(R.string.edit_choose)
        } else {
            // Profession is stored as a numeric code string, which toInt turns back into an
            // occupation. If the lookup yields "", textOrDefault shows the "choose" label instead.
            binding.tvUserProfession.text = textOrDefault(ProfileTextHelper.getOccupationText(this, currentInfo.profession.toInt()))
            applyBoldStyle(binding.tvUserProfession)
        }

        binding.rangeSeekBar.setRange(
            minAge,
            maxAge,
            1f
        )
        // Age is stored as "min-max". When it is empty, the seek bar and label show the default
        // 18-45. For example, "20-35" splits into "20" and "35", and the bar is set to 20f to 35f.
        if (currentInfo.age.isNullOrEmpty()) {
            binding.rangeSeekBar.setProgress(18f, 45f)
            binding.tvAge.text = "18-45"
        } else {
            val split = currentInfo.age.split("-")
            binding.tvAge.text = "${split.first()}-${split.last()}"
            binding.rangeSeekBar.setProgress(split.first().toFloat(), split.last().toFloat())
        }

        renderLabels(binding.llInterestList)
        // The status decides the outcome. LOADING shows the spinner, ERROR shows a network toast
        // and keeps the screen open, and SUCCESS saves newInfo and closes. The returned profile
        // data itself is not read here.
        vm.getProfileLive().observe(this) {
            when (it?.status) {
                ApiState.SUCCESS -> {
                    dismissLoading()
                    // An empty newInfo is saved as "", so the next initView builds a fresh ManInfo
                    // instead of parsing JSON.
                    if (newInfo.isEmpty()) {
                        UserConfig.getPreferences("man_info")
                            .run {
                                edit()
                                    .putString("manInfo_${UserConfig.getUid()}", "")
                                    .apply()
                            }
                    } else {
                        UserConfig.getPreferences("man_info")
                            .run {
                                edit()
                                    .putString("manInfo_${UserConfig.getUid()}", gson.toJson(newInfo))
                                    .apply()
                            }
                    }
                    getLifecycleActivity()?.finish()
                }

                ApiState.ERROR -> {
                    dismissLoading()
                    getLifecycleActivity()?.let {
                        Toast.makeText(
                            it,
                            R.string.network_error,
                            Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                    }
                }

                ApiState.LOADING -> showLoading()
                else -> {}
            }
        }

        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Dragging to 20 and 40 stores "20-40". The exact default "18-45" is mapped back
                // to "", so an untouched default range counts as unset, just like the empty case
                // in initView. The label still reads "18-45".
                newInfo.age = "${leftValue.toInt()}-${rightValue.toInt()}"
                binding.tvAge.text = newInfo.age
                if ("18-45" == newInfo.age) {
                    newInfo.age = ""
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

        })

    }

    /**
     * With SUCCESS and code 0, it updates the cached profile through UserConfig and runs action. A
     * null body or nonzero code shows the error code instead. ERROR toasts the message, and
     * LOADING shows the spinner.
     */
    fun handleSaveResult(it: Resource<UserProfileSet.UserProfileSetRes>?, action: () -> Unit) {
        when (it?.status) {

            ApiState.SUCCESS -> {
                dismissLoading()
                val res = it.data
                if (res != null && res.code == 0) {
                    UserConfig.updateProfile(res.profile)
                    action.invoke()
                } else {
                    AppUtils.showErrorCode(this, res?.code)
                }
            }

            ApiState.ERROR -> {
                AppUtils.showToast(this, "${it.message}")
                dismissLoading()
            }

            ApiState.LOADING -> showLoading()
            else -> {}
        }
    }

    /**
     * Turns an empty lookup result into the localized "choose" placeholder. Non-empty text is
     * returned unchanged.
     */
    fun textOrDefault(text: String): String {
        if (text.isEmpty()) {
            return resources.getString(R.string.edit_choose)
        }
        return text
    }

    /**
     * Clears the container and adds at most one TextView. That view shows the first interest name
     * followed by " ...", with a 12dp icon when the label has a non-zero res. The hint view
     * goInterestList is hidden only when binding.llInterestList ends up with a child.
     */
    private fun renderLabels(llInterests: ViewGroup?) {
        if (llInterests == null) return
        llInterests.removeAllViews()

        val loadLabels = loadLabels()
        if (!loadLabels.isNullOrEmpty()) {
            val tv = TextView(llInterests.context)

            tv.text = "${loadLabels[0].name} ..."
            if (loadLabels[0].res != null && loadLabels[0].res != 0) {
                tv.setDrawableWithSize(
                    sizeDp = 12,
                    resId = loadLabels[0].res!!,
                    position = 0,
                )
            }
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setTextColor(Color.parseColor("#ff131724"))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.compoundDrawablePadding = llInterests.context.dpToPx(4)
            llInterests.addView(tv)
        }

        if (binding.llInterestList.childCount > 0) {
            binding.goInterestList.visibility = View.GONE
        } else {
            binding.goInterestList.visibility = View.VISIBLE
        }
    }

    /**
     * newInfo.interest holds a JSON array of numeric ids. For example, "[3,7]" gives two labels,
     * from getInterestLabel for 3 and for 7. optLong yields 0 for entries that are not numbers,
     * and malformed JSON makes the JSONArray constructor throw. Null or empty interest returns
     * null.
     */
    fun loadLabels(): List<LabelEntity>? {
        if (newInfo.interest.isNullOrEmpty()) {
            return null
        }

        val jArray = JSONArray(newInfo.interest)
        val result = mutableListOf<LabelEntity>()
        for (i in 0 until jArray.length()) {
            result.add(ProfileTextHelper.getInterestLabel(this, jArray.optLong(i)))
        }

        return result
    }

    private fun applyBoldStyle(v: TextView) {
        v.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        v.setTextColor(Color.parseColor("#ff131724"))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_man_info
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling a child screen leaves newInfo
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == nicknameRequestCode) {
                binding.tvUserName.text = UserConfig.getNickname()
            } else if (requestCode == requestDefault) {

            } else if (requestCode == interestRequestCode) {
                // A missing extra becomes "". Then loadLabels returns null and renderLabels clears
                // the list and shows goInterestList again.
                val userInterest = data?.getStringExtra("interestData") ?: ""

                newInfo.interest = userInterest
                renderLabels(binding.llInterestList)
            } else if (requestCode == countryRequestCode) {
                // A null country code is stored as "". The label shows whatever getCountryName
                // returns for that null.
                val countryCode = data?.getStringExtra(RecommendSelectCountryFragment.guideSelectedCityCodeExtraKey)
                newInfo.country = countryCode ?: ""
                binding.tvUserName.text = ResourceHelper.getCountryName(countryCode)
                applyBoldStyle(binding.tvUserName)
            }

        }
    }

    override fun onClick(v: View?) {
        // Paired with onClickEventExit at the end, so every branch must fall through to it rather
        // than return early.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v?.id) {
            R.id.country -> {

                val bundle = Bundle()
                // This flag tells the country screen it was opened from here. Its choice comes
                // back under countryRequestCode.
                bundle.putBoolean(RecommendSelectCountryFragment.fromGuideExtraKey, true)
                startFragmentForResultWithBundle(
                    this@SelectManInfoFragment,
                    RecommendSelectCountryActivity::class.java,
                    bundle,
                    countryRequestCode
                )
            }

            R.id.editHeight -> {
                // The picker is built only once, with context!!. If the fragment is detached at
                // that point, context!! throws.
                if (picker == null) {
                    picker = InfoPickerDialog(
                        context!!,

                        )
                }
                picker?.run {
                    showOptions(InfoPickerDialog.TYPE_HEIGHT) { option ->
                        binding.tvUserHeight.setText(option)
                        // Storing the option marks newInfo as changed, so hasVisibleChild will ask
                        // before leaving.
                        newInfo.height = option
                        applyBoldStyle(binding.tvUserHeight)
                    }
                }
            }

            R.id.editWeight -> {
                if (picker == null) {
                    picker = InfoPickerDialog(
                        context!!,

                        )
                }
                picker?.run {
                    showOptions(InfoPickerDialog.TYPE_WEIGHT) { option ->
                        binding.tvUserWeight.setText(option)
                        newInfo.weight = option
                        applyBoldStyle(binding.tvUserWeight)
                    }
                }
            }

            R.id.editEducation -> {
                if (picker == null) {
                    picker = InfoPickerDialog(
                        context!!,

                        )
                }
                picker?.run {
                    showOptions(InfoPickerDialog.TYPE_EDUCATION) { option ->

                        binding.tvUserEducation.setText(option)
                        newInfo.education = option
                        applyBoldStyle(binding.tvUserEducation)
                    }
                }
            }

            R.id.editProfession -> {
                if (picker == null) {
                    picker = InfoPickerDialog(
                        context!!,
                    )
                }
                // The occupation list comes from ProfileTextHelper. Only the entity's code is
                // stored, as text, so initView can toInt it later.
                picker?.showEntityOptions(
                    InfoPickerDialog.TYPE_PROFESSION,
                    ProfileTextHelper.getOccupationList(this)
                ) {
                    binding.tvUserProfession.setText(it.name)
                    newInfo.profession = "${it.code}"
                    applyBoldStyle(binding.tvUserProfession)
                }
            }
            R.id.age -> {
                if (picker == null) {
                    picker = InfoPickerDialog(
                        context!!,
                    )
                }
                // This stores the picked string as-is and updates tvAge only. The seek bar is not
                // moved, and "18-45" is not mapped to "" here.
                picker?.showOptions(InfoPickerDialog.TYPE_AGE) {
                    binding.tvAge.setText(it)
                    newInfo.age = it
                    applyBoldStyle(binding.tvAge)
                }
            }

            R.id.editInterest -> {
                val bundle = Bundle()
                // Sends the current interest JSON and from value 2 to the tag screen. The edited
                // JSON comes back as the "interestData" extra under interestRequestCode.
                bundle.putInt("bundle_key_from", 2)
                bundle.putString("bundle_key_from_data", newInfo.interest)
                startFragmentForResultWithBundle(
                    this@SelectManInfoFragment,
                    SelectInterestTagActivity::class.java,
                    bundle,
                    interestRequestCode
                )

            }

            else -> {}
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
