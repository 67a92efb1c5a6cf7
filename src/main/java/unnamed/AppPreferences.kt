/*
 * Keeps app settings and one-time flags in MMKV stores through MmkvStore, with a typed getter and
 * setter per key and the default applied on read. Most per-user flags go to the store named by
 * UserConfig.mmkvId(), which is looked up again on every call, so a change of that id changes
 * which values are seen. Other keys use the store MmkvStore picks when no id is passed, or the
 * separate "config", activate-code and neverClearStoreId stores. Guide flags default to true, and
 * their save calls write false, so "shown" is recorded by switching the flag off. Some reads
 * combine several keys, and the push-permission update logs an analytics event only when the
 * stored status changes.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.jalberex.video.chat.common.UserConfig
import com.tencent.mmkv.MMKV
import org.json.JSONArray

object AppPreferences {
    const val imGiftShowKey = "SWITCH_IM_GIFT_SHOW"
    const val imGiftShowDefault = false
    const val hideLiveAllDefault = false
    const val liveRankShowKey = "SWITCH_LIVE_RANK_SHOW"
    const val quickCallShowKey = "SWITCH_QUICK_CALL_SHOW"
    const val disabledFlagF = false
    const val zeroValue = 0
    /**
     * Store id for values kept apart from the other stores, such as the service MD5;
     * clearServiceMd5 opens this store directly through MMKV.
     */
    const val neverClearStoreId = "JALBEREX_NEVER_CLEAR_KEY"
    const val activateCodeFileName = "activate_code_file"
    private const val spMigrationFlagKey = "app_sp_data_move_to_mmkv"
    const val matchTranslateKey = "matchTranslate"
    const val matchDiamondPriceKey = "match_diamond_price"
    const val selectGiftKey = "SELECT_GIFT"
    const val selectGiftAmountKey = "SELECT_GIFT_AMOUNT"
    const val luckGiftGuideKey = "LUCK_GIFT_GUIDE"
    const val liveGiftGuideShowKey = "live_gift_guide_show"
    const val liveFollowGuideShowKey = "live_follow_guide_show"
    const val showLiveGuideKey = "show_live_guide"
    const val lastRegisterBindTypeKey = "last_register_bind_type"
    const val diamondDiscountMatchEndKey = "show_diamond_discount_match_end"
    const val pushPermissionOnKey = "push_permission_on"
    const val diamondDiscountBroughtKey = "show_diamond_discount_brought"
    const val hideLiveAllKey = "hide_live_all"
    const val hideLiveConfigRequestedKey = "hide_live_config_requested"
    const val rankGuideShowedKey = "rank_guide_showed"
    const val mainDefaultTabKey = "main_default_tab"
    const val uploadTimeKey = "upload_time"
    const val serviceMd5Key = "pref_service_st_md5"
    const val activateCodeKey = "activate_code"
    const val liveHideSpeedGiftKey = "live_hide_speed_gift"
    private const val splashBannerListKey = "splash_banner_list_data"
    private const val splashBannerLastShowIdKey = "splash_banner_last_show_id"

    fun isLiveRankShowOn(): Boolean = MmkvStore.decodeValue(liveRankShowKey, false, UserConfig.mmkvId())
    fun isQuickCallShowOn(): Boolean = MmkvStore.decodeValue(quickCallShowKey, false, UserConfig.mmkvId())

    fun isLiveHideSpeedGift(): Boolean = MmkvStore.decodeValue(liveHideSpeedGiftKey, false, UserConfig.mmkvId())
    /**
     * Writes to the "config" store rather than the per-user one, so isSpMigrated reads the same
     * flag whatever UserConfig.mmkvId() returns.
     */
    fun setSpMigrationDone(value: Boolean): Boolean = MmkvStore.encodeValue(value,spMigrationFlagKey,"config")
    fun saveSplashBannerLastShowId(id: Long): Boolean = MmkvStore.encodeValue(id, splashBannerLastShowIdKey)
    fun saveSplashBannerList(bannerData: String): Boolean = MmkvStore.encodeValue(bannerData, splashBannerListKey)
    /**
     * Kept in its own activateCodeFileName store and read back by getActivateCode; the result of
     * the encode call is dropped.
     */
    fun saveActivateCode(code: String) {MmkvStore.encodeValue(code, activateCodeKey, activateCodeFileName)}
    fun setLiveHideSpeedGift(value: Boolean) { MmkvStore.encodeValue(value, liveHideSpeedGiftKey, UserConfig.mmkvId()) }
    fun saveMainDefaultTab(defaultTab: Int): Boolean = MmkvStore.encodeValue(defaultTab, mainDefaultTabKey, UserConfig.mmkvId())
    fun setHideLiveAll(hideLive: Boolean): Boolean = MmkvStore.encodeValue(hideLive, hideLiveAllKey, UserConfig.mmkvId())
    fun setImGiftShow(value: Boolean) { MmkvStore.encodeValue(value, imGiftShowKey, UserConfig.mmkvId()) }
    fun saveLastRegisterBindType(bindType: Int): Boolean = MmkvStore.encodeValue(bindType, lastRegisterBindTypeKey, UserConfig.mmkvId())
    /**
     * Writes false because isLiveFollowGuideShow defaults to true: before this call the guide
     * reads as due, and after it as already shown.
     */
    fun saveLiveFollowGuideShown(): Boolean = MmkvStore.encodeValue(false, liveFollowGuideShowKey, UserConfig.mmkvId())
    /**
     * Same false-means-shown pattern, read back by isLiveGiftGuideShow.
     */
    fun saveLiveGiftGuideShown(): Boolean = MmkvStore.encodeValue(false, liveGiftGuideShowKey, UserConfig.mmkvId())
    fun setLiveRankShow(value: Boolean) { MmkvStore.encodeValue(value, liveRankShowKey, UserConfig.mmkvId()) }
    fun saveLuckGiftGuideShown(): Boolean = MmkvStore.encodeValue(false, luckGiftGuideKey, UserConfig.mmkvId())
    fun saveMatchDiamondPrice(price: Int): Boolean = MmkvStore.encodeValue(price, matchDiamondPriceKey)
    fun setMatchTranslate(autoTranslate: Boolean): Boolean = MmkvStore.encodeValue(autoTranslate, matchTranslateKey)
    fun setQuickCallShow(value: Boolean) { MmkvStore.encodeValue(value, quickCallShowKey, UserConfig.mmkvId()) }
    fun setHideLiveConfigRequested(value: Boolean): Boolean = MmkvStore.encodeValue(value, hideLiveConfigRequestedKey, UserConfig.mmkvId())
    /** Makes sure the key-value store is open before the main page reads its flags. */
    fun init(context: android.content.Context) { com.tencent.mmkv.MMKV.initialize(context) }
    /** The test switch that buys the regular products directly instead of the discount list. */
    fun isTestAutoPay(): Boolean = MmkvStore.decodeValue("test_auto_pay", false, UserConfig.mmkvId())
    fun setLiveConfigFlag(flag: Int): Boolean = MmkvStore.encodeValue(flag, "live_config_flag", UserConfig.mmkvId())
    fun saveSelectGiftShown(): Boolean = MmkvStore.encodeValue(false, selectGiftKey, UserConfig.mmkvId())
    fun setDiamondDiscountBrought(value: Boolean): Boolean = MmkvStore.encodeValue(value, diamondDiscountBroughtKey, UserConfig.mmkvId())
    fun setShowLiveGuide(isShow: Boolean): Boolean = MmkvStore.encodeValue(isShow, showLiveGuideKey, UserConfig.mmkvId())
    fun setDiamondDiscountMatchEnd(value: Boolean): Boolean = MmkvStore.encodeValue(value, diamondDiscountMatchEndKey, UserConfig.mmkvId())
    /**
     * Kept in the neverClearStoreId store; clearServiceMd5 removes it from there.
     */
    fun saveServiceMd5(md5: String): Boolean = MmkvStore.encodeValue(md5, serviceMd5Key, neverClearStoreId)
    /**
     * Defaults to the current wall-clock time in milliseconds; getUploadTime returns 0 until a
     * value is saved.
     */
    fun saveUploadTime(time: Long = System.currentTimeMillis()): Boolean = MmkvStore.encodeValue(time, uploadTimeKey)

    /**
     * Returns true only on the first call against the store used here. It reads the flag, and if
     * the flag was unset it writes true, so every later call returns false.
     */
    fun consumeRankGuideFirstShow(): Boolean {
        val alreadyShown = MmkvStore.decodeValue(rankGuideShowedKey, false)
        if (!alreadyShown) {
            MmkvStore.encodeValue(true, rankGuideShowedKey)
        }
        return !alreadyShown
    }

    fun isSelectGiftAmountOn(): Boolean = MmkvStore.decodeValue(selectGiftAmountKey, true, UserConfig.mmkvId())

    fun saveVisitorCount(count: Int): Boolean = MmkvStore.encodeValue(count, "visitor_count")

    fun isLiveGuideShown(): Boolean = MmkvStore.decodeValue(showLiveGuideKey, false, UserConfig.mmkvId())
    /**
     * True only when the user has VIP, the discount was not bought and the match-end flag is true.
     * For example, a VIP user gets true after setDiamondDiscountMatchEnd(true) and false again
     * after setDiamondDiscountBrought(true).
     */
    fun shouldShowDiamondDiscountMatch(): Boolean = UserConfig.hasVip()
            && !isDiamondDiscountBrought()
            && MmkvStore.decodeValue(diamondDiscountMatchEndKey, false, UserConfig.mmkvId())
    /**
     * Select-gift switches default to on; saveSelectGiftShown and saveSelectGiftAmountShown write
     * false to turn them off.
     */
    fun isSelectGiftOn(): Boolean = MmkvStore.decodeValue(selectGiftKey, true, UserConfig.mmkvId())
    fun saveSelectGiftAmountShown(): Boolean = MmkvStore.encodeValue(false, selectGiftAmountKey, UserConfig.mmkvId())

    /**
     * Compares the stored status with the system's current notification setting. Only when they
     * differ does it store the new status and log it as an event, so repeated calls with no change
     * log nothing. The stored value is either the pushPermissionOnKey string itself or
     * "push_permission_off".
     */
    fun updatePushPermission(context: Context) {
        val oldStatus = MmkvStore.decodeValue(pushPermissionOnKey, "")
        val isOn = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val newStatus = if (isOn) pushPermissionOnKey else "push_permission_off"
        if (oldStatus != newStatus) {
            MmkvStore.encodeValue(newStatus, pushPermissionOnKey)
            Analytics.logEvent(newStatus)
        }
    }

    fun clearServiceMd5() {
        // Goes to MMKV directly instead of through MmkvStore; the remove is skipped when the key
        // is absent.
        val store = MMKV.mmkvWithID(neverClearStoreId)
        if (store.containsKey(serviceMd5Key)) {
            store.remove(serviceMd5Key)
        }
    }

    fun getActivateCode(): String = MmkvStore.decodeValue(activateCodeKey, "", activateCodeFileName)
    fun isSpMigrated(): Boolean = MmkvStore.decodeValue(spMigrationFlagKey, false,"config")
    fun getMainDefaultTab(): Int = MmkvStore.decodeValue(mainDefaultTabKey, 0, UserConfig.mmkvId())
    /**
     * The JvmName keeps this property getter from clashing on the JVM with the getMainDefaultTab()
     * function.
     */
    @get:JvmName("mainDefaultTabValue") val mainDefaultTab: Int get() = getMainDefaultTab()
    fun getLastRegisterBindType(): Int = MmkvStore.decodeValue(lastRegisterBindTypeKey, 0, UserConfig.mmkvId())
    /**
     * Renamed for the same JVM clash, here with getLastRegisterBindType().
     */
    @get:JvmName("lastRegisterBindTypeValue") val lastRegisterBindType: Int get() = getLastRegisterBindType()
    /** What the automatic login reports: the bind type of the last registration. */
    fun getLoginInfo(): Int = getLastRegisterBindType()
    /**
     * When nothing is saved, the default depends on VIP status at read time: 30 for VIP and 20
     * otherwise. After saveMatchDiamondPrice(25), both kinds of user get 25.
     */
    fun getMatchDiamondPrice(): Int = MmkvStore.decodeValue(matchDiamondPriceKey,
        if (UserConfig.hasVip()) 30 else 20
    )

    fun isMatchTranslate(): Boolean = MmkvStore.decodeValue(matchTranslateKey, false)
    fun isHideLiveConfigRequested(): Boolean = MmkvStore.decodeValue(hideLiveConfigRequestedKey, false, UserConfig.mmkvId())

    /**
     * Returns null instead of throwing when the saved text does not parse as a JSON array.
     */
    fun getSplashBannerList(): JSONArray? {
        val bannerData = MmkvStore.decodeValue(splashBannerListKey, "")
        return try {
            JSONArray(bannerData)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Returns -1 when no banner id has been saved.
     */
    fun getSplashBannerLastShowId(): Long = MmkvStore.decodeValue(splashBannerLastShowIdKey, -1L)
    fun getServiceMd5(): Nothing? = MmkvStore.decodeValue(serviceMd5Key, null, neverClearStoreId)
    fun getUploadTime(): Long = MmkvStore.decodeValue(uploadTimeKey, zeroValue.toLong())
    fun getVisitorCount(): Int = MmkvStore.decodeValue("visitor_count", 0)
    fun isDiamondDiscountBrought(): Boolean = MmkvStore.decodeValue(diamondDiscountBroughtKey, false, UserConfig.mmkvId())
    fun isHideLiveAll(): Boolean = MmkvStore.decodeValue(hideLiveAllKey, hideLiveAllDefault, UserConfig.mmkvId())
    fun isLiveFollowGuideShow(): Boolean = MmkvStore.decodeValue(liveFollowGuideShowKey, true, UserConfig.mmkvId())
    fun isLiveGiftGuideShow(): Boolean = MmkvStore.decodeValue(liveGiftGuideShowKey, true, UserConfig.mmkvId())
    fun isLuckGiftGuideOn(): Boolean = MmkvStore.decodeValue(luckGiftGuideKey, true, UserConfig.mmkvId())
    fun isImGiftShow(): Boolean = MmkvStore.decodeValue(imGiftShowKey, imGiftShowDefault, UserConfig.mmkvId())
}
