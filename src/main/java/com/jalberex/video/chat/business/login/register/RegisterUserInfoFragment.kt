/*
 * Collects a new user's gender, nickname and birthday, plus any location that arrives, into one
 * shared UserProfileSetReq builder, and hands the built request to UserViewModel when Next is
 * tapped. Click listeners, the nickname text watcher, the birthday picker callback and the
 * location observer all write into that builder. updateNextState re-checks the required fields
 * after gender or nickname changes and enables or disables Next. When the view model reports a
 * successful response, the profile is stored in UserConfig and RegisterSuccessActivity is opened
 * with the incoming KEY_FROM value forwarded in a bundle.
 */
package com.jalberex.video.chat.business.login.register

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.belderia.pepper.proto.UserProfileSet
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.login.UserViewModel
import com.jalberex.video.chat.business.mine.editinfo.editautograph.EditAutographLengthFilter
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRegisterUserInfoBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import java.util.Calendar
import java.util.Random
import kotlin.random.asKotlinRandom
import unnamed.BirthdayPickerDialog as BirthdayPicker
import unnamed.BuriedPointManager
import unnamed.LocationManager
import unnamed.ActivityHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 完善用户信息
 */
class RegisterUserInfoFragment : BaseSimpleFragment<FragmentRegisterUserInfoBinding>() {

    companion object {

        /**
         * Argument key whose int value is read in initView and forwarded unchanged to
         * RegisterSuccessActivity; a value of 1 also logs the "phoneData" event in onViewCreated.
         */
        const val KEY_FROM = "GIO_KEY_FROM"

        fun newInstance(): RegisterUserInfoFragment {
            return RegisterUserInfoFragment()
        }
    }

    /**
     * Mutable builder shared by all listeners; build() is only called on the Next click, so the
     * request contains whatever the fields hold at that moment.
     */
    var userProfileSetReq = UserProfileSet.UserProfileSetReq.newBuilder()
    lateinit var userViewModel: UserViewModel

    /**
     * Used for both the nickname hint text and the input length filter, so both come from this one
     * value; changing it after initView affects neither.
     */
    var nameLength = 18
    var from: Int = -1

    /**
     * Splits each comma-separated list, picks one random entry from each, trims it, strips inner
     * spaces and concatenates them, so entries "Big Red" and " Cat" give "BigRedCat". An empty
     * list string splits to a single empty entry, giving an empty part rather than an exception.
     */
    private fun randomName(adjectiveList: String, nounList: String): String {
        val adjective = adjectiveList.split(",")
        val noun = nounList.split(",")
        return adjective[Random().nextInt(adjective.size)].trim().replace(" ", "") +
                noun[Random().nextInt(noun.size)].trim().replace(" ", "")
    }

