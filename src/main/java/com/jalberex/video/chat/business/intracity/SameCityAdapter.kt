/*
 * Drives a RecyclerView of nearby users, with one banner row at position 0 only while the banner
 * list is non-empty. setBanners fills that list without notifying, so the banner row and the
 * position offset reach the screen only through a later notification, such as the one in setItems.
 * Binding a normal row subtracts that offset to index items, styles the row and wires its click
 * handlers. A row tap opens a profile list. The call button sends a greeting, starts a video call
 * or opens recharge, depending on the user's config. Carousel play state goes through one stored
 * listener, which is the most recently created banner holder.
 */
package com.jalberex.video.chat.business.intracity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.intracity.vo.SameCityEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRecommendBannerBinding
import com.jalberex.video.chat.databinding.FragmentSameCityItemBinding
import com.jalberex.video.chat.databinding.ItemRankingFooterBinding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.JumpUtils
import com.jalberex.video.chat.util.SayHiManager
import com.jalberex.video.chat.widget.banner.BannerLayout
import com.jalberex.video.chat.widget.banner.BannerModel
import com.quavalin.gotoprotocol.ActionSource
import com.quavalin.gotoprotocol.LibJumpConfig
import com.jalberex.video.chat.BR
import com.videochat.video.R
import unnamed.BuriedPointManager
import unnamed.ImageLoader
import unnamed.ResourceHelper
import unnamed.TextStyler
import unnamed.ViewUtils

/**
 * bindCallBackNew defaults to a no-op. It runs last for each normal row, after the adapter's own
 * binding, so callers can override anything set before it.
 */
