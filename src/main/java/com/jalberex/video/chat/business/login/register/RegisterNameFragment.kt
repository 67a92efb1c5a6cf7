/*
 * Fills a registration page's nickname field with a generated name and passes the field's text on
 * as the "nikeName" result. generateName chooses its source from UserConfig.countryCode and
 * gender. "cn" joins random entries from two comma separated string resources, "hk" and "tw" use
 * gender-specific resource pairs through buildRandomName, and any other or null code gives "M" or
 * "F" plus a seven-digit number. initView registers the text watcher and click listeners before
 * its first generateName call, so the generated text also passes through the watcher. The next
 * button stays enabled only while the field holds non-blank text.
 */
package com.jalberex.video.chat.business.login.register

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRegisterNameBinding
import com.videochat.video.R
import java.util.Locale
import java.util.Random
import kotlin.random.asKotlinRandom
import unnamed.BuriedPointManager
import com.jalberex.video.chat.base.lifecycleActivity

class RegisterNameFragment : BaseRegisterPage<FragmentRegisterNameBinding>() {

    companion object Factory {
        const val genderKey = "key_gender"
        fun newInstance() = RegisterNameFragment()
    }

    /**
     * Read by generateName: 1 selects the male lists and the "M" prefix, and any other value,
     * including the default 0, selects the female lists and "F".
     */
    private var gender: Int =0

    // Picks one random adjective and one random noun from the comma separated lists and joins them without spaces
    private fun buildRandomName(adjectiveStr: String, nounStr: String): String {
        val adjectiveList = adjectiveStr.split(",")
        val nounList = nounStr.split(",")
        // nextInt(size) returns 0 to size - 1, so any entry can be picked; a resource without
        // commas is a one-entry list, and an empty resource gives an empty part.
        val adjective = adjectiveList[Random().nextInt(adjectiveList.size)].trim().replace(" ", "")
        val noun = nounList[Random().nextInt(nounList.size)].trim().replace(" ", "")
        return adjective + noun
    }

    fun generateName(): String {
        // A null countryCode makes the safe call return null, and null.equals("cn") is false, so a
        // null code falls through to the numeric branch.
        val name = if (UserConfig.countryCode?.lowercase(Locale.getDefault()).equals("cn")) {
            val adjectiveStr = getString(R.string.cn_adjective)
            val nounStr = getString(R.string.cn_noun)
            val adjectiveList = adjectiveStr.split(",")
            val nounList = nounStr.split(",")
            // Unlike buildRandomName, these entries are joined as they stand, without trimming or
            // removing spaces.
            val adjective = adjectiveList[Random().nextInt(adjectiveList.size)]
            val noun = nounList[Random().nextInt(nounList.size)]
            adjective + noun
        } else if (UserConfig.countryCode?.lowercase(Locale.getDefault()).equals("hk")) {
            if (gender == 1) {
                val adjectiveStr = getString(R.string.hk_adjective_male)
                val nounStr = getString(R.string.hk_noun_male)
                buildRandomName(adjectiveStr, nounStr)
            } else {
                val adjectiveStr = getString(R.string.hk_adjective_female)
                val nounStr = getString(R.string.hk_noun_female)
                buildRandomName(adjectiveStr, nounStr)

            }
        } else if (UserConfig.countryCode?.lowercase(Locale.getDefault()).equals("tw")) {
            if (gender == 1) {
                val adjectiveStr = getString(R.string.tw_adjective_male)
                val nounStr = getString(R.string.tw_noun_male)
                buildRandomName(adjectiveStr, nounStr)

            } else {
                val adjectiveStr = getString(R.string.tw_adjective_female)
                val nounStr = getString(R.string.tw_noun_female)
                buildRandomName(adjectiveStr, nounStr)

            }
        } else {
            // nextInt(from, until) excludes the upper bound, so the number runs from 1000000 to
            // 9999998, giving for example "M1234567".
            if (gender == 1) "M${Random().asKotlinRandom().nextInt(1000000, 9999999)}"
            else "F${Random().asKotlinRandom().nextInt(1000000, 9999999)}"
        }

        binding.nameInput.setText(name)
        // An empty generated name can only come from the resource-based branches, and it leaves
        // the next button disabled.
        binding.bottomBar.nextButton.isEnabled = name.isNotEmpty()
        // Places the cursor after the last character of the new text.
        Selection.setSelection(binding.nameInput.getText(), name.length)

        return name
    }
    private fun onBackClick(view: View) {
        BuriedPointManager.trackEvent("name_return")
        lifecycleActivity?.onBackPressed()

    }


    private fun onNextClick(view: View) {
        PPLog.i("registertag","next")
        BuriedPointManager.trackEvent("name_next")
        proceedToNextStep()//注册昵称界面 底部 下一步点击/enter 提交昵称
    }

    private fun onRandomNameClick(view: View) {
        generateName()
    }

    override fun initView() {
        // 标题控件
        binding.titleLayout.apply {
            titleText.setText(R.string.nike_name)
            tipsText.setText(R.string.register_name_tips)
        }

        // 输入昵称
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Because the text is trimmed, a field holding only spaces disables the button.
                binding.bottomBar.nextButton.isEnabled =
                    !(s?.trim().isNullOrEmpty())
            }
        })
        //点击事件
        binding.bottomBar.backButton.setOnClickListener { onBackClick(it) } // 返回按钮
        binding.bottomBar.nextButton.setOnClickListener { onNextClick(it) } // 提交信息按钮
        binding.randomNameButton.setOnClickListener { onRandomNameClick(it) } // 随机昵称
        // 生成随机昵称
        generateName()
    }

    override fun onPageShown() {}

    override fun getResultParams(): Pair<String, Any> {
        // The fallback runs only when text is null; an empty field returns an empty string, not a
        // generated name.
        val name = binding.nameInput.text?.toString() ?: generateName()
        PPLog.i(
            "RegisterNameFragment",
            "registerName:$name"
        )
        return "nikeName" to name
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_name

    /**
     * 用于设置昵称生成库的性别
     */
    fun setGender(gender: Int) {
        // Only stores the value; the current name is not regenerated, so the new gender takes
        // effect on the next generateName call, such as a random name click.
        this.gender = gender
    }

    fun getGender() = this.gender
}
