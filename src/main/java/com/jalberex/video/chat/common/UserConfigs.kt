/*
 * Forwards reads and writes of the signed-in user's data to UserConfig, under the several names
 * that callers use. Each member is a one-line delegation and the object keeps no fields of its
 * own, so every read reflects the store at the moment of the call.
 */
package com.jalberex.video.chat.common

import com.belderia.pepper.proto.ProfileInfoOuterClass

/**
 * The user store (UserConfig) seen through the calls some screens make; getUid() here is never
 * null (0 before login), while uid is the stored value.
 */
object UserConfigs {
    /**
     * This is the stored uid and can be null. The uidLong, myUid and getUid members below return
     * getUidLong() instead.
     */
    val uid: Long? get() = UserConfig.uid
    val uidLong: Long @JvmName("uidLongValue") get() = UserConfig.getUidLong()
    val myUid: Long @JvmName("myUidValue") get() = UserConfig.getUidLong()
    fun myUid(): Long = UserConfig.getUidLong()
    fun getUid(): Long = UserConfig.getUidLong()
    fun getUidLong(): Long = UserConfig.getUidLong()
    fun getUidOrNull(): Long? = UserConfig.getUid()
    fun getUserToken(): String? = UserConfig.getUserToken()
    fun getAvatar(): String? = UserConfig.getAvatar()
    val username: String? get() = UserConfig.username
    val signature: String? get() = UserConfig.signature
    val gender: Int? get() = UserConfig.gender
    /**
     * The rename avoids a clash with the getGenderValue() function on the next line.
     */
    val genderValue: Int @JvmName("genderValueProp") get() = UserConfig.getGenderValue()
    fun getGenderValue(): Int = UserConfig.getGenderValue()
    val userType: Int get() = UserConfig.userType
    val birthday: Long? get() = UserConfig.birthday
    val height: Int? get() = UserConfig.height
    val weight: Int? get() = UserConfig.weight
    val occupation: Int? get() = UserConfig.occupation
    val education: Int? get() = UserConfig.education
    val interest: String? get() = UserConfig.interest
    /**
     * This is the only settable property here, and setting it stores the value in UserConfig.
     */
    var briefVoice: String?
        get() = UserConfig.briefVoice
        set(value) { UserConfig.briefVoice = value }
    fun getLatitude(): Double = UserConfig.getLatitude()
    fun getLongitude(): Double = UserConfig.getLongitude()
    fun updateProfile(info: ProfileInfoOuterClass.ProfileInfo?) = UserConfig.updateProfile(info)
    fun refreshConfig() = UserConfig.refreshConfig()

    /**
     * isVip, hasVip and isPaidUser all give the same hasVip() answer.
     */
    fun isVip(): Boolean = UserConfig.hasVip()
    fun hasVip(): Boolean = UserConfig.hasVip()
    fun isPaidUser(): Boolean = UserConfig.hasVip()
    /**
     * balance, currentDiamond and getAssetDiamondLiveData() all return the same store object.
     */
    val balance get() = UserConfig.assetDiamondLiveData
    val currentDiamond get() = UserConfig.assetDiamondLiveData
    fun getAssetDiamondLiveData() = UserConfig.assetDiamondLiveData
    fun updateBalance(diamond: Long) = UserConfig.setAssetDiamond(diamond)
    val quickGiftCount: Int? get() = UserConfig.quickGiftCount
    fun needFaceCheck(): Boolean = UserConfig.needFaceCheck()
    fun isReportEnabled(): Boolean = UserConfig.isMultiLiveReport()

    fun needUploadAvatar(): Boolean = UserConfig.needUploadAvatar()
    fun getRegisterTime(): Long = UserConfig.getRegisterTime()
    fun isFeedbackEnabled(): Boolean = UserConfig.shouldShowFeedback()
    fun isFeedbackDue(time: Long): Boolean = UserConfig.addFeedBackUseTime(time)
    fun markFeedbackShown() = UserConfig.markFeedBackShown()
    fun isPromotionEnabled(): Boolean = UserConfig.isPromotionEnabled()
    fun setForceUpdate(value: Int) = UserConfig.setShowUpdate(value)
    fun shouldShowToday(name: String): Boolean = UserConfig.isFirstLoginToday(name)
    fun getSensitiveWordTime(): Long = UserConfig.getLastUpdateSensitiveWordTime()
    fun saveSensitiveWordTime() = UserConfig.saveLastUpdateSensitiveWordTime()
}
