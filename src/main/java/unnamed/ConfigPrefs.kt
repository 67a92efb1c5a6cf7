/*
 * Stores app settings in two places: a lazily opened MMKV store for env, notification, camera, the
 * remote URL list, URL position and the float-guide timestamp, and the SharedPreferences returned
 * by UserConfig.getPrefs for server-sent cost, frame and VIP blocks plus several flags. The
 * save*Config methods write each protobuf block in one edit. The matching getters read the same
 * literal keys, mostly defaulting to 0, so a key renamed on one side silently reads the default.
 * Red packet data lives in a separate "redPacket" preferences file, with keys suffixed by the user
 * id.
 */
package unnamed

import androidx.core.content.edit
import com.belderia.pepper.proto.SysRoleCostConfigOuterClass
import com.belderia.pepper.proto.SysRoleFrameConfigOuterClass
import com.belderia.pepper.proto.SysRoleVipConfigOuterClass
import com.jalberex.video.chat.common.UserConfig
import com.tencent.mmkv.MMKV

object ConfigPrefs {
    const val CONFIG_NAME = "config"
    const val ENV_KEY = "env"
    const val NOTIFICATION_KEY = "notification"
    const val CAMERA_KEY = "camera"
    const val HTTP_URL_REMOTE_KEY = "http_url_remote"
    const val TRANSLATE_STATUS_KEY = "translateStatus"
    const val ADD_FRIEND_PRICE_KEY = "addFriendPrice"
    const val CLOSE_FLOAT_GUIDE_KEY = "closeFloatGuide"
    const val RED_PACKET_TIPS_KEY = "red_packet_tips"
    const val URL_POS_KEY = "urlPos"

    // ================== 基础 MMKV 操作 ==================

    private val mmkv: MMKV by lazy {
        // Runs on the first access of any MMKV-backed member, so loading the object does not open
        // the store.
        mmkvById(ConfigPrefs, CONFIG_NAME)
    }

    // ================== 特定项配置接口 ==================

    // --------- env ----------
    val env: String
        get() = decodeFromMmkv(ENV_KEY, "product", mmkv)

    /**
     * Values are handed to encodeToMmkv under ENV_KEY; the env getter passes "product" as its
     * fallback.
     */
    fun setEnv(env: String) {
        encodeToMmkv(env, ENV_KEY, mmkv)
    }

    // --------- 推送开关 ----------
    val notification: Boolean
        get() = decodeFromMmkv(NOTIFICATION_KEY, false, mmkv)

    fun setNotification(enabled: Boolean) {
        encodeToMmkv(enabled, NOTIFICATION_KEY, mmkv)
    }
    /**
     * These two aliases use the same NOTIFICATION_KEY entry as the notification property and
     * setNotification.
     */
    fun isNotificationEnabled(): Boolean = notification
    fun setNotificationEnabled(enabled: Boolean) = setNotification(enabled)

    // --------- 电池白名单 ----------
    val batteryWhitelist: Boolean
        get() = UserConfig.getPrefs(CONFIG_NAME).getBoolean("batteryWhitelist", false)

    /**
     * This flag is kept in SharedPreferences under a literal key, not in MMKV, so clearing the
     * MMKV store leaves it untouched.
     */
    fun setBatteryWhitelist(isWhitelist: Boolean) {
        UserConfig.getPrefs(CONFIG_NAME).edit {
            putBoolean("batteryWhitelist", isWhitelist)
        }
    }

    // --------- 红包 authId/时间 ----------
    fun getAuthId(uid: String): String = UserConfig.getPrefs("redPacket").getString("authId$uid", "") ?: ""

    /**
     * Returns 0 when nothing was saved for this uid; getAuthId likewise falls back to "" because
     * both the default and the null branch give an empty string.
     */
    fun getRedPacketTime(uid: String): Long =
        UserConfig.getPrefs("redPacket").getLong("redPacketTime$uid", 0L)

