/*
 * Binds call data onto a LayoutLivePhoneBinding: observeData wires the two buttons, then
 * subscribes to the use case's profile and call-time streams with the given lifecycle owner, and
 * each update is written into the matching views.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.jalberex.video.chat.business.message.vo.BriefProfileEntity
import com.jalberex.video.chat.common.BasePresenter
import com.jalberex.video.chat.databinding.LayoutLivePhoneBinding
import com.jalberex.video.chat.util.UiExtends
import com.lorsalin.live.business.vo.LiveInPhoneTimeVo

/**
 * Shows a peer's profile and call time from LiveInPhoneUseCase on the given binding.
 */
class LivePhonePresenter(
    private val lifecycle: LifecycleOwner,
    private val binding: LayoutLivePhoneBinding,
    private val useCase: LiveInPhoneUseCase
) : BasePresenter() {

    private fun bindClicks() {
        binding.primaryButton.setOnClickListener(this::onPrimaryClick)
        binding.secondaryButton.setOnClickListener(this::onSecondaryClick)
    }

    private fun bindProfile(entity: BriefProfileEntity?) {
        // A null profile leaves the previous name and avatar on screen.
        entity ?: return
        UiExtends.bindHeadImage(binding.headImg, entity.gender, entity.avatar)
        binding.userName.text = entity.username
    }

    private fun bindShowTime(vo: LiveInPhoneTimeVo?) {
        vo ?: return
        // Shows seconds with an s suffix, e.g. showTime 42 becomes "42s".
        binding.timeText.text = "${vo.showTime}s"
    }

    private fun onPrimaryClick(view: View) {

    }

    private fun onSecondaryClick(view: View) {

    }

    /**
     * Each call registers new listeners and observers, so call it once per presenter; delivery
     * follows the state of lifecycle.
     */
    fun observeData() {
        bindClicks()
        useCase.briefProfile.observe(lifecycle, ::bindProfile)
        useCase.phoneTime.observe(lifecycle, ::bindShowTime)
    }
}
