/*
 * Drives the screen shown after a live stream ends: a blurred cover, a message, a follow button
 * and two ways out. It becomes the binding's click handler. When the stream uid is 0, it sends the
 * user back to the main live tab at once. A follow click starts a request through the view model.
 * A successful reply with code 0 locks the button into its followed state. Leaving either finishes
 * the activity or first switches the main screen to the live tab and asks that tab to refresh.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belderia.pepper.proto.FollowAdd
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.main.MainFragment
import com.jalberex.video.chat.business.profile.ProfileViewModel
import com.jalberex.video.chat.databinding.FragmentLiveOverFragmentBinding
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.loadBlurCenterCrop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorsalin.live.business.live.LiveFragment
import com.lorsalin.live.gift.vo.LiveInfoEntity
import com.videochat.video.R

class LiveOverView(
    private val act: FragmentActivity?,
    private val fragment: BaseFragment,
    private val viewModel: ProfileViewModel,
    private val binding: FragmentLiveOverFragmentBinding,
    liveInfo: LiveInfoEntity,
    private var followProfileStatus: Int,
    private val content: String
) : View.OnClickListener {

    companion object {
        const val LOG_TAG = "ShowLiveOverView"
    }

    private var liveInfoEntity: LiveInfoEntity? = null
    /**
     * Starts from the application context; refreshContext swaps in the fragment's context once it
     * is available.
     */
    private var context: Context = BMApplication.appContext!!

    init {
        binding.clickHandler = this
        this.liveInfoEntity = liveInfo
        // A uid of 0 leaves no stream to follow, so the user is sent away. The binding below still
        // runs.
        if (liveInfo.uid == 0L) {
            navigateToMain()
        }
        loadBlurCenterCrop(binding.sdvBg, this.liveInfoEntity?.coverUrl, false)
        binding.tvContent.text = content
        // A status of 1 is treated as already followed. Any other value shows the active follow
        // button.
        updateFollowButton(followProfileStatus == 1)
    }

    private fun navigateToMain() {
        // Selects the main live tab and posts a refresh on FRESH_KEY before finishing. If act is
        // null, only these posts happen.
        MainFragment.tabSwitchLiveData.postValue(MainFragment.TAB_LIVE)
        LiveEventBus.get<Int>(LiveFragment.getFreshKey()).post(1)
        act?.finish()
    }

    private fun onFollowResult(resource: Resource<FollowAdd.FollowAddRes>) {
        // The shared helper handles the request's loading and error display. Only the SUCCESS
        // state is handled further here.
        handleRequestState(fragment, resource)
        when (resource.state) {
            ApiState.SUCCESS -> {
                val res = resource.data
                if (res != null && res.code == 0) {
                    updateFollowButton(true)
                } else {
                    fragment.dismissLoading()
                }
            }
            else -> {}
        }
    }

    private fun updateFollowButton(follow: Boolean) {
        if (follow) {
            // Turning off both clickable and enabled stops a second follow request after a
            // successful one.
            binding.btnFollow.isClickable = false
            binding.btnFollow.isEnabled = false
            binding.tvFollow.text = fragment.context?.getString(R.string.chat_page_followed)
            binding.btnFollow.setBackgroundResource(R.drawable.bg_un_follow_btn)
        } else {
            binding.btnFollow.isClickable = true
            binding.btnFollow.isEnabled = true
            binding.tvFollow.text = fragment.context?.getString(R.string.follow)
            binding.btnFollow.setBackgroundResource(R.drawable.common_btn_primary_bg)
        }
    }

    fun refreshContext() {
        // Returns early on null so the previous context is kept rather than cleared.
        context = fragment.context ?: return
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnFollow -> {
                PPLog.d(LOG_TAG, "click btnFollow")
                // With no entity this falls back to uid 0 and still sends the request.
                val id: Long = liveInfoEntity?.uid ?: 0
                // Each click starts a new observation tied to the fragment's lifecycle, so
                // repeated clicks send repeated requests.
                viewModel.addFollow(id).observe(fragment, { onFollowResult(it) })
            }
            R.id.btnToOther -> {
                navigateToMain()
            }
            R.id.btnExit -> {
                // Exit only finishes the activity, without switching tabs or posting a refresh.
                act?.finish()
            }
        }
    }
}