    override fun initView() {
        from = arguments?.getInt(KEY_FROM, -1)?:-1
        UiExtends.setTitleBarWithResId(this, binding.root, R.string.user_info)

        lifecycleActivity?.intent?.getBooleanExtra("showBack", true)
        binding.root.findViewById<View>(R.id.ivBack).visibility = View.GONE
        val calendar = Calendar.getInstance()
        // Starts the birthday at the current time so it is non-zero before the first
        // updateNextState call; the default date below normally replaces it.
        userProfileSetReq.birthday = calendar.timeInMillis
        userViewModel = getViewModel(UserViewModel::class.java)
        // Gender 1 is preselected together with the selected boy icon, so the first generated name
        // and the Next check both see a gender.
        userProfileSetReq.gender = 1
        binding.ivBoy.setImageResource(R.mipmap.log_icon_boy_s)
        binding.ivGirl.setImageResource(R.mipmap.log_icon_girl)
        updateNextState()
        binding.ivBoy.setOnClickListener {
            userProfileSetReq.gender = 1
            binding.ivBoy.setImageResource(R.mipmap.log_icon_boy_s)
            binding.ivGirl.setImageResource(R.mipmap.log_icon_girl)
            updateNextState()
            generateUsername()
        }
        binding.ivGirl.setOnClickListener {

            userProfileSetReq.gender = 2
            binding.ivBoy.setImageResource(R.mipmap.log_icon_boy)
            binding.ivGirl.setImageResource(R.mipmap.log_icon_girl_s)
            updateNextState()
            generateUsername()
        }

        // If formatting the hint throws, the error is logged and the hint is left empty.
        binding.etNickname.hint = try {
            String.format(getString(R.string.nickname_length_tip), nameLength)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            ""
        }

        binding.etNickname.filters = arrayOf<InputFilter>(EditAutographLengthFilter(nameLength))
        // The default birthday is January 1 of the year 25 years before the current one. It is
        // parsed and re-formatted for display, and the displayed text is then parsed back into the
        // millis stored in the request.
        val targetYear = Calendar.getInstance()[Calendar.YEAR] - 25
        val defaultBirthdayDate = "$targetYear-01-01"
        val birthDay = AppUtils.formatDate(AppUtils.parseDate(defaultBirthdayDate))
        binding.tvBirthday.text = birthDay
        if (binding.tvBirthday.text.toString().trim().isNotEmpty()) {
            val birthday = AppUtils.parseDate(binding.tvBirthday.text.toString())
            userProfileSetReq.birthday = birthday
        }
        binding.tvBirthday.setOnClickListener {
            val activity = lifecycleActivity!!
            val dialog = BirthdayPicker(activity) { time ->
                val birthday = AppUtils.parseDate(time)
                binding.tvBirthday.text = AppUtils.formatDate(birthday)
                userProfileSetReq.birthday = birthday
            }.withDefaultDate()
            // withDefaultDate can yield null, in which case no picker is shown.
            dialog?.showPicker()
        }
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs for every change, including the setText in generateUsername, so the
                // request's username always matches the field.
                userProfileSetReq.username = s.toString()
                updateNextState()
            }
        })
        binding.tvNext.setOnClickListener {
            BuriedPointManager.logEvent("userdata_next")
            // The response comes back through userProfileSetRes, observed below.
            userViewModel.userProfileSetReq.value = userProfileSetReq.build()
        }

        // Coordinates are copied whenever a location arrives before Next; null values are ignored
        // and keep earlier coordinates.
        LocationManager.locationLiveData.observe(this) { data ->
            if (data != null) {
                userProfileSetReq.latitude = data.latitude
                userProfileSetReq.longitude = data.longitude
            }
        }

        userViewModel.userProfileSetRes.observe(this) { res ->
            UiExtends.handleRequestState(this, res)
            // Only a SUCCESS state stores the profile and navigates; other states go only through
            // handleRequestState.
            if (res != null && res.status == ApiState.SUCCESS) {
                UserConfig.updateProfile(
                    res.data
                        ?.profile
                )
                val bundle = Bundle()
                bundle.putInt(KEY_FROM, from)
                UiExtends.startFragmentActivityWithBundleAndFinish(
                    this@RegisterUserInfoFragment,
                    RegisterSuccessActivity::class.java, bundle
                )
            }
        }

        // Runs after the text watcher is attached, so the generated name also reaches the request
        // and the Next state.
        generateUsername()
        binding.btnRandom.setOnClickListener {
            generateUsername()
        }
    }

    /**
     * Next is disabled while gender is 0, the username is blank after trimming (for example "
     * "), or the birthday is 0; each state gets its own button color.
     */
    fun updateNextState() {
        if (userProfileSetReq.gender == 0 || TextUtils.isEmpty(
                userProfileSetReq.username.trim()) ||
            userProfileSetReq.birthday == 0L
        ) {
            AppUtils.setButtonColor(
                binding.tvNext,
                ContextCompat.getColor(context!!, R.color.firty_ff5722)
            )
            binding.tvNext.isClickable = false
        } else {
            binding.tvNext.isClickable = true
            AppUtils.setButtonColor(
                binding.tvNext,
                ContextCompat.getColor(context!!, R.color.ffff5722)
            )
        }
    }

    /**
     * Chooses a name scheme from the lowercased country code. A null code compares unequal to
     * every case and falls through to else. "cn" uses untrimmed entries and ignores gender. "hk"
     * and "tw" use the male lists for gender 1 and the female lists for any other gender.
     */
    fun generateUsername() {
        var name = ""
        when {
            UserConfig
                .countryCode?.lowercase().equals("cn") -> {

                val adjectiveList = getString(R.string.cn_adjective)
                val nounList = getString(R.string.cn_noun)
                val cnAdjective = adjectiveList.split(",")
                val cnNoun = nounList.split(",")
                name = cnAdjective[Random().nextInt(cnAdjective.size)] +
                        cnNoun[Random().nextInt(cnNoun.size)]
            }
            UserConfig
                .countryCode?.lowercase().equals("hk") -> {
                if (userProfileSetReq.gender == 1) {
                    val adjectiveList = getString(R.string.hk_adjective_male)
                    val nounList = getString(R.string.hk_noun_male)
                    name = randomName(adjectiveList, nounList)
                } else {
                    val adjectiveList = getString(R.string.hk_adjective_female)
                    val nounList = getString(R.string.hk_noun_female)
                    name = randomName(adjectiveList, nounList)
                }
            }
            UserConfig
                .countryCode?.lowercase().equals("tw") -> {
                if (userProfileSetReq.gender == 1) {
                    val adjectiveList = getString(R.string.tw_adjective_male)
                    val nounList = getString(R.string.tw_noun_male)
                    name = randomName(adjectiveList, nounList)
                } else {
                    val adjectiveList = getString(R.string.tw_adjective_female)
                    val nounList = getString(R.string.tw_noun_female)
                    name = randomName(adjectiveList, nounList)
                }
            }
            else -> {
                if (userProfileSetReq.gender == 1) {
                    // nextInt excludes its upper bound, so the suffix always has seven digits, for
                    // example "M4821093".
                    name = "M" + Random().asKotlinRandom().nextInt(1000000, 9999999)
                } else {
                    name = "F" + Random().asKotlinRandom().nextInt(1000000, 9999999)
                }
            }
        }
        // setText triggers afterTextChanged, which already stores the name and updates Next; the
        // cursor is then moved to the end.
        binding.etNickname.setText(name)
        //设置昵称
        userProfileSetReq.username = name
        //设置光标位置，将鼠标位置设置到输入框尾部
        Selection.setSelection(binding.etNickname.text, name.length)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.apply {
            ActivityHelper.setupWindow(this)
        }
        // Depends on from having been read from the arguments in initView.
        if (from == 1) {
            BuriedPointManager.logEvent("phoneData")
        }

        BuriedPointManager.logEvent("registered_userdata")
    }

    /**
     * Always reports a visible child.
     */
    override fun hasVisibleChild(): Boolean {
        return true
    }

    /**
     * Intentionally does nothing when the base class reports an empty state.
     */
    override fun onEmptyHook() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_user_info
    }


}
