/*
 * Names preference keys for cached profile fields and pairs each with a setter and a reader: each
 * hasX hands its value to the savePreference extension under the key and returns the Boolean it
 * gives, and each getter calls readPreference with a default of "", 0 or 0L matching the field's
 * type. getUserSupportVip instead parses a JSON string from UserConfig's default preferences and
 * honours it only for the signed-in uid.
 */
package unnamed

import com.jalberex.video.chat.common.UserConfig
import org.json.JSONObject

object UserCacheKeys {

    /**
     * The string values are the storage keys; changing one makes its getter miss values saved
     * under the old string.
     */
    const val KEY_LOCATION = "location"
    const val KEY_AGE = "age"
    const val KEY_BIRTHDAY = "birthday"
    const val KEY_SHOW_VIP = "showVip"
    const val KEY_NEW_VISITOR_COUNT = "newVisitorCount"
    const val KEY_ALBUMS_COUNT = "albumsCount"
    const val KEY_OCCUPATION = "occupation"
    const val KEY_AFFECTION = "affection"
    const val KEY_EDUCATION = "education"
    const val KEY_HEIGHT = "height"
    const val KEY_WEIGHT = "weight"
    const val KEY_USERNAME_REVIEW_STATUS = "usernameReviewStatus"
    const val KEY_AVATAR_REVIEW_STATUS = "avatarReviewStatus"
    const val KEY_SIGNATURE_REVIEW_STATUS = "signatureReviewStatus"
    const val KEY_BRIEF_VOICE = "briefVoice"
    const val KEY_ONLINE = "online"
    const val KEY_FOLLOW_COUNT = "followCount"
    const val KEY_FOLLOW_STATUS = "followStatus"
    const val KEY_VIP_EXPIRE_TIME = "vipExpireTime"
    const val KEY_INTEREST = "interest"
    const val KEY_TIMESTAMP = "timestamp"
    const val KEY_SHOW_UPDATE = "showUpdate"
    /**
     * These last keys use snake_case strings while the ones above use camelCase; the string, not
     * the constant name, is the key.
     */
    const val KEY_UPLOAD_TIME = "upload_time"
    const val KEY_USER_SUPPORT_VIP = "is_user_support_vip"
    const val KEY_VISITOR_COUNT = "visitor_count"

    /**
     * The argument is nullable and passed as is, so what a null save does is decided by
     * savePreference.
     */
    fun hasLocation(location: String?): Boolean = location.savePreference(KEY_LOCATION)

    /**
     * Passes "" as the default, as every String getter here does.
     */
    val location: String
        get() = KEY_LOCATION.readPreference("")

    fun hasAge(age: Int?): Boolean = age.savePreference(KEY_AGE)

    val age: Int
        get() = KEY_AGE.readPreference(0)

    fun hasBirthday(birthday: Long?): Boolean = birthday.savePreference(KEY_BIRTHDAY)

    /**
     * birthday timestamp
     */
    val birthday: Long
        get() = KEY_BIRTHDAY.readPreference(0L)

    fun hasShowVip(showVip: Int?): Boolean = showVip.savePreference(KEY_SHOW_VIP)

    val showVip: Int
        get() = KEY_SHOW_VIP.readPreference(0)

    fun hasNewVisitorCount(newVisitorCount: Int?): Boolean = newVisitorCount.savePreference(KEY_NEW_VISITOR_COUNT)

    val newVisitorCount: Int
        get() = KEY_NEW_VISITOR_COUNT.readPreference(0)

    fun hasAlbumsCount(albumsCount: Int?): Boolean = albumsCount.savePreference(KEY_ALBUMS_COUNT)

    val albumsCount: Int
        get() = KEY_ALBUMS_COUNT.readPreference(0)

    /**
     * Setter and getter are named career while the key is occupation; both use KEY_OCCUPATION so
     * they stay paired.
     */
    fun hasCareer(occupation: Int?): Boolean = occupation.savePreference(KEY_OCCUPATION)

    val career: Int
        get() = KEY_OCCUPATION.readPreference(0)

    fun hasAffection(affection: Int?): Boolean = affection.savePreference(KEY_AFFECTION)

    val affection: Int
        get() = KEY_AFFECTION.readPreference(0)

    /**
     * Same naming split: educationalBackground is stored under education.
     */
    fun hasEducationalBackground(education: Int?): Boolean = education.savePreference(KEY_EDUCATION)

    val educationalBackground: Int
        get() = KEY_EDUCATION.readPreference(0)

    fun hasHeight(height: Int?): Boolean = height.savePreference(KEY_HEIGHT)

