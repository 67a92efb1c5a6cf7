package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.ItemCompleteInformationLayoutBinding
import com.jalberex.video.chat.util.setVisibleOrGone

/**
 * The "invite to complete the profile" card of the profile information tab, shown for a profile
 * that misses fields.
 */
class InviteInfoController(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val binding: ItemCompleteInformationLayoutBinding
) {
    var profile: ProfileEntity? = null
        private set

    fun bind(profile: ProfileEntity) {
        this.profile = profile
        binding.root.setVisibleOrGone(true)
    }
}