class SameCityAdapter(
    var fragment: BaseFragment,
    vm: SameCityViewModel,
    bindCallBackNew: (FragmentSameCityItemBinding, SameCityEntity, Int) -> Unit = { b, d, _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewModel: SameCityViewModel = vm
    var bindCallback: (FragmentSameCityItemBinding, SameCityEntity, Int) -> Unit = bindCallBackNew

    // Design size of the banner artwork; the ratio of these two values turns a banner width into
    // its height.
    private val designWidth = 750
    private val designHeight = 260
    // Set in onCreateViewHolder to the newest banner holder, so pauseBanner and resumeBanner reach
    // only that one.
    private var bannerListener: BannerLayout.OnBannerLinstener? = null
    private val bannerModels = ArrayList<BannerModel>()

    // A null list keeps the current banners. No change notification is sent here.
    fun setBanners(banners:List<BannerModel>?) {
        if(banners != null) {
            bannerModels.clear()
            bannerModels.addAll(banners)
        }
    }

    val items= ArrayList<SameCityEntity>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<SameCityEntity>?) {
        if (list != null) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(fragment.context)
    // Position 0 is the banner only when banners exist; every other position is a normal row.
    override fun getItemViewType(index: Int): Int {
        if(bannerModels.size > 0 && index == 0) {
            return TYPE_BANNER
        }
        return TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        // Example: 10 items with banners gives 11 rows; without banners it gives 10.
        return items.size + if(bannerModels.size > 0) {1} else {0}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val binding: FragmentRecommendBannerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_recommend_banner, parent, false
                )
                val holder = BannerHolder(binding)
                if (holder.binding.banner != null) {
                    val metrics: DisplayMetrics = fragment.resources.displayMetrics
                    val screenWidth = metrics.widthPixels
                    // Example: if the screen is 1080 px wide and thirty_dp resolves to 90 px, the
                    // image is 990 px wide and 990*260/750 = 343 px high after integer division.
                    val imageWidth: Int = screenWidth - fragment.resources.getDimension(R.dimen.thirty_dp).toInt()
                    val bannerHeight: Int = imageWidth * designHeight / designWidth
                    holder.binding.banner.setImageWidth(imageWidth)
                    holder.binding.banner.setBannerHeight(bannerHeight)
                    // The layout spans the full screen width, while the image width set above is
                    // narrower by the margin.
                    val layoutParams = ConstraintLayout.LayoutParams(metrics.widthPixels, bannerHeight)
                    holder.binding.banner.setLayoutParams(layoutParams)
                }
                // The holder becomes the carousel listener, replacing any earlier one.
                setBannerListener(holder)
                holder
            }
            TYPE_FOOT -> {
                val footBinding: ItemRankingFooterBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_ranking_footer, parent, false)
                FooterViewHolder(footBinding)
            }
            else -> {
                val binding: FragmentSameCityItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_same_city_item, parent, false
                )
                ViewHolder(binding)
            }
        }
    }

    // Prefers gotoUri through the jump config. If gotoUri is null or blank, the plain jump string
    // is tracked and handled instead. Nothing happens if both are empty. Any exception is logged
    // and swallowed.
    private fun jumpBanner(bannerModel: BannerModel) {
        try {
            val uri = bannerModel.gotoUri
            if (uri == null || uri.isBlank()) {
                val jump = bannerModel.jump
                if (!TextUtils.isEmpty(jump)) {
                    BuriedPointManager.track("gameNearby")
                    JumpUtils.handleJumpUrl(jump)
                }
                return
            }
            LibJumpConfig.get().jump(uri, ActionSource.BANNER)
        } catch (ex: java.lang.Exception) {
            PPLog.e(ex.toString())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_BANNER -> {
                if (holder is BannerHolder) {
                    val bannerLayout = holder.binding.banner
                    if (bannerLayout != null) {
                        // A banner that already has children is updated in place, so rebinding
                        // reuses it instead of calling addBanner again.
                        if(bannerLayout.childCount > 0) {
                            bannerLayout.update(bannerModels)
                        } else {
                            bannerLayout.addBanner(bannerModels).build()
                        }
                        // The listener is set again on every bind. Clicks without a banner model
                        // are ignored.
                        bannerLayout.setOnBannerClickListener {
                            val bannerModel = it.bannerModel
                            if(bannerModel != null) {
                                jumpBanner(bannerModel)
                            }
                        }
                    }
                }
            }
            TYPE_NORMAL -> {
                if (holder is ViewHolder) {
                    // 减去banner的维度
                    val offset = if(bannerModels.size > 0) {1} else {0}
                    // Example: with a banner, adapter position 1 maps to items[0].
                    val index = position - offset
                    val item: SameCityEntity = items[index]
                    holder.bind(item)
                    val onlineStatusIcon = ResourceHelper.getOnlineStatusIcon(item.onlineStatus)
                    val nameTextView = holder.binding.nameTv
                    TextStyler.style(ViewUtils.textView(nameTextView), 8, 8, onlineStatusIcon).spacing(4)
                    ViewUtils.setText(holder.binding.sameCityAgeFtv, item.age?.toString())
                    // The click passes the items index, not the adapter position, so onItemClick
                    // slices the list starting at this user.
                    holder.binding.root.setOnClickListener { onItemClick(this, index, it) }
                    // Female users see an icon that reflects the greeting status; everyone else
                    // sees the fixed video-call icon.
                    if(UserConfig.isFemale()) {
                        SayHiManager.setSayHiIcon(holder.binding.callVideoImg, item.greetStatus)
                    } else {
                        holder.binding.callVideoImg.setImageResource(R.mipmap.icon_call_video_new_white)
                    }
                    val uid = item.uid
                    // The call listener is attached only when the item has a uid, which is what
                    // makes the uid!! in onCallClick hold.
                    if (uid != null) {
                        holder.binding.callVideoImg.setOnClickListener {onCallClick(item, uid, this, holder, it)}
                    }
                    // Receives the adapter position, which includes the banner offset, not the
                    // items index.
                    bindCallback(holder.binding, item, position)
                }
            }
            TYPE_FOOT -> {
                if (holder is FooterViewHolder) {
                    // Only a footer holder gets its background color here.
                    holder.binding.footer.setBackgroundColor(
                        Color.parseColor("#F4F6F8")
                    )
                }
            }
        }
    }

    // Does nothing until a banner holder has been created.
    fun pauseBanner() {
        //停止轮播
        bannerListener?.onChangeStatus(false)
    }

    fun resumeBanner() {
        //继续轮播
        bannerListener?.onChangeStatus(true)
    }

    fun setBannerListener(listener: BannerLayout.OnBannerLinstener) {
        bannerListener = listener
    }

    private fun onItemClick(adapter: SameCityAdapter, position: Int, view: View) {
        // Copies the items from the tapped one to the end, so the profile list starts at that
        // user. Example: tapping index 3 of 10 passes 7 profiles.
        val profiles = java.util.ArrayList(adapter.items.subList(position, adapter.items.size).map { it.convertToPopularEntity() })
        JumpUtils.openProfileList(view.context, profiles)
    }

    private fun onCallClick(item: SameCityEntity, uid: Long, adapter: SameCityAdapter, holder: ViewHolder, view: View) {
        // Female users go through the greeting flow. VIP or companion users start a video call
        // directly. Everyone else is sent to recharge. Both of the last two paths are tagged with
        // source 6604.
        if(UserConfig.isFemale()) {
            SayHiManager.handleStatusClick(
                view.context,
                item.greetStatus,
                item.uid,
                item.avatar,
                item.username
            ) {
                // Each status value the view model emits is written to the item, and the holder's
                // icon is redrawn from it.
                adapter.viewModel.greetStatus(item.uid!!).observeForever({
                    item.greetStatus = it
                    SayHiManager.setSayHiIcon(holder.binding.callVideoImg, item.greetStatus)
                })
            }
        } else if(UserConfig.isVipOrCompanion()) {
            JumpUtils.openVideoCall(uid, 0, 2, 6604)
        } else {
            JumpUtils.openRecharge(chatMode = ChatMode.TELEPHONE.code, source = 6604)
        }
    }

    // bind sets the data-binding item and flushes it at once, so the views are current before the
    // adapter's extra styling. It then loads the avatar.
    inner class ViewHolder(itemBind: FragmentSameCityItemBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding = itemBind

        fun bind(item: SameCityEntity) {
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()
            ImageLoader.load(binding.ivHead, item.avatar)
        }
    }

    inner class FooterViewHolder(itemBind: ItemRankingFooterBinding) : RecyclerView.ViewHolder(
        itemBind.root
    ) {
        var binding = itemBind

        fun bind() {
            binding.executePendingBindings()
        }

    }

    // The holder is its own carousel listener: resume starts auto-play on its banner and pause
    // stops it.
    inner class BannerHolder(itemBind: FragmentRecommendBannerBinding) :
        RecyclerView.ViewHolder(itemBind.root), BannerLayout.OnBannerLinstener {
        var binding = itemBind

        fun bind() {
            binding.executePendingBindings()
        }

        override fun onChangeStatus(resume: Boolean) {
            if(resume) {
                binding.banner.startAutoPlay()
            } else {
                binding.banner.stopAutoPlay()
            }
        }
    }

    // getItemViewType yields only TYPE_BANNER and TYPE_NORMAL.
    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_BANNER = 0
        private const val TYPE_FOOT = 2
    }
}
