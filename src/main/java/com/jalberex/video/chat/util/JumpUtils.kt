/*
 * Builds Intents and starts the app's screens: profiles, chat, albums, web pages, calls, live
 * rooms, membership and diamond payment, and the props mall. Methods that get no caller context
 * fall back to BMApplication.context and add FLAG_ACTIVITY_NEW_TASK, which Android requires when
 * starting an activity from a non-Activity context. The create*Intent methods only return an
 * Intent, while the open*, jump* and show* methods start the screen themselves. Several paths also
 * touch shared state before launching: ShowLiveFragment.liveList and currentPosition,
 * MainFragment.tabIndexLiveData, AppConfig.activityStack and PayManager's pay type. The one-line
 * methods at the end route other names and receiver-first signatures to these core methods.
 */
package com.jalberex.video.chat.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.dorrivo.log.PPLog
import com.common.mall.PropsMallActivity
import com.common.mall.PropsMallFragment
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.business.album.AlbumActivity
import com.jalberex.video.chat.business.album.AlbumFragment
import com.jalberex.video.chat.business.album.edit.AlbumEditActivity
import com.jalberex.video.chat.business.album.preview.AlbumPreviewActivity
import com.jalberex.video.chat.business.album.preview.AlbumPreviewItemFragment
import com.jalberex.video.chat.business.album.publish.VideoPublishFragment
import com.jalberex.video.chat.business.album.vo.AlbumEntity
import com.jalberex.video.chat.business.date.DateActivity
import com.jalberex.video.chat.business.date.lover.LoverFragment
import com.jalberex.video.chat.business.date.show.ShowActivity
import com.jalberex.video.chat.business.date.vo.DateEntity
import com.jalberex.video.chat.business.loverrecord.LoverRecordActivity
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.message.ChatPageActivity
import com.jalberex.video.chat.business.message.UserReportActivity
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.message.vo.SysGroupActionType
import com.jalberex.video.chat.business.mine.interest.EditInterestActivity
import com.jalberex.video.chat.business.pay.DiamondDialogActivity
import com.jalberex.video.chat.business.pay.DiamondWalletActivity
import com.jalberex.video.chat.business.pay.MemberCenterActivity
import com.jalberex.video.chat.business.pay.PayManager
import com.jalberex.video.chat.business.pay.PaymentStatusActivity
import com.jalberex.video.chat.business.pay.VipDialogActivity
import com.jalberex.video.chat.business.pay.vo.PaymentResultEntity
import com.jalberex.video.chat.business.phonecall.TelephoneActivity
import com.jalberex.video.chat.business.phonecall.manager.PhoneCallManager
import com.jalberex.video.chat.business.phonecall.vo.CallStatistics
import com.jalberex.video.chat.business.profile.ProfileActivity
import com.jalberex.video.chat.business.profile.ProfileFragmentJalbeRex
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.business.recommend.ranking.RankActivity
import com.jalberex.video.chat.business.recommend.vo.PopularEntity
import com.jalberex.video.chat.business.record.reward.RecordRewardActivity
import com.jalberex.video.chat.business.strategy.StrategyActivity
import com.jalberex.video.chat.business.webview.WebViewActivity
import com.jalberex.video.chat.common.UserConfig
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveActivity
import com.lorsalin.live.ShowLiveFragment
import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.lorsalin.voice.vo.MultiVoiceInfoEntity
import com.videochat.video.R
import org.json.JSONObject
import java.net.URLEncoder
import java.util.UUID
import unnamed.AppConfig
import unnamed.Analytics
import unnamed.ClickDebouncer
import unnamed.DialogUtil
import unnamed.LiveState
import unnamed.LiveZegoDelegate
import unnamed.EnvironmentUrls
import unnamed.PayUrls
import unnamed.PermissionUtils
import unnamed.Resource
import unnamed.ServiceUrls
import unnamed.UserHelper
import com.jalberex.video.chat.base.lifecycleActivity

/**
 * 页面跳转工具类
 */
object JumpUtils {

    /**
     * Log tag used by createLiveIntent, handleJumpUrl and handleSysGroupAction; jumpToPhoneCall
     * logs under its own literal tags.
     */
    const val TAG = "JumpUtils"

    const val TO_CHAT_FROM_MATCH_END = "to_chat_from_match_end"

    /**
     * Goes through openProfileWithFlag with -1, the same flag that method defaults to, so the
     * rapid-click check and the self and non-positive id filters apply here too.
     */
    fun Activity.openProfile(vid: Long, showSayHi: Boolean = true) {
        openProfileWithFlag(this, vid, -1, showSayHi)
    }

