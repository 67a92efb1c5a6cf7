/*
 * Shows a dialog with three match-rule images and a start button. When UserConfig reports gender 2
 * the images come from a female set; any other value uses the default set. The binding is inflated
 * when the dialog is constructed and attached in onCreate. A tap on start first calls
 * ClickUtils.onStartClick, then hands the dialog itself to the caller's listener, because the
 * dialog never dismisses itself.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.DialogMatchRuleBinding
import com.videochat.video.R

class MatchRuleDialog(
    context: Context, private val onStartClickListener: (Dialog) -> Unit
) : Dialog(context, R.style.dialog_ticket) {

    /**
     * Public and created at construction, so callers can reach the views even before onCreate
     * runs.
     */
    val binding: DialogMatchRuleBinding = DialogMatchRuleBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            startBtn.setOnClickListener {
                onStartClicked(it)
            }
            // Slot order runs opposite to the resource suffix: ruleImage1 shows the _3 image and
            // ruleImage3 the _1 image.
            ruleImage1.setImageResource(
                if (UserConfig.getGender() != 2) {
                    R.mipmap.img_match_rule_3
                } else {
                    R.mipmap.img_match_rule_female_3
                }
            )
            ruleImage2.setImageResource(
                if (UserConfig.getGender() != 2) {
                    R.mipmap.img_match_rule_2
                } else {
                    R.mipmap.img_match_rule_female_2
                }
            )
            ruleImage3.setImageResource(
                if (UserConfig.getGender() != 2) {
                    R.mipmap.img_match_rule_1
                } else {
                    R.mipmap.img_match_rule_female_1
                }
            )
        }
    }

    private fun onStartClicked(view: View) {
        ClickUtils.onStartClick()
        // Passes this dialog so the listener decides whether to dismiss it.
        onStartClickListener(this)
    }
}