    val height: Int
        get() = KEY_HEIGHT.readPreference(0)

    fun hasWeight(weight: Int?): Boolean = weight.savePreference(KEY_WEIGHT)

    val weight: Int
        get() = KEY_WEIGHT.readPreference(0)

    fun hasUsernameReviewStatus(usernameReviewStatus: Int?): Boolean =
        usernameReviewStatus.savePreference(KEY_USERNAME_REVIEW_STATUS)

    val usernameReviewStatus: Int
        get() = KEY_USERNAME_REVIEW_STATUS.readPreference(0)

    fun hasAvatarReviewStatus(avatarReviewStatus: Int?): Boolean =
        avatarReviewStatus.savePreference(KEY_AVATAR_REVIEW_STATUS)

    val avatarReviewStatus: Int
        get() = KEY_AVATAR_REVIEW_STATUS.readPreference(0)

    fun hasSignatureReviewStatus(signatureReviewStatus: Int?): Boolean =
        signatureReviewStatus.savePreference(KEY_SIGNATURE_REVIEW_STATUS)

    val signatureReviewStatus: Int
        get() = KEY_SIGNATURE_REVIEW_STATUS.readPreference(0)

    fun hasBriefVoice(briefVoice: String?): Boolean = briefVoice.savePreference(KEY_BRIEF_VOICE)

    val briefVoice: String
        get() = KEY_BRIEF_VOICE.readPreference("")

    fun hasOnline(online: Int?): Boolean = online.savePreference(KEY_ONLINE)

    val online: Int
        get() = KEY_ONLINE.readPreference(0)

    /**
     * Follow count is a Long on both sides, unlike Int counts such as albumsCount.
     */
    fun hasFollowCount(followCount: Long?): Boolean = followCount.savePreference(KEY_FOLLOW_COUNT)

    val followCount: Long
        get() = KEY_FOLLOW_COUNT.readPreference(0L)

    fun hasFollowStatus(followStatus: Int?): Boolean = followStatus.savePreference(KEY_FOLLOW_STATUS)

    val followStatus: Int
        get() = KEY_FOLLOW_STATUS.readPreference(0)

    fun hasVipExpireTime(vipExpireTime: Long?): Boolean = vipExpireTime.savePreference(KEY_VIP_EXPIRE_TIME)

    val vipExpireTime: Long
        get() = KEY_VIP_EXPIRE_TIME.readPreference(0L)

    fun hasInterest(interest: String?): Boolean = interest.savePreference(KEY_INTEREST)

    val interest: String
        get() = KEY_INTEREST.readPreference("")

    fun hasTimestamp(timestamp: Long?): Boolean = timestamp.savePreference(KEY_TIMESTAMP)

    val timestamp: Long
        get() = KEY_TIMESTAMP.readPreference(0L)

    fun hasShowUpdate(showUpdate: Int?): Boolean = showUpdate.savePreference(KEY_SHOW_UPDATE)

    val showUpdate: Int
        get() = KEY_SHOW_UPDATE.readPreference(0)

    /**
     * With no argument the current time in milliseconds is saved, so hasUploadTime() records the
     * moment of the call.
     */
    fun hasUploadTime(time: Long = System.currentTimeMillis()): Boolean = time.savePreference(KEY_UPLOAD_TIME)

    val uploadTime: Long
        get() = KEY_UPLOAD_TIME.readPreference(0L)

    /**
     * Expects a JSON object with uid and useVipSupport fields, the form getUserSupportVip parses.
     */
    fun hasUserSupportVip(value: String): Boolean = value.savePreference(KEY_USER_SUPPORT_VIP)

    /**
     * Get user vip privilege
     */
    fun getUserSupportVip(): Boolean {
        // Reads the raw string from UserConfig's default preferences; null or empty means no
        // privilege.
        val userSupportVipContent = UserConfig.getDefaultPrefs().getString(KEY_USER_SUPPORT_VIP, "")
        if (userSupportVipContent.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(userSupportVipContent)
            // getLong and getInt throw when a field is missing or not numeric, and the catch turns
            // that, like malformed JSON, into false.
            val uid = json.getLong("uid")
            // A value saved for another account is ignored: stored uid 1001 with signed-in uid
            // 1002 gives false.
            if (uid == UserConfig.getUid()) {
                // Only exactly 1 grants the privilege; 0, 2 or any other number gives false.
                json.getInt("useVipSupport") == 1
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun hasVisitorCount(count: Int): Boolean = count.savePreference(KEY_VISITOR_COUNT)

    val visitorCount: Int
        get() = KEY_VISITOR_COUNT.readPreference(0)
}