    /**
     * Returns null when vid is zero or negative, or when it is the signed-in user's own id, so
     * callers must handle null. Unlike openProfileWithFlag, there is no rapid-click check here and
     * the id is stored under the literal key "vid". Example: vid 0 gives null, and vid equal to
     * UserConfig.uidLong gives null.
     */
    fun createProfileIntent(vid: Long): Intent? {
        if (vid <= 0 || vid == UserConfig.uidLong) {
            return null
        }
        val intent = Intent(BMApplication.context, ProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("vid", vid)
        return intent
    }

    /**
     * Because of the safe call, nothing opens when lifecycleActivity yields null.
     */
    fun Fragment.openProfileFromFragment(vid: Long, showSayHi: Boolean = true) {
        lifecycleActivity?.openProfile(vid, showSayHi)
    }

    fun Activity.openChatFromActivity(
        iId: Long,
        avatar: String,
        userName: String
    ) {
        openChatPage(this, iId, avatar, userName)
    }

    /**
     * As with openProfileFromFragment, nothing opens when lifecycleActivity yields null; otherwise
     * this forwards to openChatPage with package, greet and like status all 0.
     */
    fun Fragment.openChatFromFragment(
        iId: Long,
        avatar: String,
        userName: String
    ) {
        lifecycleActivity?.openChatFromActivity(iId, avatar, userName)
    }

    /**
     * The rapid-click check (window 800 passed to ClickDebouncer) runs before the id filter, so
     * calls that come too quickly are dropped before the id is looked at. The extras use
     * ProfileFragmentJalbeRex's own key getters, so the profile screen reads exactly these keys.
     * flag is passed unchanged to launchActivityWithFlag and may be null.
     */
    fun openProfileWithFlag(context: Context, vid: Long, flag: Int? = -1, showSayHi: Boolean = true) {
        if (ClickDebouncer.isRapidClick(800)) return
        if (vid <= 0 || vid == UserConfig.uidLong) {
            return
        }
        val payload = Bundle()
        payload.putLong(ProfileFragmentJalbeRex.vidKey(), vid)
        payload.putBoolean(ProfileFragmentJalbeRex.showSayHiKey(), showSayHi)
        context.launchActivityWithFlag(ProfileActivity::class.java, payload, flag)
    }

    fun <T : PopularEntity> openProfileList(
        context: Context,
        list: ArrayList<T>,
        beforeStart: (() -> Unit)? = null
    ) {
        // Only the rapid-click check guards this path; list entries are not filtered for self or
        // invalid ids. beforeStart runs only once the check passes, just before the start. No
        // FLAG_ACTIVITY_NEW_TASK is added, so the given context is expected to be an Activity.
        if (ClickDebouncer.isRapidClick(800)) return
        beforeStart?.invoke()
        val intent = Intent(context, ProfileActivity::class.java)
        intent.putParcelableArrayListExtra("list", list)
        context.startActivity(intent)
    }

    fun openAlbumFromApp(vid: Long, name: String? = "", intimate: Int = 0, ban: Boolean = false) {
        // BMApplication.context is dereferenced with !!, so this throws if the application context
        // is not set yet. ban is stored under "needReport", and name may be null.
        val context = BMApplication.context!!
        val intent = Intent(context, AlbumActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val extras = Bundle()
            extras.putLong("vid", vid)
            extras.putString("name", name)
            extras.putBoolean("needReport", ban)
            extras.putInt("intimate", intimate)
            putExtras(extras)
        }
        context.startActivity(intent)
    }

    fun Fragment.openPerfectAlbum(vid: Long, intimate: Int = 0, requestCode: Int) {
        // Unlike the other album openers, this one sets "from_perfect" to true and launches for a
        // result under the caller's requestCode. It does not pass a "name" or "needReport" extra.
        val extras = Bundle().apply {
            putLong("vid", vid)
            putBoolean("from_perfect", true)
            putInt("intimate", intimate)
        }
        startFragmentForResultWithBundle(AlbumActivity::class.java, extras, requestCode)
    }

    fun openServiceWebPage() {
        // Routing through openUrlIntent means the diamond and VIP URL comparisons run, even for
        // the service page.
        openUrlIntent(ServiceUrls.serviceUrl())
    }

    /**
     * Builds the signed web page URL. The signature is the MD5 of
     * "nonce=<uuid>&timestamp=<ms>&web_token=<uid>&<remoteKey>", upper-cased. The nonce, timestamp
     * and token in the query must be the exact values that went into that string, or the page
     * cannot recompute the signature.
     */
    fun openSignedWebPage() {
        // A fresh random nonce and the current time go into every call, so each signed URL is
        // different even for the same user.
        val nonce = UUID.randomUUID()
        val timestamp = System.currentTimeMillis().toString()
        val token = UserConfig.uid.toString()

        val remoteKey = "YOUR_WEB_SIGN_KEY"
        val sign = "nonce=$nonce&timestamp=$timestamp&web_token=$token&$remoteKey"

        // The signature is built from the same nonce, timestamp and token variables that are
        // appended to the query further down, so both always match.
        val signature = AppUtils.md5(sign)
        val key = signature.uppercase()

        // The builder always holds the two dashes, so the " model/" segment is always appended,
        // with spaces removed. Example: manufacturer "M", board "B" and model "X 1" give "
        // model/M-B-X1".
        val phoneModel = StringBuilder()
        phoneModel.append(Build.MANUFACTURER)
            .append("-")
            .append(Build.BOARD)
            .append("-")
            .append(Build.MODEL)

        // Falls back to a fixed package-style name when the application context is missing.
        val title = BMApplication.context?.getString(com.dorrivo.pay.R.string.app_name) ?: "com.videochat.video"

        // 拼接带签名和用户信息的 URL
        val urlBuilder = StringBuilder()
        // The URL starts from AppConfig.sessionId, and every parameter follows it. Only the user
        // name is URL-encoded. Example of the client-info value: "Android/<channel> version/2.5.0
        // build/2500 model/M-B-X1 os/<release>".
        urlBuilder.append(AppConfig.sessionId)
            .append("?nonce=")
            .append(nonce)
            .append("&timestamp=")
            .append(timestamp)
            .append("&web_token=")
            .append(token)
            .append("&signature=")
            .append(key)
            .append("&c_name=")
            .append(URLEncoder.encode(UserConfig.username.toString(), "UTF-8"))
            .append("&c_vip=")
            .append(if (UserConfig.getVipLevel() > 0) "vip" else "normal")
            .append("&c_cf_用户手机信息=Android/")
            .append(AppConfig.channel)
            .append(" version/2.5.0 build/2500")
            .append(
                if (!TextUtils.isEmpty(phoneModel.toString())) {
                    " model/" + phoneModel.toString().replace(Regex(" "), "")
                } else ""
            )
            .append(" os/")
            .append(Build.VERSION.RELEASE)
            .append("&c_cf_用户类型=")
            .append(UserConfig.getUserTypeText())
            .append("&c_cf_用户ID=")
            .append(UserConfig.uid)
            .append("&c_cf_应用版本号=2.5.0")
            .append("&c_cf_应用名称=")
            .append(title)
            .append("&c_cf_国家=")
            .append(UserConfig.getCountry())
            .append(" &c_cf_数美串=")
            .append(AppConfig.smdTag)
            .append(" &c_cf_用户余额=")
            .append(UserConfig.getAssetDiamond())

        // The signed page opens without a back button (showBack false).
        openWebPage(urlBuilder.toString(), false)
    }

    fun openWebPage(url: String, showBack: Boolean) {
        // This does nothing when the application context is missing. WebViewActivity reads the
        // "url" and "showBack" extras.
        BMApplication.context?.let {
            val intent = Intent(it, WebViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("showBack", showBack)
            it.startActivity(intent)
        }
    }
    fun openWebPageWithClass(url: String, showBack: Boolean, cls: Class<*> = WebViewActivity::class.java) {
        // Same as openWebPage, but the caller picks the activity class. That class gets the same
        // "url" and "showBack" extras.
        BMApplication.context?.let {
            val intent = Intent(it, cls)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("showBack", showBack)
            it.startActivity(intent)
        }
    }

    fun createWebIntent(url: String, showBack: Boolean): Intent {
        // Returns the same Intent openWebPage would start, for callers that launch it themselves.
        val intent = Intent(BMApplication.context, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("url", url)
        intent.putExtra("showBack", showBack)
        return intent
    }

    fun createStrategyIntent(dialingUid: Long, mediaType: Int): Intent {
        // Uses the same "dialing_uid" and "av_type" keys as createPhoneCallIntent, so both screens
        // read the callee and the media type the same way.
        val intent = Intent(BMApplication.context, StrategyActivity::class.java)
        intent.putExtra("dialing_uid", dialingUid)
        intent.putExtra("av_type", mediaType)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun openStrategy(dUID: Long, type: Int) {
        // Nothing starts when the application context is missing.
        BMApplication.context?.startActivity(createStrategyIntent(dUID, type))
    }

    fun createWalletIntent(): Intent {
        val intent = Intent(BMApplication.context, DiamondWalletActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun Fragment.openDiamondRecharge() {
        // VIP or companion users go straight to the wallet. Everyone else gets the recharge dialog
        // with the NORMAL chat mode code, the value 11 and the recharge URL.
        if (UserConfig.isVipOrCompanion) {
            BMApplication.context?.startActivity(createWalletIntent())
        } else {
            DialogUtil.showRechargeDialog(this, ChatMode.NORMAL.code, 11, PayUrls.rechargeUrl())
        }
    }

    fun openAlbumWithContext(context: Context, vid: Long, name: String? = "", intimate: Int = 0, ban: Boolean = false) {
        // Same extras as openAlbumFromApp, but it starts from the caller's context without
        // FLAG_ACTIVITY_NEW_TASK, so that context should be an Activity.
        val intent = Intent(context, AlbumActivity::class.java)
        val extras = Bundle()
        extras.putLong("vid", vid)
        extras.putString("name", name)
        extras.putBoolean("needReport", ban)
        extras.putInt("intimate", intimate)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    ///////////////////////////////////EDIT INTEREST////////////////////////
    fun openEditInterest(activity: Activity, profile: ProfileEntity?, requestCode: Int?) {
        // The profile extra is optional. A null requestCode means a plain start, and any other
        // value launches for a result under that code.
        val intent = Intent(activity, EditInterestActivity::class.java)
        if (profile != null) {
            intent.putExtra("profile", profile)
        }
        requestCode?.let {
            activity.startActivityForResult(intent, it)
        } ?: run {
            activity.startActivity(intent)
        }
    }
    ///////////////////////////////////EDIT INTEREST////////////////////////

    ///////////////////////////////////CALL////////////////////////
    fun createPhoneCallIntent(
        dialingUid: Long,
        phoneCallType: Int,
        mediaType: Int,
        fromType: String = CallStatistics.FROM_1V1.value,
        msgId: String = "",
        channelID: Int = 401,
        justShow: Boolean = false,
        isNormal: Boolean = false
    ): Intent {
        // Packs every call parameter the call screen reads. The defaults are a 1v1 source, an
        // empty message id, channel 401, and justShow and isNormal both false.
        val intent = Intent(BMApplication.context, TelephoneActivity::class.java)
        intent.putExtra("dialing_uid", dialingUid)
        intent.putExtra("phonecall_type", phoneCallType)
        intent.putExtra("av_type", mediaType)
        intent.putExtra("from_call_type", fromType)
        intent.putExtra("msg_id", msgId)
        intent.putExtra("channel_id", channelID)
        intent.putExtra("just_show", justShow)
        intent.putExtra("just_normal", isNormal)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun jumpToPhoneCall(
        dUID: Long,
        phoneCallType: Int,
        mediaType: Int,
        channelId: Int = 6604,
        needCheck: Boolean = true,
        fromType: String = CallStatistics.FROM_1V1.value
    ) {
        // Live playback is dealt with before any permission or busy check. A viewer gets
        // Resource(2) posted to ShowLiveFragment.pendingStatusLiveData, and a preview stream is
        // stopped. This happens even if the call then stops on a missing permission or a busy
        // line.
        if (LiveHelper.playState == LiveState.WATCH && PhoneCallManager.isInLiveWatch()) {
            PPLog.d("JumpUtils", "从看直播跳去通话")
            ShowLiveFragment.pendingStatusLiveData.postValue(Resource(2))
        } else {
            if (LiveHelper.playState == LiveState.PREVIEW) {
                LiveZegoDelegate.stopLiveStream(false)
            }
        }
        // With needCheck, a last entry in AppConfig.activityStack is needed to host permission
        // requests. If there is none, the call is dropped silently.
        if (needCheck) {
            val activity = AppConfig.activityStack.lastOrNull() ?: return
            // The camera is only required for mediaType 2 (openVideoCall passes 2, openAudioCall
            // passes 1), while the microphone is always required. Each missing permission is
            // requested on its own and the method returns, so the caller has to try again after
            // the grant. Example: a video call with neither permission first asks for CAMERA, and
            // the next attempt asks for RECORD_AUDIO.
            if (mediaType == 2 && !PermissionUtils.hasPermission(
                    BMApplication.context!!, Manifest.permission.CAMERA
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.CAMERA), 12311
                )
                return
            }
            if (!PermissionUtils.hasPermission(
                    BMApplication.context!!, Manifest.permission.RECORD_AUDIO
                )
            ) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.RECORD_AUDIO), 11231
                )
                return
            }
        }
        PPLog.i("jumputils", "phoneCallState.value:" + PhoneCallManager.getCallState().value)
        // A busy call manager gets a short toast instead of a second call screen. The message id
        // is always empty here, and justShow and isNormal are always false.
        if (!PhoneCallManager.isBusy()) {
            BMApplication.context?.startActivity(
                createPhoneCallIntent(
                    dUID, phoneCallType, mediaType, fromType, "", channelId, false, false
                )
            )
        } else {
            Toast.makeText(BMApplication.context, R.string.phonecall_busy, Toast.LENGTH_SHORT).show()
        }

    }
    ///////////////////////////////////CALL////////////////////////

    ///////////////////////////////////VIDEO CALL////////////////////////
    fun Fragment.openVideoCall(
        dUID: Long,
        channelId: Int = 6604,
        needCheck: Boolean = true,
        ban: Boolean = false
    ) {
        // A true ban skips the membership gate. Otherwise non-VIP, non-companion users get the
        // telephone payment dialog. The call itself goes out with phoneCallType 0 and mediaType 2.
        if (!(UserConfig.isVipOrCompanion || ban)) {
            DialogUtil.showPaymentDialog(this, ChatMode.TELEPHONE.code, 6604)
        } else {
            jumpToPhoneCall(dUID, 0, 2, channelId, needCheck)
        }

    }
    ///////////////////////////////////VIDEO CALL////////////////////////

    ///////////////////////////////////AUDIO CALL////////////////////////
    fun Fragment.openAudioCall(
        dUID: Long,
        channelId: Int = 423,
        needCheck: Boolean = true,
        ban: Boolean = false
    ) {
        // Same gate as openVideoCall, but the payment dialog gets this channelId, and the call
        // uses mediaType 1, so the camera permission is not required.
        if (!(UserConfig.isVipOrCompanion || ban)) {
            DialogUtil.showPaymentDialog(this, ChatMode.TELEPHONE.code, channelId)
        } else {
            jumpToPhoneCall(dUID, 0, 1, channelId, needCheck)
        }

    }

    ///////////////////////////////////AUDIO CALL////////////////////////

    ///////////////////////////////////DATE////////////////////////
    fun Fragment.openDateActivity() {
        // Starts DateActivity from this fragment with no extras.
        startFragmentActivity(DateActivity::class.java)
    }

    fun Fragment.openShowActivity(did: Long, vid: Long) {
        // Request code 4353 is shared with openShowWithList, so both launches report back under
        // the same code.
        val extras = Bundle()
        extras.putLong("vid", vid)
        extras.putLong("dynamicId", did)
        startFragmentForResultWithBundle(ShowActivity::class.java, extras, 4353)
    }

    fun Fragment.openShowWithList(
        list: ArrayList<DateEntity>?,
        vid: Long,
        position: Int,
        page: Int,
        dynamicId: Long,
        isShowReport: Boolean
    ) {
        // The list may be null, and then no "list" entries are carried. position and page go along
        // as given.
        val extras = Bundle()
        extras.putInt("position", position)
        extras.putLong("vid", vid)
        extras.putInt("page", page)
        extras.putLong("dynamicId", dynamicId)
        extras.putBoolean("isShowReport", isShowReport)
        extras.putParcelableArrayList("list", list)
        startFragmentForResultWithBundle(ShowActivity::class.java, extras, 4353)
    }
    ///////////////////////////////////DATE////////////////////////

    fun Fragment.openRecordReward() {
        // Only VIP or companion users reach the recording screen. The mode, the ban-album flag and
        // the request code all come from VideoPublishFragment, with the album not banned. Others
        // get the payment dialog with channel 0.
        if (UserConfig.isVipOrCompanion) {
            val extras = Bundle()
            extras.putInt(VideoPublishFragment.getFromKey(), VideoPublishFragment.getModeRecordValue())
            extras.putBoolean(VideoPublishFragment.getBanAlbumKey(), false)
            startFragmentForResultWithBundle(
                RecordRewardActivity::class.java, extras, VideoPublishFragment.getRequestReservedCode()
            )
        } else {
            DialogUtil.showPaymentDialog(this, channelId = 0)
        }
    }

    fun Fragment.openLoverRecord() {
        // Same membership gate as openRecordReward. The result comes back under LoverFragment's
        // request code.
        if (UserConfig.isVipOrCompanion) {
            startFragmentForResult(LoverRecordActivity::class.java, LoverFragment.getRequestCode())
        } else {
            DialogUtil.showPaymentDialog(this, channelId = 0)
        }
    }

    fun Fragment.openVoiceCall(voiceInfoEntity: MultiVoiceInfoEntity?, from: Int) {
        val bundle = Bundle()
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle)
        lifecycleActivity?.startActivity(intent)
    }

    fun createVoiceIntent(
        multiVoiceInfoEntity: MultiVoiceInfoEntity?,
        from: Int,
        isAccept: Boolean? = false,
        isSmallModel: Boolean? = false
    ): Intent {
        Bundle()
        return Intent()
    }

    fun Fragment.openAlbumPreview(
        dUID: Long,
        position: Int = 0,
        intimate: Int = 0,
        isPreview: Boolean = false
    ) {
        // isPreview is stored under "showReport". All four album preview openers use
        // AlbumFragment.pickRequestCode, so one result handler serves them.
        val extras = Bundle()
        extras.putLong("vid", dUID)
        extras.putInt("position", position)
        extras.putBoolean("showReport", isPreview)
        extras.putInt("intimate", intimate)
        startFragmentForResultWithBundle(
            AlbumPreviewActivity::class.java, extras, AlbumFragment.pickRequestCode
        )
    }

    fun Fragment.openAlbumPreviewAt(list: ArrayList<AlbumEntity>, dUID: Long, position: Int = 0) {
        // Passes an explicit list to preview and starts at position. No intimate or report extras
        // are set.
        val extras = Bundle()
        extras.putLong("vid", dUID)
        extras.putParcelableArrayList("list", list)
        extras.putInt("position", position)
        startFragmentForResultWithBundle(
            AlbumPreviewActivity::class.java, extras, AlbumFragment.pickRequestCode
        )
    }

    fun Fragment.openFeedPreview(
        list: ArrayList<AlbumEntity>,
        dUID: Long,
        position: Int = 0,
        isDynamic: Boolean = false,
        isPreview: Boolean = false
    ) {
        // isDynamic is stored under "isFeed" and isPreview under "showReport".
        val extras = Bundle()
        extras.putLong("vid", dUID)
        extras.putParcelableArrayList("list", list)
        extras.putInt("position", position)
        extras.putBoolean("isFeed", isDynamic)
        extras.putBoolean("showReport", isPreview)
        startFragmentForResultWithBundle(
            AlbumPreviewActivity::class.java, extras, AlbumFragment.pickRequestCode
        )
    }

    fun Fragment.openPreviewWithDeadline(
        list: ArrayList<AlbumEntity>,
        secret: Int = AlbumPreviewItemFragment.TYPE_NONE,
        timeout: Long = 30000L,
        funcHide: Boolean = false,
        isPreview: Boolean = false,
        vid: Long = 0L
    ) {
        // timeout is stored as "deadTime", with a default of 30000. funcHide is stored as
        // "doNotShow", and secret defaults to AlbumPreviewItemFragment.TYPE_NONE.
        val extras = Bundle()
        extras.putParcelableArrayList("list", list)

        extras.putLong("deadTime", timeout)
        extras.putInt("secret", secret)
        extras.putBoolean("doNotShow", funcHide)
        extras.putBoolean("showReport", isPreview)
        extras.putLong("vid", vid)
        startFragmentForResultWithBundle(
            AlbumPreviewActivity::class.java, extras, AlbumFragment.pickRequestCode
        )
    }

    fun openAlbumEdit() {
        // Uses BMApplication.context with !!, so this throws if the application context is not set
        // yet.
        val context = BMApplication.context!!
        val intent = Intent(context, AlbumEditActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * This has side effects: it replaces ShowLiveFragment.liveList with list and sets
     * currentPosition, so it should run right before the returned Intent is started. position must
     * be a valid index, or list[position] throws. Every entry's trackFrom is overwritten with from
     * in the caller's own list. Example: position 2 with 5 entries puts entry 2 in the bundle, all
     * 5 into liveList, and sets currentPosition to 2.
     */
    fun createLiveIntent(position: Int, list: ArrayList<LiveInfoEntity>, from: Int): Intent {
        PPLog.d(TAG, "jumpToLiveIntent arrived")
        val intent = Intent(BMApplication.context, ShowLiveActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        val onliveInfo = list[position]
        bundle.putParcelable("bundle_key_live_data", onliveInfo)
        bundle.putInt("live_from", from)
        PPLog.d(TAG, "当前postion====$position")
        intent.putExtras(bundle)
        ShowLiveFragment.liveList.clear()
        ShowLiveFragment.liveList.addAll(list.apply {
            for (iten in this) {
                iten.trackFrom = from
            }
        })
        ShowLiveFragment.currentPosition = position
        return intent
    }

    fun Fragment.openLiveList(
        position: Int,
        list: ArrayList<LiveInfoEntity>,
        from: Int
    ) {
        // An empty list starts nothing. position is not range-checked here.
        if (list.size > 0)
            startActivity(createLiveIntent(position, list, from))
    }

    fun Fragment.openLiveRoom(
        liveInfoEntity: LiveInfoEntity
    ) {
        // Wraps one entry as a list at position 0 and passes its own trackFrom, so the stamping in
        // createLiveIntent leaves that value unchanged.
        openLiveList(0, arrayListOf(liveInfoEntity), liveInfoEntity.trackFrom)
    }

    fun handleJumpUrl(jump: String) {
        // Only parts 0 and 1 are used. Text with no "*#*" is opened as a web page with a back
        // button. Otherwise part 0 selects the action. Example: "lamour114*#* 42 " trims to 42 and
        // fetches that live room. A non-numeric id is caught and logged.
        val strs = jump.split("*#*")
        if (strs.isNotEmpty()) {
            if (strs.size == 1) {
                openWebPage(strs[0], true)
            } else {
                when (strs[0]) {
                    "lamour105" -> {
                        openWebPage(strs[1], true)
                    }

                    "lamour113" -> {
                        Analytics.trackEvent("gameHot")
                    }

                    "lamour114" -> {
                        try {
                            Analytics.trackEvent("live_room_click")
                            ApiUtils.fetchLiveRoomInfo(strs[1].trim().toLong())
                        } catch (e: Exception) {
                            PPLog.d(TAG, "strs[1].trim().toLong() error : ${e.cause}")
                        }

                    }

                    else -> {
                        PPLog.d(TAG, "不识别的type类型 : ${strs[0]}")
                    }
                }
            }
        }
    }

    fun Fragment.openAppGroupChat() {
        val extras = Bundle()
        val iBriefProfileEntity = BriefProfileEntity()
        // The chat is keyed to the current user's own uid, and the title is the app_group format
        // filled with the app name. If formatting fails, the exception is logged and the name
        // becomes empty.
        iBriefProfileEntity.id = UserHelper.currentUid()
        val format = AppUtils.getResString(R.string.app_group)
        val args = arrayOf<Any?>(resources.getString(com.dorrivo.pay.R.string.app_name))
        val string = try {
            String.format(format, *args)
        } catch (e: java.lang.Exception) {
            PPLog.e(e.toString())
            ""
        }
        iBriefProfileEntity.username = string
        iBriefProfileEntity.avatar = "res://${R.mipmap.ic_chat_sys_msg}"
        iBriefProfileEntity.gender = 0
        extras.putParcelable("bundle_key_chat_user_info", iBriefProfileEntity)
        extras.putInt("bundle_key_chat_user_package", 0)
        startFragmentActivityWithBundle(ChatPageActivity::class.java, extras)
    }

    fun openChatPage(
        context: Context,
        iId: Long,
        avatar: String,
        userName: String,
        iChatUserPackage: Int = 0,
        greetStatus: Int = 0,
        iLikeStatus: Int = 0,
        whereFrom: String? = null
    ) {
        // The like status and source keys are spelled "buldle_key_..." as the chat screen reads
        // them. launchActivityWithFlag gets no flag argument here.
        val extras = Bundle()
        val iBriefProfileEntity = BriefProfileEntity()
        iBriefProfileEntity.id = iId
        iBriefProfileEntity.avatar = avatar
        iBriefProfileEntity.username = userName
        iBriefProfileEntity.greetStatus = greetStatus
        extras.putParcelable("bundle_key_chat_user_info", iBriefProfileEntity)
        extras.putInt("bundle_key_chat_user_package", iChatUserPackage)
        extras.putInt("buldle_key_like_status", iLikeStatus)
        extras.putString("buldle_key_where_from", whereFrom)
        context.launchActivityWithFlag(ChatPageActivity::class.java, extras)
    }

    fun createChatIntent(
        uid: Long,
        avatar: String? = "",
        userName: String? = "",

        ): Intent {
        // Unlike openChatPage, the profile is passed as a Gson JSON string under
        // "bundle_key_chat_user_info_by_json", not as a Parcelable. A null avatar or name becomes
        // "".
        val intent = Intent(BMApplication.context, ChatPageActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        val mInfo = BriefProfileEntity().apply {
            id = uid
            this.avatar = avatar ?: ""
            username = userName ?: ""
        }
        val gson = Gson()

        bundle.apply { putString("bundle_key_chat_user_info_by_json", gson.toJson(mInfo)) }
        intent.putExtras(bundle)
        return intent
    }

    fun createMemberCenterIntent(): Intent? {
        // Always returns a non-null Intent, with FLAG_ACTIVITY_NEW_TASK set.
        val intent = Intent(BMApplication.context, MemberCenterActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun openActivityClearTop(context: Context?, cls: Class<*>?, bundle: Bundle?) {
        // Nothing happens if either context or cls is null. The flags are assigned, not added, so
        // only NEW_TASK and CLEAR_TASK are set and the existing task is replaced.
        // AppConfig.activityStack is emptied before the start.
        if (context != null && cls != null) {
            val intent = Intent(context, cls)
            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = flags
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            AppConfig.activityStack.clear()
            context.startActivity(intent)
        }
    }

    fun openMembership() {
        // Nothing starts when the application context is missing.
        val context = BMApplication.context
        context?.let {
            val intent = Intent(it, MemberCenterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }

    fun openUrlIntent(url: String, intent: Intent? = null) {
        // A caller-supplied intent is started as is. In that case url only drives the pay-type
        // checks below and is not put into the intent.
        val openIntent = intent ?: Intent(BMApplication.context, WebViewActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("url", url)
        }
        // The pay type is set before the page starts, and only on an exact string match. Example:
        // url equal to EnvironmentUrls.vipUrl() sets PayType.VIP, and any other url leaves the pay
        // type untouched.
        if (EnvironmentUrls.diamondUrl() == url) {
            PayManager.setPayType(PayManager.PayType.DIAMOND)
        }
        if (EnvironmentUrls.vipUrl() == url) {
            PayManager.setPayType(PayManager.PayType.VIP)
        }

        BMApplication.context?.startActivity(openIntent)
    }

    fun openUserReport(dUID: Long, ban: Int = 2) {
        // ban defaults to 2 and is stored under the key "bundle_reprot_type", spelled that way.
        val showIntent = Intent(BMApplication.context, UserReportActivity::class.java).apply {
            putExtra("bundle_key_user_id", dUID)
            putExtra("bundle_reprot_type", ban)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        BMApplication.context?.startActivity(showIntent)
    }

    fun openMainActivity(gotoUrl: Int) {
        // Returns silently without an application context. gotoUrl is passed as the "goto_url"
        // extra.
        val context = BMApplication.context ?: return
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("goto_url", gotoUrl)
        context.startActivity(intent)
    }

    fun openPaymentStatus(paymentResultEntity: PaymentResultEntity) {
        // Passes the result entity under "bundle_key_payment_entity". Nothing starts without an
        // application context.
        val context = BMApplication.context
        context?.let {
            val intent = Intent(it, PaymentStatusActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("bundle_key_payment_entity", paymentResultEntity)
            it.startActivity(intent)
        }
    }

    fun showVipDialog(
        activity: Activity? = null,
        fragment: Fragment? = null,
        position: Int = 0,
        from: Int = 0
    ) {
        // Launches from AppConfig.activityStack[0], which must be non-empty. position and from go
        // as extras, and the dialog's enter and exit animations are applied on that same activity
        // right after the start.
        val topActivity = AppConfig.activityStack[0]
        val intent = Intent(topActivity, VipDialogActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("bundle_key_vip_position", position)
        intent.putExtra("bundle_key_vip_from", from)
        topActivity.startActivity(intent)
        topActivity.overridePendingTransition(
            R.anim.diamond_dialog_in, R.anim.diamond_dialog_out
        )
    }

    // The dialog is always started from the first activity of the stack; only the type is passed on.
    fun showDiamondDialog(
        type: Int = 0,
        activity: Activity? = AppConfig.activityStack[0],
        content: String? = activity?.getString(R.string.please_go_top_up_diamonds),
        confirm: String? = activity?.getString(R.string.go_to_recharge),
        cancel: String? = activity?.getString(R.string.start_the_call_cancel)
    ) {
        // The default arguments also read AppConfig.activityStack[0], so even a call with defaults
        // needs a non-empty stack. No FLAG_ACTIVITY_NEW_TASK is added because the start comes from
        // an Activity.
        val topActivity = AppConfig.activityStack[0]
        val intent = Intent(topActivity, DiamondDialogActivity::class.java)
        intent.putExtra(DiamondDialogActivity.getChannelIdKey(), type)
        topActivity.startActivity(intent)
    }

    fun handleSysGroupAction(fragment: Fragment?, actionType: Int, gotoContent: String) {
        // Tab-switch actions set MainFragment.tabIndexLiveData with .value, which LiveData allows
        // only on the main thread, and then finish the hosting activity. With a null fragment the
        // tab still changes but nothing is finished. Tab indices: recommended 1, chat page 3, me
        // 4, super expose 0.
        when (actionType) {
            SysGroupActionType.ACTION_2_RECOMMENDED.value -> {
                MainFragment.tabIndexLiveData.value = 1
                fragment?.lifecycleActivity?.finish()
            }

            SysGroupActionType.ACTION_2_MEMBERSHIP.value -> openMembership()
            SysGroupActionType.ACTION_2_DIAMOND.value -> fragment?.openDiamondRecharge()
            SysGroupActionType.ACTION_2_INTEGRAL.value -> openUrlIntent(EnvironmentUrls.integralUrl())

            SysGroupActionType.ACTION_2_H5.value -> openWebPage(gotoContent, true)

            SysGroupActionType.ACTION_2_USER_PERSONAL_PAGE.value -> try {
                // Both a non-numeric gotoContent and a missing application context end up in this
                // catch.
                openProfileWithFlag(BMApplication.context!!, gotoContent.toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SysGroupActionType.ACTION_2_USER_ME.value -> {
                MainFragment.tabIndexLiveData.value = 4
                fragment?.lifecycleActivity?.finish()
            }

            SysGroupActionType.ACTION_2_USER_PHOTO_ALBUM.value, SysGroupActionType.ACTION_2_USER_ADD_PHOTO.value -> {//去我的相册
                openAlbumFromApp(UserConfig.uidLong)
            }

            // These actions are not handled here.
            SysGroupActionType.ACTION_2_SAMECITY.value -> {
            }

            SysGroupActionType.ACTION_2_GRAB_ORDERS.value -> {
            }

            SysGroupActionType.ACTION_2_RED_ENVELOPE.value -> {
            }

            SysGroupActionType.ACTION_2_SHOW.value -> {
            }

            SysGroupActionType.ACTION_2_RANKING.value -> {
                openRanking()
            }

            SysGroupActionType.ACTION_2_CHATPAGE.value -> {
                MainFragment.tabIndexLiveData.value = 3
                fragment?.lifecycleActivity?.finish()
            }

            SysGroupActionType.ACTION_2_SUPER_EXPOSE.value -> {
                MainFragment.tabIndexLiveData.value = 0
                // After selecting tab 0, "open" is posted on the LiveEventBus channel "ManyCall"
                // before the activity is finished.
                LiveEventBus.get("ManyCall", String::class.java).post("open")
                fragment?.lifecycleActivity?.finish()
            }

            SysGroupActionType.ACTION_2_TO_LIVE.value -> {//hostId roomId liveType
                try {
                    // gotoContent must be a JSON object with numeric "hostId", "roomId" and
                    // "liveType", for example {"hostId":1,"roomId":2,"liveType":3}. A missing or
                    // non-numeric field is caught.
                    val obj = JSONObject(gotoContent)
                    val hostId = obj.getLong("hostId")
                    val roomId = obj.getLong("roomId")
                    val liveType = obj.getLong("liveType")
                    PPLog.d(TAG, "hostId : $hostId")
                    PPLog.d(TAG, "uid : $roomId")
                    PPLog.d(TAG, "uid : $liveType")
                    ApiUtils.fetchLiveRoomInfoAndOpen(hostId, roomId, liveType)//进入直播间
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {

            }
        }
    }

    fun openRanking() {
        val context = BMApplication.context
        // The application context is passed as is, even when it is null.
        RankActivity.startRankInNewTask(context)
    }

    /**
     * Jump templates 33 (show) and 34 (hide): whether the live list is shown, kept per user; shown,
     * the live settings (basic config 20210055) are requested at each sign-in (UserConfig.saveLoginInfo).
     */
    fun setLiveListVisible(visible: Boolean = false) {
        // The stored preference is the inverse of visible (hide all), so visible true stores
        // false. The default visible false hides the list.
        unnamed.AppPreferences.setHideLiveAll(!visible)
        UserConfig.updateLiveConfigState(visible)
    }

    fun openPropsMallWithReceive(isPictureReceive: Boolean = false, isBackPackReceive: Boolean = false) {
        // The receive extras are only added when true, so a reader that defaults to false sees the
        // same result either way. This uses BMApplication.context with !!.
        val context = BMApplication.context!!
        val intent = Intent(context, PropsMallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isBackPackReceive) {
            intent.putExtra("backpack_receive", isBackPackReceive)
        }
        if (isPictureReceive) {
            intent.putExtra("picture_receive", isPictureReceive)
        }
        context.startActivity(intent)

    }

    fun openPropsMall(context: Context, propsID: String? = null, isBackPackReceive: Boolean = false) {
        // Starts from the caller's context without FLAG_ACTIVITY_NEW_TASK. The props id extra is
        // set only when propsID is non-null.
        val intent = Intent(context, PropsMallActivity::class.java)
        propsID?.let {
            intent.putExtra(PropsMallFragment.propsIdKey, it)
        }
        if (isBackPackReceive) {
            intent.putExtra("backpack_receive", isBackPackReceive)
        }
        context.startActivity(intent)

    }

    // ---- The calls above under the names and forms other callers use (receiver passed first). ----
    @JvmName("openDiamondRechargeOf") fun openDiamondRecharge(fragment: Fragment) = fragment.openDiamondRecharge()
    @JvmName("openLoverRecordOf") fun openLoverRecord(fragment: Fragment) = fragment.openLoverRecord()
    @JvmName("openRecordRewardOf") fun openRecordReward(fragment: Fragment) = fragment.openRecordReward()
    @JvmName("openLiveRoomOf") fun openLiveRoom(fragment: Fragment, liveInfoEntity: LiveInfoEntity) = fragment.openLiveRoom(liveInfoEntity)
    @JvmName("openLiveListOf") fun openLiveList(fragment: Fragment, position: Int, list: ArrayList<LiveInfoEntity>, from: Int) =
        fragment.openLiveList(position, list, from)
    @JvmName("openAlbumPreviewAtOf") fun openAlbumPreviewAt(fragment: Fragment, list: ArrayList<AlbumEntity>, dUID: Long, position: Int = 0) =
        fragment.openAlbumPreviewAt(list, dUID, position)
    /**
     * Takes uid last and passes it as dUID to openAlbumPreviewAt.
     */
    fun openPreview(fragment: Fragment, list: ArrayList<AlbumEntity>, position: Int = 0, uid: Long = 0L) =
        fragment.openAlbumPreviewAt(list, uid, position)
    @JvmName("openFeedPreviewOf") fun openFeedPreview(
        fragment: Fragment, list: ArrayList<AlbumEntity>, dUID: Long, position: Int = 0,
        isDynamic: Boolean = false, isPreview: Boolean = false
    ) = fragment.openFeedPreview(list, dUID, position, isDynamic, isPreview)
    /**
     * Uses all of openPreviewWithDeadline's defaults: no secret type, a 30000 deadline, report off
     * and vid 0.
     */
    fun openPreviewWithDeadline(fragment: Fragment, list: ArrayList<AlbumEntity>) = fragment.openPreviewWithDeadline(list)
    @JvmName("openShowWithListOf") fun openShowWithList(
        fragment: Fragment, list: ArrayList<DateEntity>?, vid: Long, position: Int, page: Int,
        dynamicId: Long, isShowReport: Boolean
    ) = fragment.openShowWithList(list, vid, position, page, dynamicId, isShowReport)
    @JvmName("openProfileFromFragmentOf") fun openProfileFromFragment(fragment: Fragment, vid: Long, showSayHi: Boolean = true) =
        fragment.openProfileFromFragment(vid, showSayHi)
    /**
     * Always passes showSayHi true.
     */
    fun toProfile(fragment: Fragment, vid: Long) = fragment.openProfileFromFragment(vid)
    @JvmName("openChatFromActivityOf") fun openChatFromActivity(activity: Activity, iId: Long, avatar: String, userName: String) =
        activity.openChatFromActivity(iId, avatar, userName)
    @JvmName("openVideoCallOf") fun openVideoCall(fragment: Fragment, dUID: Long, channelId: Int = 6604, needCheck: Boolean = true, ban: Boolean = false) =
        fragment.openVideoCall(dUID, channelId, needCheck, ban)
    @JvmName("openAudioCallOf") fun openAudioCall(fragment: Fragment, dUID: Long, channelId: Int = 423, needCheck: Boolean = true, ban: Boolean = false) =
        fragment.openAudioCall(dUID, channelId, needCheck, ban)
    /**
     * These three aliases all use openVideoCall's defaults: channel 6604, permission checks on,
     * and the membership gate.
     */
    fun startCall(fragment: Fragment, dUID: Long) = fragment.openVideoCall(dUID)
    fun toCall(fragment: Fragment, dUID: Long) = fragment.openVideoCall(dUID)
    fun openCallPage(fragment: Fragment, dUID: Long) = fragment.openVideoCall(dUID)

    /**
     * These four aliases always check permissions and use the 1v1 source, because needCheck and
     * fromType keep jumpToPhoneCall's defaults.
     */
    fun openVideoCall(dUID: Long, phoneCallType: Int, mediaType: Int, channelId: Int) =
        jumpToPhoneCall(dUID, phoneCallType, mediaType, channelId)
    fun startVideoCall(dUID: Long, phoneCallType: Int, mediaType: Int, channelId: Int) =
        jumpToPhoneCall(dUID, phoneCallType, mediaType, channelId)
    fun toVideoCall(dUID: Long, phoneCallType: Int, mediaType: Int, channelId: Int) =
        jumpToPhoneCall(dUID, phoneCallType, mediaType, channelId)
    fun startCall(dUID: Long, phoneCallType: Int, mediaType: Int, channelId: Int) =
        jumpToPhoneCall(dUID, phoneCallType, mediaType, channelId)
    /**
     * The Int named fromType becomes channelID, and the String from becomes the source. Example:
     * buildCallIntent(7, 0, 1, fromType = 9) puts channel_id 9 and the 1v1 source.
     */
    fun buildCallIntent(
        dialingUid: Long, phoneCallType: Int, mediaType: Int,
        from: String = CallStatistics.FROM_1V1.value, fromType: Int = 401
    ): Intent = createPhoneCallIntent(dialingUid, phoneCallType, mediaType, from, channelID = fromType)

    /**
     * A Fragment's context can be null, and then openProfile does nothing. Any other owner,
     * including null, falls back to the application context.
     */
    private fun contextOf(owner: Any?): Context? = when (owner) {
        is Context -> owner
        is Fragment -> owner.context
        else -> BMApplication.context
    }
    fun openProfile(owner: Any?, vid: Long, showSayHi: Boolean = true) {
        contextOf(owner)?.let { openProfileWithFlag(it, vid, -1, showSayHi) }
    }
    fun openUserProfile(context: Context, vid: Long, flag: Int? = -1, showSayHi: Boolean = true) =
        openProfileWithFlag(context, vid, flag, showSayHi)
    fun jumpToUserProfile(context: Context, vid: Long) = openProfileWithFlag(context, vid)
    fun jumpToUserDetail(context: Context, vid: Long) = openProfileWithFlag(context, vid)
    fun <T : PopularEntity> openPopularList(context: Context, list: ArrayList<T>) = openProfileList(context, list)

    /** Greeting from a match record opens the chat with that user. */
    fun openProfile(context: Context, userId: Long, avatar: String, username: String) =
        openChatPage(context, userId, avatar, username)
    /**
     * Opens the chat with an empty avatar and name. whereFrom is "match" only when fromMatch is
     * true.
     */
    fun jumpToChat(context: Context, uid: Long, fromMatch: Boolean = false) =
        openChatPage(context, uid, "", "", whereFrom = if (fromMatch) "match" else null)
    /**
     * The chat user package is fixed at 0, and source becomes whereFrom.
     */
    fun toChat(
        context: Context, uid: Long, avatar: String, userName: String,
        greetStatus: Int = 0, likeStatus: Int = 0, source: String? = null
    ) = openChatPage(context, uid, avatar, userName, 0, greetStatus, likeStatus, source)
    /**
     * Builds the same intent as createChatIntent(uid), with an empty avatar and name.
     */
    fun createChatIntentByType(uid: Long, phoneCallType: Int, chatType: Int): Intent = createChatIntent(uid)

    /**
     * type becomes the VIP position and fadeTime becomes from, which defaults to from. Example:
     * openVipPage(from = 5) gives position 0 and from 5.
     */
    fun openVipPage(from: Int = 0, activity: Activity? = null, type: Int = 0, fadeTime: Int = from) =
        showVipDialog(activity, null, type, fadeTime)
    fun toVip(source: Int = 0, entrance: Int = 0) = showVipDialog(null, null, source, entrance)
    fun openVipRecharge(vipPosition: Int = 0, vipChannelId: Int = 0) = showVipDialog(null, null, vipPosition, vipChannelId)
    fun toVipPay(from: Int) = showVipDialog(null, null, 0, from)
    /**
     * Shows the VIP dialog with mode as the position and from as the source.
     */
    fun openCall(mode: Int, from: Int) = showVipDialog(null, null, mode, from)
    /**
     * Opens the member center through the application context, the same as openMembership.
     */
    fun jumpToMembership(activity: Activity?, fragment: Fragment?, from: Int) = openMembership()

    /**
     * All of these recharge aliases pass their first Int as the dialog type to showDiamondDialog.
     */
    fun openDiamondRecharge(channelId: Int) = showDiamondDialog(channelId)
    fun toRecharge(from: Int) = showDiamondDialog(from)
    /**
     * A null activity falls back to the first entry of AppConfig.activityStack.
     */
    fun jumpToRecharge(from: Int, activity: Activity?) = showDiamondDialog(from, activity ?: AppConfig.activityStack[0])
    fun openRecharge(chatMode: Int, source: Int) = showDiamondDialog(chatMode)
    fun toDiamondPay(chatMode: Int, payFrom: Int) = showDiamondDialog(chatMode)
    /**
     * title is passed as the dialog content.
     */
    fun showCallTipDialog(styleId: Int, activity: Activity?, title: String?, ok: String?, cancel: String?) =
        showDiamondDialog(styleId, activity, title, ok, cancel)

    fun jumpToPaymentResult(paymentResultEntity: PaymentResultEntity) = openPaymentStatus(paymentResultEntity)
    fun jumpToWebView(url: String) = openWebPage(url, true)
    fun showToast(message: String?) = AppUtils.showToast(null, message)
    fun startActivityClearTask(context: Context?, cls: Class<*>?, bundle: Bundle?) = openActivityClearTop(context, cls, bundle)
    fun openAlbumForUid(uid: Long, type: Int = 0) = openAlbumFromApp(uid)
    fun openWebPage(url: String) = openWebPage(url, true)
    /**
     * Always opens the integral URL, with the given showBack.
     */
    fun openWebPage(context: Context?, showBack: Boolean = true) = openWebPage(EnvironmentUrls.integralUrl(), showBack)
    fun showVipDialog(trackEvent: Int, logicCode: Int) = showVipDialog(null, null, trackEvent, logicCode)
    fun openWebPageWithClass(url: String) = openWebPageWithClass(url, true)
}
