/*
 * A singleton of helpers that map app values to resources through the application context. It
 * appends a language parameter to URLs, picks mipmaps by level, price and online status, and
 * formats validity text. It also finds country and label strings or flag icons by building
 * resource names and resolving them with getIdentifier. When a lookup fails, it falls back to a
 * default icon or the input code, or returns null, and logs the exception.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.annotation.StringRes
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.videochat.video.R
import java.util.Locale

/**
 * 提供获取各类资源相关的帮助函数
 */
object ResourceHelper {

    /**
     * 增加语言参数
     * @param gameUrl String
     * @return String
     */
    fun appendLanguageParam(gameUrl: String): String {
        // On API 24 and later this reads the first entry of the system locale list; older versions
        // read the single locale field. Either way it uses the device locale, not an app override.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        // An empty language returns an empty string rather than gameUrl.
        if (locale.language.isEmpty()) {
            return ""
        }
        // Five languages get a fixed region; all others use the locale's own country. For example,
        // English in the US gives en-US, and Arabic in any region gives ar-EG.
        val location = when(locale.language) {
            "ar" -> "EG"
            "id" -> "ID"
            "pt" -> "BR"
            "tr" -> "TR"
            "vi" -> "VN"
            else -> locale.country
        }
        // A URL that already has a query gets &_lang=..., and one without gets ?_lang=....
        val separator = if (gameUrl.contains('?')) "&" else "?"
        return "$gameUrl${separator}_lang=${locale.language}-$location"
    }

    /**
     * 获取资源字符串
     * @receiver T
     * @param id Int
     * @return String
     */
    fun <T> T.getStringRes(@StringRes id: Int): String {
        // This throws if appContext is null. The receiver is ignored; it only lets any object call
        // this as an extension.
        val context: Context = BMApplication.appContext!!
        return context.resources.getString(id)
    }

    /**
     * 用户特权显示信息
     * @property bg Int
     * @property img Int?
     * @constructor
     */
    data class UserLabelData(
        var bg: Int,
        var img: Int?
    )

    /**
     * 根据用户现有特权Level信息获取icon显示资源
     * @param level Int 特权等级
     * @return UserLabelData
     */
    fun getUserLabelData(level: Int): UserLabelData {
        /**
         * Levels 0 to 89 pick a background in steps of ten, with a label image from 20 up.
         * Anything else falls back to the 0–9 background. For example, 45 gives the 40–49 pair and
         * 95 gives the 0–9 background with no label.
         */
        return when (level) {
            in 0..9 -> UserLabelData(R.mipmap.icon_user_level_0_9, null)
            in 10..19 -> UserLabelData(R.mipmap.icon_user_level_10_19, null)
            in 20..29 -> UserLabelData(
                R.mipmap.icon_user_level_20_29,
                R.mipmap.icon_user_level_label_20_29
            )

            in 30..39 -> UserLabelData(
                R.mipmap.icon_user_level_30_39,
                R.mipmap.icon_user_level_label_30_39
            )

            in 40..49 -> UserLabelData(
                R.mipmap.icon_user_level_40_49,
                R.mipmap.icon_user_level_label_40_49
            )

            in 50..59 -> UserLabelData(
                R.mipmap.icon_user_level_50_59,
                R.mipmap.icon_user_level_label_50_59
            )

            in 60..69 -> UserLabelData(
                R.mipmap.icon_user_level_60_69,
                R.mipmap.icon_user_level_label_60_69
            )

            in 70..79 -> UserLabelData(
                R.mipmap.icon_user_level_70_79,
                R.mipmap.icon_user_level_label_70_79
            )

            in 80..89 -> UserLabelData(
                R.mipmap.icon_user_level_80_89,
                R.mipmap.icon_user_level_label_80_89
            )

            else -> UserLabelData(R.mipmap.icon_user_level_0_9, null)
        }

    }

    /**
     * 获取国家码的资源名称
     * @param code String?
     * @return String
     */
    fun getCountryName(code: String?): String {
        // For example, "US" looks up the string country_us. If no such resource exists,
        // getIdentifier gives 0, getString throws, and the lower-cased code is returned instead.
        val loadCode: String = code?.lowercase(Locale.US) ?: ""
        var countryName: String = loadCode
        BMApplication.appContext!!.let {
            try {
                val resId = it.resources.getIdentifier(
                    "country_$loadCode",
                    "string",
                    it.packageName
                )
                countryName = it.resources.getString(resId)
            } catch (e: Exception) {
                PPLog.e("$e")
            }
        }
        return countryName
    }

