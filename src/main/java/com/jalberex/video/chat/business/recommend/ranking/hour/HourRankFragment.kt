/*
 * Shows an hourly ranking as a bottom dialog drawn with Jetpack Compose inside a ComposeView.
 * newInstance puts the viewer's BriefProfileEntity and a ClickCallBack into the arguments.
 * initView then sets up the window and view-tree owners, installs Content and calls loadArguments.
 * loadArguments copies the profile into profileState, observes the RankViewModel LiveData and asks
 * for the ranking. showResult builds rankTips from each successful response and then stores it in
 * rankResultState. That state write recomposes Content, which shows either an empty state or a
 * title, the viewer's own row, the tip line and the scrolling list of RankRow items.
 */
package com.jalberex.video.chat.business.recommend.ranking.hour

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager.LayoutParams
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.api.ApiUtils
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.business.profile.OnlineStatusHelper
import com.jalberex.video.chat.business.recommend.ranking.RankViewModel
import com.jalberex.video.chat.business.recommend.ranking.vo.RankEntity
import com.jalberex.video.chat.business.recommend.ranking.vo.RankResEntity
import com.jalberex.video.chat.business.recommend.ranking.vo.UserStatusEntity
import com.jalberex.video.chat.databinding.FragmentHourRankBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.bindPlaceholderBySex
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.loadResourceImage
import com.jalberex.video.chat.widget.UserLevelView
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R
import javax.inject.Inject
import androidx.annotation.Keep as ParcelableType
import unnamed.Resource
import unnamed.showLiveAvatar
import com.jalberex.video.chat.base.getLifecycleActivity

/**
 * description ： 1小时榜单
 */
class HourRankFragment : BaseSimpleFragment<FragmentHourRankBinding>() {

    /**
     * Injected RankViewModel. It is lateinit, so loadArguments (run from initView) needs injection
     * to have finished first; reading it earlier throws.
     */
    @Inject
    lateinit var vm: RankViewModel

