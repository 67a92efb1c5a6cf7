/*
 * Keeps the signed-in user's account, profile and per-user flags in one process-wide object. Most
 * fields are cached in memory and backed by SharedPreferences, MMKV or the loadValue/saveValue
 * helpers. Most cached fields use null, or 0 for uid and userType, to mean not yet read, so their
 * getters load the stored value on first use. The setters only change memory; saveUserFields
 * (called from saveLoginInfo) and saveProfileInfo assign the fields and then call
 * persistUserFields to write the core ones out. logout ends calls, wipes the default preferences
 * and default MMKV, and then resets memory, so later reads fall back to defaults.
 */
package com.jalberex.video.chat.common

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.lifecycle.MediatorLiveData
import com.belderia.pepper.proto.JalberexSysStrategyConfig
import com.belderia.pepper.proto.LoginRegisterInfoOuterClass
import com.belderia.pepper.proto.MediaInfoOuterClass
import com.belderia.pepper.proto.ProfileInfoOuterClass
import com.belderia.pepper.proto.StrategyQaOuterClass
import com.belderia.pepper.proto.UserRegister
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.profile.vo.BindEntity
import com.jalberex.video.chat.common.vo.DeepLinkInfo
import com.jalberex.video.chat.common.vo.UserSettings
import com.jalberex.video.chat.db.DBManager
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.widget.banner.BannerModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorsalin.live.business.LiveHelper
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.ChatCache
import unnamed.LoginCache
import unnamed.LocationManager
import unnamed.ImConnectionManager
import unnamed.MessageHistory
import unnamed.SwitchConfig
import unnamed.UidListCache
import unnamed.decodeFromMmkv
import unnamed.decodeValue
import unnamed.encodeToMmkv
import unnamed.encodeValue
import unnamed.loadValue
import unnamed.mmkvById
import unnamed.noVipPrice
import unnamed.saveValue

/**
 * One instance per process; apart from the volatile marqueeStopTime and the synchronized
 * saveBindInfos, fields are read and written without locking.
 */
object UserConfig {
    /**
     * Key names for stored values; the accessors below pass the same text as literals, so renaming
     * a constant here does not move any stored data.
     */
    const val VERSION_UPDATE = "versionUpdate"
    /**
     * The "on" value that isCompanionMatchEnabled and isStrategyAllowed compare against.
     */
    const val VALUE_ONE = 1
    const val VALUE_ONE_ALT = 1
    const val VALUE_TWO = 2
    const val UID = "uid"
    const val USERNAME = "username"
    const val AVATAR = "avatar"
    const val GENDER = "gender"
    const val PASSWORD = "password"
    const val USER_TOKEN = "userToken"
    const val COUNTRY = "country"
    const val LANGUAGE = "language"
    const val VIP = "vip"
    const val ASSET_DIAMOND = "assetDiamond"
    const val USER_TYPE = "userType"
    const val CITY_CODE = "cityCode"
    const val SHOW_MATCH = "showMatch"
    const val CHECK_FACE = "checkFace"
    const val AUTO_APPLY = "autoApply"
    const val NO_STRATEGE = "noStratege"
    const val SETTING = "setting"
    const val TIMESTAMP = "timestamp"
    const val LOCAL_DEVELOP_USER_EXTRA_INFO = "local_develop_user_extra_info"
    const val IS_USER_SUPPORT_VIP = "is_user_support_vip"
    const val VISITOR_COUNT = "visitor_count"
    const val MORE_COUNTRY = "more_country"
    const val SHOW_UPDATE = "showUpdate"
    const val GPS_ID = "gps_id"
    const val ADJUST_ATTRIBUTION = "adjust_attribution"
    const val INSTALL_INFO = "install_info"
    const val LAST_UPDATE_SENSITIVE_WORD_TIME = "lastUpdateSensitiveWordTime"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val MAIN_PROMPT = "main_prompt"
    const val MATCH_RESPONSE_REQUEST_DATA = "match_response_request_data"
    const val UNREGISTER_SWITCH = "unregister_switch"
    const val IS_USER_IN_BLACK_LIST = "is_user_in_black_list"

    /**
     * Created on first access through mmkvById with the fixed id versionUpdate; showUpdate reads
     * and writes it.
     */
    private val versionMmkv: MMKV by lazy { mmkvById("versionUpdate") }

    private fun getMmkv(): MMKV {
        return versionMmkv
    }

    var showUpdate: Int = 0
        /**
         * Every read decodes the stored value again with the current field as the default, so the
         * field only decides the result when nothing is stored.
         */
        @JvmName("showUpdateValue") get() { field = decodeFromMmkv("showUpdate", field, getMmkv()); return field }
        @JvmName("showUpdateValue") set

    // 跑马灯关闭时间，-1 表示尚未从本地读取
    @Volatile
    private var marqueeStopTime: Long = -1L
        get() {
            // -1 marks not yet read. A missing stored value becomes 0, which keeps
            // isMarqueeStopExpired true until a stop is saved; logout puts -1 back so the next
            // user's key is read.
            if (field == -1L) {
                field = getDefaultPrefs().getLong(
                    "marqueeMsg_Stop_${UserConfig.getUid()}", 0
                )
            }
            return field
        }

    /**
     * Updates the cache and writes synchronously with commit, returning whether the write
     * succeeded; the key carries the current uid.
     */
    fun saveMarqueeStopTime(): Boolean {
        val now = System.currentTimeMillis()
        marqueeStopTime = now
        return getDefaultPrefs().edit()
            .putLong("marqueeMsg_Stop_${UserConfig.getUid()}", now).commit()
    }

    // 距上次关闭跑马灯已超过 30 分钟
    fun isMarqueeStopExpired(): Boolean {
        // Example: stopped at time t, a check at t + 1,800,000 ms is still false and one
        // millisecond later it is true.
        return System.currentTimeMillis() - marqueeStopTime > 1800000L
    }

    /**
     * Accumulated use time in milliseconds, kept in a prefs file named after the uid text, with
     * the uid repeated in the key; both use 0 before a user is known.
     */
    fun getFeedBackShowTime(): Long {
        return getPrefs( UserConfig.getUidString()).getLong(
            "FeedBackShowStateTime_${UserConfig.getUidLong()}",
            0L
        );
    }

    // 累加当前用户的使用时间，达到 3 分钟返回 true
    fun addFeedBackUseTime(time: Long): Boolean {
        // Example: 150,000 ms stored plus 40,000 gives 190,000, which is saved with apply and
        // reaches the 180,000 ms threshold, so the result is true; the total keeps growing after
        // that.
        val total = getFeedBackShowTime() + time
        getPrefs(UserConfig.getUidString()).edit().putLong(
            "FeedBackShowStateTime_${UserConfig.getUidLong()}",
            total
        ).apply()
        PPLog.i("UserConfig当前用户使用时间" + total)
        return total >= 180000L
    }

