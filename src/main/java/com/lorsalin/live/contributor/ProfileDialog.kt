/*
 * Centred popup showing one user's brief profile (avatar, country, name, level, VIP badge) with
 * follow, report, manager and open-profile actions. Most taps post LiveEventBus events keyed by
 * data.selfUid. The dialog only changes its own follow state when markFollowed or
 * onFollowStatusChanged is called. onCreate wires the buttons and then calls updateActionButtons,
 * refreshProfile and showVipBadge. refreshProfile repeats the button and badge steps, calls
 * show(), and retries every 300 ms while the layout is missing.
 */
package com.lorsalin.live.contributor

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.widget.FontTextView
import com.jalberex.video.chat.widget.UserLevelView
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.ShowLiveFragment
import com.lorsalin.live.contributor.vo.UserInfoWithAuth
import com.lxj.xpopup.core.CenterPopupView
import com.videochat.video.R
import unnamed.ImageLoader
import unnamed.ResourceHelper
import java.util.Locale

class ProfileDialog(
    context: Context, val showMore: Boolean = false, val data: UserInfoWithAuth
) : CenterPopupView(context) {
    val TAG = "ProfileDialog"

    /**
     * Taken from data once at construction; refreshProfile does nothing while it is null.
     */
    private var profile: BriefProfileEntity? = data.showUserInfo

    /**
     * Starts at 0 and goes up by one on each markFollowed call.
     */
    private var followerCount: Long = 0L

    override fun onCreate() {
        super.onCreate()
        PPLog.d(TAG, "show ProfileDialog uid : ${data.selfUid}")
        findViewById<UserLevelView>(ResourceIds.ViewIds.userLevelView).run {
            this.setUserLevel(profile?.rfvUserLevel!!)
        }
        findViewById<ImageView>(ResourceIds.ViewIds.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).setOnClickListener {
            // Only the request is posted here. The button's look changes later, through
            // markFollowed or onFollowStatusChanged.
            LiveEventBus.get<Any>("LIVE_PROFILE_FOLLOW").post(data.selfUid)
        }
        findViewById<FontTextView>(ResourceIds.ViewIds.reportBtn).setOnClickListener {
            LiveEventBus.get<Any>("LIVE_PROFILE_REPORT").post(data.selfUid)
        }
        findViewById<SimpleDraweeView>(ResourceIds.ViewIds.sdvAvatar).setOnClickListener {
            JumpUtils.openProfile(context, data.selfUid)
        }
        findViewById<FontTextView>(ResourceIds.ViewIds.profileManagerBtn).setOnClickListener {
            // Posts the whole showUserInfo object, not a uid as the follow and report buttons do.
            LiveEventBus.get<Any>(ShowLiveFragment.SHOW_MANAGER_POP_KEY).post(data.showUserInfo)
        }

        updateActionButtons()
        refreshProfile()
        showVipBadge()
    }

    private fun showVipBadge() {
        // The badge needs vip > 0 and a userType that is neither excluded value. A null userType
        // passes both checks, so a VIP with no type still shows the badge. This method never hides
        // the badge once it is shown.
        if (data.showUserInfo.vip > 0 && data.showUserInfo.userType?.toInt() != 60000003 && data.showUserInfo.userType?.toInt() != 60000008) {
            findViewById<FontTextView>(ResourceIds.ViewIds.vipBadge).visibility = View.VISIBLE
        }
    }

    private fun updateActionButtons() {
        // Viewing your own profile hides follow and manager. Report is set to INVISIBLE, which
        // keeps its space in the layout, unlike GONE.
        if (profile?.id == UserConfig.getUid()) {
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).visibility = View.GONE
            findViewById<FontTextView>(ResourceIds.ViewIds.followText).visibility = View.GONE
            findViewById<FontTextView>(ResourceIds.ViewIds.reportBtn).visibility = View.INVISIBLE
            findViewById<FontTextView>(ResourceIds.ViewIds.profileManagerBtn).visibility = View.GONE
        } else {
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).visibility = View.VISIBLE
            findViewById<FontTextView>(ResourceIds.ViewIds.followText).visibility = View.VISIBLE
            findViewById<FontTextView>(ResourceIds.ViewIds.reportBtn).visibility = View.VISIBLE
            val infoList = data.authData.infoList
            // Only the size of the list matters: an empty authData.infoList hides the manager
            // button and any entry shows it, whatever its permissionKey.
            val authList = infoList.map { it.permissionKey }

            UiExtends.setVisibleOrGone(findViewById<FontTextView>(ResourceIds.ViewIds.profileManagerBtn), authList.isNotEmpty())  // 设置主播权限按钮状态
        }
    }

    private fun setFollowStatus(followed: Boolean) {
        // Before inflation it returns without a retry, unlike refreshProfile, so the follow state
        // is not stored.
        if (findViewById<FontTextView>(ResourceIds.ViewIds.followBtn) == null) {
            return
        }
        if (followed) {
            // A followed button is disabled, so further taps cannot post the follow event again.
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).isClickable = false
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).isEnabled = false
            findViewById<FontTextView>(ResourceIds.ViewIds.followText).text = context.getString(R.string.chat_page_followed)
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).setBackgroundResource(R.drawable.bg_un_follow_btn)

        } else {
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).isClickable = true
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).isEnabled = true
            findViewById<FontTextView>(ResourceIds.ViewIds.followText).text = context.getString(R.string.follow)
            findViewById<FontTextView>(ResourceIds.ViewIds.followBtn).setBackgroundResource(R.drawable.common_btn_purple_primary_bg)
        }
    }

    /**
     * For the owner to call once a follow succeeds.
     */
    fun markFollowed() {
        setFollowStatus(true)
        followerCount += 1
    }

    fun refreshProfile() {
        if (profile == null) {
            return
        }
        // While the layout is not inflated, the whole refresh is retried every 300 ms with no
        // limit.
        if (findViewById<SimpleDraweeView>(ResourceIds.ViewIds.sdvAvatar) == null) {
            Handler().postDelayed({ 
                refreshProfile()
            }, 300)
            return
        }
        findViewById<SimpleDraweeView>(ResourceIds.ViewIds.sdvAvatar).run {
            // The placeholder is bound by gender before the URI is set, so it shows while the
            // avatar loads.
            UiExtends.bindPlaceholderBySex(this, profile!!.gender)
            setImageURI(profile!!.avatar)
        }
        ImageLoader.loadAvatar(findViewById<SimpleDraweeView>(ResourceIds.ViewIds.mine_photo_frame), profile!!.avatar)
        // With a null country, the country text and flag are left unchanged.
        profile!!.country?.let {
            findViewById<FontTextView>(ResourceIds.ViewIds.tvCountry).text = getCountryName(it)
            findViewById<ImageView>(ResourceIds.ViewIds.ivCountryFlag).setImageResource(ResourceHelper.getCountryFlagResId(it))
        }
        findViewById<FontTextView>(ResourceIds.ViewIds.tvUsername).apply {
            text = profile!!.username
        }
        // The follow state is rebuilt from data.followType, so a refresh undoes markFollowed
        // unless data has been updated. For example, followType 0 shows the follow button again.
        setFollowStatus(data.followType == 1)
        updateActionButtons()
        showVipBadge()
        show()
    }

    fun onFollowStatusChanged(uid: Long?, followStatus: Int) {
        // Events for any other uid are ignored.
        if (uid != data.selfUid) {
            return
        }
        setFollowStatus(followStatus == 1)
    }

    /**
     * Looks up a string resource named "country_" plus the lowercased code: "US" becomes
     * "country_us". If that resource is missing, getIdentifier returns 0 and getString throws. A
     * null context also throws. Either exception is caught and the raw code is returned.
     */
    private fun getCountryName(countryCode: String): String {
        return try {
            BMApplication.context?.getString(
                BMApplication.context?.resources?.getIdentifier(
                    "country_" + countryCode.lowercase(Locale.US),
                    "string", BMApplication.context?.packageName!!
                )!!
            )!!
        } catch (e: Exception) {
            countryCode
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_live_profile
}