    /**
     * 根据用户在线状态信息返回显示图片资源
     * @param onlineStatus Int?
     * @return Int
     */
    fun getOnlineStatusIcon(onlineStatus: Int?): Int {
        return when {
            // Only a non-null status below 2 counts as online; null, 2 and higher show offline.
            onlineStatus != null && onlineStatus < 2 -> {
                R.mipmap.state_online
            }

            else -> {
                R.mipmap.state_offline
            }
        }
    }

    /**
     * 获取对应Id的标签资源
     * @param id Int
     * @return String?
     */
    fun getLabelText(id: Int): String? {
        var labelName: String? = null
        BMApplication.appContext!!.let {
            try {
                val resId = it.resources.getIdentifier(
                    "label_$id",
                    "string",
                    it.packageName
                )
                // If no label_<id> string exists, getString throws before labelName is assigned,
                // so null is returned.
                labelName = it.resources.getString(resId)
            } catch (e: Exception) {
                PPLog.e("$e")
            }
        }
        return labelName
    }

    /**
     * 根据钻石价格信息获取对应的图片资源信息
     * @param price Int
     * @return Int
     */
    fun getDiamondSaleIcon(price: Int): Int {
        // Bands are inclusive. Negative prices and 17000 or more both get the most icon.
        return when (price) {
            in 0..999 -> R.mipmap.icon_diamond_sale_01
            in 1000..1599 -> R.mipmap.icon_diamond_sale_02
            in 1600..6699 -> R.mipmap.icon_diamond_sale_03
            in 6700..16999 -> R.mipmap.icon_diamond_sale_04
            else -> R.mipmap.icon_diamond_sale_most
        }
    }

    /**
     * 获取有效期显示文本内容
     * @param validityType Int
     * @param frequencyType Int
     * @param validityCount Int
     * @return String
     */
    /** The string [resId] formatted with [args]. */
    fun formatStringRes(resId: Int, vararg args: Any?): String = formatString(resId, *args)

    /**
     * validityType 1, 2 or 3 formats an hour, day or month string with validityCount.
     * frequencyType 2 or 3 replaces that with a fixed month or day award string. For example, (1,
     * 0, 3) gives the hour string for 3, while (2, 3, 5) gives the day award string. Other
     * validityType values yield an empty string unless frequencyType replaces it.
     */
    fun getValidityText(validityType: Int = 0, frequencyType: Int = 0, validityCount: Int): String {
        var newGradeTimeStr = ""
        when (validityType) {
            1 -> {
                newGradeTimeStr = this.formatStringRes(R.string.and_grade_hour, validityCount)
            }

            2 -> {
                newGradeTimeStr = this.formatStringRes(R.string.and_grade_day, validityCount)
            }

            3 -> {
                newGradeTimeStr = this.formatStringRes(R.string.and_grade_month, validityCount)
            }
        }
        val adGradeResult = when (frequencyType) {
            2 -> {
                getStringRes(R.string.ad_grade_award_month)
            }

            3 -> {
                getStringRes(R.string.ad_grade_award_day)
            }

            else -> {
                newGradeTimeStr
            }
        }
        return adGradeResult
    }

    /**
     * 根据国家码获取对应的国家对应的国旗icon显示图片
     * @param code String?
     * @return Int
     */
    fun getCountryFlagResId(code: String?): Int {
        val defaultIcon = R.mipmap.pp_main_us
        // A null or blank code, a missing app context, a missing mipmap (id 0) or an exception all
        // return defaultIcon.
        if (code.isNullOrBlank()) return defaultIcon
        val realCode = code.lowercase(Locale.US)
        val context: Context = BMApplication.appContext ?: return defaultIcon
        return try {
            PPLog.i("printcountry=${realCode}")
            // 找不到对应资源时使用默认国旗
            context.resources.getIdentifier("pp_main_$realCode", "mipmap", context.packageName)
                .takeIf { it != 0 } ?: defaultIcon
        } catch (e: Exception) {
            PPLog.e("${realCode}国家码返回错误，本地不存在$e")
            defaultIcon
        }
    }
}