    /**
     * Falls back to 0 only when getUid returns null.
     */
    fun getUidLong(): Long {
        return getUid() ?: 0
    }

    fun getUidString(): String {
        return (getUid() ?: 0).toString()
    }

    /**
     * 获取默认的sharedPreferences实例
     */
    fun getDefaultPrefs(): SharedPreferences {
        // Keys read without a named file, such as country, assetDiamond, bind_1 and the chat
        // flags, live in this file, which logout clears.
        return getPrefs("prefs")
    }

    /**
     * 获取指定的sharedPreferences实例
     */
    fun getPrefs(name: String): SharedPreferences {
        // Fills AppConfig's context from BMApplication when it is unset; if both are null the !!
        // below throws.
        if (AppConfig.getAppContext() == null) {
            AppConfig.setAppContext(BMApplication.getAppContext())
        }
        val ac = AppConfig.getAppContext()!!

        return ac.run {
            // The platform returns the same instance for a given name within the process;
            // MODE_MULTI_PROCESS asks it to reload the file when another process changed it.
            getSharedPreferences(name, Context.MODE_MULTI_PROCESS)
        }
    }

    fun getEnvPrefs(): SharedPreferences {
        // A separate file named env_url, which logout's clear of the default prefs does not touch.
        return getPrefs("env_url")
    }

    // 消息实时翻译
    fun isChatTranslateDue(chatId: Long): Boolean {
        // 翻译相关时间间隔
        val keyTranslate = "chat_translate_$chatId"
        // 0 when this chat has never been recorded.
        val translateTime = getDefaultPrefs().getLong(keyTranslate, 0)

        // 未保存过翻译时间或距上次保存已超过10分钟，则重新记录并返回 true
        val nowTime = System.currentTimeMillis()
        val gapTime = 10 * 60 * 1000

        // The check records the time when it passes, so it is true at most once per ten-minute
        // window per chat: recorded at t, a call at t + 5 min gives false, and at t + 11 min it
        // gives true and starts a new window.
        return if (translateTime == 0L || nowTime - translateTime > gapTime) {
            saveChatTranslateTime(chatId)
            true
        } else {
            false
        }
    }

    /**
     * Keyed by chat id only, without the uid, so accounts on one device share the window until
     * logout clears the default prefs.
     */
    fun saveChatTranslateTime(chatId: Long) {
        getDefaultPrefs()
            .edit()
            .putLong("chat_translate_$chatId", System.currentTimeMillis())
            .apply()
    }

    // 距上次发送充值消息已超过10分钟
    fun canSendRecharge(): Boolean {
        val lastTime = getDefaultPrefs().getLong("lastSendRechargeTime", 0L)
        // With no stored time the default 0 makes the gap huge, so the first check is true.
        return System.currentTimeMillis() - lastTime > 600000L
    }

    fun shouldShowQuickGift(chatWithId: Long): Boolean {
        // Defaults to true; the key joins the current uid and the partner id, so each pair has its
        // own flag.
        return getDefaultPrefs().getBoolean("showQuickGift${getUid()}_$chatWithId", true)
    }

    fun disableQuickGift(chatWithId: Long) {
        // Keeps the flag false for this pair until logout clears the default prefs.
        getDefaultPrefs().edit().putBoolean("showQuickGift${getUid()}_$chatWithId", false).apply()
    }

    fun getIntFromPrefs(key: String): Int {
        return getDefaultPrefs().getInt(key, 0)
    }

    var uid: Long? = null
        /**
         * A cached 0 counts as unset like null, so while the stored uid is 0 every read calls
         * loadValue again.
         */
        @JvmName("uidValue") get() { if (field == null || field == 0L) field = loadValue("uid", 0L); return field }
        @JvmName("uidValue") set
    /**
     * Same lazy load as the property getter; reading uid here goes through that getter as well.
     */
    fun getUid(): Long? {
        if (uid == null || uid == 0L) {
            uid = loadValue("uid", 0L)
        }
        return uid
    }

    /**
     * Memory only; the uid reaches storage through persistUserFields.
     */
    fun setUid(uid: Long?) {
        this.uid = uid
    }

    @get:JvmName("crIdValue") @set:JvmName("crIdValue") var crId: Long? = null
    @get:JvmName("crM1EncodedValue") @set:JvmName("crM1EncodedValue") var crM1Encoded: String? = null

    var username: String? = null
        /**
         * Null means not yet read; an empty string counts as loaded and is not fetched again.
         */
        @JvmName("usernameValue") get() { if (field == null) field = loadValue("username", ""); return field }
        @JvmName("usernameValue") set
    fun getUsername(): String? {
        if (username == null) {
            username = loadValue("username", "")
        }
        return username
    }

    fun setUsername(username: String?) {
        this.username = username
    }

    var avatar: String? = null
        @JvmName("avatarValue") get() { if (field == null) field = loadValue("avatar", ""); return field }
        @JvmName("avatarValue") set
    fun getAvatar(): String? {
        if (avatar == null) {
            avatar = loadValue("avatar", "")
        }
        return avatar
    }

    fun setAvatar(avatar: String?) {
        this.avatar = avatar
    }

    var gender: Int? = null
        /**
         * loadValue is called without a default here, unlike the other fields.
         */
        @JvmName("genderValue") get() { if (field == null) field = loadValue("gender"); return field }
        @JvmName("genderValue") set

    // 性别 1:男 2:女
    fun getGender(): Int? {
        if (gender == null) {
            gender = loadValue("gender")
        }
        return gender
    }

    fun setGender(gender: Int?) {
        this.gender = gender
    }

    /**
     * 0 when no gender is known.
     */
    fun getGenderValue(): Int {
        return getGender() ?: 0
    }

    /**
     * Only 2 counts as female; null or 1 give false.
     */
    fun isFemale(): Boolean {
        return getGender() == 2
    }

    var password: String? = null
        @JvmName("passwordValue") get() { if (field == null) field = loadValue("password", ""); return field }
        @JvmName("passwordValue") set