    /**
     * The auth string and the current time are written in one edit, so the two per-uid entries are
     * always set together.
     */
    fun saveRedPacketAuth(uid: String, auth: String) {
        UserConfig.getPrefs("redPacket").edit {
            putString("authId$uid", auth)
            putLong("redPacketTime$uid", System.currentTimeMillis())
        }
    }

    /**
     * Removes both per-uid entries that saveRedPacketAuth writes; other users' entries are
     * unaffected.
     */
    fun clearRedPacket(uid: String) {
        UserConfig.getPrefs("redPacket").edit {
            remove("redPacketTime$uid")
            remove("authId$uid")
        }
    }

    // --------- 首次安装标志 ----------
    val checkFirstInstall: Boolean
        get() {
            // Reading this property has a side effect: the first read returns false and stores
            // true, so every later read returns true.
            val pref = UserConfig.getPrefs(CONFIG_NAME)
            val install = pref.getBoolean("app_install", false)
            if (!install) {
                pref.edit { putBoolean("app_install", true) }
            }
            return install
        }

    // --------- HTTP URL List ----------
    val urlList: List<String>?
        get() {
            // The list is kept as one comma-joined string, and an empty string means no list.
            val httpUrlRemote = decodeFromMmkv(HTTP_URL_REMOTE_KEY, "", mmkv)
            // For example, the stored value "a,b" yields ["a", "b"]; a URL containing a comma
            // would be split into two entries.
            return if (httpUrlRemote.isEmpty()) null else httpUrlRemote.split(",")
        }

    fun setUrlList(urls: List<String>) {
        // An empty list writes nothing, so the previous list stays; clearHttpUrlRemote is the way
        // to reset it.
        if (urls.isEmpty()) return
        val sb = StringBuilder()
        // Joins the URLs with commas and no trailing comma; for example, ["a", "b", "c"] is stored
        // as "a,b,c".
        urls.forEachIndexed { index, url ->
            if (index != urls.size - 1) sb.append("$url,")
            else sb.append(url)
        }
        encodeToMmkv(sb.toString(), HTTP_URL_REMOTE_KEY, mmkv)
    }

    // --------- URL Pos ----------
    val urlPos: Int
        get() = decodeFromMmkv(URL_POS_KEY, 0, mmkv)

    // --------- 摄像头 ----------
    val cameraEnabled: Boolean
        get() = decodeFromMmkv(CAMERA_KEY, false, mmkv)

    fun setCameraEnabled(enabled: Boolean) {
        encodeToMmkv(enabled, CAMERA_KEY, mmkv)
    }

    // --------- float window guide ----------
    /** When the user last closed the floating-window guide (epoch ms; 0 = never). */
    @JvmName("getCloseFloatGuideFn") fun getCloseFloatGuide(): Long = closeFloatGuide

    /**
     * The JvmName annotations are required because the closeFloatGuide property already generates
     * getCloseFloatGuide and setCloseFloatGuide JVM methods, and these would otherwise clash.
     */
    @JvmName("setCloseFloatGuideFn") fun setCloseFloatGuide(time: Long) {
        closeFloatGuide = time
    }

    // --------- 红包提示 ----------
    fun setRedPacketTips(value: Boolean) {
        encodeToMmkv(value, RED_PACKET_TIPS_KEY, mmkv)
    }

    // --------- 关闭浮窗引导时间戳 ----------
    var closeFloatGuide: Long
        get() = decodeFromMmkv(CLOSE_FLOAT_GUIDE_KEY, 0L, mmkv)
        set(value) {
            // Both the property and the explicit getter and setter read and write this single
            // CLOSE_FLOAT_GUIDE_KEY entry.
            encodeToMmkv(value, CLOSE_FLOAT_GUIDE_KEY, mmkv)
        }

    // --------- addFriendPrice ----------
    val addFriendPrice: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt(ADD_FRIEND_PRICE_KEY, 0)

    /**
     * Stores an empty string, which the urlList getter turns into null.
     */
    fun clearHttpUrlRemote() {
        encodeToMmkv("", HTTP_URL_REMOTE_KEY, mmkv)
    }

