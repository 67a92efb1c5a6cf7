/*
 * Shows a full user card per matched entity. The card holds the avatar, name, gender styling, age,
 * country, formatted match time, and send, delete and report buttons. The screen size is read once
 * at construction and feeds isNarrowScreen, which picks taller image and bottom-panel heights on
 * tall, narrow screens. appendItems and replaceItems change userList and call
 * notifyDataSetChanged. POSITION_NONE makes every page rebuild after that, so each page's captured
 * position matches the list again. Button clicks are handed to the three constructor callbacks
 * with the entity bound to that page.
 */
package com.jalberex.video.chat.business.history

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.business.history.vo.MatchedEntity
import com.jalberex.video.chat.databinding.MatchHistoryUserBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import unnamed.TimeFormatter

class MatchHistoryUserViewPagerAdapter(val clickSend: (MatchedEntity) -> Unit,
                                       val clickDelete: (MatchedEntity, Int) -> Unit,
                                       val clickReport: (MatchedEntity) -> Unit,
                                       val activity: Activity) : PagerAdapter() {

    /**
     * Both dimensions are set in init from the activity and are read on each isNarrowScreen call.
     * They are nullable, and a null height is handled by the catch in isNarrowScreen.
     */
    var screenWidth: Int? = 0
    var screenHeight: Int? = 0
    val userList = arrayListOf<MatchedEntity>()
    /**
     * This is the same list object as userList, so changes made through it skip
     * notifyDataSetChanged.
     */
    val items get() = userList

    init {
        screenWidth = AppUtils.getScreenWidth(activity)
        screenHeight = AppUtils.getScreenHeight(activity)
    }

    /**
     * The delete callback gets the position captured when the page was built. That stays valid
     * only while the list changes through appendItems or replaceItems, which rebuild every page.
     */
    private fun bindClickListeners(binding: MatchHistoryUserBinding, model: MatchedEntity, position: Int) {
        binding.sendButton.setOnClickListener { clickSend(model) }
        binding.deleteButton.setOnClickListener {
            clickDelete(model, position)
        }
        binding.reportButton.setOnClickListener {
            clickReport(model)
        }
    }

    fun appendItems(list: List<MatchedEntity>) {
        userList.addAll(list)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }

    // Forces every page to be rebuilt after notifyDataSetChanged()
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun replaceItems(list: List<MatchedEntity>) {
        userList.clear()
        userList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return userList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.match_history_user, null)
        val binding = MatchHistoryUserBinding.bind(view)

        UiExtends.setAvatarImage(binding.userImage, userList[position].avater, userList[position].gender)
        // For example, a narrow screen gives a 305dp image and a 438dp bottom layer, while other
        // screens get 225dp and 358dp. Both cases keep the same 133dp gap between the two.
        binding.userImage.layoutParams.height = if (isNarrowScreen) AppUtils.dpToPxApp(305) else AppUtils.dpToPxApp(225)
        binding.bottomLayer.layoutParams.height = if (isNarrowScreen) AppUtils.dpToPxApp(438) else AppUtils.dpToPxApp(358)

        binding.nameText.text = userList[position].nickName
        // Gender 1 picks the man background; the tag and text colour below also key on 1, and any
        // other value takes each else branch.
        binding.genderBackground.setBackgroundResource(if (userList[position].gender == 1) {
            R.mipmap.sex_man_bg
        } else {
            R.mipmap.sex_woman_bg
        })
        binding.genderTag.setBackgroundResource(if (userList[position].gender == 1) {
            R.drawable.common_rounded_rect_skyblue_bg
        } else {
            R.drawable.common_rounded_rect_pink_bg
        })
        binding.genderTag.setTextColor(ContextCompat.getColor(container.context, if (userList[position].gender == 1) {
            R.color.profile_blue_color
        } else {
            R.color.profile_pink_color
        }))
        binding.ageText.text = userList[position].age.toString()
        UiExtends.setCountryText(binding.localName, userList[position].country)
        // matchTime is turned into display text by TimeFormatter rather than shown raw.
        binding.matchTimeText.text = TimeFormatter.formatTime(userList[position].matchTime)

        // Listeners are attached per page because each page view is freshly inflated and thrown
        // away on destroyItem.
        bindClickListeners(binding, userList[position], position)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    // Width/height ratio below 0.54 counts as a tall, narrow screen; errors fall back to true
    val isNarrowScreen: Boolean
        get() = try {
            // For example, 1080x2340 gives about 0.46, so the screen is narrow, while 1080x1920
            // gives 0.5625, so it is not. A zero height does not throw: float division gives
            // Infinity, or NaN if the width is also zero, and both compare as false. A null width
            // makes the expression null, so !! throws and the catch returns true.
            screenWidth?.toFloat()?.div(screenHeight!!)!! < 0.54
        } catch (e: Exception) {
            PPLog.e(e.toString())
            true
        }
}