    fun getPassword(): String? {
        if (password == null) {
            password = loadValue("password", "")
        }
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    var userToken: String? = null
        @JvmName("userTokenValue") get() { if (field == null) field = loadValue("userToken", ""); return field }
        @JvmName("userTokenValue") set
    fun getUserToken(): String? {
        if (userToken == null) userToken = loadValue("userToken", "")
        return userToken
    }

    /**
     * Memory-only token used when the stored token is null or empty; it starts empty and
     * clearUserData does not reset it.
     */
    private var sessionFallback = ""
    fun setSessionFallback(sessionFallback: String) {
        this.sessionFallback = sessionFallback
    }

    fun getSessionFallback() = sessionFallback

    /**
     * Example: an empty stored token with a fallback set returns the fallback; if both are empty
     * the result is empty.
     */
    fun getUserTokenOrDefault(): String {
        val userToken = getUserToken()
        return if (userToken.isNullOrEmpty()) getSessionFallback() else userToken
    }

    fun setUserToken(userToken: String?) {
        this.userToken = userToken
    }

    var country: String? = null
        @JvmName("countryValue") get() { if (field == null) field = loadValue("country", ""); return field }
        @JvmName("countryValue") set
    fun getCountry(): String? {
        if (country == null) country = loadValue("country", "")
        return country
    }

    /**
     * Updates only the cache that getCountry reads, not storage or countryCode.
     */
    fun setCountryCache(country: String?) {
        this.country = country
    }

    /**
     * Writes country straight to the default prefs, rebuilds the user agent and overrides the
     * countryCode cache; getCountry keeps its own cache and is not updated here.
     */
    fun setCountry(country: String) {
        getDefaultPrefs().edit().putString("country", country).apply()
        AppConfig.buildUserAgent(false)
        this.countryCode = country
    }

    /**
     * Null means detect again; logout sets it back to null through countryCode.
     */
    private var countryCodeCache: String? = null
    var countryCode: String?
        @JvmName("countryCodeValue") get() = getCountryCode()
        @JvmName("countryCodeValue") set(value) { countryCodeCache = value }
    /**
     * Resolves in order: the SIM country ISO, then AppUtils.getCountryCode when that is empty or
     * the lookup throws, and finally a country stored in the default prefs overrides both.
     * Example: a stored country is returned whatever the SIM says; with nothing stored, the SIM
     * value is cached.
     */
    fun getCountryCode(): String? {
        if (countryCodeCache == null) {
            var countryCode = try {
                (BMApplication.getAppContext()!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
            } catch (e: Exception) {
                PPLog.e(e.toString())
                ""
            }
            if (countryCode == "") {
                countryCode = AppUtils.getCountryCode(BMApplication.getAppContext()!!)
            }
            // The detected code is only the default for the stored value, and whatever comes back
            // is cached.
            this.countryCodeCache = getDefaultPrefs().getString("country", countryCode)
        }

        return this.countryCodeCache
    }

    var language: String? = null
        @JvmName("languageValue") get() { if (field == null) field = loadValue("language", ""); return field }
        @JvmName("languageValue") set
    fun getLanguage(): String? {
        if (language == null) language = loadValue("language", "")
        return language
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

    /**
     * Memory only; filled from the login info's host list and cleared by clearUserData.
     */
    @get:JvmName("imHostsValue") @set:JvmName("imHostsValue") var imHosts: List<String>? = null
    fun getImHosts(): List<String>? {
        return imHosts
    }

    fun setImHosts(imHosts: List<String>?) {
        this.imHosts = imHosts
    }

    var vip: Int? = null
        @JvmName("vipValue") get() { if (field == null) field = loadValue("vip", 0); return field }
        @JvmName("vipValue") set
    fun getVip(): Int? {
        if (vip == null) vip = loadValue("vip", 0)
        return vip
    }

    /**
     * Any positive level counts; null or 0 mean no VIP.
     */
    fun hasVip(): Boolean {
        return getVipLevel() > 0
    }

    /**
     * Companion user types (60000003 and 60000008) pass even without VIP.
     */
    fun isVipOrCompanion(): Boolean {
        return hasVip() || isCompanion()
    }

    fun getVipLevel(): Int {
        return getVip() ?: 0
    }

    fun setVip(vip: Int?) {
        this.vip = vip
    }

    /**
     * Receives each balance from setAssetDiamond, saveLoginInfo and saveProfileInfo; postValue
     * lets those calls run off the main thread, and quick successive posts may reach observers as
     * only the last value.
     */
    val assetDiamondLiveData = MediatorLiveData<Long>()

    private var assetDiamond: Long? = null
    fun getAssetDiamond(): Long? {
        if (assetDiamond == null) assetDiamond = loadValue("assetDiamond", 0L)
        return assetDiamond
    }

    /**
     * Posts first, then updates the cache and writes the balance to the default prefs, so the
     * balance is stored without waiting for persistUserFields.
     */
    fun setAssetDiamond(assetDiamond: Long) {
        this.assetDiamondLiveData.postValue(assetDiamond)
        this.assetDiamond = assetDiamond
        getDefaultPrefs().edit().putLong("assetDiamond", assetDiamond).apply()
    }

    /**
     * Cache only; nothing is posted or stored.
     */
    fun setAssetDiamondCache(assetDiamond: Long?) {
        this.assetDiamond = assetDiamond
    }

    // 0 :Empty_type, 60000001:robot_female, 60000002:nonmember_female, 60000003:accompany_female
    // 60000004:member_male, 60000005:nonmember_male, 60000006:robot_male, 60000007:member_female, 60000008:accompany_male,
    var userType = 0
        /**
         * 0 is the unset marker, so a stored type of 0 is loaded again on every read.
         */
        @JvmName("userTypeValue") get() { if (field == 0) field = loadValue("userType", 0); return field }
        @JvmName("userTypeValue") set
    fun getUserType(): Int {
        if (userType == 0) {
            userType = loadValue("userType", 0)
        }
        return userType
    }

    /**
     * 未知
     * “机器女” “非会员女” “陪聊女”
     * “会员男”
     * “非会员男” “机器男”
     * “会员女”
     * “陪聊男”
     */
    fun getUserTypeText() = when (getUserType()) {
        60000001 -> "机器女"
        60000002 -> "非会员女"
        60000003 -> "陪聊女"
        60000004 -> "会员男"
        60000005 -> "非会员男"
        60000006 -> "机器男"
        60000007 -> "会员女"
        60000008 -> "陪聊男"
        else -> "未知"
    }

    /**
     * Memory only until persistUserFields runs.
     */
    fun setUserType(value: Int) {
        userType = value
    }

    fun isNonMemberMale(): Boolean {
        return getUserType() == 60000005
    }

    fun isMoreCountry(): Boolean {
        // Kept in the config store, so one value is shared by every account on the device.
        return decodeValue("more_country", false, "config")
    }

    fun saveMoreCountry(value: Boolean): Boolean {
      return  encodeValue(value, "more_country", "config")
    }

    private var cityCode: String? = null
    /**
     * Loaded lazily like the core fields and written by persistUserFields.
     */
    fun getCityCode(): String? {
        if (cityCode == null) cityCode = loadValue("cityCode", "")
        return cityCode
    }

    fun setCityCode(cityCode: String?) {
        this.cityCode = cityCode
    }

    ////////////////////扩展信息//////////////////////////////
    @get:JvmName("signatureValue") @set:JvmName("signatureValue") var signature: String? = null
    /**
     * The profile extras from here through sweetVoice are memory only: saveProfileInfo fills them,
     * and after the process restarts they stay empty until the next profile load.
     */
    fun getSignature(): String? {
        return signature
    }

    fun setSignature(signature: String?) {
        this.signature = signature
    }

    private var location: String? = null
    fun getLocation(): String? {
        return location
    }

    fun setLocation(location: String?) {
        this.location = location
    }

    private var age: Int? = null
    fun getAge(): Int? {
        return age
    }

    fun setAge(age: Int?) {
        this.age = age
    }

    @get:JvmName("birthdayValue") @set:JvmName("birthdayValue") var birthday: Long? = null
    fun getBirthday(): Long? {
        return birthday
    }

    fun setBirthday(birthday: Long?) {
        this.birthday = birthday
    }

    @get:JvmName("occupationValue") @set:JvmName("occupationValue") var occupation: Int? = null
    fun getOccupation(): Int? {
        return occupation
    }

    fun setOccupation(occupation: Int?) {
        this.occupation = occupation
    }

    private var affection: Int? = null
    fun getAffection(): Int? {
        return affection
    }

    fun setAffection(affection: Int?) {
        this.affection = affection
    }

    @get:JvmName("educationValue") @set:JvmName("educationValue") var education: Int? = null
    fun getEducation(): Int? {
        return education
    }

    fun setEducation(education: Int?) {
        this.education = education
    }

    @get:JvmName("heightValue") @set:JvmName("heightValue") var height: Int? = null
    fun getHeight(): Int? {
        return height
    }

    fun setHeight(height: Int?) {
        this.height = height
    }

    @get:JvmName("weightValue") @set:JvmName("weightValue") var weight: Int? = null
    fun getWeight(): Int? {
        return weight
    }

    fun setWeight(weight: Int?) {
        this.weight = weight
    }

    private var videoChat: MediaInfoOuterClass.MediaInfo? = null
    fun getVideoChat(): MediaInfoOuterClass.MediaInfo? {
        return videoChat
    }

    fun setVideoChat(videoChat: MediaInfoOuterClass.MediaInfo?) {
        this.videoChat = videoChat
    }

    ////////////////////扩展信息//////////////////////////////

    private var sweetVoice: MediaInfoOuterClass.MediaInfo? = null
    fun getSweetVoice(): MediaInfoOuterClass.MediaInfo? {
        return sweetVoice
    }

    fun setSweetVoice(sweetVoice: MediaInfoOuterClass.MediaInfo?) {
        this.sweetVoice = sweetVoice
    }

    /**
     * Memory only, copied from the login info.
     */
    private var authToken: String? = null
    fun getAuthToken(): String? {
        return authToken
    }

    fun setAuthToken(authToken: String?) {
        this.authToken = authToken
    }

    private var showMatch: Int? = null
    /**
     * True only for companions whose showMatch equals 1.
     */
    fun  isCompanionMatchEnabled(): Boolean {
        return isCompanion() && getShowMatch() == VALUE_ONE
    }
    fun getShowMatch(): Int? {
        // Defaults to 0 when nothing is stored.
        if (showMatch == null) showMatch = loadValue("showMatch", 0)
        return showMatch
    }

    fun setShowMatch(showMatch: Int?) {
        this.showMatch = showMatch
    }

    /**
     * Memory only, copied from the login info.
     */
    private var m1: String? = null
    fun getM1(): String? {
        return m1
    }

    fun getAdjustAttribution(): String {

        // Read from the config store, so it is shared across accounts; empty when never saved.
        return decodeValue("adjust_attribution", "", "config")
    }

    fun saveAdjustAttribution(adjust_attribution: String) {
        encodeValue(adjust_attribution, "adjust_attribution", "config")
    }

    fun setM1(m1: String?) {
        this.m1 = m1
    }

    @get:JvmName("interestValue") @set:JvmName("interestValue") var interest: String? = null
    fun getInterest(): String? {
        return interest
    }

    fun setInterest(interest: String?) {
        this.interest = interest
    }



    private var timestamp: Long? = null
    fun getTimestamp(): Long? {
        // Reads storage on every call, so the cache only mirrors the last read.
        timestamp = loadValue("timestamp", 0L)
        return timestamp
    }

    fun setTimestamp(timestamp: Long?) {
        (saveValue(timestamp ?: 0L, "timestamp"))
        this.timestamp = timestamp
    }

    fun setVipSupport(supportType: String) {
        // The text is expected to be the JSON that isUserSupportVip parses.
        saveValue(supportType, "is_user_support_vip")
    }

    fun isUserSupportVip(): Boolean {
        val vipSupportJson: String? = loadValue("is_user_support_vip", "")
        if (vipSupportJson.isNullOrEmpty()) return false
        try {
            val vipSupport = JSONObject(vipSupportJson)
            val uid = vipSupport.getLong("uid")
            val currentUid: Long? = getUid()
            // Example: stored JSON with uid 42 and useVipSupport 1 gives true while the current
            // uid is 42; the same text under uid 7, a missing field or bad JSON gives false.
            if (currentUid != null && uid == currentUid) return vipSupport.getInt("useVipSupport") == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getVisitorCount(): Int {
        // Kept in the store named by the uid text, so each account has its own count, starting at
        // 0.
        return decodeValue("visitor_count", 0, getUidString())
    }

    fun saveVisitorCount(count: Int) {
        encodeValue(count, "visitor_count", getUidString())
    }

    fun saveLastUpdateSensitiveWordTime() {
        saveValue(System.currentTimeMillis(), "lastUpdateSensitiveWordTime")
    }

    fun getLastUpdateSensitiveWordTime(): Long {
        // 0 when never saved.
        return loadValue("lastUpdateSensitiveWordTime", 0L)
    }

    fun saveLocation(latitude: Double, longitude: Double) {
        saveValue(latitude.toString(), "latitude")
        saveValue(longitude.toString(), "longitude")
    }

    fun getLatitude(): Double {
        return loadValue("latitude", "0.0").toDouble()
    }

    fun getLongitude(): Double {
        return loadValue("longitude", "0.0").toDouble()
    }

    fun isUserInBlackList(): Boolean {
        // Per-account store; only 1 means listed, and saveLoginInfo writes it from the login
        // info's lv field.
        return decodeValue("is_user_in_black_list", 0, getUidString()) == 1
    }

    private fun checkBlackList(value: Int?): Boolean {
        return encodeValue(value, "is_user_in_black_list", getUidString())
    }

    fun updateLiveConfigState(hideRequested: Boolean, flag: Int = 0) {
        // Forwards both values to AppPreferences; flag defaults to 0.
        AppPreferences.setHideLiveConfigRequested(hideRequested)
        AppPreferences.setLiveConfigFlag(flag)
    }

    fun isMatchSwitchOn(): Boolean {
        // Both switches read SwitchConfig on each call; 1 means on.
        return SwitchConfig.getConfig().matchSwitch == 1
    }

    fun isMultiSwitchOn(): Boolean {
        return SwitchConfig.getConfig().mulitSwitch == 1
    }

    fun isAnySwitchOn(): Boolean {
        return isMultiSwitchOn() || isMatchSwitchOn()
    }

    /**
     * These flags are cached from storage with null meaning not yet read; setting holds the JSON
     * text that the setting-based checks parse.
     */
    private var setting: String? = null
    private var checkFace: Int? = null
    private var autoApply: Int? = null
    private var noStratege: Int? = null
    /**
     * Starts empty and is refilled from bind_1 by getBindEntities.
     */
    private var bindEntities = ArrayList<BindEntity>()
    @get:JvmName("backupChatroomHostsValue") @set:JvmName("backupChatroomHostsValue") var backupChatroomHosts: List<String>? = null
    @get:JvmName("primaryChatroomHostValue") @set:JvmName("primaryChatroomHostValue") var primaryChatroomHost: String? = null
    var unregisterSwitch: Int? = null
        /**
         * Every read reloads from storage, so the field only holds the last loaded value.
         */
        @JvmName("unregisterSwitchValue") get() { field = loadValue("unregister_switch", 0); return field }
        @JvmName("unregisterSwitchValue") set
    @get:JvmName("briefVoiceValue") @set:JvmName("briefVoiceValue") var briefVoice: String? = null
    /**
     * Created on first access and kept for the life of the process.
     */
    val deepLinkInfo by lazy { DeepLinkInfo() }

    fun  markInstalled(){
        // Stores fixed text under install_info in the config store; getInstallInfo gives empty
        // until this runs.
        encodeValue("installed", "install_info", "config")
    }
    fun getInstallInfo(): String {
     return  decodeValue("install_info", "", "config")
    }

    /**
     * Each setting-based check parses the JSON again with Gson on every call; with an empty
     * setting they give their defaults: alert on, open switch off, report off, ratio 50, tip type
     * 0, badge off.
     */
    fun isStrategyAlertOn(): Boolean {
        return if (getSetting() == "") true else Gson().fromJson(
            getSetting(),
            UserSettings()::class.java
        ).strategyAlert == 1
    }

    fun isOpenSwitchOn(): Boolean {
        return if (getSetting() == "") false else Gson().fromJson(
            getSetting(),
            UserSettings()::class.java
        ).openSwitch == 1
    }

    fun isMultiLiveReport(): Boolean {
        return if (getSetting() == "") false else Gson().fromJson(
            getSetting(),
            UserSettings()::class.java
        ).multilive_report == 1
    }

    /**
     * Example: a setting with liveVipDialogRatio 30 returns 30; with no setting it returns 50.
     */
    fun getLiveVipDialogRatio(): Int {
        return if (getSetting() == "") 50 else Gson().fromJson(
            getSetting(),
            UserSettings()::class.java
        ).liveVipDialogRatio
    }

    fun getSystemTipType(): Int =
        if (getSetting() == "") 0 else Gson().fromJson(getSetting(), UserSettings::class.java).systemTipType

    /**
     * True only when a setting exists and its visitorBadge equals 1.
     */
    fun isVisitorBadgeIncluded(): Boolean =
        getSetting() != "" && Gson().fromJson(getSetting(), UserSettings::class.java).visitorBadge == 1

    fun isAutoTranslate(chatId:Long): Boolean {
        // Stored as the text true or false per chat and uid; a missing value means off.
        val result = getDefaultPrefs().getString("autoTranslate_${chatId}_${UserConfig.getUidLong()}", "")
        if (result == null||result=="") return  false
        return  result.toBoolean()
    }

    fun saveAutoTranslate(chatId:Long,isAuto: Boolean) {
        getDefaultPrefs()
            .edit()
            .putString("autoTranslate_${chatId}_${UserConfig.getUidLong()}", isAuto.toString())
            .apply()
    }
    /**
     * One auto message per account, kept in the auto_message file, which logout's clear of the
     * default prefs does not touch.
     */
    fun saveAutoMessage(msg:String) {
        getPrefs("auto_message")
            .edit()
            .putString("${UserConfig.getUidLong()}_AutoString", msg)
            .apply()
    }
    fun getAutoMessage():String {
      // Empty string when nothing is saved.
      return  getPrefs("auto_message").getString("${UserConfig.getUidLong()}_AutoString", "")?:""
         }
    /**
     * Rebuilds the list from the JSON array saveMatchQa wrote to the per-uid store: each object
     * gives templateId, question and the answerList strings. Empty text returns an empty list, and
     * any parse error is printed and also returns an empty list, dropping entries already built.
     */
    fun getMatchQaList(): List<StrategyQaOuterClass.StrategyQa> {
        try {
            val qasString: String =
                decodeValue("match_response_request_data","", getUidString())
            if (qasString.length > 0) {
                val array = JSONArray(qasString)
                val list: MutableList<StrategyQaOuterClass.StrategyQa> = java.util.ArrayList<StrategyQaOuterClass.StrategyQa>()
                for (i in 0 until array.length()) {
                    val builder: StrategyQaOuterClass.StrategyQa.Builder =
                        StrategyQaOuterClass.StrategyQa.getDefaultInstance().newBuilderForType()
                    val obj = array.get(i) as JSONObject
                    builder.setTemplateId(obj.optLong("templateId"))
                    builder.setQuestion(obj.optString("question"))
                    val jsonAnswers = obj.optJSONArray("answerList")
                    val answerList: MutableList<String> = java.util.ArrayList<String>()
                    // An entry without answerList makes the whole read end in the catch and return
                    // an empty list.
                    for (j in 0 until jsonAnswers.length()) {
                        answerList.add(jsonAnswers.get(j).toString())
                    }
                    builder.addAllAnswerList(answerList)
                    list.add(builder.build())
                }
                return list
            }
            return ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }

    fun saveMatchQa(qaList: List<StrategyQaOuterClass.StrategyQa>) {
        try {
            // An empty list returns before writing, so a previously saved list stays in place.
            if (qaList.isEmpty()) {
                return
            }
            val array = JSONArray()
            for (qa in qaList) {
                val obj: JSONObject = JSONObject()
                obj.put("templateId", qa.templateId)
                obj.put("question", qa.question)
                val jsonAnswers = JSONArray()
                for (i in qa.answerListList) {
                    jsonAnswers.put(i)
                }
                obj.put("answerList", jsonAnswers)
                array.put(obj)
            }
            // Saved in the uid's store, so each account keeps its own answers.
            encodeValue(array.toString(), "match_response_request_data", getUidString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSetting(): String? {
        if (setting == null) {
            // Loaded once; setSetting replaces only the cache, and persistUserFields writes it
            // out.
            setting = loadValue("setting", "") as String
        }
        return setting
    }

    fun setSetting(setting: String?) {
        this.setting = setting

    }

    fun getCheckFace(): Int? {
        // checkFace, autoApply and noStratege share this pattern: loaded on first use with default
        // 0, set in memory, written by persistUserFields.
        if (checkFace == null) {
            checkFace = loadValue("checkFace", 0)
        }
        return checkFace
    }

    fun setCheckFace(checkFace: Int?) {
        this.checkFace = checkFace

    }

    fun getAutoApply(): Int? {
        if (autoApply == null) {
            autoApply = loadValue("autoApply", 0)
        }
        return autoApply
    }



    fun setAutoApply(autoApply: Int?) {
        this.autoApply = autoApply

    }

    fun getNoStratege(): Int? {
        if (noStratege == null) {
            noStratege = loadValue("noStratege", 0)
        }
        return noStratege
    }

    fun setNoStratege(noStratege: Int?) {
        this.noStratege = noStratege
    }

    fun isStrategyAllowed(): Boolean {
        // Allowed unless noStratege is exactly 1; null or 0 allow it.
        return getNoStratege() != VALUE_ONE
    }



    fun getBindEntities(): ArrayList<BindEntity> {
        // The in-memory list is the source; when it is empty, a stored bind_1 key is rebuilt into
        // a single entity of bind type 1. Callers get the live list, so their changes show up in
        // later reads.
        if (bindEntities.size == 0) {
            getDefaultPrefs().getString("bind_1", "")?.let { key ->
                if (key.isNotEmpty()) {
                    bindEntities.add(
                        BindEntity().apply {
                            bindType = 1
                            bindKey = key
                        }
                    )
                }
            }
        }
        return bindEntities
    }

    fun setBindEntities(bindEntities: ArrayList<BindEntity>) {
        this.bindEntities = bindEntities
    }

    fun hasBoundAccount(): Boolean {
        // True when any entity has bind type 1.
        return getBindEntities().find { entity -> entity.bindType == 1 } != null
    }

    fun getBackupChatroomHosts(): List<String>? {
        return backupChatroomHosts
    }

    fun setBackupChatroomHosts(backupChatroomHosts: List<String>?) {
        this.backupChatroomHosts = backupChatroomHosts
    }

    fun getPrimaryChatroomHost(): String? {
        return primaryChatroomHost
    }

    fun setPrimaryChatroomHost(primaryChatroomHost: String?) {
        this.primaryChatroomHost = primaryChatroomHost
    }

    fun getBriefVoice(): String? {
        return briefVoice
    }

    fun setBriefVoice(briefVoice: String?) {
        this.briefVoice = briefVoice
    }

    // 磁盘存储
    private fun isFeedBackShown(): Boolean {
        // Per-uid file; any positive value means the feedback prompt was shown.
        return getPrefs( UserConfig.getUidString()).getLong(
            "FeedBackShowStateNew_${UserConfig.getUidLong()}",
            0L
        ) > 0L
    }

    fun markFeedBackShown() {
        getPrefs( UserConfig.getUidString()).edit().putLong(
            "FeedBackShowStateNew_${UserConfig.getUidLong()}",
            1L
        ).apply()
    }

    fun shouldShowFeedback(): Boolean {
        // True until markFeedBackShown writes 1 for this account.
        return (!isFeedBackShown())
    }

    /**
     * 轮播图轮播 p位置
     */
    fun setBannerPos(pos: Int) {
        // Config prefs file, which logout's clear of the default prefs does not touch.
        getPrefs("config").edit().putInt("bannerPos", pos).apply()
    }

    fun setBannerList(str: String) {

        getPrefs("config").edit().putString("banner", str).apply()
    }

    fun parseBannerList(str: String): List<BannerModel>? {
        if (str.isNotEmpty()) {
            // Empty text returns null; otherwise Gson builds a BannerModel list through the
            // TypeToken, and malformed text throws.
            return Gson().fromJson(str, object : TypeToken<List<BannerModel>>() {}.type)
        }
        return null
    }

    /**
     * Compares the stored login_time with today's yyyy-MM-dd text and always saves today, so only
     * the first call of a day returns true. Locale.US keeps the digits ASCII whatever the device
     * locale; an exception leaves the result false.
     */
    fun isFirstLoginTodayUs(prefsName: String = "prefs"): Boolean {
        var isFirstLogin = false
        try {
            val lastLoginDate = getPrefs(prefsName).getString("login_time", "")
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            saveLoginTime(prefsName, currentDate)
            isFirstLogin = lastLoginDate != currentDate
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        return isFirstLogin
    }


    fun isFirstLoginToday(prefsName: String = "prefs"): Boolean {
        var isFirstLogin = false
        try {
            val lastLoginDate = getPrefs(prefsName).getString("login_time", "")
            // Uses the device locale, so under a locale with non-ASCII digits this text differs
            // from the US variant's, and alternating calls on the same file each see a new day.
            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            saveLoginTime(prefsName, currentDate)
            isFirstLogin = lastLoginDate != currentDate
        } catch (e: Exception) {
            PPLog.e(e.toString())
        }
        return isFirstLogin
    }
  

    fun saveLoginTime(prefsName: String = "prefs", time: String) {
        // Overwrites login_time in the chosen file with the given text.
        getPrefs(prefsName).edit().putString("login_time", time).apply()
    }

    // 未读消息本地存储
    fun saveRecommendUnread(str: String = "") {
        // Per-uid key; saving the default empty text marks the state as having no unread messages.
        getDefaultPrefs().edit().putString("RecommendUnReadMessage_${UserConfig.getUidLong()}", str).apply()
    }

    fun hasNoUnreadState(): Boolean {
        // True when the stored text is empty or missing.
        return (getDefaultPrefs().getString("RecommendUnReadMessage_${UserConfig.getUidLong()}", "") == "")
    }

    fun getGpsId(): String {
        // Shared config store entry, empty until setGpsId runs.
        return decodeValue("gps_id", "", "config")
    }
    fun setGpsId(gpsId: String) {
        encodeValue(gpsId, "gps_id", "config")
    }

    fun setCrId(crId: Long?) {
        this.crId = crId
    }

    fun getCrId(): Long? {
        return this.crId
    }

    fun setCrM1Encoded(crM1Eecoded: String?) {
        crM1Encoded = crM1Eecoded
    }

    fun getCrM1Encoded(): String? {
        return crM1Encoded
    }

    fun isMainPromptShown(): Boolean {
        // Default false; markMainPromptShown stores true.
        return loadValue("main_prompt", false)
    }

    fun markMainPromptShown() {
        saveValue(true, "main_prompt")
    }

    fun getUnregisterSwitch(): Int? {
        // Reloads on each call.
        unregisterSwitch = loadValue("unregister_switch", 0)
        return unregisterSwitch
    }

    fun setUnregisterSwitch(unregisterSwitch: Int?) {
        // Writes to storage before caching; a null is passed straight to saveValue.
        saveValue(unregisterSwitch, "unregister_switch")
        this.unregisterSwitch = unregisterSwitch
    }

    fun clearLoginCaches() {
        // Resets the registration request, city, area and location values, then empties message
        // history, the uid list and the chat cache; logout runs this last.
        LoginCache.apply {
            cityLiveData.value = null
            areaLiveData.value = null
            registerRequest = UserRegister.UserRegisterReq.newBuilder()
        }
        LocationManager.apply {
            locationLiveData.value = null
        }
        MessageHistory.clearStore()
        UidListCache.clearUids()
        ChatCache.clearCache()
    }

    /**
     * Copies every login field into the caches, persists the core ones and sets the analytics user
     * id. When info is null each field becomes null, and since the getters reload null fields from
     * storage, persistUserFields writes back the previously stored values rather than blanks.
     */
    fun saveUserFields(info: LoginRegisterInfoOuterClass.LoginRegisterInfo?) {
        uid = info?.uid
        username = info?.username
        avatar = info?.avatar
        gender = info?.gender
        password = info?.password
        userToken = info?.userToken
        country = info?.country
        language = info?.language
        vip = info?.vip
        assetDiamond = info?.assetDiamond
        userType = info?.userType ?: 0
        showMatch = info?.showMatch
        authToken = info?.authToken.toString()
        m1 = info?.m1.toString()
        imHosts = info?.imHostsList
        checkFace = info?.checkFace
        autoApply = info?.autoApply
        noStratege = info?.noStratege
        setting = info?.setting
        crId = info?.crId
        // The crM1 bytes are kept as Base64 without line breaks.
        crM1Encoded = Base64.encodeToString(info?.crM1?.toByteArray(), Base64.NO_WRAP)
        backupChatroomHosts = info?.backupChatroomHostsList
        primaryChatroomHost = info?.primaryChatroomHost
        // Writes the unregister switch to storage right away, unlike the plain assignments above.
        setUnregisterSwitch(info?.userCancellationButtonStatus)
        // Replaces the bind list and stores the type-1 key before persistUserFields runs.
        saveBindInfos(info?.bindInfosList)

        persistUserFields()

        AppConfig.getFirebaseAnalytics().setUserId(getUid().toString())
    }
    /**
     * Marks the app online and switches the database to the new uid (0 without info) before the IM
     * login store and the caches take the info.
     */
    fun saveLoginInfo(info: LoginRegisterInfoOuterClass.LoginRegisterInfo?) { //登入
        PPLog.i("Login"," save Login profile" + info?.assetDiamond)
        AppConfig.setOnline(true )
        DBManager.switchUser(info?.uid ?: 0L)
        ImConnectionManager.getLoginStore().saveLoginInfo(info)

        saveUserFields(info)

        // Posted again with the raw login value, which is null when info is null.
        assetDiamondLiveData.postValue(info?.assetDiamond)

        if (AppPreferences.isHideLiveConfigRequested() ) {
            LiveHelper.fetchVipConfig{}
        }

        // Stores the login's lv value in the per-account black-list entry.
        checkBlackList( info?.lv)

    }

    fun updateProfile(info: ProfileInfoOuterClass.ProfileInfo?) {
        UserConfig.saveProfileInfo(info)
    }

    /**
     * Copies profile fields into the caches; fields the profile lacks (password, token, language,
     * the settings flags) keep their cached values. persistUserFields then writes the core fields,
     * and the balance is posted with 0 when unknown.
     */
    fun saveProfileInfo(info: ProfileInfoOuterClass.ProfileInfo?) {
        uid = info?.uid
        username = info?.username
        avatar = info?.avatar
        gender = info?.gender
        signature = info?.signature

        location = info?.location
        country = info?.country
        age = info?.age
        birthday = info?.birthday
        occupation = info?.occupation
        affection = info?.affection
        education = info?.education
        height = info?.height
        weight = info?.weight
        vip = info?.vip
        assetDiamond = info?.assetDiamond
        userType = info?.userType ?: 0
        cityCode = info?.cityCode
        interest = info?.interest
        videoChat = info?.videoChat
        sweetVoice = info?.sweetVoice
        briefVoice = info?.briefVoice
        saveBindInfos(info?.bindInfosList)
        persistUserFields()
        assetDiamondLiveData.postValue(getAssetDiamond()?:0)

    }

    /**
     * Resets memory only. Cached fields fall back to storage on the next read, so the user is
     * fully cleared only after storage is cleared, as logout does first. It also drops the pay
     * caches and stores 0 as the unregister switch, but leaves showMatch, checkFace, autoApply,
     * noStratege and setting, which refreshConfig drops.
     */
    fun clearUserData() {
        uid = null
        username = null
        avatar = null
        password = null
        userToken = null
        country = null
        language = null
        imHosts = null
        authToken = null
        m1 = null
        gender = null
        signature = null
        location = null

        age = null
        birthday = null
        occupation = null
        affection = null
        education = null
        height = null
        weight = null
        vip = null
        assetDiamond = null
        userType = 0
        cityCode = null
        interest = null
        PayManager.productListCache = null
        PayManager.getPrePayInfo().productInfoEntity = null

        crId = null

        crM1Encoded = null

        setUnregisterSwitch(0)

        // getBindEntities may reload bind_1 first; either way the list ends empty.
        getBindEntities().clear()
    }
  fun setShowUpdate(value: Int) {
        showUpdate = value
        // Updates the field and the versionUpdate store together.
        encodeToMmkv(value, "showUpdate", getMmkv())
    }
    fun getShowUpdate() : Int{
        // Reads the store each time, with 0 as the default.
        showUpdate = decodeFromMmkv("showUpdate", 0, getMmkv())
      return showUpdate
    }

    fun saveLocalDevUserExtraInfo(info:String):Boolean {//保存测试账号参数
        // Per-uid entry; the text is expected to be JSON because the getter parses it.
        return encodeValue(info, "local_develop_user_extra_info", getUidString())
    }

    fun getLocalDevUserExtraInfo():JSONObject? {
        val defaultString =""
        var extraInfo: String? = decodeValue("local_develop_user_extra_info", defaultString, getUidString())
        // Empty or missing gives null; otherwise JSONObject parses the text and throws on invalid
        // JSON.
        return if (extraInfo.isNullOrEmpty()) null else JSONObject(extraInfo)
    }

    /**
     * Writes the core fields through their getters, so a null cache loads the stored value before
     * it is saved again. Profile extras, imHosts, authToken, m1 and crId are not written here.
     */
    private fun persistUserFields() {
        saveValue(getUid(), "uid")
        saveValue(getUsername(), "username")
        saveValue(getAvatar(), "avatar")
        saveValue(getGender(), "gender")

        saveValue(getPassword(), "password")
        saveValue(getUserToken(), "userToken")
        saveValue(getCountry(), "country")
        saveValue(getLanguage(), "language")
        saveValue(getVip(), "vip")
        saveValue(getAssetDiamond(), "assetDiamond")
        saveValue(getUserType(), "userType")
        saveValue(getCityCode(), "cityCode")
        saveValue(getShowMatch(), "showMatch")
        saveValue(getCheckFace(), "checkFace")
        saveValue(getAutoApply(), "autoApply")
        saveValue(getNoStratege(), "noStratege")
        saveValue(getSetting(), "setting")
    }

    /**
     * Synchronized on UserConfig so two replacements of the bind list cannot interleave.
     */
    @Synchronized
    fun saveBindInfos(bindInfos: List<ProfileInfoOuterClass.BindInfo>?) {
        strategyConfig?.let { config -> config.noVipPrice() }
        // Clears the live list, adds one entity per BindInfo, then stores the key of the first
        // type-1 entity as bind_1 so getBindEntities can rebuild it after a restart; a null or
        // empty list leaves bind_1 as it was.
        getBindEntities().clear()
        bindInfos?.forEach { info -> getBindEntities().add(BindEntity(info)) }
        // The !! needs the type-1 entity to carry a key.
        getBindEntities().find { entity -> entity.bindType == 1 }?.also { value ->
            getDefaultPrefs()
                .edit()
                .putString("bind_${value.bindType}", value.bindKey!!)
                .apply()
        }
    }
    fun logout() {
        // The order matters: the memory caches are reset after the default prefs and default MMKV
        // are cleared, so their next reads return defaults, not the old user's values.
        PhoneCallManager.finishCall();
        AppConfig.setOnline(false)
        // Nulls the country code cache so the next read detects again.
        countryCode = null
        // Restores the not-yet-read marker so the next read takes the new uid's key.
        marqueeStopTime = -1L
        // Both wipes are asynchronous or bulk operations; clearUserData afterwards stores 0 as the
        // unregister switch through saveValue.
        getDefaultPrefs().edit().clear().apply()
       MMKV.defaultMMKV().clear()
        clearUserData()
        clearLoginCaches()
    }

    /*Strategy Config*/
    private var strategyConfig: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes? = null

    fun setStrategyConfig(value: JalberexSysStrategyConfig.JalberexSysStrategyConfigRes?) {
        // Memory only; logout does not reset it.
        strategyConfig = value
    }

    fun getStrategyConfig(): JalberexSysStrategyConfig.JalberexSysStrategyConfigRes? {
        return strategyConfig
    }


    fun getBannerJson(): String {
        // Text saved by setBannerList, empty when none; parseBannerList turns it into models.
        val cachedBanners = getPrefs("config").getString("banner", "") ?: ""
        return cachedBanners
    }

    /**
     * 陪聊状态保护
     */
    fun isCompanion(): Boolean = (UserConfig.getUserType() == 60000003 || UserConfig.getUserType() == 60000008)

    // Names the callers use for the members above.
    val uidLong: Long @JvmName("uidLongValue") get() = getUidLong()
    val userId: Long? @JvmName("userIdValue") get() = getUid()
    fun getMyUid(): Long = getUidLong()
    fun getUidOrNull(): Long? = getUid()
    fun mmkvId(): String = getUidString()
    fun defaultPrefs(): SharedPreferences = getDefaultPrefs()
    fun getPreferences(name: String): SharedPreferences = getPrefs(name)
    val genderValue: Int @JvmName("genderValueProp") get() = getGenderValue()
    val isVipOrCompanion: Boolean @JvmName("isVipOrCompanionValue") get() = isVipOrCompanion()
    val vipLevel: Int @JvmName("vipLevelValue") get() = getVipLevel()
    var gpsId: String
        @JvmName("gpsIdValue") get() = getGpsId()
        @JvmName("gpsIdValue") set(value) = setGpsId(value)
    fun getAdvertisingId(): String = getGpsId()
    fun setAdvertisingId(id: String) = setGpsId(id)
    fun getAdjustJson(): String = getAdjustAttribution()
    val latitude: Double @JvmName("latitudeValue") get() = getLatitude()
    val longitude: Double @JvmName("longitudeValue") get() = getLongitude()
    val installInfo: String @JvmName("installInfoValue") get() = getInstallInfo()
    /**
     * Parses setting with JSONObject rather than Gson; a missing translateSwitch gives 0.
     */
    val translateSwitch: Int @JvmName("translateSwitchValue") get() = if (getSetting().isNullOrEmpty()) 0 else JSONObject(getSetting()!!).optInt("translateSwitch")
    val diamondLiveData get() = assetDiamondLiveData
    @JvmName("assetDiamondLiveDataFn") fun getAssetDiamondLiveData() = assetDiamondLiveData
    @JvmName("diamondLiveDataFn") fun getDiamondLiveData() = assetDiamondLiveData
    fun setDiamond(diamond: Long) = setAssetDiamond(diamond)
    /**
     * Plain memory field with no storage behind it.
     */
    var quickGiftCount: Int? = null
    fun needFaceCheck(): Boolean = getCheckFace() == 1
    fun setProfile(info: ProfileInfoOuterClass.ProfileInfo?) = saveProfileInfo(info)
    fun setBindInfos(bindInfos: List<ProfileInfoOuterClass.BindInfo>?) = saveBindInfos(bindInfos)
    fun saveSupportVip(supportType: String) = setVipSupport(supportType)
    fun hasBoundPhone(): Boolean = hasBoundAccount()
    /**
     * The inverse of hasBoundAccount.
     */
    fun isPhoneBindRequired(): Boolean = !hasBoundAccount()
    fun getLocalQaList(): List<StrategyQaOuterClass.StrategyQa> = getMatchQaList()
    fun getNickname(): String? = getUsername()
    fun saveHasShowedMoreCountryTips(value: Boolean): Boolean = saveMoreCountry(value)
    fun isReportEnabled(): Boolean = isMultiLiveReport()
    fun markMarqueeStopped(): Boolean = saveMarqueeStopTime()
    fun saveBannerList(str: String) = setBannerList(str)
    fun saveBannerPos(pos: Int) = setBannerPos(pos)
    fun isPromotionEnabled(): Boolean = isOpenSwitchOn()
    /**
     * True when the avatar, after loading, is null or empty.
     */
    fun needUploadAvatar(): Boolean = getAvatar().isNullOrEmpty()
    /**
     * Reads REGISTER_TIMESTAMP through decodeValue's default store, 0 when missing.
     */
    fun getRegisterTime(): Long = decodeValue("REGISTER_TIMESTAMP", 0L)
    fun isShowStrategy(): Boolean = isStrategyAllowed()
    fun isSystemTipEnabled(): Boolean = AppConfig.instance.showSystemTip

    // Drops the cached copies of the stored fields, so the getters read them again.
    fun refreshConfig() {
        // Memory only: values changed through setters but never persisted are lost, and each
        // getter reads storage on its next call.
        uid = null; username = null; avatar = null; gender = null; password = null; userToken = null
        country = null; language = null; vip = null; assetDiamond = null; userType = 0; cityCode = null
        showMatch = null; checkFace = null; autoApply = null; noStratege = null; setting = null
    }

}