    // ================ 批量配置写入逻辑 ================

    /**
     * 保存费用配置
     */
    fun saveCostConfig(config: SysRoleCostConfigOuterClass.SysRoleCostConfig?) {
        // A null config returns early, so all previously saved cost values remain.
        if (config == null) return
        // The androidx edit block collects every put and applies them together at the end, so
        // readers never see half of a block.
        UserConfig.getPrefs(CONFIG_NAME).edit {
            putInt("matchAll", config.matchAll)
            // Prices are stored with putLong. Their getters must use getLong, because
            // SharedPreferences throws ClassCastException when a value is read as a different
            // type.
            putLong("matchAllPrice", config.matchAllPrice)
            putInt("matchAllFreeTimes", config.matchAllFreeTimes)
            putInt("matchGender", config.matchGender)
            putLong("matchGenderPrice", config.matchGenderPrice)
            putInt("matchGenderFreeTimes", config.matchGenderFreeTimes)
            putInt("matchVideoMinTime", config.matchVideoMinTime)
            putInt("matchVideoMaxTime", config.matchVideoMaxTime)
            putInt("translateTimes", config.translateTimes)
            // This goes to SharedPreferences, where the translateStatus getter reads it.
            putInt("translateStatus", config.translateStatus)
            // This goes to SharedPreferences, where the addFriendPrice getter reads it.
            putInt("addFriendPrice", config.addFriendPrice)
            putInt("newUserGift", config.newUserGift)
        }
    }

    /**
     * 保存视频帧检测配置
     */
    fun saveFrameConfig(config: SysRoleFrameConfigOuterClass.SysRoleFrameConfig?) {
        // A null frame config keeps the old values; otherwise all match-video and friend-video
        // settings are replaced in one edit.
        if (config == null) return
        UserConfig.getPrefs(CONFIG_NAME).edit {
            putInt("avatarCheck", config.avatarCheck)
            putInt("matchVideoCheck", config.matchVideoCheck)
            putInt("mvcFirstTime", config.mvcFirstTime)
            putInt("mvcFirstPer", config.mvcFirstPer)
            putInt("mvcSecondTime", config.mvcSecondTime)
            putInt("mvcSecondPer", config.mvcSecondPer)
            putInt("mvcThirdTime", config.mvcThirdTime)
            putInt("mvcThirdPer", config.mvcThirdPer)
            putInt("mvcPeriodicFrameTime", config.mvcPeriodicFrameTime)
            putInt("mvcPeriodicFramePer", config.mvcPeriodicFramePer)

            // The friend-video block uses the same first/second/third/periodic layout as the
            // match-video block, with an fvc prefix instead of mvc.
            putInt("friendVideoCheck", config.friendVideoCheck)
            putInt("fvcFirstTime", config.fvcFirstTime)
            putInt("fvcFirstPer", config.fvcFirstPer)
            putInt("fvcSecondTime", config.fvcSecondTime)
            putInt("fvcSecondPer", config.fvcSecondPer)
            putInt("fvcThirdTime", config.fvcThirdTime)
            putInt("fvcThirdPer", config.fvcThirdPer)
            putInt("fvcPeriodicFrameTime", config.fvcPeriodicFrameTime)
            putInt("fvcPeriodicFramePer", config.fvcPeriodicFramePer)
        }
    }

    /**
     * 保存 VIP 配置
     */
    fun saveVipConfig(config: SysRoleVipConfigOuterClass.SysRoleVipConfig?) {
        // A null VIP config leaves the stored privileges as they were.
        if (config == null) return
        UserConfig.getPrefs(CONFIG_NAME).edit() {
            putInt("vipIntercept", config.vipIntercept)
            putInt("translatePrivilege", config.translatePrivilege)
            putInt("luxuryGiftPrivilege", config.luxuryGiftPrivilege)
            putInt("iconShowPrivilege", config.iconShowPrivilege)
            putInt("addFriendPrivilege", config.addFriendPrivilege)
            putInt("freeGenderMatchPrivilege", config.freeGenderMatchPrivilege)
            putInt("freeGenderMatchTimes", config.freeGenderMatchTimes)
        }
    }