    companion object {
        /**
         * Bundle keys: newInstance writes under them and loadArguments reads under them, so both
         * sides must use the same strings.
         */
        const val ARG_DATA = "data"
        const val ARG_CLICK_CALL_BACK = "click_call_back"
        /**
         * Row count at which the list stops growing with its contents and is capped at a fixed
         * height (see RankList in Content).
         */
        const val TOP_COUNT = 5

        /**
         * 创建一个新的 HourRankFragment 实例
         *
         * @param data           简略的个人资料实体
         * @param clickCallBack  点击回调
         */
        fun newInstance(data: BriefProfileEntity?, clickCallBack: ClickCallBack): HourRankFragment? {
            // Without a profile no fragment is built, so callers must handle a null return.
            if (data == null) {
                return null
            }
            val fragment = HourRankFragment()
            val bundle = Bundle()
            // Both values go in as Parcelables, so BriefProfileEntity must be Parcelable and
            // ClickCallBack uses the hand-written Parcel code at the bottom of this class.
            bundle.putParcelable(ARG_DATA, data)
            bundle.putParcelable(ARG_CLICK_CALL_BACK, clickCallBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled from the arguments in loadArguments; it stays null if the key is missing.
     */
    var clickCallBack: ClickCallBack? = null
    private var uid: Long = 0L

    /**
     * Passed to vm.setRankType in loadArguments, where selectLiveData is observed with the same
     * number 6.
     */
    val rankType: Int = 6

    /**
     * The layout must provide composeView and flContainer, which initView binds.
     */
    override fun getLayoutId(): Int = R.layout.fragment_hour_rank
    /**
     * 1 小时榜单返回实体
     */
    private var rankResultState: MutableState<RankResEntity?> = mutableStateOf(null)
    /**
     * 个人资料的简短实体
     */
    private var profileState: MutableState<BriefProfileEntity?> = mutableStateOf(null)
    /**
     * 排名提示文字
     */
    private var rankTips: String = ""

    /**
     * 关闭弹窗
     */
    internal fun dismissDialog() {
        // Does nothing when no dialog exists. Called from openRoom when the viewer taps their own
        // live row.
        dialog?.dismiss()
    }

    /**
     * 绘制排行项
     *
     * @param data      排行实体
     * @param modifier  修饰符
     */
    @Composable
    fun RankItem(data: RankEntity, modifier: Modifier) {
        // Compact rank cell: a 35dp avatar at the top-start, a level badge at the bottom-end, and
        // the name and value pill both placed just after the avatar and stretched to the parent
        // end.
        ConstraintLayout(modifier) {
            // 创建引用
            val (avatarImg, levelView, nameText, valueRow) = createRefs()
            // 不为空则绘制
            data.let {
                drawAvatar(
                    level = it.level,
                    url = it.headImgUrl,
                    rank = it.sex,
                    isLive = isLiving(it.userStatusEntity?.living),
                    modifier = Modifier
                        .size(35.dp)
                        .shadow(0.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .constrainAs(avatarImg) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                )
            }

            data.let {
                // The badge is pinned to the parent's bottom-end corner, not to the avatar as in
                // RankRow.
                drawLevelBadge(
                    level = it.userLevel,
                    modifier = Modifier.constrainAs(levelView) {
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                )
            }

            Text(
                text = data.name + "",
                fontSize = 14.sp,
                color = colorResource(id = R.color.common3),
                fontWeight = FontWeight.W400,
                modifier = Modifier.constrainAs(nameText) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, 4.dp)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(avatarImg.end, 2.dp)
                    width = Dimension.fillToConstraints
                }
            )

            // The value pill starts exactly at the name's start and fills the width to the parent
            // end (fillToConstraints).
            Row (
                modifier = Modifier
                    .height(18.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(color = colorResource(R.color.common1))
                    .constrainAs(valueRow) {
                        top.linkTo(parent.top, 2.dp)
                        start.linkTo(nameText.start, 0.dp)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_rank_rose),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )

                Text(
                    text = data.value.toString(),
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .padding(start = 3.dp, end = 8.dp)
                        .wrapContentSize()
                )
            }
        }
    }

    /**
     * 绘制小时榜文本
     *
     * @param value     要显示的文本
     * @param fontSize  字体大小（默认为14sp）
     * @param modifier  修饰符
     */
    @Composable
    fun RankText(
        value: String,
        fontSize: TextUnit = 14.sp,
        modifier: Modifier = Modifier
    ) {
        // Shared text block used for the numeric rank and for the tip line. Margins of 6/6/5/10 dp
        // around a text filling its constraints, so the caller's modifier sets the outer size.
        ConstraintLayout(
            modifier = modifier // 使用传入的修饰符
        ) {
            // 创建一个名为 rankText 的约束引用
            val (rankText) = createRefs()
            // 创建一个文本组件
            Text(
                text = value, // 设置文本内容
                fontSize = fontSize,
                fontWeight = FontWeight.W400, // 设置字体粗细
                color = colorResource(R.color.common1), // 设置文本颜色
                modifier = Modifier
                    .height(21.dp)// 设置文本高度
                    .constrainAs(rankText) { // 设置约束条件
                        top.linkTo(parent.top, margin = 6.dp) // 与父布局顶部的距离为 6dp
                        bottom.linkTo(parent.bottom, margin = 6.dp) // 与父布局底部的距离为 6dp
                        end.linkTo(parent.end, margin = 10.dp) // 与父布局右侧的距离为 10dp)
                        start.linkTo(parent.start, margin = 5.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
            )
        }
    }

    /**
     * 绘制排行榜行
     *
     * @param data  排行实体
     * @param index 排行行列表中的索引号
     */
    @Composable
    fun RankRow(data: RankEntity, index: Int, modifier: Modifier = Modifier) {
        // Turns the zero-based index into a display rank: index 0 gives 1 and index 4 gives 5. Any
        // negative index gives -1, which formatRank shows as "-".
        val curRank: Int = if (index < 0) -1 else index + 1
        // 用户状态
        val userStatusEntity: UserStatusEntity? = data.userStatusEntity
        // 是否在直播标志
        val isLive: Boolean = isLiving(userStatusEntity?.living)

        // The whole 69dp row is the tap target and routes to openRoom. Content sizes the list as
        // 69 dp per row, so the two numbers must stay equal.
        ConstraintLayout(
            modifier = modifier
                .clickable { openRoom(data) }
                // 设置内容占据父容器的宽度
                .fillMaxWidth()
                .height(69.dp)
                .background(Color.White)
        ) {
            // 定义引用
            val (rankImg, avatarImg, levelView, nameText, valueRow) = createRefs()

            // 排名
            val rankIcon = getRankIcon(index)
            // Indexes 0, 1 and 2 get a medal icon and a 40dp frame image. Every other index gets a
            // text rank and the real avatar.
            if (rankIcon != null) {
                Image(
                    painter = painterResource(id = rankIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .constrainAs(rankImg) {
                            top.linkTo(parent.top, 7.dp)
                            start.linkTo(parent.start, 15.dp)
                            end.linkTo(avatarImg.start, 10.dp)
                        }
                )
                // getFrameIcon covers the same indexes 0..2 as getRankIcon, so it is non-null
                // whenever this branch runs. The frame takes the avatarImg reference, so the badge
                // and name below anchor to it.
                Image(
                    painter = painterResource(id = getFrameIcon(index)!!),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .shadow(0.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .constrainAs(avatarImg) {
                            top.linkTo(parent.top, 3.dp)
                            start.linkTo(parent.start, 33.dp)
                            end.linkTo(nameText.start, 7.dp)
                        }
                )
            } else {
                // Non-top row: the rank text sits in a 35x33 dp box centred vertically at the
                // start, and the avatar is chained to its end.
                RankText(formatRank(curRank),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .size(height = 33.dp, width = 35.dp)
                        .constrainAs(rankImg) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                )

                drawAvatar(
                    level = data.level,
                    url = data.headImgUrl,
                    rank = data.sex,
                    isLive = isLive,
                    modifier = Modifier
                        .size(35.dp)
                        .shadow(0.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .constrainAs(avatarImg) {
                            top.linkTo(parent.top)
                            start.linkTo(rankImg.end)
                        }
                )
            }
            // 排行榜用户等级
            drawLevelBadge(
                level = data.userLevel,
                modifier = Modifier.constrainAs(levelView) {
                    // Anchored to whichever view holds avatarImg in the branch above (the frame
                    // for the top three, otherwise the avatar), at its bottom-end corner.
                    end.linkTo(avatarImg.end)
                    bottom.linkTo(avatarImg.bottom)
                }
            )

            Text(
                text = data.name + "",
                fontSize = 14.sp,
                color = colorResource(id = R.color.common3),
                modifier = Modifier.constrainAs(nameText) {
                    // The name fills the space from 12 dp after the avatar to 12 dp before the
                    // parent end, 16 dp from the top.
                    start.linkTo(avatarImg.end, 12.dp)
                    top.linkTo(parent.top, 16.dp)
                    end.linkTo(parent.end, 12.dp)
                    width = Dimension.fillToConstraints
                }
            )

            Row (
                modifier = Modifier
                    .height(18.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
                    .background(color = colorResource(R.color.common1))
                    .constrainAs(valueRow) {
                        // The value pill sits 5 dp under the name, starts at the name's start and
                        // stretches to the parent end.
                        top.linkTo(nameText.bottom, 5.dp)
                        start.linkTo(nameText.start, 0.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_rank_rose),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
                Text(
                    text = data.value.toString(),
                    color = Color.White,
                    fontSize = 10.sp,
                    modifier = Modifier
                        .padding(start = 3.dp, end = 8.dp)
                        .wrapContentSize()
                )
            }
        }
    }

    /**
     * 绘制排名列表内容
     *
     * @param list     等级结果列表
     * @param modifier 修饰符
     */
    @Composable
    fun RankList(list: List<RankEntity>, modifier: Modifier) {
        // Lazy list of rows. Its height is set by the caller, because it lives inside a
        // wrap-content ConstraintLayout.
        LazyColumn(
            modifier = modifier,
        ) {
            // Passes the zero-based list position as the rank index, so the first three entries
            // get the medal and frame treatment.
            itemsIndexed(list) { index, item ->
                RankRow(item, index)
            }
        }
    }

    @Composable
    fun EmptyState(modifier: Modifier) {
        // Shown instead of the title and list; Content gives it a fixed 280 dp height.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_vip_renew_empty),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(80.dp)
                    .width(80.dp)
            )

            Text(
                text = stringResource(R.string.stay_tuned),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                color = colorResource(id = R.color.text1),
                fontSize = 16.sp
            )
        }
    }

    @Composable
    fun Content() {
        // Reads rankResultState, profileState and rankTips. Writes to the two MutableStates
        // recompose it. rankTips is a plain String and only takes effect because showResult sets
        // it before writing rankResultState.
        MaterialTheme {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = 10.dp,  // 左上角圆角半径
                            topEnd = 10.dp     // 右上角圆角半径
                        )
                    )
            ) {
                // Not every reference gets constrained in every branch (content is shared by
                // EmptyState and RankList, and ownRow/divider only exist when a profile is set).
                val (title, divider, divider2, content, ownRow) = createRefs()

                // The empty state appears only after a response has arrived with a null or empty
                // itemList. While rankResultState is still null, the title branch renders with an
                // empty list of height 0.
                if (rankResultState.value != null && rankResultState.value!!.itemList.isNullOrEmpty()) {
                    EmptyState(
                        modifier =  Modifier
                            .fillMaxWidth()
                            .height(280.dp)
                            .constrainAs(content) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                    )
                } else {
                    // 33 dp title spanning the full width at the top.
                    TitleText(
                        modifier = Modifier
                            .height(33.dp)
                            .constrainAs(title)
                            {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                width = Dimension.fillToConstraints
                            },
                    )

                    // Builds the viewer's own row from the profile. The value comes from
                    // queryUidItem, and its rank is used as the row index (rank 0 shows the
                    // first-place icon; -1 when missing shows "-"). lastLoginTime is fixed at 0
                    // because only the living flag is read here.
                    if (profileState.value != null) {
                        RankRow(
                            data = RankEntity(
                                uid = profileState.value?.id,
                                headImgUrl = profileState.value?.avatar,
                                level = profileState.value?.uLevel,
                                userLevel = profileState.value?.rfvUserLevel,
                                name = profileState.value?.username,
                                sex = profileState.value?.gender,
                                value = rankResultState.value?.queryUidItem?.value,
                                userStatusEntity = UserStatusEntity(
                                    living = profileState.value?.living,
                                    isVip = profileState.value?.vip,
                                    lastLoginTime = 0
                                )
                            ),
                            index = rankResultState.value?.queryUidItem?.rank ?: -1,
                            modifier = Modifier.constrainAs(ownRow) { top.linkTo(title.bottom) }
                        )

                        // 1dp divider, inset 15 dp on each side, placed under the viewer's row.
                        Divider(
                            color = colorResource(id = R.color.common4),
                            thickness = 1.dp, // 控制分割线的厚度
                            modifier = Modifier
                                .padding(start = 15.dp, end = 15.dp)
                                .constrainAs(divider) {
                                    top.linkTo(ownRow.bottom)
                                    end.linkTo(parent.end)
                                    start.linkTo(parent.start)
                                }
                        )
                    }

                    RankText(
                        value = rankTips,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .height(35.dp)
                            .constrainAs(divider2) {
                                top.linkTo(divider.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                    )

                    // Height grows at 69 dp per row until TOP_COUNT rows and is then capped at 280
                    // dp. For example, 3 items give 207 dp, while 5 or more give 280 dp and the
                    // list scrolls.
                    RankList(
                        list = rankResultState.value?.itemList ?: listOf(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                if (rankResultState.value?.itemList?.size
                                        ?: 0 >= TOP_COUNT
                                ) 280.dp else (69 * (rankResultState.value?.itemList?.size
                                    ?: 0)).dp
                            )
                            .constrainAs(content) {
                                end.linkTo(parent.end)
                                top.linkTo(divider2.bottom)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            }
                    )
                }
            }
        }
    }

    @Composable
    fun TitleText(modifier: Modifier) {
        // Centered title text; its height and width come from Content's modifier.
        Text(
            text = stringResource(R.string.live_top_dialog_title),
            modifier = modifier,
            color = colorResource(id = R.color.text1),
            fontSize = 16.sp,
            textAlign = TextAlign.Center

        )
    }

    /**
     * 绘制头像
     */
    @Composable
    private fun drawAvatar(
        level: Int? = null,
        url: String? = null,
        rank: Int? = null,
        isLive: Boolean = false,
        modifier: Modifier = Modifier
    ) {
        // Builds a Fresco SimpleDraweeView for the avatar and hosts it through AndroidView. It
        // needs the fragment to be attached, because requireContext throws otherwise.
        val context = requireContext()
        val avatarView = SimpleDraweeView(context)
        // Image setup is posted to the view's queue rather than run during composition. The later
        // steps run after the earlier ones and can replace the image they set.
        avatarView.post {
            // A non-null level first loads the wave resource into the view.
            if (level != null) {
                loadResourceImage(avatarView, R.mipmap.live_chat_wave)
            }
            // With a url, live users go through showLiveAvatar and others get setImageURI plus a
            // fixed background color.
            if (url != null) {
                if (isLive) {
                    showLiveAvatar(avatarView, url)
                } else {
                    avatarView.setImageURI(url)
                    avatarView.setBackgroundColor(ContextCompat.getColor(avatarView.context, R.color.color_505459));
                }
            }
            // The sex-based placeholder is used only when the url is null or empty and the user is
            // not live. The rank argument, which callers fill with sex, is what selects it.
            if (!url.isNullOrEmpty() || isLive) return@post
            bindPlaceholderBySex(avatarView, rank)
        }

        // factory hands back the prebuilt view; the caller's modifier supplies size, clipping and
        // constraints.
        AndroidView(
            factory = {avatarView},
            modifier = modifier
        )
    }

    /** drawAvatar and drawLevelBadge for the layout pieces outside the class. */
    @Composable
    internal fun renderAvatarBridge(resId: Int?, url: String?, resource: Int?, placeholder: Boolean, modifier: Modifier) =
        drawAvatar(resId, url, resource, placeholder, modifier)

    /**
     * Exposes the private drawLevelBadge to internal callers, passing level and modifier through
     * unchanged.
     */
    @Composable
    internal fun renderLevelBridge(level: Int?, modifier: Modifier) = drawLevelBadge(level, modifier)

    /**
     * Returns the field itself, not a copy of its value, so setting .value recomposes Content just
     * as showResult does.
     */
    internal fun getRankResultState(): MutableState<RankResEntity?> = rankResultState

    /**
     * null or -1 becomes "-" and any other value prints as-is, e.g. 5 gives "5".
     */
    private fun formatRank(rank: Int? = null): String = if (rank == null || rank == -1) "-" else rank.toString()

    @Composable
    private fun drawLevelBadge(
        level: Int?,
        modifier: Modifier = Modifier
    ){
        // A fresh UserLevelView is created with the level already applied, then hosted through
        // AndroidView.
        val context = requireContext()
        val userLevelView = UserLevelView(context)
            .apply { setUserLevel(level) }

        AndroidView(
            factory = { userLevelView },
            modifier = modifier
        )
    }

    /**
     * Frame art for the first three zero-based indexes; any other index, including negatives,
     * returns null.
     */
    internal fun getFrameIcon(index: Int): Int? {
        return when {
            index == 0 -> R.mipmap.icon_hour_rank_first_frame
            index == 1 -> R.mipmap.icon_hour_rank_second_frame
            index == 2 -> R.mipmap.icon_hour_rank_three_frame
            else -> null
        }
    }

    /**
     * Medal art for indexes 0..2; null tells RankRow to draw a text rank instead.
     */
    private fun getRankIcon(index: Int): Int? {
        return when {
            index == 0 -> R.mipmap.icon_hour_rank_first
            index == 1 -> R.mipmap.icon_hour_rank_second
            index == 2 -> R.mipmap.icon_hour_rank_three
            else -> null
        }
    }

    /**
     * 加载参数数据
     *
     */
    private fun loadArguments() {
        // Reads back the two values newInstance stored; either can be null if the arguments were
        // built elsewhere.
        val data = arguments?.getParcelable<BriefProfileEntity>(ARG_DATA)
        clickCallBack = arguments?.getParcelable(ARG_CLICK_CALL_BACK)
        // A missing profile closes the dialog. The code below still runs, with profileState left
        // unset.
        if (data != null) {
            profileState.value = data
        } else dismiss()
        // Observing with the fragment as lifecycle owner ties delivery to its lifecycle; every
        // emission goes to showResult.
        vm.selectLiveData(6).observe(this) { showResult(it) }
        // Starts the load: rankType and the uid string, plus a RankLiveRes carrying 5, the profile
        // id and uid.
        vm.setRankType(
            rankType,
            uid.toString(),
            RankViewModel.RankLiveRes(
                5,
                profileState.value?.id,
                uid
            ),
        )
    }

    /**
     * 显示结果
     * @param v 处理请求状态的 Resource<RankResEntity> 类的实例
     */
    private fun showResult(v: Resource<RankResEntity>) {
        // Handed every Resource first, including loading and error states; only SUCCESS and ERROR
        // are handled further below.
        handleRequestState(this, v)

        // Only a SUCCESS with code 0 updates the tips and the screen state.
        if (v.status == ApiState.SUCCESS && v.data?.code == 0 ) {
            val itemList = v.data?.itemList
            val item = v.data?.queryUidItem
            // Tips need both a non-empty list and the viewer's own entry, and every list value
            // used below must be non-null.
            if (!itemList.isNullOrEmpty() && item != null) {
                // 获取第一项和最后一项
                val first = itemList.first()
                val last = itemList.last()

                // 初始化，并处理非空的值
                var condition = first.value!!
                // With two or more entries, condition is the leader's margin over second place,
                // e.g. 500 and 300 give 200.
                if (itemList.size > 1) {
                    condition = first.value!! - itemList[1].value!!
                }
                // Gaps are measured from the viewer's value (0 if absent). With values 500..100
                // and the viewer at 40, firstValue is 460 and lastValue is 60.
                val currentValue = item.value ?: 0L
                val firstValue = first.value!! - currentValue
                val lastValue = last.value!! - currentValue
                // A missing rank becomes -1, which falls outside 0..100 and selects the last-place
                // tip.
                val rank = item.rank ?: -1

                // 更新 rankTips 并使用 when 表达式来简化条件判断
                rankTips = when {
                    // Ranks 0..100 get tips3 with the margin over second place if the viewer is
                    // the leader, otherwise tips2 with the gap to first. Any other rank gets tips1
                    // with the gap to the last entry.
                    rank in 0..100 -> {
                        // 检查当前用户是否排名第一
                        if (first.uid == item.uid) {
                            getString(R.string.ad_liveroom_hourlist_tips3, condition.toString())
                        } else {
                            // 排名在 0 到 100 之间
                            getString(R.string.ad_liveroom_hourlist_tips2, firstValue.toString())
                        }
                    }
                    else -> {
                        // 其他情况
                        getString(R.string.ad_liveroom_hourlist_tips1, lastValue.toString())
                    }
                }
            }

            // An empty but non-null list replaces the tip with tips2 formatted with 1.
            if (itemList != null && itemList.isEmpty()) {
                rankTips = String.format(
                    AppUtils.getString(R.string.ad_liveroom_hourlist_tips2),
                    1
                )
            }

            // Written after rankTips on purpose: this state write triggers the recomposition that
            // reads the new tip.
            rankResultState.value = v.data
        } else if (v.status == ApiState.ERROR) {
            dismiss()
        }
    }

    /**
     * Compares against the LIVE status value; a null status is never equal to it, so it counts as
     * not live.
     */
    private fun isLiving(living: Int?): Boolean  = living == OnlineStatusHelper.LiveStatus.LIVE_STATUS_LIVE.value
    /**
     * 打开直播间
     *
     * @param data     数据
     */
    private fun openRoom(data: RankEntity) {
        // Taps on rows of users who are not live do nothing.
        if (isLiving(data.userStatusEntity?.living)) {
            // Another live user starts a room-info fetch (uid falling back to 0). A tap on the
            // viewer's own row only closes the dialog.
            if (profileState.value?.id != data.uid) {
                ApiUtils.fetchLiveRoomInfo(data.uid ?: 0)
            } else {
                dismissDialog()
            }
        }
    }

    /**
     * 配置窗口
     *
     */
    private fun configureWindow() {
        // Returns early when getLifecycleActivity yields null, leaving the window untouched.
        getLifecycleActivity() ?: return

        // The !! requires a dialog with a window at this point; without one it throws.
        val window = dialog?.window!!

        // 设置动画、背景和内边距
        window.setWindowAnimations(R.style.DialogBottomAnimations)
        // A transparent background and zero decor padding leave only the Compose content's rounded
        // top corners visible.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.decorView.setPadding(0, 0, 0, 0)

        // 获取屏幕尺寸
        val metrics = DisplayMetrics().apply {
            requireActivity().windowManager.defaultDisplay.getMetrics(this)
        }

        // 配置窗口参数
        val layoutParams = window.attributes.apply {
            // A dim of 0 leaves content behind the dialog undimmed. Gravity BOTTOM with
            // MATCH_PARENT on both axes makes the window fill the screen, anchored at the bottom.
            dimAmount = 0f
            gravity = Gravity.BOTTOM
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
        window.attributes = layoutParams
    }

    /**
     * Order matters: window setup, then view-tree owners, then Compose content, then data loading,
     * whose results feed the states that Content reads.
     */
    override fun initView() {
        configureWindow()
        dialog?.window?.decorView?.apply {
            // A ComposeView attached to a dialog window looks up its lifecycle, ViewModel store
            // and saved-state owners from the view tree. Setting them on the decor view supplies
            // them from this fragment.
            setViewTreeLifecycleOwner(this@HourRankFragment)
            setViewTreeViewModelStoreOwner(this@HourRankFragment)
            setViewTreeSavedStateRegistryOwner(this@HourRankFragment)
        }
        // Content reads the state fields, so later writes from loadArguments and showResult update
        // the UI without touching the views again.
        binding.composeView.setContent { Content() }
        // Tapping flContainer closes the dialog.
        binding.flContainer.setOnClickListener { dismiss() }
        // Runs last, so profileState and the LiveData observer are set up only once the content is
        // in place.
        loadArguments()
    }
    /**
     * Empty hook override; this fragment needs no extra behaviour there.
     */
    override fun onEmptyHook() {}

    /**
     * Parcelable callback passed through the arguments Bundle. Its Parcel form holds a single int
     * and no state, so an instance rebuilt from a Parcel is a plain ClickCallBack and runs the
     * base onCallBack.
     */
    @ParcelableType
    open class ClickCallBack : Parcelable {

        open fun onCallBack() {}

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes one int marker; createFromParcel must read exactly one int back to keep the
            // Parcel position in step.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClickCallBack> = object : Parcelable.Creator<ClickCallBack> {
                override fun createFromParcel(parcel: Parcel): ClickCallBack {
                    // Consumes the marker and returns a new base-class instance, whatever subclass
                    // was written.
                    parcel.readInt()
                    return ClickCallBack()
                }

                override fun newArray(size: Int): Array<ClickCallBack?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
