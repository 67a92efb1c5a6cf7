/*
 * A centered test popup where the user picks an environment, can choose a country on a separate
 * page, and can type a user type. Opening the country page sets a flag. Only after that does the
 * CountryStore observer accept a country, mark it as chosen and fill the country and code labels.
 * On confirm, the input is validated, and info is saved only if a country was chosen. onclick then
 * receives the selected environment string. dialogContext must be a LifecycleOwner because the
 * observer is bound to it.
 */
package com.jalberex.video.chat.widget.dialog

import android.content.Context
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.business.selectcountry.SelectCountryPhoneAreaCodeActivity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.CommonShapeButton
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import org.json.JSONObject
import unnamed.CountryStore
import unnamed.ToastCompat

/**
 * 应用检测辅助对话框
 * 用于应用检测时的快速跳转的辅助
 */
class AppTestHelperDialog(private val dialogContext: Context, var currentEnvironment: Int = 0) :
    CenterPopupView(dialogContext) {
    /**
     * The only accepted non-empty user type inputs; any other text is rejected on confirm.
     */
    private val userType = arrayOf("1", "2")
    /**
     * Stays empty until the user changes the radio selection, because the preselection in onCreate
     * runs before the listener is attached.
     */
    private var optionType: String = ""
    //是否已经进入过选择国家码的页面
    private var isAlreadyEnterChooseCodePage: Boolean = false
    //是否已选择了国家码
    private var alreadyChooseCountry: Boolean = false

    /**
     * Called on confirm after validation passes, with this popup and optionType.
     */
    var onclick: ((BasePopupView, String) -> Unit)? = null
    /**
     * Kept across confirms, so a key saved earlier remains in later saves that skip it.
     */
    private val info = JSONObject()

    /**
     * 跳转选择国国家码页面.
     */
    private fun jumpToSelectCountryPage() {
        UiExtends.launchActivity(context, SelectCountryPhoneAreaCodeActivity::class.java)
    }

    private fun saveInfo(type: String = "") {
        val countryShortName = findViewById<TextView>(ResourceIds.ViewIds.test_helper_current_code).text

        if (countryShortName.isNotEmpty()) {
            // Takes the code from the store, not from the label text, and stores "" when the store
            // has no value.
            info.put("code", CountryStore.shared().value?.countryCode ?: "")
        }
        if (type.isNotEmpty()) {
            info.put("userType", type)
        }

        UserConfig.saveLocalDevUserExtraInfo(info.toString())
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(ResourceIds.ViewIds.test_helper_title).text = "switch environment:2500"
        findViewById<TextView>(ResourceIds.ViewIds.test_helper_choose_country).setOnClickListener {
            jumpToSelectCountryPage()
            // The flag is set here so the observer starts acting on country updates.
            isAlreadyEnterChooseCodePage = true
        }
        // The bounds check guards getChildAt; for example, 0 checks the first button, while -1 or
        // a value past the last child leaves nothing checked.
        if (currentEnvironment >= 0 && currentEnvironment < findViewById<RadioGroup>(ResourceIds.ViewIds.test_helper_environment_group).childCount) {
            (findViewById<RadioGroup>(ResourceIds.ViewIds.test_helper_environment_group).getChildAt(currentEnvironment) as RadioButton).isChecked =
                true
        }

        findViewById<RadioGroup>(ResourceIds.ViewIds.test_helper_environment_group)
            .setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    findViewById<RadioButton>(ResourceIds.ViewIds.test_helper_env_product).id -> {
                        optionType = "product"
                    }
                    findViewById<RadioButton>(ResourceIds.ViewIds.test_helper_env_stage).id -> {
                        optionType = "stage"
                    }
                    findViewById<RadioButton>(ResourceIds.ViewIds.test_helper_env_dev).id -> {
                        optionType = "dev"
                    }
                }
            }

        findViewById<CommonShapeButton>(ResourceIds.ViewIds.test_helper_confirm).setOnClickListener {

            val userTypeInput = findViewById<EditText>(ResourceIds.ViewIds.test_helper_current_input).text.trim().toString()

            //对输入的类型进行检测
            if (userTypeInput.isEmpty() && alreadyChooseCountry) {
                val tipsToast = ToastCompat.makeText(
                    dialogContext,
                    "input type error, please input your user type",
                    Toast.LENGTH_SHORT
                )
                tipsToast.show()
                return@setOnClickListener
            }

            if (userTypeInput.isNotEmpty() && !userType.contains(userTypeInput)) {
                val tipsToast = ToastCompat.makeText(
                    dialogContext,
                    "input type error, please try again...",
                    Toast.LENGTH_SHORT
                )
                tipsToast.show()
                return@setOnClickListener
            }
            // Without a chosen country nothing is saved, but the callback still runs.
            if (alreadyChooseCountry) {
                saveInfo(userTypeInput)
            }
            onclick?.invoke(this, optionType)
        }

        CountryStore.shared().observe(dialogContext as LifecycleOwner) { country ->
            if (!isAlreadyEnterChooseCodePage) {
                return@observe
            }
            // Incomplete country data leaves alreadyChooseCountry and the labels as they were.
            if (country.countryCode.isNullOrEmpty() || country.countryName.isNullOrEmpty()) {
                val tipsToast = ToastCompat.makeText(
                    dialogContext,
                    "country info error, please try again...",
                    Toast.LENGTH_SHORT
                )
                tipsToast.show()
                return@observe
            }
            alreadyChooseCountry = true
            findViewById<TextView>(ResourceIds.ViewIds.test_helper_current_country).text = country.countryName
            findViewById<TextView>(ResourceIds.ViewIds.test_helper_current_country)
                .setTextColor(ContextCompat.getColor(context, R.color.text_black))
            // saveInfo later checks this code label for non-empty text before storing the code.
            findViewById<TextView>(ResourceIds.ViewIds.test_helper_current_code).text = country.dialCode.toString()
            findViewById<TextView>(ResourceIds.ViewIds.test_helper_current_code)
                .setTextColor(ContextCompat.getColor(context, R.color.text_black))
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_test_helper
    }
}