    // ================= 读取类方法 =========================

    // matchVideoCheck / avatarCheck / mvc / fvc 等
    val matchVideoCheck: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("matchVideoCheck", 0)
    /**
     * Each getter fetches the preferences and reads one key written by saveFrameConfig, returning
     * 0 before any frame config is saved.
     */
    val avatarCheck: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("avatarCheck", 0)
    val mvcFirstTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcFirstTime", 0)
    val mvcFirstPer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcFirstPer", 0)
    val mvcSecondTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcSecondTime", 0)
    val mvcSecondPer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcSecondPer", 0)
    val mvcThirdTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcThirdTime", 0)
    val mvcThirdPer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcThirdPer", 0)
    val mvcPeriodicFrameTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcPeriodicFrameTime", 0)
    val mvcPeriodicFramePer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("mvcPeriodicFramePer", 0)

    /**
     * These fvc getters read the keys written by the second half of saveFrameConfig.
     */
    val friendVideoCheck: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("friendVideoCheck", 0)
    val fvcFirstTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcFirstTime", 0)
    val fvcFirstPer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcFirstPer", 0)
    val fvcSecondTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcSecondTime", 0)
    val fvcSecondPer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcSecondPer", 0)
    val fvcThirdTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcThirdTime", 0)
    val fvcPeriodicFrameTime: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcPeriodicFrameTime", 0)
    val fvcPeriodicFramePer: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("fvcPeriodicFramePer", 0)

    // matchAll / matchGender
    val matchAll: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("matchAll", 0)
    /**
     * This value is read with getLong, matching the putLong in saveCostConfig.
     */
    val matchAllPrice: Long
        get() = UserConfig.getPrefs(CONFIG_NAME).getLong("matchAllPrice", 0)
    /**
     * Unlike the other match values, this one falls back to 30 instead of 0 when no cost config
     * has been saved.
     */
    val matchAllFreeTimes: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("matchAllFreeTimes", 30)
    val matchGender: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("matchGender", 0)
    val matchGenderPrice: Long
        get() = UserConfig.getPrefs(CONFIG_NAME).getLong("matchGenderPrice", 0)
    val matchGenderFreeTimes: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt("matchGenderFreeTimes", 0)

    // matchVideoMaxTime / matchVideoMinTime / translateTimes / newUserGift
    fun getMatchVideoMaxTime(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("matchVideoMaxTime", 0)

    fun getMatchVideoMinTime(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("matchVideoMinTime", 0)

    fun getTranslateTimes(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("translateTimes", 0)

    fun getNewUserGift(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("newUserGift", 0)

    // bannedTime / vipIntercept 等
    fun getBannedTime(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("bannedTime", 0)

    // commonQuestion
    fun getCommonQuestion(): String = UserConfig.getPrefs(CONFIG_NAME).getString("commonQuestion", "") ?: ""

    /**
     * Writes through an edit block, so the change is applied without the caller waiting for it.
     */
    fun setCommonQuestion(url: String) = UserConfig.getPrefs(CONFIG_NAME).edit() { putString("commonQuestion", url) }

    fun getVipIntercept(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("vipIntercept", 0)

    val translateStatus: Int
        get() = UserConfig.getPrefs(CONFIG_NAME).getInt(TRANSLATE_STATUS_KEY, 0)

    fun getTranslatePrivilege(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("translatePrivilege", 0)

    fun getLuxuryGiftPrivilege(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("luxuryGiftPrivilege", 0)

    fun getIconShowPrivilege(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("iconShowPrivilege", 0)

    fun getAddFriendPrivilege(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("addFriendPrivilege", 0)

    fun getFreeGenderMatchPrivilege(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("freeGenderMatchPrivilege", 0)

    fun getFreeGenderMatchTimes(): Int = UserConfig.getPrefs(CONFIG_NAME).getInt("freeGenderMatchTimes", 0)
}
