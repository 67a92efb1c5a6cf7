/*
 * Turns numeric profile codes into localized display text by building a resource name from a
 * prefix and the code, looking it up with Android's getIdentifier, and falling back to an empty
 * string or 0 when the lookup fails. Fragment extensions read the fragment's own resources, while
 * getContextLabelText and loadInterestResources go through BMApplication.context instead. List
 * builders walk hard-coded numeric ranges or string arrays of ids and pass each id to the matching
 * single-text lookup. At the end, static wrappers that take the fragment as their first parameter
 * forward to the extensions, and rating label lists are split by the last two digits of each label
 * id.
 */
package com.jalberex.video.chat.util

import androidx.fragment.app.Fragment
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.mine.editinfo.vo.EditInfoEntity
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.recommend.match.interest.vo.InterestEntity
import com.lorsalin.voice.vo.MultiVoiceLabelEntity
import com.videochat.video.R

/**
 * Holds no state: every member reads resources again on each call and caches nothing.
 */
object ProfileTextHelper {

    /*获取学历文案*/
    fun Fragment.getEducationText(level: Int?): String {
        var desc: String
        // getIdentifier returns 0 when no string such as "education_40000003" exists, and
        // getString(0) then throws Resources.NotFoundException, so the catch returns "". A null
        // level builds "education_null" and ends the same way.
        try {
            val stringId =
                resources.getIdentifier("education_${level}", "string", context?.packageName)
            desc = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            desc = ""
        }
        return desc
    }

    /* 使用硬编码 约定学历从 40000001 - 40000007 */
    fun Fragment.getEducationList(): List<EditInfoEntity> = mutableListOf<EditInfoEntity>().apply {
        // The range is inclusive, so the list has seven entries for ids 40000001 through 40000007.
        // A code without a string resource still gets an entry, with empty text.
        for (i in 40000001..40000007) {
            this += EditInfoEntity(i.toLong(), getEducationText(i))
        }
    }

    /*获取情感状况文案*/
    fun Fragment.getEmotionText(status: Int?): String {
        var desc: String
        try {
            val stringId =
                resources.getIdentifier("emotion_${status}", "string", context?.packageName)
            desc = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            desc = ""
        }
        return desc
    }

    /* 使用硬编码 约定情感状况从 50000001 - 50000004 */
    fun Fragment.getEmotionList(): List<EditInfoEntity> = mutableListOf<EditInfoEntity>().apply {
        // Inclusive range, so four entries, 50000001 through 50000004, in ascending order.
        for (i in 50000001..50000004) {
            this += EditInfoEntity(i.toLong(), getEmotionText(i))
        }
    }

    /*获取职业文案*/
    fun Fragment.getOccupationText(id: Int?): String {
        var desc: String
        try {
            val stringId =
                resources.getIdentifier("occupation_${id}", "string", context?.packageName)
            desc = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            desc = ""
        }
        return desc
    }

    /* 使用硬编码 约定职业从 30000001 - 30000023 */
    fun Fragment.getOccupationList(): List<EditInfoEntity> = mutableListOf<EditInfoEntity>().apply {
        // Inclusive range, so 23 entries, 30000001 through 30000023.
        for (i in 30000001..30000023) {
            this += EditInfoEntity(i.toLong(), getOccupationText(i))
        }
    }

    /**
     * 0, null and any value not listed all share online_unkown. Only 1 and 2 get their own
     * strings.
     */
    fun Fragment.getOnlineStatusText(status: Int?) = when (status) {
        0, null -> this.resources.getString(R.string.online_unkown)
        1 -> this.resources.getString(R.string.greeted_un)
        2 -> this.resources.getString(R.string.greeted)
        else -> this.resources.getString(R.string.online_unkown)
    }

    /**
     * Any value other than 1 or 2, null included, reuses the online_unkown string.
     */
    fun Fragment.getSexText(sex: Int?) = when (sex) {
        1 -> this.resources.getString(R.string.male)
        2 -> this.resources.getString(R.string.female)
        else -> this.resources.getString(R.string.online_unkown)
    }

    /**
     * Uses the same "label_" prefix as getContextLabelText, but resolves it through the fragment's
     * resources rather than the application context.
     */
    fun Fragment.getLabelText(id: Long?): String {
        var desc: String
        try {
            val stringId =
                resources.getIdentifier("label_${id}", "string", context?.packageName)
            desc = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            desc = ""
        }
        return desc
    }

    /*获取标签文案*/
    fun getContextLabelText(id: Long?): String {
        var desc: String
        try {
            val context = BMApplication.context
            // With a null application context no lookup happens, and the method falls through to
            // "" just as it does for a missing resource.
            if (null != context) {
                val stringId =
                    context.resources.getIdentifier("label_${id}", "string", context.packageName)
                desc = context.resources.getString(stringId)
                return desc
            }
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        return ""
    }

    fun Fragment.getVideoMaleLabels() = mutableListOf<LabelEntity>().apply {
        // Each array entry must parse as a Long. toLong() sits outside any try, so a non-numeric
        // entry throws from this method instead of producing empty text. The list keeps the
        // array's order.
        val ids = resources.getStringArray(R.array.video_chat_male_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVideoFemaleLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.video_chat_female_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVideoAnchorNegativeLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.video_chat_anchor_negative_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVideoUserNegativeLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.video_chat_user_negative_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    /**
     * Same pattern as the video label lists, reading the voice_chat_ arrays instead.
     */
    fun Fragment.getVoiceMaleLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.voice_chat_male_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVoiceFemaleLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.voice_chat_female_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVoiceAnchorNegativeLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.voice_chat_anchor_negative_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getVoiceUserNegativeLabels() = mutableListOf<LabelEntity>().apply {
        val ids = resources.getStringArray(R.array.voice_chat_user_negative_label_id)
        ids.forEach {
            this += LabelEntity(getLabelText(it.toLong()), it.toLong())
        }
    }

    fun Fragment.getInterestLabels(): MutableList<LabelEntity> = mutableListOf<LabelEntity>().apply {

        val ids = resources.getStringArray(R.array.interest_label_id)
        ids.forEach {
            // Each id goes through getInterestLabel, so every entry also carries an icon resource
            // id.
            this += getInterestLabel(it.toLong())
        }
    }

    /* 查找兴趣文案和图标资源, 找不到时分别为空串和 0 */
    fun Fragment.getInterestLabel(id: Long): LabelEntity {
        var text: String
        try {
            val stringId =
                resources.getIdentifier("interest_${id}", "string", context?.packageName)
            text = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            text = ""
        }


        // Starting at 0 means a thrown lookup leaves the same value that getIdentifier returns for
        // a missing icon.
        var resId = 0
        try {
            resId = resources.getIdentifier(
                "icon_interest_${id}", "mipmap", context?.packageName
            )
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

        return LabelEntity(text, id, resId)
    }

    /**
     * Changes the passed entity in place and returns that same instance. The name and the icons
     * are set in separate try blocks, so a missing name string does not stop the icon lookups.
     */
    fun loadInterestResources(entity: InterestEntity): InterestEntity {

        try {

            val nameRes = BMApplication.context?.resources?.getIdentifier(
                "interest_tag_${entity.id}", "string", BMApplication.context?.packageName
            )
            // With a null context the safe-call chain gives null, and name becomes "". If the
            // context exists but "interest_tag_<id>" is missing, getString(0) throws before the
            // assignment, so name keeps whatever value the entity already had.
            entity.name = BMApplication.context?.resources?.getString(nameRes ?: 0) ?: ""

        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

        try {
            // Both icons fall back to 0 when the context is null or the mipmap is missing, for
            // example id 7 with no "interest_icon_7_selected".
            entity.resSelected = BMApplication.context?.resources?.getIdentifier(
                "interest_icon_${entity.id}_selected", "mipmap", BMApplication.context?.packageName
            ) ?: 0

            entity.resUnselect =
                BMApplication.context?.resources?.getIdentifier(
                    "interest_icon_${entity.id}_unselected", "mipmap",
                    BMApplication.context?.packageName
                ) ?: 0
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }

        return entity

    }

    /**
     * Returns an empty list no matter which fragment it is called on.
     */
    fun Fragment.getEmptyVoiceLabels(): List<MultiVoiceLabelEntity> = emptyList()


    /**
     * The "voice_label_" prefix keeps these strings apart from the "label_" names used by
     * getLabelText.
     */
    fun Fragment.getVoiceLabelText(id: Long?): String {
        var desc: String
        try {
            val stringId =
                resources.getIdentifier("voice_label_${id}", "string", context?.packageName)
            desc = resources.getString(stringId)
        } catch (e: Exception) {
            PPLog.e(e.toString())
            desc = ""
        }
        return desc
    }

    /* 语言代码转为该语言自身的名称, 未知时原样返回 */
    fun Fragment.getLanguageDisplayName(str: String) = when (str) {
        "zh-CN" -> "简体中文"
        "zh-TW" -> "繁體中文(臺灣)"
        "zh-HK" -> "繁體中文(香港)"
        "en-US" -> "English"
        "ms-MY" -> "Malaysia"
        "pt-BR" -> "Português(Brasil)"
        "pt-PT" -> "Português"
        "ur-PK" -> "اُردُو"
        "hi-IN" -> "हिंदी"
        "tr-TR" -> "Türk"
        "my-BN" -> "Brunei"
        "fr-FR" -> "Français"
        "te-IN" -> "తెలుగు"
        "ar-EG" -> "العربية"
        "ru-RU" -> "P\u0443\u0441\u0441\u043a\u0438\u0439"
        "th-TH" -> "ไทย"
        "id-ID" -> "Indonesia"
        "bn-IN" -> "বাংলা"
        "ja-JP" -> "日本語"
        "vi-VN" -> "Tiếng việt"
        "es-ES" -> "Español"
        else -> {
            // Matching is exact and case-sensitive, so "en-GB" or "zh-cn" come back unchanged.
            str
        }
    }

    // Rating labels after a call (RatingTags): the good ones x0x/x1x, the bad ones x2x/x3x.
    private fun good(tags: List<LabelEntity>) = tags.filter { it.labelId % 100 < 20 }
    /**
     * Worked cases: 3215 % 100 = 15 is kept by good, while 3225 and 3299 go to bad. Kotlin's %
     * keeps the dividend's sign, so a negative id gives a remainder of 0 or less and counts as
     * good. Each list passes through exactly one of the two filters, so the good and bad lists
     * from one source never overlap and together cover all of it.
     */
    private fun bad(tags: List<LabelEntity>) = tags.filter { it.labelId % 100 >= 20 }
    @JvmName("getVideoFemaleLabelsOf") fun getVideoFemaleLabels(fragment: Fragment) = good(RatingTags.femaleVideoTags(fragment))
    @JvmName("getVoiceFemaleLabelsOf") fun getVoiceFemaleLabels(fragment: Fragment) = good(RatingTags.femaleAudioTags(fragment))
    @JvmName("getVideoMaleLabelsOf") fun getVideoMaleLabels(fragment: Fragment) = good(RatingTags.maleVideoTags(fragment))
    @JvmName("getVoiceMaleLabelsOf") fun getVoiceMaleLabels(fragment: Fragment) = good(RatingTags.maleAudioTags(fragment))
    /**
     * Anchor negative lists take the bad half of the female tag sources. User negative lists take
     * the bad half of the male ones.
     */
    @JvmName("getVideoAnchorNegativeLabelsOf") fun getVideoAnchorNegativeLabels(fragment: Fragment) = bad(RatingTags.femaleVideoTags(fragment))
    @JvmName("getVoiceAnchorNegativeLabelsOf") fun getVoiceAnchorNegativeLabels(fragment: Fragment) = bad(RatingTags.femaleAudioTags(fragment))
    @JvmName("getVideoUserNegativeLabelsOf") fun getVideoUserNegativeLabels(fragment: Fragment) = bad(RatingTags.maleVideoTags(fragment))
    @JvmName("getVoiceUserNegativeLabelsOf") fun getVoiceUserNegativeLabels(fragment: Fragment) = bad(RatingTags.maleAudioTags(fragment))
    // Profile texts called in the static form (fragment first) by the profile and edit screens.
    @JvmName("getSexTextOf") fun getSexText(fragment: Fragment, sex: Int?) = fragment.getSexText(sex)
    /**
     * Each wrapper only forwards to the extension with the same name, so its results, including
     * the empty-string fallbacks, match the extension form.
     */
    @JvmName("getEmotionTextOf") fun getEmotionText(fragment: Fragment, status: Int?) = fragment.getEmotionText(status)
    @JvmName("getEducationTextOf") fun getEducationText(fragment: Fragment, level: Int?) = fragment.getEducationText(level)
    @JvmName("getOccupationTextOf") fun getOccupationText(fragment: Fragment, id: Int?) = fragment.getOccupationText(id)
    @JvmName("getLabelTextOf") fun getLabelText(fragment: Fragment, id: Long?) = fragment.getLabelText(id)
    @JvmName("getInterestLabelOf") fun getInterestLabel(fragment: Fragment, id: Long) = fragment.getInterestLabel(id)
    @JvmName("getOccupationListOf") fun getOccupationList(fragment: Fragment) = fragment.getOccupationList()
    @JvmName("getEducationListOf") fun getEducationList(fragment: Fragment) = fragment.getEducationList()
    fun getSexByInt(fragment: Fragment, sex: Int?) = fragment.getSexText(sex)
    fun getEmotionStatus(fragment: Fragment, status: Int?) = fragment.getEmotionText(status)
    fun getEducationLevel(fragment: Fragment, level: Int?) = fragment.getEducationText(level)
    fun getOccupation(fragment: Fragment, id: Int?) = fragment.getOccupationText(id)
}
